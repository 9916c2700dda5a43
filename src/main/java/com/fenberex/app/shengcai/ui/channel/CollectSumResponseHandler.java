/*
 * Animates OpenChannelActivity's fan counter up to the collected sum from the server. On error
 * code 0 it sets fansNumberView's target and duration, then starts the animation. Any other code
 * shows the server_error toast.
 */
package com.fenberex.app.shengcai.ui.channel;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.collectsum.CollectBean;
import com.fenberex.app.shengcai.bean.collectsum.CollectInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class CollectSumResponseHandler extends AsyncHttpResponseHandler {
    final OpenChannelActivity activity;

    CollectSumResponseHandler(OpenChannelActivity openChannelActivity) {
        super();
        this.activity = openChannelActivity;
    }

    @Override
    public void onSuccess(String responses) {
        super.onSuccess(responses);

        if (HttpResultUtil.getIntErroCode(responses) == 0) {
            CollectBean collectBean = JSONObject.parseObject(responses, CollectBean.class);
            CollectInfo collectInfo= collectBean.getRESULT();

            // collectedSum comes as a string; a non-numeric value makes parseInt throw before the
            // animation is set up.
            activity.fansNumberView.withNumber(Integer.parseInt(collectInfo.getCollectedSum()));
            // Target and duration are set before start() so the run uses them: 2000 ms to reach
            // the number.
            activity.fansNumberView.setDuration(2000L);
            activity.fansNumberView.start();
        }else{
            activity.showToast(R.string.server_error);
        }
    }
}
