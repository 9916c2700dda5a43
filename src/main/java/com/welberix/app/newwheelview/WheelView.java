/*
 * Picker that shows visibleItems/2 rows above and below the current index. It rebuilds them as new
 * child views whenever the adapter, row count or index changes, and fills positions off the data
 * with the adapter's empty item. A vertical drag past the touch slop moves the index one step per
 * child height, and tapping a real row jumps to it.
 */
package com.welberix.app.newwheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.welberix.app.newwheelview.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮控件：竖直显示若干项，当前项居中；上下拖动一项的高度换一项，点击某项即选中该项
 */
public class WheelView extends LinearLayout {
	private WheelViewAdapter viewAdapter;
	/**
	 * Default of 5, two rows on either side of the current one.
	 */
	private int visibleItems = 5;
	private int currentItem;
	/**
	 * Called in the order added; a listener added twice is called twice.
	 */
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private float lastY;
	private boolean dragging;
	private final int touchSlop;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		rebuild();
	}

	/** 滚轮不循环（调用方只设 false），这里无需处理 */
	public void setCyclic(boolean isCyclic) {
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		viewAdapter = adapter;
		// A new adapter resets the index to 0 without notifying listeners.
		currentItem = 0;
		rebuild();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * 设置当前项，超出范围的位置限制在范围内；改变时通知监听
	 */
	public void setCurrentItem(int index) {
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		// With no items the call does nothing and the index stays as it was.
		if (count == 0)
			return;
		// For example, with 10 items, 15 becomes 9 and -3 becomes 0.
		index = Math.max(0, Math.min(index, count - 1));
		if (index == currentItem)
			return;
		int old = currentItem;
		currentItem = index;
		rebuild();
		// Iterating over a copy lets a listener add listeners during the callback.
		for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners))
			listener.onChanged(this, old, index);
	}

	/** 按当前项重新生成可见的各项 */
	private void rebuild() {
		removeAllViews();
		if (viewAdapter == null)
			return;
		int count = viewAdapter.getItemsCount();
		// An even count still builds 2*half+1 rows, so 4 shows 5.
		int half = visibleItems / 2;
		for (int offset = -half; offset <= half; offset++) {
			int index = currentItem + offset;
			View item;
			// Empty rows get no click listener, so tapping past the ends does nothing.
			if (index < 0 || index >= count) {
				item = viewAdapter.getEmptyItem(null, this);
			} else {
				// convertView is always null, so the adapter builds fresh views on every rebuild.
				item = viewAdapter.getItem(index, null, this);
				final int target = index;
				item.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						setCurrentItem(target);
					}
				});
			}
			// The centre row is fully opaque; the others are drawn at 40%.
			item.setAlpha(offset == 0 ? 1f : 0.4f);
			addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			lastY = event.getY();
			dragging = false;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - lastY) > touchSlop) {
			dragging = true;
		}
		// Child clicks work until the move passes the slop; after that the wheel takes the
		// gesture.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			lastY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
			// Height of the first child, at least 1 so the division below can't be by zero before
			// layout.
			int itemHeight = Math.max(getChildAt(0).getHeight(), 1);
			float moved = event.getY() - lastY;
			// Integer division steps by whole rows. With itemHeight 60, moving +130 gives 2 (index
			// falls by 2) and -70 gives -1 (index rises by 1). Smaller moves build up because
			// lastY stays put.
			if (Math.abs(moved) >= itemHeight) {
				// 向下拖动显示前面的项
				setCurrentItem(currentItem - (int) (moved / itemHeight));
				// Resetting here drops the remainder, for example 10 px of the 130.
				lastY = event.getY();
			}
		}
		return true;
	}
}
