/*
 * Looks up the seek bar, play, record and complete buttons, time label and layout of a DIY
 * recording row once per item view, and reset() puts them back to a starting state when the holder
 * is reused.
 */
package com.fenberex.app.shengcai.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;

public class AdverDiyViewHolder extends RecyclerView.ViewHolder {

	SeekBar seekBar;
	ImageView playButton;
	ImageView recordButton;
	TextView completeButton;
	TextView showTime;

	LinearLayout diyLayout;

	public AdverDiyViewHolder(View itemView) {
		super(itemView);
		seekBar = (SeekBar) itemView.findViewById(R.id.view_diy_seekBar);
		playButton = (ImageView) itemView.findViewById(R.id.play_button);
		recordButton = (ImageView) itemView.findViewById(R.id.record_button);
		completeButton = (TextView) itemView.findViewById(R.id.complete_button);
		
		showTime = (TextView) itemView.findViewById(R.id.show_time);
		diyLayout = (LinearLayout) itemView
				.findViewById(R.id.adver_diy_layout);
	}
	
	public void reset(){
		// Progress goes back to 0 of a fixed max of 8000, and the three button tags are cleared so
		// state from an earlier binding isn't carried into the new one.
		seekBar.setMax(8000);
		seekBar.setProgress(0);
		playButton.setTag(null);
		recordButton.setTag(null);
		completeButton.setTag(null);
		recordButton.setImageResource(R.mipmap.record);
	}

}
