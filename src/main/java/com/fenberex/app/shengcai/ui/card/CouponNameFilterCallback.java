/*
 * Reads the server's sensitive-word check for the coupon name and stores the verdict in
 * MakeCardActivity.nameValid.
 */
package com.fenberex.app.shengcai.ui.card;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.filter.FilterBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 优惠券名称焦点变化后发送服务器，判定是否含有敏感词汇
 */
class CouponNameFilterCallback extends AsyncHttpResponseHandler {
    final CouponNameFocusListener parent;

    CouponNameFilterCallback(CouponNameFocusListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String s) {
        super.onSuccess(s);
        if (HttpResultUtil.getIntErroCode(s) == 0) {
            FilterBean filterBean = JSONObject.parseObject(s, FilterBean.class);
            // An empty RESULT list means no flagged words. Otherwise the user is warned and
            // nameValid is set to false. A nonzero error code or a failed request leaves nameValid
            // unchanged.
            if (filterBean.getRESULT().size() == 0) {
                parent.activity.nameValid = true;
            } else {
                parent.activity.showMessage("卡券名称不能含有敏感词汇哦");
                parent.activity.nameValid = false;
            }
        }
    }
}
