/*
 * Receives the result of the Umeng update check started by UpdateCheckTask. Status 0 reads the
 * "updateCode" online config value and installs an UpdateDialogListener with it, so the dialog's
 * buttons decide whether to block or continue. Any other status goes straight to the splash
 * screen's next page.
 */
package com.fenberex.app.shengcai.ui;

import android.util.Log;

import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 * 友盟升级返回监听
 *
 */
class UpdateReturnListener implements UmengUpdateListener {
	
	final UpdateCheckTask updateTask;
	
	UpdateReturnListener(UpdateCheckTask updateTask){
		this.updateTask = updateTask;
	}
	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse response) {
		
		Log.i("TAG","updateStatus-->"+updateStatus);
		switch (updateStatus) {
		case 0:// has update
			
			OnlineConfigAgent config = OnlineConfigAgent.getInstance();
            // The code is read when the check returns, so the dialog listener acts on the config
            // value at that point rather than when the check started.
            String updateCode = config.getConfigParams(updateTask.activity, "updateCode");
			
			UmengUpdateAgent.setDialogListener(new UpdateDialogListener(this,updateCode));
			
			break;
		
		default:
			updateTask.activity.openNextPage();
			break;
		}
	}

}
