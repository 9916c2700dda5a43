/*
 * Form subclass for resubmitting a shop that failed review. It shows the reason view, attaches a
 * focus listener to each field and to the form, marks all five photos as already uploaded, and
 * requests the stored shop data by user id. submit checks the fields, then the photo uploads, and
 * only then posts formParams to the resubmit endpoint.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 修改审核未通过的店铺：载入原来的资料、照片和未通过的原因，修改或重传照片后重新提交
 */
public class UnPassShopActivity extends ShopFormActivity {
	TextView reasonText;
	/**
	 * Loaded images are cached in memory.
	 */
	DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).build();

	@Override
	protected void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		setTitleText("修改店铺信息");
		reasonText = (TextView) findViewById(R.id.shop_form_reasonTv);
		reasonText.setVisibility(View.VISIBLE);
	}

	@Override
	protected void setListeners() {
		formLayout.setOnFocusChangeListener(new UnPassShopFormFocusListener(this));
		shopNameEdit.setOnFocusChangeListener(new UnPassShopNameFocusListener(this));
		summaryEdit.setOnFocusChangeListener(new UnPassShopSummaryFocusListener(this));
		addressEdit.setOnFocusChangeListener(new UnPassShopAddressFocusListener(this));
		telephoneEdit.setOnFocusChangeListener(new UnPassShopTelephoneFocusListener(this));
		registIdEdit.setOnFocusChangeListener(new UnPassShopRegistIdFocusListener(this));
		idNumberEdit.setOnFocusChangeListener(new UnPassShopIdNumberFocusListener(this));
	}

	@Override
	protected void initData() {
		super.initData();
		// 载入的照片已上传过
		certiUploadFinished = doorPhotoUploadFinished = idFrontUploadFinished = idVersoUploadFinished = idHoldUploadFinished = true;
		RequestParams params = new RequestParams();
		params.put("userID", userId());
		AsyncHttpUtils.post("http://app2.shop.example/MyShop//shop/queryUnPassShop", params, new UnPassShopInfoHandler(this));
	}

	/** 检查全部资料 */
	void validateForm() {
		// The result is dropped; only the error marks on the fields matter here.
		checkAll();
	}

	@Override
	void showPicker(int slot) {
		new AlertDialog.Builder(this).setTitle("上传照片")
				.setItems(new String[] { "拍照", "从相册选择" }, new UnPassPickerClickListener(this, slot))
				.setNegativeButton(R.string.cancel, new UnPassShopCancelListener(this)).show();
	}

	@Override
	AsyncHttpResponseHandler uploadHandler(ProgressBar progressBar, String fileKey) {
		return new UnPassImageUploadHandler(this, progressBar, fileKey);
	}

	@Override
	void submit() {
		if (!checkAll()) {
			showToast("请完善店铺信息");
			return;
		}
		// Checked after the text fields, so a form with both problems shows the field toast and no
		// dialog.
		if (!photosUploaded()) {
			new AlertDialog.Builder(this).setTitle(R.string.dialog_msg_title).setMessage("请上传全部五张照片，并等待上传完成")
					.setNegativeButton("知道了", new UnPassShopCancelListener(this)).show();
			return;
		}
		AsyncHttpUtils.post("http://app2.shop.example/MyShop//shop/resubmitShop", formParams(), new UnPassShopSubmitHandler(this));
	}
}
