/*
 * Serves an advert row's record, play and complete buttons, telling them apart by view id. The
 * record button starts or stops a recording, and the file path lives in the button tags:
 * recordButton's tag is set only while recording, and on stop the path moves to playButton and
 * completeButton. Play starts or stops playback of completeButton's path through owner.player, and
 * complete uploads that path through owner.uploadRecord. handleMessage does nothing and returns
 * false.
 */
package com.fenberex.app.shengcai.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.adverBean.AdverLanguageResult;
import com.fenberex.app.shengcai.util.file.FileManager;

import java.io.File;

class RecordButtonListener implements Handler.Callback, View.OnClickListener {
    private AdverLanguageResult result;
    private AdverDiyViewHolder holder;
    /**
     * radioSum keeps its value between clicks; while lastChangedIndex is -1 it is not refreshed
     * and stays at 0 until set.
     */
    private int radioSum;
    final AdverListAdapter owner;
 
    public RecordButtonListener(AdverListAdapter owner,AdverDiyViewHolder holder,
            AdverLanguageResult result) {
        this.owner = owner;
        this.holder = holder;
        this.result = result;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == holder.recordButton.getId()) {
            // 录音按钮点击事件
            if (owner.lastChangedIndex != -1) {
                int pos = owner.lastChangedIndex - 1;
                radioSum = owner.items.get(pos).getRadioSum();
            }

            // Six is the limit: a sum of 6 or more refuses a new recording, while 5 allows it.
            if (radioSum >= 6) {
                Toast.makeText(owner.context, "共可以投6个哦", Toast.LENGTH_SHORT).show();
                return;
            }

            holder.diyLayout.setVisibility(View.VISIBLE);

            // 录音按钮点击事件，如果tag为空就开始录音，把录音按钮换成暂停按钮上
            // 录音的路径存于按钮的tag,需要初始化本地路径
            if (holder.recordButton.getTag() == null) {
                // The file goes in the directory given by FileManager.initFenberexFilePath with a
                // random name built from "recod" and ".amr"; storing it in the tag marks the row
                // as recording.
                String path = new File(FileManager.initFenberexFilePath(), FileManager
                        .getRandom("recod", ".amr")).getAbsolutePath();
                holder.recordButton.setImageResource(R.mipmap.pause);
                holder.recordButton.setTag(path);
                owner.startRecording(path);
                holder.seekBar.setMax(8000);
                Message.obtain(owner.handler, 101, holder).sendToTarget();
            } else {
                // 暂停录制，需要重新播放试听需求
                owner.stopRecording();
                // 如果播放按钮的tag不为空的话，需要删除啊
                String oldTag = (String) holder.playButton.getTag();
                // The previous take is deleted before its path is replaced; the play tag is
                // overwritten at the next step whether or not the delete worked.
                if (oldTag != null) {
                    File file = new File(oldTag);
                    if (file.exists()) {
                        if (file.delete()) {
                            holder.playButton.setTag(null);
                        }
                    }
                }
                holder.recordButton.setImageResource(R.mipmap.record);
                String recordPath = (String) holder.recordButton.getTag();
                holder.playButton.setTag(recordPath);// 更新播放地址
                holder.completeButton.setTag(recordPath);// 更新试听和完成的地址
                holder.recordButton.setTag(null);
            }

        } else if (v.getId() == holder.playButton.getId()) { // 播放
            // applyStateWithBar runs before the checks, so it takes effect even when the click
            // then ends with a toast.
            owner.applyStateWithBar(holder.showTime, holder.playButton, holder.seekBar, 2);
            String path = (String) holder.completeButton.getTag();
            // Playback is refused while recordButton's tag is still set; an empty path and a
            // missing file each get their own toast.
            if (holder.recordButton.getTag() != null) {
                Toast.makeText(owner.context, "正在录音，请勿操作", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(path)) {
                Toast.makeText(owner.context, "录音内容不能为空哦", Toast.LENGTH_SHORT).show();
            } else if (path != null && new File(path).exists()) {
                owner.changePlayIcon(holder.playButton, holder.recordButton);
                // A click during playback stops the player, restores the play icon, re-enables the
                // record button and removes pending message 100; otherwise the record button is
                // disabled while playing.
                if (owner.player != null && owner.player.isPlaying()) {
                    owner.player.stop();
                    holder.playButton.setImageDrawable(owner.context.getResources().getDrawable(
                            R.mipmap.pic_play_record));
                    holder.recordButton.setClickable(true);
                    owner.handler.removeMessages(100);
                } else {
                    holder.playButton.setImageDrawable(owner.context.getResources().getDrawable(
                            R.mipmap.pic_play_stop));
                    holder.recordButton.setClickable(false);
                    // 使用mediaPlay播放录音
                    owner.playFile(new File(path), 2);
                }
            } else {
                Toast.makeText(owner.context, "文件丢失", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == holder.completeButton.getId()) { // 上传录音
            // This path is set only when a recording is stopped, so no upload happens before a
            // first take is finished.
            String recordPath = (String) holder.completeButton.getTag();// 更新试听和完成的地址
                if (TextUtils.isEmpty(recordPath)) {
                    Toast.makeText(owner.context, "录音内容不能为空哦", Toast.LENGTH_SHORT).show();
                    return;
                }

            owner.uploadRecord(holder, result, recordPath);// 上传录音
        }

    }

}
