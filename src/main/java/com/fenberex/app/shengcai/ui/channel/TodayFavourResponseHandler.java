/*
 * Shows ChannelActivity's favour count for today. On error code 0 it parses the body and writes
 * getTodayFavour() into todayPointText.
 */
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
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // Only a success carries RESULT; an error body leaves the count as it was.
        if (HttpResultUtil.getIntErroCode(content) != 0)
            return;
        ChannelSupportTodayBean channelSupportTodayBean = JSONObject.parseObject(content, ChannelSupportTodayBean.class);
       // Concatenating "" turns the number into a CharSequence; passing an int to setText would be
       // read as a string resource id.
       activity.todayPointText.setText(channelSupportTodayBean.getRESULT().getTodayFavour()+"");
    }

    /**
     * Only super is called, so the view keeps its last text after a failure.
     */
    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
    }
}
