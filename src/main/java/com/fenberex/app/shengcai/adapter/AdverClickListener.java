/*
 * Handles clicks on the buttons of one advertisement row, working directly on the shared state of
 * its AdverListAdapter. The voice-state button first removes any row the adapter previously
 * inserted (tracked by lastChangedIndex). It then inserts a clone(4) copy of this row's item just
 * below the clicked row, unless the removed row came from this same item, so a second click only
 * collapses it. The play button toggles the adapter's player. The up and down layouts collapse the
 * inserted row into adapter.selectedResult, and the order-data image opens OrderDetailDataActivity
 * for the row's item.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.adverBean.AdverLanguageResult;
import com.fenberex.app.shengcai.ui.advertise.OrderDetailDataActivity;

class AdverClickListener implements View.OnClickListener {

    final AdverListAdapter adapter;
    AdverLanguageResult audio;

    GuanmingHolder holder;

    public AdverClickListener(AdverListAdapter adapter, GuanmingHolder holder, AdverLanguageResult audio) {
        this.adapter = adapter;
        this.audio = audio;
        this.holder = holder;
    }

    /**
     * 处理广告条目中各按钮的点击
     */

    @Override
    public void onClick(View button) {
        switch (button.getId()) {
            case R.id.guanming_state_yuyin:
                // Position of the previously inserted row, kept so it can be compared with the
                // clicked position after the removal below.
                int selectedIndex = adapter.lastChangedIndex;
                AdverLanguageResult selectedResult = null;
                int newSelectedIndex = holder.getAdapterPosition();
                if (adapter.lastChangedIndex != -1) {
                    selectedResult = adapter.removeItem(adapter.lastChangedIndex);
                }
                /*如果两个广告都没有被点击*/
                if (selectedResult == null) {
                    adapter.addItem(audio.clone(4), newSelectedIndex + 1);
                } else {/*如果有一个语音已经被点击了*/
                    // Equal ids mean the removed copy belonged to this row, so nothing is re-added
                    // and the click acts as a collapse.
                    if (selectedResult.getId() != audio.getId()) {
                        // The insert target is newSelectedIndex + 1 when the removed row sat at or
                        // after the clicked row (inserted at 5, clicked 3: insert at 4). When it
                        // sat before, the clicked row shifts up by one and newSelectedIndex
                        // already points just below it (inserted at 2, clicked 4: the row moves to
                        // 3, insert at 4).
                        if (selectedIndex >= newSelectedIndex) {
                            newSelectedIndex = newSelectedIndex + 1;
                        }
                        adapter.addItem(audio.clone(4), newSelectedIndex);
                    }
                }
                break;

            case R.id.guanming_item_start_btn:/*开始播放语音文件中的信息--（在我的广告页面）*/
                adapter.applyStateView(holder.countTimeText, holder.startButton, 1);
                // A click while the adapter's player is playing stops it and restores the play
                // icon; otherwise the item's url is played, or a toast is shown when there is no
                // url.
                if (adapter.player != null && adapter.player.isPlaying()) {
                    holder.startButton.setImageDrawable(adapter.context.getResources().getDrawable(
                            R.mipmap.pic_play_record));
                    holder.countTimeText.setVisibility(View.INVISIBLE);
                    adapter.player.stop();
                } else {/*传递广告文件的url路径*/
                    Log.i("tag", "getUrl" + audio.getUrl());
                    if (audio.getUrl() != null)
                        adapter.playVoice(audio.getUrl(), 1);
                    else {
                        Toast.makeText(button.getContext(), "语音文件不存在", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case R.id.guanming_layout_up:
                if (adapter.lastChangedIndex != -1) {
                    adapter.selectedResult = adapter.removeItem(adapter.lastChangedIndex);
                }
                break;
            case R.id.guanming_layout_down:
                if (adapter.lastChangedIndex != -1) {
                    adapter.selectedResult = adapter.removeItem(adapter.lastChangedIndex);
                }
                break;
            case R.id.guanming_orderdata_image:
                Intent orderDataIntent = new Intent(adapter.context, OrderDetailDataActivity.class);
                // The id comes from the item at the holder's current adapter position and is
                // passed as a string extra; FLAG_ACTIVITY_NEW_TASK lets startActivity work when
                // adapter.context is not an Activity.
                orderDataIntent.putExtra("id", String.valueOf(adapter.items.get(holder.getAdapterPosition()).getId()));
                orderDataIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(orderDataIntent);
                break;
            default:
                break;
        }
    }
}
