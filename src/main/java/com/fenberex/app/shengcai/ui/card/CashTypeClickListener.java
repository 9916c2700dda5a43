/*
 * Switches MakeCardActivity to a cash coupon: type 1, only the value field shown with 元 as its
 * unit, the type panel closed and the confirm button enabled.
 */
package com.fenberex.app.shengcai.ui.card;

import android.view.View;

/**
 * 选择了现金券后界面的效果
 */
class CashTypeClickListener implements View.OnClickListener {
    final MakeCardActivity activity;

    CashTypeClickListener(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.typeChosen = true;
        activity.discountEdit.setVisibility(View.GONE);
        activity.valueEdit.setVisibility(View.VISIBLE);
        activity.giftEdit.setVisibility(View.GONE);
        activity.type = 1;
        activity.typeLayout.setVisibility(View.GONE);
        activity.cardTipView.setText("卡券面值 ");
        activity.cardUnitView.setText("元");
        activity.cardUnitView.setVisibility(View.VISIBLE);
        activity.contentText.setText("现金券");
        activity.sureButton.setClickable(true);
        activity.sureButton.setVisibility(View.VISIBLE);
        // Each click adds one more CashTextWatcher to valueEdit and replaces its focus listener.
        activity.valueEdit.addTextChangedListener(new CashTextWatcher(this));
        activity.valueEdit.setOnFocusChangeListener(new CashFocusListener(this));
    }
}
