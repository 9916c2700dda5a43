/*
 * Shows the service agreement in a single text view. The text is read whole from a bundled asset
 * file. initData uses the agreementView found in initViews, and the back control closes the screen
 * through the shared screen manager.
 */
package com.fenberex.app.shengcai.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.file.DCStrUtil;

import java.io.IOException;

// 服务协议
public class AgreementActivity extends DCBaseActivity {

	private TextView agreementView;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		agreementView = (TextView) findView(R.id.agreement);
	}

	// 点击事件
	public void agreementClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back: {
			ActivityUtils.getScreenManager().popActivity(this);

			break;
		}

		}

	}

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_agreement, null);
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);

		// If opening or reading the asset throws, agreement stays null and the view shows no text.
		String agreement = null;
		try {
			// The opened asset stream is handed to DCStrUtil, which turns it into one string.
			agreement = DCStrUtil.convertStreamToString(getResources()
					.getAssets().open("istoreagreement.txt"));
		} catch (IOException e) {
			e.printStackTrace();
		}

		agreementView.setText(agreement);
	}
}
