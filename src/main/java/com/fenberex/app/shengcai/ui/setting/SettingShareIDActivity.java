/*
 * Shows the user's recommend code and lets a long press copy it. createContentView builds the
 * screen in code instead of from a layout file: a vertical LinearLayout holding a title, the code
 * label and a hint. initListener fetches the clipboard service and attaches a
 * CopyCodeLongClickListener to the code label. initData reads the code from saveUserInfo and shows
 * it, or a dashed placeholder when it is empty. The title bar is set up in onCreate after the
 * parent call, and initView is left empty.
 */
package com.fenberex.app.shengcai.ui.setting;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.welberix.app.dc.util.RegexUtils;

/**
 * 我要推荐界面
 */
public class SettingShareIDActivity extends BaseActivity{


	/**装载textview**/
	private LinearLayout container;
	
	//推荐码
	private TextView codeTv;
	/**
	 * Null when saveUserInfo holds no code.
	 */
	String recommendCode;
	//剪切板
	ClipboardManager clipboardManager;

	
	private void initTitleBar() {
		titleBar.setLogo(getResources().getDrawable(
				R.drawable.title_bar_back_selector));
		titleBar.setTitleText("我要推荐");
		titleBar.setTitleTextSize(18);
		titleBar.setTitleMargins(17, 17);
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {

	}

	@Override
	protected View createContentView() {
		
		//线性布局
		container=new LinearLayout(this);
		LayoutParams paramsContainer=new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		container.setLayoutParams(paramsContainer);
		container.setOrientation(LinearLayout.VERTICAL);
		container.setGravity(Gravity.CENTER_VERTICAL);
		
		LinearLayout.LayoutParams params=new  LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		
		TextView titleTv=new TextView(this);//第一行文字
		params.setMargins(0, 0, 0, 0);
		titleTv.setLayoutParams(params);
		titleTv.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.gray_dark)));
		titleTv.setGravity(Gravity.CENTER_HORIZONTAL);
		titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
		titleTv.setText("我的推荐码");
		container.addView(titleTv);
		
		codeTv=new TextView(this);//第二行文字
		// A fresh params object is made for each label, so setting these margins does not change
		// the title label's layout.
		params=new  LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 40, 0, 0);
		codeTv.setLayoutParams(params);
		codeTv.setGravity(Gravity.CENTER_HORIZONTAL);
		codeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,30);
		codeTv.setEms(8);
		codeTv.getPaint().setFakeBoldText(true);
		container.addView(codeTv);
			
		TextView hintTv=new TextView(this);//第三行文字
		params=new  LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		// setMargins takes pixels, not dp, so the gaps above and below the hint change with screen
		// density.
		params.setMargins(0, 100, 0, 400);
		hintTv.setLayoutParams(params);
		hintTv.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.gray_dark)));
		hintTv.setGravity(Gravity.CENTER);
		hintTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
		hintTv.setText("长按可以复制自己的推荐码");
		container.addView(hintTv);
		

		return container;
	}

	
	
	
	
	
	
	
	
	
	
	
	
	@Override
	protected void initListener() {
		clipboardManager=( ClipboardManager)SettingShareIDActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
		
		// codeTv is created in createContentView, so this must run after that method.
		codeTv.setOnLongClickListener(new CopyCodeLongClickListener(this));
		

	}
	
	
	@Override
	protected void initData() {
		//获取推荐码
		SharedPreferences prefs=getSharedPreferences("saveUserInfo",0);
		recommendCode=prefs.getString("recommendCode", null);
		
		// A null or empty code shows eight dashes in place of the code.
		if(!RegexUtils.isEmpty(recommendCode)){
			codeTv.setText(recommendCode);
		}else{
			codeTv.setText("- - - - - - - -");
		}
		
	}

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 调用父类
		super.onCreate(savedInstanceState);
		// 初始化标题栏
		initTitleBar();
	}
	
	
	

}
