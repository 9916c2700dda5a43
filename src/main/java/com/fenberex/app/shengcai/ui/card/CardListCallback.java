/*
 * Loads the shop's coupon list into CardActivity. A loading view is shown at the start; on a zero
 * error code the parsed list replaces cardList and, if it is not empty, a new CouponAdapter is
 * attached. Loading is hidden inside onSuccess and onFailure rather than in onFinish, and a
 * transport failure shows a connection-error toast.
 */
package com.fenberex.app.shengcai.ui.card;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.adapter.CouponAdapter;
import com.fenberex.app.shengcai.bean.card.CardBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 显示已有信息
 */
class CardListCallback extends AsyncHttpResponseHandler {
    final CardActivity activity;

    CardListCallback(CardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        if (HttpResultUtil.getIntErroCode(response) == 0) {
            CardBean bean = JSONObject.parseObject(response, CardBean.class);
            activity.cardList = bean.getRESULT();
            // With zero coupons no adapter is created, so whatever the list showed before stays on
            // screen.
            if (activity.cardList.size() > 0) {
                activity.adapter = new CouponAdapter(activity, activity.cardList);
                activity.adapter.notifyDataSetChanged();
                activity.listView.setAdapter(activity.adapter);
            }
        } else {
            // 出错时没有列表，已显示的卡券保留
            activity.showToast(R.string.server_error);
        }
        activity.hideLoading();
    }

    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
        Log.i("TAG", "卡券展示失败-->" + content);
        activity.hideLoading();
        activity.showToast(R.string.connect_error);
    }
}
