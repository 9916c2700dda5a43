/*
 * Handles the server reply to turning one recorded voice advert on or off from an advert's voice
 * list. On error code "0" it calls owner.loadRecordList with mode 1, then writes an activate count
 * of 1 or 0 onto the item at lastChangedIndex - 1 and redraws that row. Other codes show a dialog,
 * and a network failure shows a toast.
 */
package com.fenberex.app.shengcai.adapter;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.adverBean.AdverLanguageResult;
import com.fenberex.app.shengcai.bean.channel.ReturnResult;
import com.fenberex.app.shengcai.library.dialog.DialogHelper;

class ActivateAdvertCallback extends com.loopj.android.http.AsyncHttpResponseHandler{
	private VoiceHolder holder ;
	private AdverLanguageResult result ;
	private RecordAdapter adapter ;
	//开启还是关闭
	private boolean activate ;
	final AdverListAdapter owner;
	
	ActivateAdvertCallback(AdverListAdapter owner,VoiceHolder holder ,AdverLanguageResult result ,
			RecordAdapter adapter ,boolean activate){
		this.owner = owner;
		this.holder = holder ;
		this.result = result ;
		this.adapter = adapter ;
		this.activate = activate ;
	}

	@Override
	public void onSuccess(String s) {
		super.onSuccess(s);
		ReturnResult returnResult = JSONObject.parseObject(s, ReturnResult.class);
		String errorCode = returnResult.getERRORCODE();
		if (errorCode.equals("0")) {// 返回0 电台开启或关闭成功
			// 更新列表
			owner.loadRecordList(holder, result, adapter, 1);
			
			// A lastChangedIndex of -1 skips the count update; otherwise the row is items index
			// lastChangedIndex - 1, so a value of 3 updates items.get(2).
			if(activate&&owner.lastChangedIndex != -1){
			// 更新条数
				owner.items.get(owner.lastChangedIndex - 1).setRadioActivateCount(1);
				// update一下当前item
				owner.notifyItemChanged(owner.lastChangedIndex - 1);
			}else if(!activate&&owner.lastChangedIndex != -1){//关闭
				// When closing, the loop stops at the first radioList entry whose status is 0
				// (count 1) or 1 (count 0); other statuses are passed over, and if none match
				// nothing changes.
				int size = owner.radioList.size();
				Log.i("tag", "activate on"+owner.radioList.toString());
				for(int i = 0 ;i<size;i++){
					final int acStatus = owner.radioList.get(i).getActivateStatus();
					Log.i("tag", "activate on"+acStatus);
					final AdverLanguageResult adverLanguageResult = owner.items.get(owner.lastChangedIndex - 1);
					if(acStatus ==0){//未开启
						adverLanguageResult
						.setRadioActivateCount(1);
						// update一下当前item
						owner.notifyItemChanged(owner.lastChangedIndex - 1);
						return ;
					}else if (acStatus == 1) {//已经开启
						adverLanguageResult
						.setRadioActivateCount(0);
						// update一下当前item
						owner.notifyItemChanged(owner.lastChangedIndex - 1);
						return;
					}
				}
			}
		} else if (errorCode.contains("X1000")) {// 余额不足
			DialogHelper.showActionDialog(owner.context, "当前网络异常，开启失败", returnResult.getRESULT()
					.toString(), new ActivateFailRechargeListener(this));
		} else {
			DialogHelper.showMessageDialog(owner.context, "提示", returnResult.getRESULT().toString());
		}

	}

	@Override        
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
		Toast.makeText(owner.context, "当前网络异常，开启失败",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

}
