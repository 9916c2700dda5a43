/*
 * Runs when the user confirms the clear-cache dialog in MineActivity. It empties the cache,
 * measures the size again, and writes the new value into the activity's cacheSize field and its
 * label.
 */
package com.fenberex.app.shengcai.ui.mine;

import android.content.DialogInterface;
import android.util.Log;

import com.fenberex.app.shengcai.util.DataCleanManager;

class ClearCacheListener implements DialogInterface.OnClickListener {

	final MineActivity activity;

	ClearCacheListener(MineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		DataCleanManager.clearAllCache(activity);
		try {
			// If measuring fails, cacheSize keeps its old string, so the label still shows the
			// size from before the clear.
			activity.cacheSize = DataCleanManager
					.getTotalCacheSize(activity);
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("TAG", "异常");
		}
		activity.cacheSizeView.setText(activity.cacheSize);

	}

}
