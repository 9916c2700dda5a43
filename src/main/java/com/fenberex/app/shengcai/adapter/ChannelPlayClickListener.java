/*
 * Toggles voice playback for one channel row through the adapter's shared player. A tap while
 * something plays stops it and restores this row's play icon; otherwise the row's URL is played.
 */
package com.fenberex.app.shengcai.adapter;

import android.view.View;
import android.widget.Toast;

import com.fenberex.app.shengcai.R;

class ChannelPlayClickListener implements View.OnClickListener {
	final ChannelProgramAdapter adapter;
	final ChannelViewHolder     holder;
	final String                url;

	ChannelPlayClickListener(ChannelProgramAdapter channelprogramadapter, ChannelViewHolder channelviewholder, String url) {
		adapter = channelprogramadapter;
		holder = channelviewholder;
		this.url = url;
	}

	@Override
	public void onClick(View view) {
		adapter.player.resetViews(holder.playTimeText, holder.playImage);
		// The player is shared by all rows, so isPlay is true while any row plays, and a tap on
		// another row then only stops playback.
		if (adapter.player.isPlay()) {
			holder.playImage.setImageDrawable(adapter.context.getResources().getDrawable(R.mipmap.pic_play_record));
			holder.playTimeText.setVisibility(View.GONE);
			adapter.player.stop();
			return;
		}
		if (url == null) {
			Toast.makeText(view.getContext(), "语音文件不存在", Toast.LENGTH_SHORT).show();
		}
		adapter.player.play(url);
	}
}
