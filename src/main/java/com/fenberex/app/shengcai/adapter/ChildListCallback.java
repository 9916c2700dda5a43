/*
 * Receives the per-day rows for one group item, stores them in the adapter's childrenMap under
 * that item and redraws the list. A reply with a non-zero error code is ignored and leaves the map
 * unchanged.
 */
package com.fenberex.app.shengcai.adapter;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.adverBean.AdverDataDetailList;
import com.fenberex.app.shengcai.bean.adverBean.AdverDetailChildBean;
import com.fenberex.app.shengcai.bean.adverBean.AdverDetailChildResult;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

class ChildListCallback extends AsyncHttpResponseHandler {
    final AdverDataAdapter owner;
    final AdverDataDetailList item;

    ChildListCallback(AdverDataAdapter owner, AdverDataDetailList item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onSuccess(String content) {
        if (HttpResultUtil.getIntErroCode(content) == 0) {
            AdverDetailChildBean dataBean = JSONObject
                    .parseObject(content, AdverDetailChildBean.class);
            // Reuses an existing list, so a repeated reply replaces the rows instead of appending
            // to them.
            List<AdverDetailChildResult> children = owner.childrenMap.get(item);
            if (children == null) {
                children = new ArrayList<>();
                owner.childrenMap.put(item, children);
            }else {
                children.clear();
            }
            children.addAll(dataBean.getRESULT());
            // Makes the list call getChildrenCount and getChildView again, which now see the new
            // rows.
            owner.notifyDataSetChanged();
        }
    }
}
