package com.fenberex.app.shengcai.ui.card;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.adapter.CouponAdapter;
import com.fenberex.app.shengcai.bean.card.CardBean;
import com.loopj.android.http.f;

/**
 * 显示已有信息
 */
class CardListCallback extends f {
    final CardActivity activity;

    CardListCallback(CardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
        activity.showLoading();
    }

    @Override
    public void a(String response) {
        super.a(response);
        CardBean list = JSONObject.parseObject(response, CardBean.class);
        activity.cardList = list.getRESULT();
        if (activity.cardList.size() > 0) {
            activity.adapter = new CouponAdapter(activity, activity.cardList);
            activity.adapter.notifyDataSetChanged();
            activity.listView.setAdapter(activity.adapter);
        }
        activity.hideLoading();
    }

    @Override
    public void a(Throwable error, String content) {
        super.a(error, content);
        Log.i("TAG", "卡券展示失败-->" + content);
        activity.hideLoading();
        activity.showToast(R.string.connect_error);
    }
}
