package com.fenberex.app.shengcai.ui.channel;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.channel.ChannelListenBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class ListenStatsResponseHandler extends AsyncHttpResponseHandler {
    final ChannelActivity activity;

    ListenStatsResponseHandler(ChannelActivity channelActivity) {
        super();
        this.activity = channelActivity;
    }

    /**
     * Fills today's and the total listen counts; a non-zero error code leaves them unchanged.
     */
    @Override
    public void onSuccess(int paramInt, String paramString) {
        super.onSuccess(paramInt, paramString);
        Log.i("tag", "今日收听" + paramString);
        if(HttpResultUtil.getIntErroCode(paramString) == 0){
         ChannelListenBean channelListenBean = JSONObject.parseObject(paramString,ChannelListenBean.class);
        // toString throws if the server omits either count.
        activity.todayListenedText.setText(channelListenBean.getRESULT().getTodayChannelRadioListened().toString());
         activity.totalListenedText.setText(channelListenBean.getRESULT().getTotalChannelRadioListened().toString());
        }
    }
}
