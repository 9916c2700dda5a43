package com.fenberex.app.shengcai.ui.channel;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.channel.ChannelSupportTodayBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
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
        // Only a success carries RESULT; an error body leaves the count as it was.
        if (HttpResultUtil.getIntErroCode(paramString) != 0)
            return;
        ChannelSupportTodayBean channelSupportTodayBean = JSONObject.parseObject(paramString, ChannelSupportTodayBean.class);
       activity.todayPointText.setText(channelSupportTodayBean.getRESULT().getTodayFavour()+"");
    }

    @Override
    public void onFailure(Throwable paramThrowable, String paramString) {
        super.onFailure(paramThrowable, paramString);
    }
}
