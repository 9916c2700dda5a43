/*
 * Handles the nearby-shop response for ConfirmShopLocationActivity. On error code 0, the result
 * string from HttpResultUtil is parsed into a NearByInfo list stored on the activity, and map
 * markers are added for it.
 */
package com.fenberex.app.shengcai.ui.shop;

import com.alibaba.fastjson.JSONArray;
import com.fenberex.app.shengcai.bean.map.NearByInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;

class NearByShopsHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    final ConfirmShopLocationActivity activity;

    NearByShopsHandler(ConfirmShopLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        super.onSuccess(content);
        if (HttpResultUtil.getIntErroCode(content) == 0) {
            activity.nearByList = JSONArray.parseArray(HttpResultUtil.getResultStr(content), NearByInfo.class);

            // An empty list adds no markers, but nearByList has still been replaced.
            if (activity.nearByList.size() > 0)
                activity.addNearByMarkers(activity.nearByList);

        }

    }
}
