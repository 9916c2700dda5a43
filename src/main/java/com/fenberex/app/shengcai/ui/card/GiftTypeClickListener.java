/*
 * Switches MakeCardActivity to a gift coupon: type 2, only the gift field shown, the unit label
 * hidden, the type panel closed and the confirm button enabled.
 */
package com.fenberex.app.shengcai.ui.card;

import android.view.View;

/**
 * 选择了赠品券后的效果界面
 */
class GiftTypeClickListener implements View.OnClickListener {
    final MakeCardActivity activity;

    GiftTypeClickListener(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the cash and discount listeners, this one attaches no watcher or focus check to
        // giftEdit.
        activity.typeChosen = true;
        activity.discountEdit.setVisibility(View.GONE);
        activity.valueEdit.setVisibility(View.GONE);
        activity.giftEdit.setVisibility(View.VISIBLE);
        activity.type = 2;
        activity.typeLayout.setVisibility(View.GONE);
        activity.cardTipView.setText("赠送礼品 ");
        activity.cardUnitView.setVisibility(View.GONE);
        activity.contentText.setText("赠品券");
        activity.sureButton.setClickable(true);
        activity.sureButton.setVisibility(View.VISIBLE);
    }
}
