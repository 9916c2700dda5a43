/*
 * Updates numText during onTextChanged from the edit's current length; for example 12 characters
 * displays "12字". No maximum is shown.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 语音主题输入框的字数统计
 */
class ContentTextWatcher implements TextWatcher {

	final AddMessageActivity activity;

	ContentTextWatcher(AddMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.numText.setText(activity.contentEdit.getText().length() + "字");
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
