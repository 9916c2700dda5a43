/*
 * Stand-in for the support library's SwipeRefreshLayout (support-v4 r7, the served version,
 * lacks it): a layout that starts a refresh when its content, scrolled to the top, is pulled down.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

	public interface OnRefreshListener {
		void onRefresh();
	}

	private OnRefreshListener listener;
	private boolean refreshing;
	private float downY;

	public SwipeRefreshLayout(Context context) {
		super(context);
	}

	public SwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	/**
	 * This stub only stores the flag; the library also shows or hides its spinner.
	 */
	public void setRefreshing(boolean refreshing) {
		this.refreshing = refreshing;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	/**
	 * This stub ignores the colours; the library's SwipeRefreshLayout uses them for its refresh
	 * indicator.
	 */
	public void setColorScheme(int... colorResIds) {
	}

	private boolean canChildScrollUp() {
		View child = getChildCount() > 0 ? getChildAt(0) : null;
		return child != null && child.canScrollVertically(-1);
	}

	private float pullDistance() {
		return 64 * getResources().getDisplayMetrics().density;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
			downY = ev.getY();
		return ev.getActionMasked() == MotionEvent.ACTION_MOVE && !canChildScrollUp()
				&& ev.getY() - downY > pullDistance() / 4;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && !canChildScrollUp()
				&& ev.getY() - downY > pullDistance()) {
			refreshing = true;
			if (listener != null)
				listener.onRefresh();
		}
		return true;
	}
}
