/*
 * Lets the shop choose optional extras for an ad handed over in the intent, then submits it.
 * initData requests the shop's options, and AccurateDetailHandler passes them to showDetail, which
 * labels the checkboxes and keeps them in detail. A tap on pay reaches pay only once detail is
 * set. pay copies each checked option into adInfo and posts it with an optional audio file, and
 * AccurateInsertHandler handles the reply. The shop ID is read from the saveUserInfo preferences
 * on each use.
 */
package com.fenberex.app.shengcai.ui.advertise;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.bean.adverBean.AdverPutDetailResult;
import com.fenberex.app.shengcai.domain.broadcast.PayAndInsertAdInfo;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 精准投放：选择投放范围、时段和车队，按费用从余额支付后投放广告
 */
public class AccurateChooseActivity extends DCBaseActivity implements View.OnClickListener {
	private TextView backText;
	private TextView contentText;
	private CheckBox radiusCheck, timeScopeCheck, carClusterCheck;
	private TextView periodText;
	private TextView totalText;
	/**
	 * Package-visible so AccurateInsertHandler can make it unclickable while the insert request
	 * runs.
	 */
	Button payButton;
	/**
	 * 冠名/尾标页面传来的广告
	 */
	private PayAndInsertAdInfo adInfo;
	/**
	 * 店铺的投放选项与费用
	 */
	private AdverPutDetailResult detail;

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_accurate_choose, null);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		backText = (TextView) findView(R.id.accurate_back_txt);
		contentText = (TextView) findView(R.id.accurate_content_txt);
		radiusCheck = (CheckBox) findView(R.id.accurate_radius_check);
		timeScopeCheck = (CheckBox) findView(R.id.accurate_time_check);
		carClusterCheck = (CheckBox) findView(R.id.accurate_car_check);
		periodText = (TextView) findView(R.id.accurate_period_txt);
		totalText = (TextView) findView(R.id.accurate_total_txt);
		payButton = (Button) findView(R.id.accurate_pay_btn);
		// adInfo comes only from this extra, so the screen that starts this one must supply it.
		adInfo = (PayAndInsertAdInfo) getIntent().getSerializableExtra("PayAndInsertAdInfo");
		contentText.setText(adInfo.getRadioText());
	}

	@Override
	protected void bindListeners() {
		backText.setOnClickListener(new AccurateChooseBackListener(this));
		payButton.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// Pushed onto the screen manager so AccurateInsertHandler can pop this screen after a
		// successful insert.
		ActivityUtils.getScreenManager().pushActivity(this);
		RequestParams params = new RequestParams();
		params.put("shopID", shopId());
		AsyncHttpUtils.post("http://app2.shop.example/MyShop//radio/queryPutDetail", params,
				new AccurateDetailHandler(this));
	}

	private String shopId() {
		// Returns "" when no shop ID was saved, and that empty value is sent as is.
		return getSharedPreferences("saveUserInfo", MODE_PRIVATE).getString("shopID", "");
	}

	/**
	 * 显示店铺的投放选项、各项费用及合计（均为服务器给的数）
	 */
	void showDetail(AdverPutDetailResult result) {
		detail = result;
		// Each label joins an option with its extra fee; for example radius 5 and fee 10 reads
		// "扩大覆盖：半径5公里  +10财币".
		radiusCheck.setText("扩大覆盖：半径" + result.getRadius() + "公里  +" + result.getExpandCoverageFee() + "财币");
		timeScopeCheck.setText("定时投放：" + result.getTimeScope() + "  +" + result.getTimeDeliveryFee() + "财币");
		carClusterCheck.setText("锁定车队：" + result.getCarCluster() + "  +" + result.getLockCarFee() + "财币");
		periodText.setText("投放期" + result.getActivityPeriod() + "天，基础费用" + result.getBasicFee() + "财币");
		totalText.setText("合计" + result.getTotalFee() + "财币");
	}

	/**
	 * 按所选投放方式支付并投放（费用由服务器按所选各项计算）
	 */
	private void pay() {
		adInfo.setShopID(shopId());
		// An unchecked option is still sent, as an empty string; an unchecked radius sends
		// radius="".
		adInfo.setRadius(radiusCheck.isChecked() ? detail.getRadius() : "");
		adInfo.setTimeScope(timeScopeCheck.isChecked() ? detail.getTimeScope() : "");
		adInfo.setCarCluster(carClusterCheck.isChecked() ? detail.getCarCluster() : "");
		// The delivery period has no checkbox and is always taken from detail.
		adInfo.setActivityPeriod(detail.getActivityPeriod());
		RequestParams params = new RequestParams();
		params.put("userID", adInfo.getUserID());
		params.put("shopID", adInfo.getShopID());
		params.put("type", adInfo.getType());
		params.put("welfareType", adInfo.getWelfareType());
		params.put("radioText", adInfo.getRadioText());
		params.put("radius", adInfo.getRadius());
		params.put("timeScope", adInfo.getTimeScope());
		params.put("carCluster", adInfo.getCarCluster());
		params.put("activityPeriod", adInfo.getActivityPeriod());
		// The file part is optional: a null or empty path sends none. Otherwise the file must
		// exist, or the request is abandoned with a toast.
		if (adInfo.getFile() != null && !adInfo.getFile().isEmpty()) {
			try {
				params.put("file", new File(adInfo.getFile()));
			} catch (FileNotFoundException e) {
				showToast("您的录音消失在宇宙中，请重新试试");
				return;
			}
		}
		AsyncHttpUtils.post("http://app2.shop.example/MyShop//radio/insertAd", params,
				new AccurateInsertHandler(this));
	}

	@Override
	public void onClick(View view) {
		// detail stays null until a detail reply with error code 0 arrives, so pay never runs
		// without server options.
		if (detail == null) {
			showToast("当前网络异常");
		} else {
			pay();
		}
	}
}
