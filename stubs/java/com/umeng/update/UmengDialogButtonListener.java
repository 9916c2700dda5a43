/* Stand-in for Umeng's update dialog button callback (see UmengUpdateAgent). */
package com.umeng.update;

public interface UmengDialogButtonListener {
	void onClick(int status);
}
