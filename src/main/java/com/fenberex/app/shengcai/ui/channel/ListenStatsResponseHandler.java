/*
 * Shows ChannelActivity's today and total listen counts. On error code 0 it parses the body and
 * writes both values, as strings, into their text views.
 */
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

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // The raw response body is logged at info level before the error code is checked.
        Log.i("tag", "今日收听" + content);
        if(HttpResultUtil.getIntErroCode(content) == 0){
         ChannelListenBean channelListenBean = JSONObject.parseObject(content,ChannelListenBean.class);
        // toString() needs both counts in RESULT; a missing one raises NullPointerException before
        // either view is updated.
        activity.todayListenedText.setText(channelListenBean.getRESULT().getTodayChannelRadioListened().toString());
         activity.totalListenedText.setText(channelListenBean.getRESULT().getTotalChannelRadioListened().toString());
        }
    }
}
