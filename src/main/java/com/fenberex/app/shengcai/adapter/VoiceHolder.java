/*
 * Holds the inner ListView that bindVoice fills with a RecordAdapter, and the layout around it,
 * for type 2 rows.
 */
package com.fenberex.app.shengcai.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.fenberex.app.shengcai.R;

public class VoiceHolder extends RecyclerView.ViewHolder {
	ListView voiceList;
	RelativeLayout voiceLayout;
	public VoiceHolder(View v) {
		super(v);
		voiceList = (ListView) v.findViewById(R.id.recyclerListView);
		voiceLayout = (RelativeLayout) v.findViewById(R.id.adver_voice_layout);
	}
}
