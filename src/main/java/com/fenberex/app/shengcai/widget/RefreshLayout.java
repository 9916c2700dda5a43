/*
 * Adds load-more to pull-down refresh. dispatchTouchEvent records where each gesture starts. On
 * lift it checks for an upward drag of at least 48 dp while the first child ListView can't scroll
 * further down. Then it shows a loading footer and calls the listener. The caller must call
 * setLoading(false) when loading ends, to remove the footer and allow the next load.
 */
package com.fenberex.app.shengcai.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新，列表到底后上拉加载更多
 */
public class RefreshLayout extends SwipeRefreshLayout {

	public interface OnLoadListener {
		void onLoad();
	}

	private OnLoadListener loadListener;
	/**
	 * While true, further pull-ups don't call the listener again.
	 */
	private boolean loading;
	private float downY;
	private TextView footer;

	public RefreshLayout(Context context) {
		super(context);
	}

	public RefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnLoadListener(OnLoadListener listener) {
		this.loadListener = listener;
	}

	/**
	 * Only a ListView as first child counts; with anything else, load-more never fires and no
	 * footer is shown.
	 */
	private ListView listView() {
		return getChildCount() > 0 && getChildAt(0) instanceof ListView ? (ListView) getChildAt(0) : null;
	}

	/**
	 * 加载中时在列表底部显示提示
	 */
	public void setLoading(boolean loading) {
		this.loading = loading;
		ListView list = listView();
		if (list == null)
			return;
		if (footer == null) {
			footer = new TextView(getContext());
			footer.setText("加载中...");
			footer.setPadding(0, 20, 0, 20);
		}
		// The footer is added only when the list has no footer at all, so a list with its own
		// footer never shows the loading text.
		if (loading && list.getFooterViewsCount() == 0)
			list.addFooterView(footer, null, false);
		else if (!loading)
			list.removeFooterView(footer);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		} else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
			ListView list = listView();
			boolean atBottom = list != null && !list.canScrollVertically(1);
			// For example, at density 2.0 the threshold is 96 px, so a press at y 500 lifted at y
			// 390 (110 px up) triggers a load.
			float pullUp = 48 * getResources().getDisplayMetrics().density;
			if (atBottom && downY - ev.getY() > pullUp && !loading && !isRefreshing() && loadListener != null) {
				setLoading(true);
				loadListener.onLoad();
			}
		}
		// Every event still goes to SwipeRefreshLayout, so pull-down refresh keeps working.
		return super.dispatchTouchEvent(ev);
	}
}
