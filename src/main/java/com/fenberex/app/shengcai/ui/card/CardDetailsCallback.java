/*
 * Fills the coupon details screen from the server's reply, with showLoading when the request
 * starts and hideLoading when it finishes. On a zero error code the coupon's type code picks the
 * label, which value field is shown and the unit; the name, quantity, threshold and two dates
 * follow, and the coupon's shop ID is stored on the activity. A non-zero code shows a server-error
 * toast, and a transport failure shows the message built for code -200.
 */
package com.fenberex.app.shengcai.ui.card;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.carddetails.CardDetailsBean;
import com.fenberex.app.shengcai.bean.carddetails.CardDetailsInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 请求网络数据结果
 * 
 */
class CardDetailsCallback extends AsyncHttpResponseHandler {
	final CardDetailsActivity activity;

	CardDetailsCallback(CardDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoading();
	}

	@Override
	public void onSuccess(String response) {
		super.onSuccess(response);
		Log.i("TAG", "优惠券-->" + response);
		if (HttpResultUtil.getIntErroCode(response) == 0) {
			CardDetailsBean bean = JSONObject.parseObject(response,
					CardDetailsBean.class);
			CardDetailsInfo info = bean.getRESULT();
			String type = info.getType();
			// Type "0" is a discount coupon and "1" a cash coupon; any other code falls through to
			// the gift layout. The type must not be null, because equals is called on it.
			if (type.equals("0")) {
				activity.typeText.setText("折扣券");
				activity.valueText.setText(info.getDiscount());
				activity.valueLabelText.setText("折扣大小 ");
				activity.unitText.setVisibility(View.VISIBLE);
				activity.unitText.setText("折");

			} else if (type.equals("1")) {
				activity.typeText.setText("现金券");
				activity.valueText.setText(info.getValue());
				activity.valueLabelText.setText("面值大小 ");
				activity.unitText.setVisibility(View.VISIBLE);
				activity.unitText.setText("元");
			} else{
				activity.typeText.setText("赠品券");
				activity.valueText.setText(info.getGift());
				activity.valueLabelText.setText("赠送礼品 ");
				// Gift coupons have no unit, so the unit view is hidden rather than set.
				activity.unitText.setVisibility(View.GONE);
			}
			//卡券名称
			activity.nameText.setText(info.getName());
			//数量
			activity.sendNumText.setText(info.getNumber());
			//满多少金额
			activity.moneyText.setText(info.getLimitValue());
			//拆分时间
			String[] createTime = info.getCreateTime().split(" ");
			// Only the text before the first space is shown, which drops any time part; a string
			// with no space is shown whole.
			activity.createTimeText.setText(createTime[0]);
			String[] endTime = info.getEndTime().split(" ");
			activity.endTimeText.setText(endTime[0]);
			// The details reply is the source of the activity's shopId value.
			activity.shopId=info.getShopID();

		} else {
			activity.showToast(R.string.server_error);
		}

	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.hideLoading();
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		activity.showMessage(HttpResultUtil.getError(-200, ""));
	}

}
