/*
 * Handles the reply to deleting a voice entry. On error code 0 it removes the entry at the stored
 * position from owner.radioList, refills and reattaches the voice list adapter, updates the parent
 * row's radio sum when it differs, and shows a toast. A nonzero code does nothing, and a network
 * failure shows a toast.
 */
package com.fenberex.app.shengcai.adapter;

import android.widget.Toast;

import com.fenberex.app.shengcai.bean.adverBean.AdverLanguageResult;
import com.fenberex.app.shengcai.util.HttpResultUtil;

class DiscardAdvertCallback extends com.loopj.android.http.AsyncHttpResponseHandler {
	int position ;
	private AdverLanguageResult result ;
	private RecordAdapter adapter ;
	private VoiceHolder holder ;
	final AdverListAdapter owner;
	
	DiscardAdvertCallback(AdverListAdapter owner,RecordAdapter adapter,int position,VoiceHolder holder,AdverLanguageResult result){
		this.owner = owner;
		this.position = position ;
		this.holder = holder ;
		this.result = result ;
		this.adapter = adapter ;
	};
	
	@Override
	public void onSuccess(int i, String s) {
		super.onSuccess(i, s);
		// 丢弃成功
		int errorCode = HttpResultUtil.getIntErroCode(s);
		if (errorCode == 0) {
			// The adapter is cleared and refilled from radioList rather than losing one item, so
			// both stay in the same order; setting the adapter again on voiceList redraws it.
			adapter.clear();
			owner.radioList.remove(position);
			adapter.addAll(owner.radioList);
			adapter.setNotifyOnChange(true);
			holder.voiceList.setAdapter(adapter);

			if (result.getRadioSum() != owner.radioList.size()
					&& owner.lastChangedIndex != -1) {
				owner.items.get(owner.lastChangedIndex - 1).setRadioSum(
						owner.radioList.size());
				owner.notifyItemChanged(owner.lastChangedIndex - 1);
			}
			Toast.makeText(owner.context, "丢弃成功", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		Toast.makeText(owner.context, "丢弃失败", Toast.LENGTH_SHORT).show();
	}
}
