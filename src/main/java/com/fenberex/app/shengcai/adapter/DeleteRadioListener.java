/*
 * This dialog choice deletes a rejected voice entry by sending its id, read from owner.radioList
 * at the stored position, as the "radioID" parameter through owner.postRequest.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.DialogInterface;

import com.loopj.android.http.RequestParams;

class DeleteRadioListener implements DialogInterface.OnClickListener{
	int position ;
	AdvertItemClickListener parent ;
	DeleteRadioListener(AdvertItemClickListener parent,int position){
		this.position = position ;
		this.parent = parent ;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		RequestParams rtParams = new RequestParams();
		// The position is read only at click time, so it must still point at the same entry in
		// radioList then.
		rtParams.put("radioID",
				String.valueOf(parent.owner.radioList.get(position).getId()));
		parent.owner.postRequest(position, parent.holder, parent.adapter, parent.result, "http://app2.shop.example/MyShop//radio/deleteRadio", rtParams);
	}

}
