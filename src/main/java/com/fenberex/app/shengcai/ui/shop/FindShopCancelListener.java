/*
 * Button listener for a find-shop dialog: any button it is attached to simply cancels that dialog,
 * whatever which is.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.content.DialogInterface;

class FindShopCancelListener implements DialogInterface.OnClickListener {
	final FindShopActivity activity;

	FindShopCancelListener(FindShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
