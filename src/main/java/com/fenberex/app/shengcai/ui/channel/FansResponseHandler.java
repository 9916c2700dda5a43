/*
 * Fills MyFansActivity's fan list. On error code 0 it appends every RESULT entry to the list
 * passed in, then attaches a new FansAdapter over that list to fansListView.
 */
package com.fenberex.app.shengcai.ui.channel;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.adapter.FansAdapter;
import com.fenberex.app.shengcai.bean.channel.ChannelFansBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

/**
 * 粉丝列表的回调
 */
class FansResponseHandler extends AsyncHttpResponseHandler {
    final MyFansActivity activity;
    /**
     * The caller's raw list is written in place, and nothing here clears it, so repeated successes
     * add to what is already there.
     */
    final ArrayList fansList;

    FansResponseHandler(MyFansActivity myFansActivity, ArrayList arrayList) {
        super();
        this.activity = myFansActivity;
        this.fansList = arrayList;
    }

    @Override
    public void onSuccess(String responses) {
        super.onSuccess(responses);

        if (HttpResultUtil.getIntErroCode(responses) == 0) {
            ChannelFansBean fansBean = JSONObject.parseObject(responses, ChannelFansBean.class);
            fansList.addAll(fansBean.getRESULT());
            // A new adapter is built on each success rather than notifying the old one.
            activity.fansAdapter = new FansAdapter(activity, fansList);
            activity.fansListView.setAdapter(activity.fansAdapter);
        }
    }

    /**
     * Only super is called, so a failed request leaves the list and the adapter unchanged.
     */
    @Override
    public void onFailure(Throwable throwable, String error) {
        super.onFailure(throwable, error);
    }
}
