/*
 * Creates a shop on top of ShopFormActivity's form. initData reads the GPS position and, when type
 * is "0", fills in the name, address and phone of the chosen merchant. Each field gets its own
 * focus listener, photo slots open a camera-or-album dialog, and uploads report through
 * CreateShopImageUploadHandler. submit refuses to send until checkAll passes and photosUploaded is
 * true, then posts the form with the stored coordinates.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 创建店铺：从大众点评选中的商户（type "0"）带入名称、地址和电话，或手动填写；
 * 六项资料检查通过且五张照片都上传后提交，成功后去确认店铺位置
 */
public class CreateShopActivity extends ShopFormActivity {
	/** 店铺位置（GPS坐标） */
	private String latitude;
	private String longitude;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		setTitleText("创建店铺");
	}

	@Override
	protected void setListeners() {
		formLayout.setOnFocusChangeListener(new CreateShopFormFocusListener(this));
		shopNameEdit.setOnFocusChangeListener(new CreateShopNameFocusListener(this));
		summaryEdit.setOnFocusChangeListener(new CreateShopSummaryFocusListener(this));
		addressEdit.setOnFocusChangeListener(new CreateShopAddressFocusListener(this));
		telephoneEdit.setOnFocusChangeListener(new CreateShopTelephoneFocusListener(this));
		registIdEdit.setOnFocusChangeListener(new CreateShopRegistIdFocusListener(this));
		idNumberEdit.setOnFocusChangeListener(new CreateShopIdNumberFocusListener(this));
	}

	@Override
	protected void initData() {
		super.initData();
		intent = getIntent();
		// The coordinates are kept as the strings passed in and are sent back unchanged on submit.
		latitude = intent.getStringExtra("latitude");
		longitude = intent.getStringExtra("longitude");
		// Writing "0".equals also covers a missing type, which falls through to manual entry with
		// empty fields.
		if ("0".equals(intent.getStringExtra("type"))) {
			shopNameEdit.setText(intent.getStringExtra("name"));
			addressEdit.setText(intent.getStringExtra("address"));
			telephoneEdit.setText(intent.getStringExtra("telephone"));
		}
	}

	/** 检查全部资料 */
	boolean validateForm() {
		return checkAll();
	}

	@Override
	void showPicker(int slot) {
		new AlertDialog.Builder(this).setTitle("上传照片")
				.setItems(new String[] { "拍照", "从相册选择" }, new CreateShopPickerClickListener(this, slot))
				.setNegativeButton(R.string.cancel, new CreateShopCancelListener(this)).show();
	}

	@Override
	AsyncHttpResponseHandler uploadHandler(ProgressBar progressBar, String fileKey) {
		return new CreateShopImageUploadHandler(this, progressBar, fileKey);
	}

	@Override
	void submit() {
		// The form check runs before the photo check, so incomplete fields are reported first even
		// when photos are also missing.
		if (!validateForm()) {
			showToast("请完善店铺信息");
			return;
		}
		if (!photosUploaded()) {
			new AlertDialog.Builder(this).setTitle(R.string.dialog_msg_title).setMessage("请上传全部五张照片，并等待上传完成")
					.setNegativeButton("知道了", new CreateShopCancelListener(this)).show();
			return;
		}
		RequestParams params = formParams();
		params.put("longtitude", longitude);
		params.put("latitude", latitude);
		AsyncHttpUtils.post("http://app2.shop.example/MyShop//shop/createShop", params, new CreateShopSubmitHandler(this));
	}
}
