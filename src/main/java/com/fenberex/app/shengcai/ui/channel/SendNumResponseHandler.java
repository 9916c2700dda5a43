/*
 * Fetches MyFansActivity's daily allowance and restyles callFansButton to match. On error code 0
 * it stores the day's maximum and the count already used. AddMessageClickListener reads both
 * values to decide whether the compose screen opens.
 */
package com.fenberex.app.shengcai.ui.channel;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.channel.ChannelSendNumBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 请求服务器，获取发送的消息数量 的回调
 */
class SendNumResponseHandler extends AsyncHttpResponseHandler {
    /**
     * Writes maxMessages and currentMessages, which AddMessageClickListener reads.
     */
    final MyFansActivity activity;

    SendNumResponseHandler(MyFansActivity myFansActivity) {
        super();
        this.activity = myFansActivity;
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
            // maxMessages holds the daily allowance and currentMessages the count already sent today.
            activity.maxMessages=numBean.getRESULT().getChannelRadioEverydayCount();
            activity.currentMessages=numBean.getRESULT().getCurrentCount();

            // Example: max 5 and current 5 turns the button gray with the used-up text, and clicks
            // do nothing; current 2 sets title_color and clicks open the compose screen. Current 6
            // matches neither branch, so the style is unchanged and clicks are still blocked.
            if(activity.currentMessages==activity.maxMessages){
                activity.callFansButton.setBackgroundColor(activity.getResources().getColor(R.color.gray));
                activity.callFansButton.setText("今日的机会已经用完了");
            }else if(activity.currentMessages < activity.maxMessages){
                activity.callFansButton.setBackgroundColor(activity.getResources().getColor(R.color.title_color));
            }
        }
    }

    /**
     * A failure leaves both counts at their previous values, so the click check uses whatever they
     * last held.
     */
    @Override
    public void onFailure(Throwable throwable, String error) {
        super.onFailure(throwable, error);
    }

}
