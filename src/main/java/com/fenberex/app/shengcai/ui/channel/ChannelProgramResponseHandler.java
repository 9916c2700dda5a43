/*
 * Loads ChannelActivity's first page of programs between a loading indicator shown in onStart and
 * hidden in onFinish. On error code 0 it appends the records to radioList, keeps the page size and
 * posts message 0 so ChannelMessageHandler rebuilds the list. A network failure shows a fixed
 * message.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.channel.ChannelProgramBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class ChannelProgramResponseHandler extends AsyncHttpResponseHandler {

    final ChannelActivity activity;

    ChannelProgramResponseHandler(ChannelActivity channelActivity) {
        super();
        this.activity = channelActivity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode,content);

        // A non-zero code skips the update with no message to the user; the indicator is still
        // hidden in onFinish.
        int res=HttpResultUtil.getIntErroCode(content);
        Log.i("tag", "发送消息" + content);
        if(res==0){
            ChannelProgramBean programBean=JSONObject.parseObject(content,ChannelProgramBean.class);
            activity.radioList.addAll(programBean.getRESULT().getRecords());
            // pageCount is kept for later paging requests.
            activity.pageCount=programBean.getRESULT().getPageSize();
            // The rebuild is posted instead of run here, so the adapter is swapped on the
            // handler's thread.
            activity.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String error) {
        super.onFailure(throwable,error);
        activity.showMessage("当前网络异常");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // onFinish follows both success and failure, so the indicator never stays on screen.
        activity.hideLoading();
    }
}
