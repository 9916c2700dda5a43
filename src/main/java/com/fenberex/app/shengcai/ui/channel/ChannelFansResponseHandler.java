/*
 * Shows ChannelActivity's fan count and marks whether it rose since the last visit. On error code
 * 0 it writes collectedSum to fansNumView and compares it with the count saved under "channelFans"
 * in prefs. It sets the arrow image from that comparison, then saves the new count for the next
 * comparison.
 */
package com.fenberex.app.shengcai.ui.channel;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.collectsum.CollectBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class ChannelFansResponseHandler extends AsyncHttpResponseHandler {

    final ChannelActivity activity;

    ChannelFansResponseHandler(ChannelActivity channelActivity) {
        super();
        this.activity = channelActivity;
    }

    @Override
    public void onSuccess(String content) {
        super.onSuccess(content);
        if (HttpResultUtil.getIntErroCode(content) == 0){
            String collectedSum = JSONObject.parseObject(content, CollectBean.class).getRESULT().getCollectedSum();
            activity.fansNumView.setText(collectedSum);
            // Reads the count that the previous success stored, or "0" on the first run; a
            // non-numeric value makes parseInt throw NumberFormatException.
            activity.savedFansCount = Integer.parseInt(activity.prefs.getString("channelFans", "0"));
            // Example: saved 10, now 12 picks fans_arrow_down; saved 12, now 12 or 9 picks
            // fans_arrow_up.
            if (activity.savedFansCount < Integer.parseInt(collectedSum)){
                activity.fansStateImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.fans_arrow_down));
            }else{
                activity.fansStateImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.fans_arrow_up));
            }
            // The count is written only after the comparison, so the image reflects the change
            // against the earlier visit.
            activity.editor.putString("channelFans", collectedSum);
            activity.editor.commit();
        }
    }
}
