/*
 * Parses the text-filter reply and sets the activity's hasSensitiveWords flag from whether the
 * RESULT list has entries.
 */
package com.fenberex.app.shengcai.ui.advertise;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.keyword.KeyWordBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class AdGuanmingTextFilterHandler extends AsyncHttpResponseHandler {
    final AdGuanmingFocusListener focusListener;

    AdGuanmingTextFilterHandler(AdGuanmingFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // With a nonzero error code the flag keeps its previous value. A failed request leaves it
        // as it was too, since onFailure is not overridden.
        if (HttpResultUtil.getIntErroCode(content) == 0) {
            KeyWordBean keyWordBean = JSONObject.parseObject(
                    content, KeyWordBean.class);
            if (keyWordBean.getRESULT().size() > 0) {
                focusListener.activity.hasSensitiveWords = true;
            } else {
                focusListener.activity.hasSensitiveWords = false;
            }
        }
    }
}
