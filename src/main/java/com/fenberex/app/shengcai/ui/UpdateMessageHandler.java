package com.fenberex.app.shengcai.ui;

import com.loopj.android.http.f;

/**
 * Only calls super on success; nothing is done with the response.
 */
class UpdateMessageHandler extends f {
	final MessageItemClickListener owner;
	UpdateMessageHandler(final MessageItemClickListener owner) {
		this.owner = owner;
	}
	@Override
	public void a(String response) {
		super.a(response);
		
	}

}
