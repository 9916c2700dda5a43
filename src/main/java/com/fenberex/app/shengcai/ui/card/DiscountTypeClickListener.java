/*
 * Switches MakeCardActivity to a discount coupon: type 0, only the discount field shown with 折 as
 * its unit, the type panel closed and the confirm button enabled.
 */
package com.fenberex.app.shengcai.ui.card;

import android.view.View;

/**
 * 选择了折扣抵用券后的效果
 */
class DiscountTypeClickListener implements View.OnClickListener {
    final MakeCardActivity activity;

    DiscountTypeClickListener(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.typeChosen = true;
        activity.discountEdit.setVisibility(View.VISIBLE);
        activity.valueEdit.setVisibility(View.GONE);
        activity.giftEdit.setVisibility(View.GONE);
        activity.typeLayout.setVisibility(View.GONE);
        // The sibling listeners set type to 1 for cash and 2 for a gift.
        activity.type = 0;
        activity.cardTipView.setText("折扣大小 ");
        activity.cardUnitView.setText("折");
        activity.contentText.setText("折扣券");
        activity.sureButton.setClickable(true);
        activity.sureButton.setVisibility(View.VISIBLE);
        activity.cardUnitView.setVisibility(View.VISIBLE);
        // Each click adds one more DiscountTextWatcher to discountEdit.
        activity.discountEdit.addTextChangedListener(new DiscountTextWatcher(this));
        // The focus check goes on the discount field; the cash field keeps its own.
        activity.discountEdit.setOnFocusChangeListener(new DiscountFocusListener(this));
    }
}
