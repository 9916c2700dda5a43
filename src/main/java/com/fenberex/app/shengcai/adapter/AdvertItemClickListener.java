/*
 * Handles a click on an entry in an advert's voice list by reading that entry's activate status
 * from owner.radioList at the clicked position. Status 1 offers to close and status 0 offers to
 * open, each through a confirm dialog whose listener later calls postVoiceToggle. Status 3 shows a
 * waiting toast and status 4 shows the rejection with delete and edit choices. Status 2 or any
 * other value does nothing, and the three stored references are handed on to the dialog listeners.
 */
package com.fenberex.app.shengcai.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Toast;

import com.fenberex.app.shengcai.bean.adverBean.AdverLanguageResult;
import com.fenberex.app.shengcai.library.dialog.DialogHelper;

/**
 * 广告条目的点击事件
 */
class AdvertItemClickListener implements OnItemClickListener {
	
	final RecordAdapter adapter ;
	final VoiceHolder holder ;
	final AdverLanguageResult result ;
	final AdverListAdapter owner;
	
	
	AdvertItemClickListener(AdverListAdapter owner,RecordAdapter recordAdapter,VoiceHolder recordHolder,AdverLanguageResult result){
		this.owner = owner;
		adapter = recordAdapter ;
		holder = recordHolder ;
		this.result = result ;
	}
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final int activateStatus = owner.radioList.get(position).getActivateStatus();
		int radioID = owner.radioList.get(position).getId();
		if (activateStatus == 1) {// 已開啟
			DialogHelper.showConfirmDialog(owner.context, "提示", "是否确定关闭此广告，关闭后，广告停止下发！",new CloseAdvertListener(this, radioID));
		} else if (activateStatus == 0) {// 未開啟
			DialogHelper.showConfirmDialog(owner.context, "提示", "是否确定开启此广告，开启后，广告开始下发！",
					new OpenAdvertListener(this, radioID));
		} else if (activateStatus == 2) {
			// 状态2不处理
		} else if (activateStatus == 3) {
			Toast.makeText(owner.context, "请耐心等待审核哦", Toast.LENGTH_SHORT).show();
		} else if (activateStatus == 4) {// 审核拒绝

			final String reason = owner.radioList.get(position).getReason();
			String[] split = null;
			if (reason != null) {
				// Only the text before the first "#" is shown, so "blurry#retry" shows "blurry";
				// the full reason still goes to EditRadioListener.
				split = reason.split("#");
			}
			// A null reason, or one of separators only (no segment), falls back to the default text.
			String rejectReason = split != null && split.length > 0 ? split[0] : "其他原因";

			DialogHelper.showChoiceDialog(owner.context, "广告广告语" + owner.radioList.get(position).getNumber() + "," + rejectReason,
					new DeleteRadioListener(this, position), new EditRadioListener(this, reason, position));
		}
	}


}
