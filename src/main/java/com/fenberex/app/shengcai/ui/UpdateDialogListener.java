package com.fenberex.app.shengcai.ui;

import com.umeng.update.UmengDialogButtonListener;

/**
 * Handles the Umeng update dialog's buttons using the update code read from online config. On
 * status 6, a code of "1" shows a dialog saying this version can no longer be used; its button
 * exits the app through ExitDialogListener. A code of "2" opens the splash screen's next page. Any
 * other code or status does nothing.
 */
class UpdateDialogListener implements UmengDialogButtonListener{
	
	final UpdateReturnListener updateListener;
	final String updateCode;
	
	UpdateDialogListener(UpdateReturnListener updateListener,String updateCode){
		this.updateListener = updateListener;
		this.updateCode = updateCode;
	}

	/**
	 * 引导页的升级对话框：没有升级检查的结果，不处理按钮
	 */
	UpdateDialogListener(GuideActivity activity) {
		// With an empty update code, case 6 matches neither "1" nor "2", so the null listener is
		// never dereferenced.
		this(null, "");
	}
	@Override
	public void onClick(int status) {
		
		switch (status) {
		case 6:
			if (updateCode.equals("1")) {
				updateListener.updateTask.activity.showDialog("提示", "由于版本更新，当前版本不能使用", new ExitDialogListener(this));
			} else if (updateCode.equals("2")) {
				updateListener.updateTask.activity.openNextPage();
			}
			break;

		default: break;
		}
	}
}
