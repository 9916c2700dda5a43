/*
 * Responds to a row's on/off switch by asking owner.showConfirmDialog for confirmation, with
 * CloseConfirmListener for off and OpenConfirmListener for on. The holder, result, toggleMode and
 * position are kept as fields because those listeners read them when the user confirms.
 */
package com.fenberex.app.shengcai.adapter;

import com.fenberex.app.welberix.widget.OnToggleChangedListener;
import com.fenberex.app.shengcai.bean.adverBean.AdverLanguageResult;

class SwitchAdvertListener implements OnToggleChangedListener{
	final StateHolder holder ;
	final AdverLanguageResult result ;
	final int toggleMode ;
	final int position ;
	final AdverListAdapter owner;
	
	
	SwitchAdvertListener(AdverListAdapter adapter,StateHolder holder,AdverLanguageResult result ,int toggleMode,int position){
		owner = adapter;
		this.holder = holder ;
		this.result = result ;
		this.toggleMode = toggleMode ;
		this.position = position ;
	}

	@Override
	public void onToggle(boolean status) {
		if (!status) {// 关闭
				owner.showConfirmDialog("提示", "是否确定关闭此广告，关闭后，广告停止下发！", new CloseConfirmListener(
						this, status), holder, status);
		} else {
			owner.showConfirmDialog("提示", "是否确定开启此广告，开启后，广告开始下发！", new OpenConfirmListener(this,
					status), holder, status);
		}
	
	}

}
