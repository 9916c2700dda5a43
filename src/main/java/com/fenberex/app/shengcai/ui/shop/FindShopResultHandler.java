/*
 * Android Handler that turns a message holding a JSON string into FindShopActivity's result list.
 * It parses the string as DianPingBean, stores the businesses on the activity and sets a fresh
 * ShopAdapter on the list view.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.adapter.ShopAdapter;
import com.fenberex.app.shengcai.bean.dazhongdianping.DianPingBean;

class FindShopResultHandler extends Handler {

    final FindShopActivity activity;

    FindShopResultHandler(FindShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be the raw JSON String; a value of any other type fails this cast.
        DianPingBean bean = JSONObject.parseObject((String) msg.obj, DianPingBean.class);
        activity.businesses = bean.getBusinesses();
        activity.adapter = new ShopAdapter(activity, activity.businesses);
        activity.adapter.notifyDataSetChanged();
        activity.listView.setAdapter(activity.adapter);
    }
}
