package com.fenberex.app.shengcai.ui;

import android.view.View;

import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.RequestParams;

/**
 * Sends the title text in the activity's word edit box to the text-filter endpoint whenever that
 * box's focus changes. hasFocus is not checked, so a request goes out both when the box gains
 * focus and when it loses it. The reply is handled by TextFilterHandler, which sets the activity's
 * sensitive-word flag.
 */
class TitleFocusListener implements View.OnFocusChangeListener {
	
	final EnterTitleActivity activity;
	
	TitleFocusListener(EnterTitleActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		
		RequestParams textParams = new RequestParams();
		// The text is read at the time of the focus change, so the check covers whatever is typed
		// at that moment, including an empty string.
		textParams.put("text", activity.wordEdit.getText().toString());
		
		AsyncHttpUtils.post("http://app2.myshop.example/MyShop//slogan/textFilter", textParams,
				new TextFilterHandler(this));
	
	}

}
