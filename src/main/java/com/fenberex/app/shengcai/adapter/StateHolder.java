/*
 * Holds the switch and status text of a type 4 row; bindState and toggleState always change the
 * two together.
 */
package com.fenberex.app.shengcai.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.welberix.widget.ToggleButton;
import com.fenberex.app.shengcai.R;

public class StateHolder extends RecyclerView.ViewHolder {
	ToggleButton toggleButton;
	TextView stateText;
	public StateHolder(View v){
		super(v);
		toggleButton = (ToggleButton) v.findViewById(R.id.toggleButton);
		stateText = (TextView) v.findViewById(R.id.advermateria_item_state_word);
	}
}
