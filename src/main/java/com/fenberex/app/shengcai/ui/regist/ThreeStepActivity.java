/*
 * Collects a registering user's name, ID number, optional email, phone, verification code,
 * referral code and photos of both sides of the ID card, then checks them and submits them through
 * AdApi.updateUserInfo. If the UserLoginInfo passed in carries a mobile other than "0", the phone
 * field is locked and the code row is hidden (mobileBound), and the submission uses that user's ID
 * and mobile. Otherwise the ID comes from SharedPreferences and the phone from the typed field.
 * Picking a photo is a two-step flow: showPhotoChoice records which side is being picked, and
 * onActivityResult decodes the chosen file into that side's preview and stores its path.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.api.AdApi;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.fenberex.app.shengcai.ui.login.UserLoginInfo;
import com.fenberex.app.shengcai.utils.ErrorUtils;
import com.fenberex.app.shengcai.utils.file.FileUtils;
import com.fenberex.app.shengcai.utils.check.IdCardUtils;
import com.fenberex.app.shengcai.widget.DCMsgDialog;
import com.welberix.app.dc.util.BitmapUtils;
import com.welberix.app.dc.util.CheckUtils;
import com.welberix.app.dc.util.NetworkUtils;
import com.welberix.app.dc.util.RegexUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThreeStepActivity extends BaseActivity implements View.OnClickListener{
	//标记用户上一页面传递过来的绑定手机号
	private boolean mobileBound = false;
	private Bundle extras;
	private UserLoginInfo userInfo;
	private String name;
	private String idNumber;
	private String mail;
	private String phoneNum;
	private EditText nameEt;
	private EditText idNumberEt;
	private EditText mailEt;
	private EditText phoneEt;
	private EditText validCodeEt;
	private EditText recommendEt;
	private ImageView frontImageView;
	private ImageView backImageView;
	private TextView chooseFrontTv;
	private TextView chooseBackTv;
	
	
	TextView applyValidTv;
	ValidCodeCountDownTimer countDownTimer;
	private LinearLayout validCodeLayout;
	
	private TextView nextTv;
	
	private String frontPhotoPath;
	private String backPhotoPath;
	
	/**
	 * These side values are stored in photoType and matched in onActivityResult.
	 */
	protected final int FRONT_SIDE = 0;
	protected final int BACK_SIDE = 1;
	
	/**
	 * Set before the photo dialog opens and read when the photo comes back, so it decides which
	 * preview and path the photo fills.
	 */
	private int photoType = 0;
	/**
	 * For the album, onActivityResult fills it from FileUtils.getPath. For the camera, it must
	 * already hold the capture file's path when the result arrives.
	 */
	String photoPath;
	/**
	 * These request codes are matched against requestCode in onActivityResult.
	 */
	public final int REQUEST_ALBUM = 0;
	public final int REQUEST_CAMERA   = 1;
	private Boolean valid;
	/**
	 * 用户id
	 */
	private String userId;
	
	
	/**用来标记是否正在向后台提交数据,避免用户重复提交数据*/
	boolean submitting = false;
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		extras = getIntent().getExtras();
		if (extras!=null) {
			phoneNum = extras.getString("phoneNum");
		}
		//接收用户注册第一步填写的信息
		Serializable serializable  = getIntent().getSerializableExtra("userinfo");
		// The instanceof check means an extra of another type leaves userInfo null, so the phone
		// stays editable.
		if(serializable!=null &&(serializable instanceof UserLoginInfo)){
			userInfo =  (UserLoginInfo)serializable;
		}
		titleBar.setLogo(getResources().getDrawable(R.drawable.title_bar_back_selector));
		titleBar.setTitleText("个人信息填写");
		titleBar.setTitleTextSize(18);
		nextTv = (TextView)layoutInflater.inflate(R.layout.layout_top_next,null);
		titleBar.addRightView(nextTv);
		titleBar.setItemGravity(Gravity.CENTER, Gravity.CENTER);
		frontImageView = (ImageView)findViewById(R.id.regist_at_three_IDcardpositiveIv);
		chooseFrontTv = (TextView)findViewById(R.id.regist_at_three_choosepoTv);

		backImageView = (ImageView)findViewById(R.id.regist_at_three_IDcardreversesideIv);
		chooseBackTv = (TextView)findViewById(R.id.regist_at_three_choosereTv);

		nameEt = (EditText)findViewById(R.id.regist_at_three_applyNameEt);
		idNumberEt = (EditText)findViewById(R.id.regist_at_three_IDNumEt);
		mailEt = (EditText)findViewById(R.id.regist_at_three_mailEt);
		
		validCodeLayout  = (LinearLayout)findViewById(R.id.regist_at_three_validCodeLl);
		validCodeEt  = (EditText)findViewById(R.id.regist_at_three_validCodeEt);
		applyValidTv  = (TextView)findViewById(R.id.regist_at_three_applyValidTv);
		phoneEt  = (EditText)findViewById(R.id.regist_at_three_phoneNum);
		recommendEt  = (EditText)findViewById(R.id.regist_at_first_recommendedEt);
		//如果第一步中的手机号存在,则手机号不能修改
		if(userInfo!=null&&!userInfo.getMobile().equals("0")){
			mobileBound = true;
			validCodeLayout.setVisibility(View.GONE);
			phoneEt.setText(userInfo.getMobile());
			phoneEt.setFocusable(false);
			phoneEt.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.gray_dark)));

		}
	
	}

	@Override
	protected View createContentView() {
		return layoutInflater.inflate(R.layout.regist_at_three, null);
	}

	@Override
	protected void bindListeners() {
		chooseFrontTv.setOnClickListener(this);
		chooseBackTv.setOnClickListener(this);
		applyValidTv.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// Uses a 60000 ms total with 1000 ms steps.
		countDownTimer = new ValidCodeCountDownTimer(this, 60000L, 1000L);
	}

	
	/**
	 * 获取短信验证码
	 */
	public void requestValidCode(){
		// Sends a request only for a phone number that CheckUtils.isValidPhone accepts; the
		// callback tag 0 separates this response from the submit response, which uses tag 1.
		if(CheckUtils.isValidPhone(phoneEt.getText().toString())){
			/**
			 * 注册新使用的短信验证码
			 */
			AdApi.sendValidCode(getApplicationContext(), phoneEt.getText().toString(), "", new RegisterResultCallback(this, 0));
		}else{
			showToast("请输入正确的手机号");
		}
	}
	
	
	/**
	 * 用户访问此接口时，提交用户资料
	 * @param view
	 */
	public void nextStep(View view){
		// Without a network connection, only the message ErrorUtils gives for code -200 is shown.
		if(!NetworkUtils.isNetworkAvailable(this)){
			showToast(ErrorUtils.getErrorMessage(-200, ""));
		}else{
			name = nameEt.getText().toString().trim();
			idNumber = idNumberEt.getText().toString().trim();
			mail = mailEt.getText().toString().trim();

			String validCodeStr = "" ;
			// A bound user's code is read here; the unbound branch below reads the field directly.
			if(mobileBound){
				validCodeStr =  validCodeEt.getText().toString();
			}
			valid = validateForm(name, idNumber, mail);
			// Loaded once from the "saveUserInfo" preferences and defaulting to "", because later
			// calls find it non-null.
			if(userId == null){
				SharedPreferences sharedPreferences = getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE);
				userId = sharedPreferences.getString("userID", "");
			}
			if(valid){
				if(submitting){
					showMsgDialog(getString(R.string.dialog_msg_title), "资料正在提交中，请勿重复提交");
				}else{

					RegisterResultCallback callback = new RegisterResultCallback(this, 1);
					
					// A bound user submits userInfo's ID and mobile; otherwise the stored userId
					// and the typed phone are submitted.
					if(mobileBound){
						AdApi.updateUserInfo(getApplicationContext(), frontPhotoPath, backPhotoPath,userInfo.getUserID(),userInfo.getMobile(), validCodeStr, idNumber , mail , name, recommendEt.getText().toString(),  callback );
					}else{
						
						AdApi.updateUserInfo(getApplicationContext(), frontPhotoPath, backPhotoPath,userId,phoneEt.getText().toString(), validCodeEt.getText().toString(), idNumber , mail , name, recommendEt.getText().toString(),  callback );
					}
					
				}
				
			}
			
		}
		
	}
	/**
	 * 表单校验
	 * 
	 * @return 校验是否通过
	 */
	public Boolean validateForm(String name,String idNumber,String mail){
		// The checks run in order and the first failure shows its toast and returns false, so only
		// one message appears. For example, a 16-character ID number fails the length check before
		// IdCardUtils runs. Email is optional, and a 6-digit code is required only when no phone
		// is bound.
		if(frontPhotoPath==null||"".equals(frontPhotoPath)){
			showToast("请选择身份证正面照片");
			return false;
		}else if(backPhotoPath==null||"".equals(backPhotoPath)){
			showToast("请选择身份证反面照片");
			return false;
		}if(name.length()<=0 ||idNumber.length()<=0){
			showToast("输入内容不能为空");
			return false;
		}else if(idNumber.length()!=15 && idNumber.length()!=18){
			showToast("身份证号码应为15位或18位");
			return false;
		}else if(!IdCardUtils.isValidIdCard(idNumber)){
			showToast("身份证号码不正确");
			return false;
		}else if(mail.length()>0 && !RegexUtils.isValidMail(mail)){
			showToast("邮箱格式不正确");
			return false;
		}else if((!mobileBound)&&(validCodeEt.getText().length()!=6)){
			showToast("验证码不正确哦！");
			return false;
		}else if(phoneEt.getText().toString().equals(recommendEt.getText().toString())){
			showToast("推荐码不能是自己的手机号");
			return false;
		
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.regist_at_three_choosepoTv:
			showPhotoChoice(FRONT_SIDE);
			break;
		case R.id.regist_at_three_choosereTv:
			showPhotoChoice(BACK_SIDE);
			break;
		case R.id.regist_at_three_applyValidTv:
			requestValidCode();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 选择证件照正反面
	 * @param requestCode
	 */
	private void showPhotoChoice(int requestCode) {
		// The side is recorded before the dialog opens, because the photo comes back later in
		// onActivityResult.
		photoType = requestCode;
		ListView listView = new ListView(this);
		listView.setCacheColorHint(Color.TRANSPARENT);
		listView.setBackgroundColor(Color.TRANSPARENT);
		listView.setSelector(getResources().getDrawable(R.drawable.shap_corners_dark_green_background));
		listView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
		List<String> dataList  = new ArrayList<String>();
		dataList.add("从相册选择");
		dataList.add("拍照");
		ArrayAdapter<String> mAdapter  =new ArrayAdapter<String>(ThreeStepActivity.this,android.R.layout.simple_list_item_1,android.R.id.text1,dataList);
		listView.setAdapter(mAdapter);
		// The chosen option is handled by PhotoChoiceListener; the dialog offers album or camera.
		new DCMsgDialog(this, "选择照片", listView, "取消", new PhotoChoiceListener(ThreeStepActivity.this)).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Uri uri = null;
		// The front image's layout size sets the decode size for both sides.
		ViewGroup.LayoutParams lp = frontImageView.getLayoutParams();
		// Only RESULT_OK with a known request code produces a uri; anything else ends at the
		// "未获取到图片" toast below.
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			case REQUEST_ALBUM:
				if (data == null) {
					showToast("未选择图片");
					return ;
				}else{
					Uri originalUri = data.getData();
					photoPath = FileUtils.getPath(this, originalUri);
					uri = originalUri; 
					break;
				}
			case REQUEST_CAMERA:
				// The camera result depends on photoPath already naming an existing file.
				if (photoPath != null && new File(photoPath).exists()) {
					uri = Uri.fromFile(new File(photoPath));
				}
				break;
				default : break;
			}
			break;
		default : break;
		}
		
		if(uri == null){
			Toast.makeText(getApplicationContext(), "未获取到图片", Toast.LENGTH_SHORT).show();
		}else{
			
			
			// Decodes from photoPath rather than from uri, so an album pick depends on
			// FileUtils.getPath having resolved a file path.
			Bitmap bitmap = BitmapUtils.decodeSampledFile(new File(photoPath), lp.width, lp.height);
			
			switch (photoType) {
			case FRONT_SIDE:
				setPhotoPreview(frontImageView, bitmap);
				frontPhotoPath  = photoPath;
				break;
				case BACK_SIDE:
					setPhotoPreview(backImageView, bitmap);
					backPhotoPath  = photoPath;
					break;

			default:
				break;
			}
		}
	}

	private void setPhotoPreview(ImageView view,final Bitmap bitmap){
		// The photo is set as the view's background, not as its image content.
		view.setBackgroundDrawable(BitmapUtils.toDrawable(bitmap));
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	
}
