/*
 * Shows a shareable message whose title, content and link come from the Param extra, and shares it
 * to WeChat through ShareSDK. initData reads the extra and fills the three text views, so
 * initViews must already have run. The click handler reuses the same Param when sharing. The
 * static share method builds ShareParams for any activity and reports the outcome through
 * ShareResultListener.
 */
package com.fenberex.app.shengcai.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.bean.message.Param;
import com.fenberex.app.shengcai.util.ActivityUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 可分享的消息：显示消息的标题、内容和链接，可分享到微信
 */
public class ShareMessageActivity extends DCBaseActivity {
	TextView titleView, contentView, urlView;
	Param param;

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_share_message, null);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		titleView = (TextView) findView(R.id.share_title);
		contentView = (TextView) findView(R.id.share_content);
		urlView = (TextView) findView(R.id.share_url);
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		// The launching intent must carry a Param under "param", because the next lines use it
		// directly.
		param = (Param) getIntent().getSerializableExtra("param");
		titleView.setText(param.getShareTitle());
		contentView.setText(param.getShareContent());
		urlView.setText(param.getShareUrl());
	}

	// 点击事件
	public void shareClick(View v) {
		// Back pops this activity from the screen stack it was pushed onto in initData. The WeChat
		// button shares the Param loaded there.
		switch (v.getId()) {
		case R.id.share_back: {
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		}
		case R.id.share_wechat: {
			share(this, param.getShareTitle(), param.getShareContent(), param.getShareImage(), param.getShareUrl());
			break;
		}
		}
	}

	/**
	 * 分享到微信（首页的分享也用它）
	 */
	public static void share(DCBaseActivity activity, String title, String text, String imageUrl, String url) {
		Platform.ShareParams params = new Platform.ShareParams();
		params.setTitle(title);
		params.setText(text);
		params.setImageUrl(imageUrl);
		params.setUrl(url);
		Platform wechat = new Wechat(activity);
		// The listener gets the activity so it can show toasts on that activity's UI thread when
		// the share ends.
		wechat.setPlatformActionListener(new ShareResultListener(activity));
		wechat.share(params);
	}
}
