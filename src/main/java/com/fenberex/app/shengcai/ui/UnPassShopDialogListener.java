/*
 * Handles the single button of the failed-review dialog built by ShopReviewHandler: any click
 * opens UnPassShopActivity, keeping the intent in the activity's intent field, and the dialog and
 * button arguments are ignored.
 */
package com.fenberex.app.shengcai.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenberex.app.shengcai.ui.shop.UnPassShopActivity;

class UnPassShopDialogListener implements DialogInterface.OnClickListener {
	final ShopReviewHandler owner;
	UnPassShopDialogListener(final ShopReviewHandler owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		owner.activity.intent = new Intent(owner.activity, UnPassShopActivity.class);
		owner.activity.startActivity(owner.activity.intent);
		
	}

}
