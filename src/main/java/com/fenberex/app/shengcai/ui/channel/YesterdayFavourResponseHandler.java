/*
 * Shows a favour total for ChannelActivity. On error code 0 it parses the body and writes
 * getTotalFavour() into numsPointText.
 */
package com.fenberex.app.shengcai.ui.channel;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.channel.ChannelSupportYesterdayBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class YesterdayFavourResponseHandler extends AsyncHttpResponseHandler {

    final ChannelActivity activity;

   YesterdayFavourResponseHandler(ChannelActivity channelActivity) {
        super();
        this.activity = channelActivity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // Only a success carries RESULT; an error body leaves the count as it was.
        if (HttpResultUtil.getIntErroCode(content) != 0)
            return;
        ChannelSupportYesterdayBean supportStats = JSONObject.parseObject(content, ChannelSupportYesterdayBean.class);
        // Concatenating "" turns the number into a CharSequence; passing an int to setText would
        // be read as a string resource id.
        activity.numsPointText.setText(supportStats.getRESULT().getTotalFavour() + "");
    }

    /**
     * Only super is called, so numsPointText keeps its last text after a failure.
     */
    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
    }
}
