/*
 * Holds the views of a type 1 row, found once by id. bindWeibiao fills in the title, time,
 * content, radio count and state text, and gives the three choose layouts, the up and down layouts
 * and the order image to one AdverTabClickListener.
 */
package com.fenberex.app.shengcai.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;

public class WeibiaoHolder extends RecyclerView.ViewHolder {
	ImageView orderImage;
	/**
	 * The fields are package-level, so the adapter and its listener read them directly.
	 */
	TextView contentText, titleText, yuNumText, timeText, voiceStateText;
	LinearLayout upLayout, downLayout, diyChooseLayout, hadChooseLayout,
			stateChooseLayout;

	public WeibiaoHolder(View v) {
		super(v);
		orderImage = (ImageView) v.findViewById(R.id.weibiao_orderdata_image);
		contentText = (TextView) v.findViewById(R.id.weibiao_item_txt_content);
		hadChooseLayout = (LinearLayout) v
				.findViewById(R.id.weibiao_item_had_ischoose);
		diyChooseLayout = (LinearLayout) v
				.findViewById(R.id.weibiao_item_diy_ischoose);
		stateChooseLayout = (LinearLayout) v
				.findViewById(R.id.weibiao_item_state_ischoose);
		downLayout = (LinearLayout) v.findViewById(R.id.weibiao_layout_down);
		upLayout = (LinearLayout) v.findViewById(R.id.weibiao_layout_up);

		titleText = (TextView) v.findViewById(R.id.item_weibiao_title);
		yuNumText = (TextView) v.findViewById(R.id.weibiao_yuNum_txt);
		timeText = (TextView) v.findViewById(R.id.item_weibiao_time);
		voiceStateText = (TextView) v.findViewById(R.id.weibiao_yuyinstate_txt);
	}
}
