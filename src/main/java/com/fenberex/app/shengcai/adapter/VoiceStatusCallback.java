/*
 * Handles the reply to a row switch request, keeping the url and params only for logging. A "0"
 * code writes an activate count of 1 or 0 onto the result. When lastChangedIndex is not -1, it
 * also writes that count onto items at lastChangedIndex - 1, redraws that row and stores
 * owner.removeItem(position) in owner.selectedResult. Any other code or a network failure calls
 * restoreToggleState, which sets the switch and label opposite to the requested state.
 */
package com.fenberex.app.shengcai.adapter;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.adverBean.AdverLanguageResult;
import com.fenberex.app.shengcai.bean.channel.ReturnResult;
import com.fenberex.app.shengcai.library.dialog.DialogHelper;
import com.loopj.android.http.RequestParams;

/**
 * Response handler for the row switch. On success it updates the counts and removes the row; on a
 * server error or a network failure it puts the switch back.
 */
class VoiceStatusCallback extends com.loopj.android.http.AsyncHttpResponseHandler {
	/**
	 * on is the requested state: true means the request tried to turn the advert on, so a failure
	 * turns the switch back off.
	 */
	private boolean on ;
	private StateHolder holder ;
	private int position ;
	private String url ;
	private RequestParams requestParams ;
	private AdverLanguageResult result ;
	final AdverListAdapter owner;
	
	VoiceStatusCallback(AdverListAdapter adapter,String url,RequestParams requestParams,AdverLanguageResult result,boolean on,int position,StateHolder holder){
		owner = adapter;
		this.url = url ;
		this.requestParams = requestParams ;
		this.result = result ;
		this.on = on ;
		this.position = position ;
		this.holder = holder ;
	}
    
	@Override
	public void onSuccess(String s) {
		super.onSuccess(s);
        Log.i("TAG", "s-->" + s);
		Log.i("tag", "语音状态 ajaxParams-->" + url + requestParams.toString());
		ReturnResult returnResult = JSONObject.parseObject(s,
				ReturnResult.class);
		String errorCode = returnResult.getERRORCODE();
		if (errorCode.equals("0")) {// 返回0 电台开启或关闭成功
			result.setRadioActivateCount(on ? 1:0);
			// 更新条数
			if(owner.lastChangedIndex != -1){
			    owner.items.get(owner.lastChangedIndex - 1)
			            .setRadioActivateCount((on ? 1:0));
			    // update一下当前item
			    owner.notifyItemChanged(owner.lastChangedIndex - 1);
                // The row is removed only inside the lastChangedIndex check, so with -1 the result
                // object is updated but the row stays.
                owner.selectedResult = owner.removeItem(position);
			}
		} else if (errorCode.contains("X1000")) {// 余额不足
			DialogHelper.showActionDialog(owner.context, "当前网络异常，开启失败",
					returnResult.getRESULT().toString(),
					new VoiceFailRechargeListener(this));
			restoreToggleState() ;
		} else {
			DialogHelper.showMessageDialog(owner.context, "提示", returnResult.getRESULT().toString());
			restoreToggleState() ;
		}
	
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
        Log.i("tag", "onFailure-->" + content);
        // A network failure puts the switch back too, since the server applied nothing.
        Toast.makeText(owner.context, "当前网络异常",Toast.LENGTH_SHORT).show();
        restoreToggleState() ;
	}

	// 操作失败时把开关恢复到原来的状态
	public void restoreToggleState() {
		if (on) {
			holder.toggleButton.toggleOff();
			holder.stateText.setText("订单已关闭滑动开启");
		} else {
			holder.toggleButton.toggleOn();
			holder.stateText.setText("订单已开启滑动关闭");
		}
	}

}
