/*
 * Keeps at most two digits after the first dot in the recharge amount, e.g. 12.345 is cut to 12.34
 * and the cursor moved to its end.
 */
package com.fenberex.app.shengcai.ui.wallet;

import android.text.Editable;
import android.text.TextWatcher;

class RechargeAmountWatcher implements TextWatcher {
	final RechargeActivity activity;

	RechargeAmountWatcher(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String temp = s.toString();    
        int posDot = temp.indexOf(".");   
        if (posDot < 0) return;   
        if (posDot + 3 < temp.length())   
        {   
             temp = temp.substring(0, posDot + 3);   
             // setText calls this watcher again, but the cut text ends exactly two digits past the
             // dot, so that call changes nothing.
             activity.amountEdit.setText(temp);   
             activity.amountEdit.setSelection(temp.length());   
        }   
	}
}
