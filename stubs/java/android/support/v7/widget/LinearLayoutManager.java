/*
 * Stand-in for the support library's LinearLayoutManager (see RecyclerView): the vertical list
 * layout the stand-in RecyclerView always uses.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

	public LinearLayoutManager(Context context) {
	}
}
