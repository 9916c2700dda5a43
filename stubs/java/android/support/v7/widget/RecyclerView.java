/*
 * Stand-in for the support library's RecyclerView (recyclerview-v7 is not served under this
 * package): a scrolling column that lays out one view per adapter item, creating and binding each
 * item's holder through the adapter, and follows the adapter's notify calls.
 */
package android.support.v7.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's RecyclerView, this stub creates and binds a holder for every item at once
 * and never recycles holders; the library does this only for items on screen.
 */
public class RecyclerView extends ScrollView {

	public static final int NO_POSITION = -1;

	/** Places the items; this stand-in always lays them out in one column. */
	public abstract static class LayoutManager {
	}

	public abstract static class ViewHolder {
		public final View itemView;
		int position = NO_POSITION;
		int viewType;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}

		/** The item's position in the adapter, or NO_POSITION once it has been removed. */
		public final int getAdapterPosition() {
			return position;
		}
	}

	public abstract static class Adapter<VH extends ViewHolder> {
		/**
		 * This stub notifies only the last RecyclerView given this adapter, whereas the library's
		 * adapter notifies every view it is attached to.
		 */
		private RecyclerView view;

		public abstract int getItemCount();

		public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(VH holder, int position);

		public int getItemViewType(int position) {
			return 0;
		}

		public final void notifyDataSetChanged() {
			if (view != null)
				view.rebuildLater();
		}

		public final void notifyItemChanged(int position) {
			if (view != null)
				view.changed(position);
		}

		public final void notifyItemInserted(int position) {
			if (view != null)
				view.inserted(position);
		}

		public final void notifyItemRemoved(int position) {
			if (view != null)
				view.removed(position);
		}
	}

	private final LinearLayout column;
	private final List<ViewHolder> holders = new ArrayList<ViewHolder>();
	private Adapter<ViewHolder> adapter;
	private boolean rebuildPending;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private final Runnable rebuild = new Runnable() {
		@Override
		public void run() {
			rebuildPending = false;
			rebuild();
		}
	};

	public RecyclerView(Context context) {
		this(context, null);
	}

	public RecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		column = new LinearLayout(context);
		column.setOrientation(LinearLayout.VERTICAL);
		addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * This stub ignores the manager; the library's RecyclerView lays out no items until one is
	 * set.
	 */
	public void setLayoutManager(LayoutManager layoutManager) {
	}

	@SuppressWarnings("unchecked")
	public void setAdapter(Adapter<? extends ViewHolder> adapter) {
		if (this.adapter != null)
			this.adapter.view = null;
		this.adapter = (Adapter<ViewHolder>) adapter;
		if (adapter != null)
			this.adapter.view = this;
		rebuild();
	}

	/** Like a layout pass: runs once the current message is done, with the adapter's data then. */
	void rebuildLater() {
		if (!rebuildPending) {
			rebuildPending = true;
			handler.post(rebuild);
		}
	}

	private void rebuild() {
		for (ViewHolder holder : holders)
			holder.position = NO_POSITION;
		holders.clear();
		column.removeAllViews();
		if (adapter != null)
			for (int i = 0; i < adapter.getItemCount(); i++)
				inserted(i);
	}

	private void inserted(int position) {
		if (rebuildPending)
			return;
		int type = adapter.getItemViewType(position);
		ViewHolder holder = adapter.onCreateViewHolder(column, type);
		holder.viewType = type;
		holders.add(position, holder);
		renumber();
		column.addView(holder.itemView, position);
		adapter.onBindViewHolder(holder, position);
	}

	private void removed(int position) {
		if (rebuildPending)
			return;
		ViewHolder holder = holders.remove(position);
		holder.position = NO_POSITION;
		column.removeViewAt(position);
		renumber();
	}

	private void changed(int position) {
		if (rebuildPending)
			return;
		if (holders.get(position).viewType != adapter.getItemViewType(position)) {
			removed(position);
			inserted(position);
		} else {
			adapter.onBindViewHolder(holders.get(position), position);
		}
	}

	private void renumber() {
		for (int i = 0; i < holders.size(); i++)
			holders.get(i).position = i;
	}
}
