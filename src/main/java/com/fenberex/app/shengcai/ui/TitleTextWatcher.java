/*
 * Keeps the title input limited to text and updates the live previews as the user types. On every
 * change it removes characters rejected by EnterTitleActivity.stripNonText, updates the length
 * counter and fills three sample lines with the current title. The other two watcher callbacks do
 * nothing.
 */
package com.fenberex.app.shengcai.ui;

import android.text.Editable;
import android.text.TextWatcher;

class TitleTextWatcher implements TextWatcher {

	final EnterTitleActivity activity;
	
	TitleTextWatcher(EnterTitleActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
		String content = activity.wordEdit.getText().toString();
		String contentStrip = EnterTitleActivity.stripNonText(content);
		// setText fires onTextChanged again, but on that second pass the text already equals its
		// stripped form, so this branch is skipped and no loop occurs.
		if (!content.equals(contentStrip)) {
			activity.wordEdit.setText(contentStrip);
			// setText moves the cursor to the start, so it is placed back at the end of the
			// cleaned text.
			activity.wordEdit.setSelection(contentStrip.length());
		}
		
		// The edit box is read again rather than reusing content, so the counter and previews use
		// the text after stripping.
		activity.countNum.setText(activity.wordEdit.getText().toString().length() + "/6字");
		activity.wordOne.setText(activity.wordEdit.getText().toString() + "提示您前方500米有摄像头请低速行驶");
		activity.wordTwo.setText(activity.wordEdit.getText().toString() + "提示您前方有人行道，小心熊孩子");
		activity.wordThree.setText(activity.wordEdit.getText().toString() + "提示您前方菜市场，买点白菜不");
		
	}

}
