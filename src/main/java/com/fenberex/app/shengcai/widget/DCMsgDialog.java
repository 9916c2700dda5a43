/*
 * Shows a modal dialog in one of two modes. In the normal mode it has a title, a message or a
 * caller-supplied view, and one or two buttons. When built with only a message, it shows a
 * progress indicator: an animated image with optional text. The constructor chosen fills fields
 * that are read only in onCreate, which builds the window through initDialog and then takes either
 * the progress path (initProgress) or the normal path (registerEvents, then initData). Button and
 * list-item clicks run the caller's callback and then dismiss the dialog; show starts the progress
 * animation and dismiss stops it.
 */
package com.fenberex.app.shengcai.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;

public class DCMsgDialog extends Dialog implements DialogInterface.OnKeyListener,
		android.view.View.OnClickListener {

	/** 是否为转菊花 */
	private boolean isProgress = false;
	/** 转菊花的动画 */
	private AnimationDrawable rocketAnimation;
	/** 消息 */
	private String msg;
	/** 标题 */
	private String title;
	/** 内容 */
	private View view;
	/** listView的点击事件接口 */
	onItemClickListener itemClickListener;
	/**
	 * Used to read display metrics and drawables and to create the message and image views.
	 */
	private Context context;
	/** 左返回按钮字符串 */
	private String leftStr;
	/** 右返回按钮字符串 */
	private String rightStr;
	/** 最大高度 */
	private int maxHeight;

	/**
	 * Stays 0 unless the gravity constructor is used, and is applied to the message text only.
	 */
	private int gravity;
	/** 主界面左和右按钮及标题 */
	private TextView leftBtn, rightBtn, titleTv;
	/** 消息框 */
	private TextView msgTextView;
	/** 布局 */
	private LinearLayout layoutLy;
	/** 主界面 */
	private View main, splitline;
	/** 左和右按钮事件接口 */
	private onBtnClickListener left, right;

	/**
	 * Called on a button click, before the dialog closes.
	 */
	public interface onBtnClickListener {
		public void onclick();
	}

	/**
	 * Receives the position of the tapped list row.
	 */
	public interface onItemClickListener {
		public void onclick(int position);
	}

	public DCMsgDialog(Context context, String title, String msg) {
		super(context);
		this.context = context;
		this.title = title;
		this.msg = msg;
	}

	/**
	 * The only constructor that turns on progress mode, so no title or buttons are shown.
	 */
	public DCMsgDialog(Context context, String msg) {
		super(context);
		this.context = context;
		this.isProgress = true;
		this.msg = msg;
	}

	/**
	 * One-button form: the right button shows the default text and runs right before closing.
	 */
	public DCMsgDialog(Context context, String title, String msg,
			onBtnClickListener right) {
		super(context);
		this.context = context;
		this.title = title;
		this.msg = msg;
		this.right = right;
	}

	/**
	 * leftStr and rightStr set the button texts; a null leftStr leaves the left button as the
	 * layout defines it.
	 */
	public DCMsgDialog(Context context, String title, String msg,
			String leftStr, String rightStr, onBtnClickListener left,
			onBtnClickListener right) {
		super(context);
		this.context = context;
		this.title = title;
		this.msg = msg;
		this.leftStr = leftStr;
		this.rightStr = rightStr;

		this.left = left;
		this.right = right;
	}

	public DCMsgDialog(Context context, String title, String msg, int gravity,
			String leftStr, String rightStr, onBtnClickListener left,
			onBtnClickListener right) {
		super(context);
		this.context = context;
		this.title = title;
		this.msg = msg;
		this.gravity = gravity;
		this.leftStr = leftStr;
		this.rightStr = rightStr;

		this.left = left;
		this.right = right;
	}

	/**
	 * msg stays null here, and initData prefers msg over view, so the given view fills the body.
	 */
	public DCMsgDialog(Context context, String title, View view, String leftStr,
			String rightStr, onBtnClickListener left, onBtnClickListener right) {
		super(context);
		this.context = context;
		this.title = title;
		this.view = view;
		this.leftStr = leftStr;
		this.rightStr = rightStr;

		this.left = left;
		this.right = right;
	}

	public DCMsgDialog(Context context, String title, View view, String rightStr) {
		super(context);
		this.context = context;
		this.title = title;
		this.view = view;
		this.rightStr = rightStr;
	}

	/**
	 * The list fills the dialog body; itemClickListener receives the tapped row, and the dialog
	 * then closes.
	 */
	public DCMsgDialog(Context context, String title, ListView view,
			String rightStr, onItemClickListener clickListener) {
		super(context);
		this.context = context;
		this.title = title;
		this.view = view;
		this.rightStr = rightStr;

		this.itemClickListener = clickListener;
	}

	/**
	 * A non-null msg wins over view, and with both null the body is left empty. The right button
	 * always gets text, falling back to 确定 when rightStr is null.
	 */
	private void initData() {
		titleTv.setText(title);
		if (msg != null)
			initMsgTextView(msg);
		else if (view != null) {
			layoutLy.addView(view);
		}
		if (leftStr != null) {
			leftBtn.setVisibility(View.VISIBLE);
			leftBtn.setText(leftStr);
		}
		if (rightStr != null) {
			rightBtn.setText(rightStr);
		} else
			rightBtn.setText("确定");
	}

	/**
	 * The dialog width is 0.8 of the screen width, e.g. 1080 px gives 864. maxHeight is half the
	 * screen height, e.g. 1920 px gives 960. This must run before initMsgTextView, which reads
	 * maxHeight.
	 */
	private void initDialog() {
		setContentView(R.layout.dialog_nomal_layout);
		main = findViewById(R.id.dialog_main);
		titleTv = (TextView) findViewById(R.id.dialog_title_Tv);
		splitline = findViewById(R.id.dialog_split_line_view);
		layoutLy = (LinearLayout) findViewById(R.id.dialog_main_linearlayout);
		leftBtn = (TextView) findViewById(R.id.dialog_left_btn);
		rightBtn = (TextView) findViewById(R.id.dialog_right_btn);
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕默认分辨率参数信息
		p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
		// maxHeight is used only as the message view's maximum height.
		maxHeight = (int) (d.heightPixels * 0.5);
		dialogWindow.setAttributes(p);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);

	}

	/**
	 * A gravity of 0 means none was given, so the text is centred. In progress mode the white
	 * colour is applied after black, so it overrides it. Padding is in pixels. Text taller than
	 * maxHeight scrolls inside the view.
	 */
	private void initMsgTextView(String message) {
		if (msgTextView == null) {
			msgTextView = new TextView(context);
		}
		msgTextView.setText(message);
		msgTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		msgTextView.setTextColor(ColorStateList.valueOf(Color.BLACK));
		if (gravity == 0)
			msgTextView.setGravity(Gravity.CENTER);
		else
			msgTextView.setGravity(gravity);
		if (isProgress)
			msgTextView.setTextColor(Color.WHITE);
		msgTextView.setPadding(10, 20, 10, 20);
		msgTextView.setSingleLine(false);
		msgTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
		msgTextView.setMaxHeight(maxHeight);

		layoutLy.addView(msgTextView);

	}
	/**
	 * Replaces the dialog background with a translucent shape and hides the title, divider and
	 * right button. It then adds an image whose background must be an AnimationDrawable, or the
	 * cast fails. Text is added only for a non-empty msg, shown in white, and the animation starts
	 * later in show.
	 */
	private void initProgress() {
		main.setBackgroundDrawable(context.getResources().getDrawable(
				R.drawable.shap_corners_translucent_background));
		ImageView imageView = new ImageView(context);
		LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		imageView.setLayoutParams(para);
		imageView.setBackgroundResource(R.drawable.dialog_progress_rocket);
		rocketAnimation = (AnimationDrawable) imageView.getBackground();
		titleTv.setVisibility(View.GONE);
		splitline.setVisibility(View.GONE);
		rightBtn.setVisibility(View.GONE);
		layoutLy.addView(imageView);
		if (msg != null && !"".equals(msg)) {
			initMsgTextView(msg);
		}
	}

	private void registerEvents() {
		leftBtn.setOnClickListener(this);
		rightBtn.setOnClickListener(this);
		// itemClickListener must be set whenever view is a ListView. The callback runs first, then
		// the dialog closes.
		if (view instanceof ListView) {
			((ListView) view)
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View v,
								int position, long id) {
							itemClickListener.onclick(position);
							dismiss();
						}
					});
		}
		if (isProgress)
			setOnKeyListener(this);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// This is null unless the dialog is in progress mode.
		if (rocketAnimation != null)
			rocketAnimation.stop();
	}

	/**
	 * The two checks are separate, and a null callback still closes the dialog.
	 */
	@Override
	public void onClick(View v) {
		if (v == leftBtn) {
			if (left != null)
				left.onclick();
			dismiss();
		}
		if (v == rightBtn) {
			if (right != null)
				right.onclick();
			dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, and initDialog calls
		// setContentView, so this call goes first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		initDialog();
		// Progress mode skips registerEvents and initData, so button texts and click handling are
		// not set up for it.
		if (isProgress)
			initProgress();
		else {
			registerEvents();
			initData();
		}
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

		}
		// Returning false leaves the key to the dialog's default handling.
		return false;
	}

	/**
	 * On the first show, onCreate runs inside super.show and creates rocketAnimation, so the
	 * animation can only be started afterwards; in normal mode it stays null.
	 */
	@Override
	public void show() {
		super.show();
		if (rocketAnimation != null)
			rocketAnimation.start();
	}
}
