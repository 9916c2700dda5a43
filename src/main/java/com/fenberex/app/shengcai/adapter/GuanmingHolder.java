/*
 * Holds the views of a type 0 row, found once by id, so bindGuanming can set its texts and give
 * one click listener to the start, order, voice-state, up and down views.
 */
package com.fenberex.app.shengcai.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;

public class GuanmingHolder extends RecyclerView.ViewHolder {
	/**
	 * The fields are package-level, so AdverListAdapter and its listeners read them directly.
	 */
	LinearLayout downLayout, upLayout, voiceStateLayout;
	ImageView startButton, orderImage;
	TextView titleText, contentText, stateWord, countTimeText, numberText,
			createTimeText;

	public GuanmingHolder(View v) {
		super(v);
		downLayout = (LinearLayout) v.findViewById(R.id.guanming_layout_down);
		upLayout = (LinearLayout) v.findViewById(R.id.guanming_layout_up);

		startButton = (ImageView) v.findViewById(R.id.guanming_item_start_btn);
		titleText = (TextView) v.findViewById(R.id.item_guanming_title);
		contentText = (TextView) v.findViewById(R.id.guanming_item_content_txt);
		orderImage = (ImageView) v.findViewById(R.id.guanming_orderdata_image);
		voiceStateLayout = (LinearLayout) v
				.findViewById(R.id.guanming_state_yuyin);
		stateWord = (TextView) v.findViewById(R.id.guanming_state_word);
		countTimeText = (TextView) v.findViewById(R.id.guanming_item_countTime);
		numberText = (TextView) v.findViewById(R.id.item_guanming_numNo);
		createTimeText = (TextView) v
				.findViewById(R.id.item_guanming_createtime);
	}
}
