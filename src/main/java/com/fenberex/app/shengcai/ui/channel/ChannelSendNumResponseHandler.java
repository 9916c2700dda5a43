/*
 * Fetches the daily message allowance for ChannelActivity and restyles sendMessageButton to match.
 * On error code 0 it stores the day's maximum and the count already used. The onStart, onFailure
 * and onFinish overrides only call super, so a failed request leaves the button and both counts as
 * they were.
 */
package com.fenberex.app.shengcai.ui.channel;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.channel.ChannelSendNumBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 发送消息数量
 */
class ChannelSendNumResponseHandler extends AsyncHttpResponseHandler {
    final ChannelActivity activity;

    ChannelSendNumResponseHandler(ChannelActivity channelActivity) {
        super();
        this.activity = channelActivity;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, String responses) {
        super.onSuccess(statusCode,responses);

        if(HttpResultUtil.getIntErroCode(responses) == 0){

            ChannelSendNumBean numBean=JSONObject.parseObject(responses,ChannelSendNumBean.class);
            activity.maxMessages =numBean.getRESULT().getChannelRadioEverydayCount();
            activity.currentMessages=numBean.getRESULT().getCurrentCount();

            // Example: max 3 and current 3 turns the button gray with the used-up text; current 1
            // sets title_color but keeps the existing text; current 4 matches neither branch, so
            // the button is left unchanged.
            if(activity.currentMessages ==activity.maxMessages){
                activity.sendMessageButton.setBackgroundColor(activity.getResources().getColor(R.color.gray));
                activity.sendMessageButton.setText("今日的机会已经用完了");
            }else if(activity.currentMessages < activity.maxMessages){
                activity.sendMessageButton.setBackgroundColor(activity.getResources().getColor(R.color.title_color));
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable, String error) {
        super.onFailure(throwable, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
