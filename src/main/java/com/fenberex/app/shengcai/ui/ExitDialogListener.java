/*
 * Handles the button of the dialog that says the current version can no longer be used. It closes
 * every activity but the top one, then ends the process.
 */
package com.fenberex.app.shengcai.ui;

import android.content.DialogInterface;

import com.fenberex.app.shengcai.util.ActivityUtils;

class ExitDialogListener implements DialogInterface.OnClickListener {
	
	final UpdateDialogListener buttonListener;
	
	ExitDialogListener(UpdateDialogListener buttonListener){
		this.buttonListener = buttonListener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// 当前版本不能使用
		ActivityUtils.getScreenManager().popAllActivitiesExceptTop();
        // System.exit(0) ends the whole process after the other activities have been popped, so
        // the app cannot continue with the current version.
        System.exit(0);
        
	}

}
