/*
 * ListView whose rows slide left to reveal menu buttons. setAdapter wraps the adapter in
 * MenuAdapter, which puts each row's view into a MenuRow. There the content fills the width and
 * the menu sits just past the right edge. onInterceptTouchEvent picks the touched row on press and
 * claims the gesture once it moves mostly sideways. onTouchEvent then scrolls that row and snaps
 * it on lift. A MenuRow builds its menu from the SwipeMenuCreator only when created, so rows made
 * while no creator is set get no items.
 */
package com.fenberex.app.shengcai.widget.swipelistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 可侧滑出菜单的ListView：向左滑动一行露出该行的菜单，点击菜单项回调监听，向右滑动收回
 */
public class SwipeMenuListView extends ListView {

	/** 菜单项点击监听，返回false时收回菜单 */
	public interface OnMenuItemClickListener {
		/**
		 * position is the adapter position bound to the row at click time, and index is the item's
		 * place in the menu.
		 */
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	private SwipeMenuCreator menuCreator;
	private OnMenuItemClickListener menuItemClickListener;
	/**
	 * System touch slop in pixels; smaller sideways moves are not treated as swipes.
	 */
	private final int touchSlop;
	private float downX, downY;
	/**
	 * The row's scroll at press, so dragging a row that is already open continues from where it
	 * was.
	 */
	private int startScroll;
	private boolean swiping;
	/**
	 * Row under the press, or null when the press misses the rows or lands on a child that is not
	 * a MenuRow.
	 */
	private MenuRow touchedRow;

	public SwipeMenuListView(Context context) {
		this(context, null);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.menuItemClickListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// getAdapter() then returns the wrapper, not the caller's adapter object; null is passed
		// through.
		super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
			swiping = false;
			int position = pointToPosition((int) downX, (int) downY);
			// pointToPosition gives an adapter position; subtracting the first visible position
			// turns it into a child index.
			View row = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
			touchedRow = row instanceof MenuRow ? (MenuRow) row : null;
			startScroll = touchedRow == null ? 0 : touchedRow.getScrollX();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && touchedRow != null) {
			float dx = ev.getX() - downX;
			// dx must beat both the slop and the vertical move. With slop 16, dx -30 and dy 10
			// start a swipe, while dx -30 and dy 40 leave the gesture to list scrolling.
			if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY))
				swiping = true;
		}
		// Once swiping, the list takes the gesture and the row's children stop receiving it.
		return swiping || super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Gestures that are not swipes keep the normal list behaviour, including item clicks and
		// scrolling.
		if (!swiping || touchedRow == null)
			return super.onTouchEvent(ev);
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			// Dragging left raises the scroll. For example, startScroll 0, downX 300 and current x
			// 220 give scrollMenu(80), clamped to the menu width.
			touchedRow.scrollMenu(startScroll + (int) (downX - ev.getX()));
		} else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
			// 露出超过一半则完全打开，否则收回
			touchedRow.scrollMenu(touchedRow.getScrollX() * 2 > touchedRow.menuWidth() ? touchedRow.menuWidth() : 0);
			// Cleared so the next gesture has to earn a swipe again.
			swiping = false;
		}
		// Every event of a swipe is consumed, so the list itself does not scroll during it.
		return true;
	}

	/** 把每行的内容包进带菜单的一行 */
	private class MenuAdapter extends BaseAdapter {
		private final ListAdapter inner;

		MenuAdapter(ListAdapter inner) {
			this.inner = inner;
		}

		@Override
		public int getCount() {
			return inner.getCount();
		}

		@Override
		public Object getItem(int position) {
			return inner.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return inner.getItemId(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Only MenuRows are recycled. The inner adapter gets the row's previous content as
			// convertView, so its own recycling still works. A recycled row keeps the menu it was
			// created with.
			MenuRow row = convertView instanceof MenuRow ? (MenuRow) convertView : new MenuRow(getContext());
			// The inner view is bound with the row as parent.
			row.bind(position, inner.getView(position, row.content, row));
			return row;
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			// Observers go straight to the inner adapter, so its data change notices refresh this
			// list.
			inner.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			inner.unregisterDataSetObserver(observer);
		}
	}

	/** 一行：内容占满宽度，菜单排在右侧屏幕外，横向滚动露出 */
	private class MenuRow extends LinearLayout {
		View content;
		int position;
		private final SwipeMenu menu;
		private final LinearLayout menuLayout;

		MenuRow(Context context) {
			super(context);
			setOrientation(HORIZONTAL);
			// Each row builds its own menu once; rebinding never rebuilds it.
			menu = new SwipeMenu();
			if (menuCreator != null)
				menuCreator.create(menu);
			menuLayout = new LinearLayout(context);
			for (int i = 0; i < menu.items.size(); i++) {
				SwipeMenuItem item = menu.items.get(i);
				TextView itemView = new TextView(context);
				itemView.setText(item.title);
				itemView.setTextColor(item.titleColor);
				itemView.setBackgroundColor(item.background);
				itemView.setGravity(Gravity.CENTER);
				// Each click listener captures its own item index.
				final int index = i;
				itemView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// position is read at click time, so a recycled row reports its current
						// binding.
						if (menuItemClickListener == null
								|| !menuItemClickListener.onMenuItemClick(position, menu, index))
							scrollMenu(0);
					}
				});
				// An item's width of 0 gives a view with no visible width.
				menuLayout.addView(itemView, new LayoutParams(item.width, LayoutParams.MATCH_PARENT));
			}
		}

		/**
		 * Child views are replaced only when the inner adapter returns a different view.
		 * menuLayout is re-added after the content so it stays on the right.
		 */
		void bind(int position, View newContent) {
			this.position = position;
			if (newContent != content) {
				removeAllViews();
				content = newContent;
				addView(content);
				addView(menuLayout);
			}
			// Every bind closes the menu, so a recycled row never appears open.
			scrollMenu(0);
		}

		/**
		 * Laid-out width, which is 0 before the first layout, so scrolling clamps to 0 until then.
		 */
		int menuWidth() {
			return menuLayout.getWidth();
		}

		void scrollMenu(int x) {
			// Keeps the scroll between 0 and the menu width. For example, with a 200 px menu, 250
			// gives 200 and -30 gives 0.
			scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// Content is measured at exactly the row width. The menu wraps its items at the
			// content's height, and the row reports only the content's size.
			content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
			menuLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
			setMeasuredDimension(width, content.getMeasuredHeight());
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
			// The menu is placed right of the content, outside the row's bounds, and shows only
			// through scrollX.
			menuLayout.layout(content.getMeasuredWidth(), 0, content.getMeasuredWidth() + menuLayout.getMeasuredWidth(),
					content.getMeasuredHeight());
		}
	}
}
