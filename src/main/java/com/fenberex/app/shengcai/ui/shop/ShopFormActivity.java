/*
 * Base form for shop data, shared by shop creation and resubmission, leaving the picker dialog,
 * the upload callback and the submit action to subclasses. The six text checks each mark their own
 * field through mark, and checkAll runs them all. photosUploaded and formParams read the upload
 * flags and URL fields that the subclass callbacks fill in. Tapping an image calls showPicker with
 * its slot, and takePhoto or choosePhoto start the camera or gallery with a slot-derived request
 * code. onActivityResult decodes that code back to the slot, shows the picture and posts it under
 * the keys file_1 to file_5.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.library.text.StringUtils;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.utils.check.IdCardUtils;
import com.fenberex.app.shengcai.utils.file.FileUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.welberix.app.dc.util.BitmapUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 店铺资料表单（创建店铺、修改审核未通过的店铺共用）：六项资料的检查，
 * 五张照片（营业执照、门头照、身份证正面、身份证反面、手持身份证）的拍照或选择，选好即上传（file_1~file_5）。
 * 照片的请求码：拍照 1000+2*序号，选择 1001+2*序号
 */
public abstract class ShopFormActivity extends DCBaseActivity {
	/**
	 * Set by the subclass upload callbacks; photosUploaded needs all five true together with their
	 * URLs.
	 */
	boolean certiUploadFinished, doorPhotoUploadFinished, idFrontUploadFinished, idVersoUploadFinished, idHoldUploadFinished;
	String certiUrl, doorPhotoUrl, idFrontUrl, idVersoUrl, idHoldUrl;
	ImageView certiImage, doorPhotoImage, idFrontImage, idVersoImage, idHoldImage;
	EditText shopNameEdit, summaryEdit, addressEdit, telephoneEdit, registIdEdit, idNumberEdit;
	View submitButton;
	/** 整个表单（可取得焦点）：焦点改变时检查全部资料 */
	View formLayout;
	Intent intent;
	/**
	 * images and progressBars share one slot order: certificate, door photo, ID front, ID back, ID
	 * in hand. The same order fixes the file_N key and the request codes.
	 */
	private ImageView[] images;
	private ProgressBar[] progressBars;

	/** 显示第slot张照片的拍照/选择对话框 */
	abstract void showPicker(int slot);

	/** 第slot张照片上传的回调 */
	abstract AsyncHttpResponseHandler uploadHandler(ProgressBar progressBar, String fileKey);

	abstract void submit();

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_shop_form, null);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		shopNameEdit = (EditText) findViewById(R.id.shop_form_nameEt);
		summaryEdit = (EditText) findViewById(R.id.shop_form_summaryEt);
		addressEdit = (EditText) findViewById(R.id.shop_form_addressEt);
		telephoneEdit = (EditText) findViewById(R.id.shop_form_telephoneEt);
		registIdEdit = (EditText) findViewById(R.id.shop_form_registIdEt);
		idNumberEdit = (EditText) findViewById(R.id.shop_form_idNumberEt);
		certiImage = (ImageView) findViewById(R.id.shop_form_certiIv);
		doorPhotoImage = (ImageView) findViewById(R.id.shop_form_doorIv);
		idFrontImage = (ImageView) findViewById(R.id.shop_form_idFrontIv);
		idVersoImage = (ImageView) findViewById(R.id.shop_form_idVersoIv);
		idHoldImage = (ImageView) findViewById(R.id.shop_form_idHoldIv);
		submitButton = findViewById(R.id.shop_form_submitTv);
		formLayout = findViewById(R.id.shop_form_layout);
		images = new ImageView[] { certiImage, doorPhotoImage, idFrontImage, idVersoImage, idHoldImage };
		progressBars = new ProgressBar[] { (ProgressBar) findViewById(R.id.shop_form_certiPb),
				(ProgressBar) findViewById(R.id.shop_form_doorPb), (ProgressBar) findViewById(R.id.shop_form_idFrontPb),
				(ProgressBar) findViewById(R.id.shop_form_idVersoPb), (ProgressBar) findViewById(R.id.shop_form_idHoldPb) };
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
	}

	/**
	 * The saved user id, or an empty string when none is stored.
	 */
	String userId() {
		return getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE).getString("userID", "");
	}

	/** 输入框不合规时标出错误 */
	private boolean mark(EditText edit, boolean valid, String error) {
		// A null error clears the mark left by an earlier failed check.
		edit.setError(valid ? null : error);
		return valid;
	}

	private String text(EditText edit) {
		return edit.getText().toString().trim();
	}

	boolean checkShopName() {
		return mark(shopNameEdit, text(shopNameEdit).length() > 0, "请输入店铺名称");
	}

	boolean checkSummary() {
		return mark(summaryEdit, text(summaryEdit).length() > 0, "请输入店铺简介");
	}

	boolean checkAddress() {
		return mark(addressEdit, text(addressEdit).length() > 0, "请输入店铺地址");
	}

	/** 手机号或固定电话（区号-号码） */
	boolean checkTelephone() {
		String telephone = text(telephoneEdit);
		// Accepts either a mobile number or a landline: 0, then two or three digits, an optional
		// dash and seven or eight digits. "010-12345678" and "07551234567" pass; "010 12345678"
		// with a space does not.
		return mark(telephoneEdit, StringUtils.isMobileNumber(telephone) || telephone.matches("^0\\d{2,3}-?\\d{7,8}$"),
				"请输入正确的联系电话");
	}

	/** 15位注册号或18位统一社会信用代码 */
	boolean checkRegistId() {
		// Needs exactly 15 or 18 letters or digits after trimming, so a 16-character value fails.
		return mark(registIdEdit, text(registIdEdit).matches("^([0-9A-Za-z]{15}|[0-9A-Za-z]{18})$"), "请输入正确的营业执照注册号");
	}

	boolean checkIdNumber() {
		return mark(idNumberEdit, IdCardUtils.isValidIdCard(text(idNumberEdit)), "请输入正确的身份证号");
	}

	/** 检查全部六项，每项不合规都标出 */
	boolean checkAll() {
		boolean valid = checkShopName();
		// Using &= instead of && keeps evaluating every check, so each invalid field gets its
		// error even after an earlier one has failed.
		valid &= checkSummary();
		valid &= checkAddress();
		valid &= checkTelephone();
		valid &= checkRegistId();
		valid &= checkIdNumber();
		return valid;
	}

	/** 五张照片都已上传完成并拿到地址 */
	boolean photosUploaded() {
		// A finished flag alone is not enough: an empty URL for any slot still blocks submission.
		return certiUploadFinished && doorPhotoUploadFinished && idFrontUploadFinished && idVersoUploadFinished
				&& idHoldUploadFinished && !StringUtils.isEmpty(certiUrl) && !StringUtils.isEmpty(doorPhotoUrl)
				&& !StringUtils.isEmpty(idFrontUrl) && !StringUtils.isEmpty(idVersoUrl) && !StringUtils.isEmpty(idHoldUrl);
	}

	/** 表单的资料和照片地址 */
	RequestParams formParams() {
		RequestParams params = new RequestParams();
		params.put("userID", userId());
		// Values are trimmed here, the same way the checks validated them.
		params.put("shopName", text(shopNameEdit));
		params.put("summary", text(summaryEdit));
		params.put("address", text(addressEdit));
		params.put("telephone", text(telephoneEdit));
		params.put("registID", text(registIdEdit));
		params.put("idNumber", text(idNumberEdit));
		params.put("certiURL", certiUrl);
		params.put("doorPhotoURL", doorPhotoUrl);
		params.put("idFrontURL", idFrontUrl);
		params.put("idVersoURL", idVersoUrl);
		params.put("idHoldURL", idHoldUrl);
		return params;
	}

	private File photoFile(int requestCode) {
		// One file per request code, so retaking the photo for a slot overwrites the previous one;
		// for example, the camera for slot 3 writes shop_1006.jpg.
		return new File(getExternalCacheDir(), "shop_" + requestCode + ".jpg");
	}

	void takePhoto(int requestCode) {
		Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// With EXTRA_OUTPUT the camera writes to this file, and onActivityResult reads it back
		// through the same request code instead of using the returned data.
		capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile(requestCode)));
		startActivityForResult(capture, requestCode);
	}

	void choosePhoto(int requestCode) {
		startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
	}

	/** 拍照或选择的照片：显示在对应位置并上传 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Codes 1000 to 1009 cover both actions for all five slots; any other code, and any result
		// that is not OK, is ignored.
		if (resultCode != RESULT_OK || requestCode < 1000 || requestCode > 1009)
			return;
		// Example: for requestCode 1007 the slot is (1007-1000)/2 = 3, the ID back image. Because
		// the code is odd it came from the gallery, so the path is resolved from the returned Uri
		// and the upload key is file_4.
		int slot = (requestCode - 1000) / 2;
		String path = requestCode % 2 == 0 ? photoFile(requestCode).getPath()
				: data == null || data.getData() == null ? null : FileUtils.getPath(this, data.getData());
		// Covers a gallery result with no Uri, a Uri that cannot be resolved, and a camera that
		// wrote no file.
		if (path == null || !new File(path).exists()) {
			showToast("未获得图片");
			return;
		}
		File file = new File(path);
		images[slot].setImageBitmap(BitmapUtils.decodeFile(file, images[slot].getWidth(), images[slot].getHeight()));
		String fileKey = "file_" + (slot + 1);
		RequestParams params = new RequestParams();
		try {
			// Putting a File into RequestParams declares FileNotFoundException, which is handled
			// like a missing picture.
			params.put(fileKey, file);
		} catch (FileNotFoundException e) {
			showToast("未获得图片");
			return;
		}
		// The subclass handler receives this slot's progress bar and file key, so its callbacks
		// know which slot the upload belongs to.
		AsyncHttpUtils.post("http://app2.shop.example/MyShop//shop/uploadImage", params,
				uploadHandler(progressBars[slot], fileKey));
	}

	public void shopClick(View view) {
		switch (view.getId()) {
		case R.id.tv_back:
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.shop_form_submitTv:
			submit();
			break;
		default:
			// Any other clicked view is compared with the five images; a match opens the picker
			// for that slot, and anything else does nothing.
			for (int slot = 0; slot < images.length; slot++)
				if (view == images[slot])
					showPicker(slot);
			break;
		}
	}

	void setTitleText(String title) {
		((TextView) findViewById(R.id.shop_title_tv)).setText(title);
	}
}
