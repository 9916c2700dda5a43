/*
 * Callback for the message-update post from MessageItemClickListener; success only runs the base
 * handler and ignores the response body.
 */
package com.fenberex.app.shengcai.ui;

import com.loopj.android.http.AsyncHttpResponseHandler;

class UpdateMessageHandler extends AsyncHttpResponseHandler {
	final MessageItemClickListener owner;
	UpdateMessageHandler(final MessageItemClickListener owner) {
		this.owner = owner;
	}
	@Override
	public void onSuccess(String response) {
		super.onSuccess(response);
		
	}

}
