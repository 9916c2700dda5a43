/*
 * Handles the agreement dialog's decline button on FirstStepActivity. It shows the unchecked
 * checkbox image and clears the activity's agreed flag, keeping the icon and the flag in step.
 */
package com.fenberex.app.shengcai.ui.regist;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.widget.DCMsgDialog;

/**
 * 协议对话框：不同意
 */
class AgreementCancelListener implements DCMsgDialog.onBtnClickListener {
	final FirstStepActivity activity;

	AgreementCancelListener(FirstStepActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onclick() {
		activity.agreeIv.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.checkbox_unchecked));
		activity.agreed = false;
	}
}
