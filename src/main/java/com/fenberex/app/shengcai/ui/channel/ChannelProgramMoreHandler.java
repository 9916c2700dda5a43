package com.fenberex.app.shengcai.ui.channel;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.channel.ChannelProgramBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class ChannelProgramMoreHandler extends AsyncHttpResponseHandler {

    final ChannelActivity activity;

    ChannelProgramMoreHandler(ChannelActivity channelActivity) {
        super();
        this.activity = channelActivity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        if(HttpResultUtil.getIntErroCode(content) == 0){
            ChannelProgramBean programBean=JSONObject.parseObject(content,ChannelProgramBean.class);
            // New records first go into loadedList.
            activity.loadedList.addAll(programBean.getRESULT().getRecords());

            // This compares references; radioList gains the new records only when the two lists
            // are different objects.
            if(activity.loadedList!=activity.radioList){
                activity.radioList.addAll(activity.loadedList);
                activity.handler.sendEmptyMessage(0);
            }
            // Load-more always ends on success.
            activity.handler.sendEmptyMessage(2);
        } else {
            // A refused load-more ends too, and says so.
            activity.showToast(R.string.server_error);
            activity.handler.sendEmptyMessage(2);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String error) {
        super.onFailure(throwable, error);
        activity.showMessage("当前网络异常");
        activity.handler.sendEmptyMessage(2);
    }
}
