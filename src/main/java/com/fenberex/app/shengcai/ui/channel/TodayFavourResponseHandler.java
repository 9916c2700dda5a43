package com.fenberex.app.shengcai.ui.channel;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.channel.ChannelSuppurtTodayBean;
import com.loopj.android.http.AsyncHttpResponseHandler;

class TodayFavourResponseHandler extends AsyncHttpResponseHandler {
    final ChannelActivity activity;

    TodayFavourResponseHandler(ChannelActivity channelActivity) {
        super();
        this.activity = channelActivity;
    }

    @Override
    public void onSuccess(int paramInt, String paramString) {
        super.onSuccess(paramInt, paramString);
        // There is no error-code check; an error body that lacks RESULT throws here.
        ChannelSuppurtTodayBean channelSuppurtTodayBean = JSONObject.parseObject(paramString, ChannelSuppurtTodayBean.class);
       activity.todayPointText.setText(channelSuppurtTodayBean.getRESULT().getTodayFavour()+"");
    }

    @Override
    public void onFailure(Throwable paramThrowable, String paramString) {
        super.onFailure(paramThrowable, paramString);
    }
}
