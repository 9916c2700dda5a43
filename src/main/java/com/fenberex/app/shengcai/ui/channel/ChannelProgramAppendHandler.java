package com.fenberex.app.shengcai.ui.channel;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.channel.ChannelProgramBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class ChannelProgramAppendHandler extends AsyncHttpResponseHandler {

    final ChannelActivity activity;

    ChannelProgramAppendHandler(ChannelActivity channelActivity) {
        super();
        this.activity = channelActivity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        if(HttpResultUtil.getIntErroCode(content) == 0){


            ChannelProgramBean programBean=JSONObject.parseObject(content,ChannelProgramBean.class);
            // New records first go into listenedList.
            activity.listenedList.addAll(programBean.getRESULT().getRecords());

            // This compares references; radioList gains the new records only when the two lists
            // are different objects.
            if(activity.listenedList != activity.radioList){
                // The refreshed page replaces the rows shown.
                activity.radioList.clear();
                activity.radioList.addAll(activity.listenedList);
                activity.handler.sendEmptyMessage(0);
            }
        } else {
            // A refused refresh says so.
            activity.showToast(R.string.server_error);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String error) {
        super.onFailure(throwable, error);
        activity.showMessage("当前网络异常");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Pull-to-refresh ends after every answer, taken, refused or failed; onFinish runs after
        // onSuccess, so the list rebuild (message 0) is queued first.
        activity.handler.sendEmptyMessage(1);
    }
}
