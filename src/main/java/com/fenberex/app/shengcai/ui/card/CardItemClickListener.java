/*
 * Opens the coupon details screen for a tapped row and passes that coupon's ID under the extra key
 * "id".
 */
package com.fenberex.app.shengcai.ui.card;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 卡券item点击
 *
 */
class CardItemClickListener implements AdapterView.OnItemClickListener {
    final CardActivity activity;

    CardItemClickListener(CardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        //将卡券id传到卡券详情界面
        activity.intent = new Intent(activity, CardDetailsActivity.class);
        // position indexes cardList directly, so the adapter must list coupons in cardList order,
        // as CardListCallback builds it.
        activity.intent.putExtra("id", activity.cardList.get(position).getId());
        activity.startActivity(activity.intent);
    }
}
