package com.fenberex.app.shengcai.ui.channel;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.channel.ChannelSuppurtTodayBean;
import com.loopj.android.http.f;

class TodayFavourResponseHandler extends f {
    final ChannelActivity activity;

    TodayFavourResponseHandler(ChannelActivity channelActivity) {
        super();
        this.activity = channelActivity;
    }

    @Override
    public void a(int paramInt, String paramString) {
        super.a(paramInt, paramString);
        // There is no error-code check; an error body that lacks RESULT throws here.
        ChannelSuppurtTodayBean channelSuppurtTodayBean = JSONObject.parseObject(paramString, ChannelSuppurtTodayBean.class);
       activity.todayPointText.setText(channelSuppurtTodayBean.getRESULT().getTodayFavour()+"");
    }

    @Override
    public void a(Throwable paramThrowable, String paramString) {
        super.a(paramThrowable, paramString);
    }
}
