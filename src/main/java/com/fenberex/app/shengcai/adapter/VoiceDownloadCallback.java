/*
 * Downloads one group's voice clip into the cache and passes the file to playFile with the holder
 * captured at request time. The URL stays in downloadingUrls from start until success or failure,
 * which lets downloadVoice skip repeated requests. A failure shows a network-error toast and plays
 * nothing.
 */
package com.fenberex.app.shengcai.adapter;

import android.widget.Toast;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.File;

class VoiceDownloadCallback extends AjaxCallBack<File> {
    final AdverDataAdapter owner;
    final String url;
    final GroupViewHolder holder;

    VoiceDownloadCallback(AdverDataAdapter owner, String url, GroupViewHolder holder) {
        this.owner = owner;
        this.url = url;
        this.holder = holder;
    }

    @Override
    public void onStart() {
        owner.downloadingUrls.add(url);
    }

    @Override
    public void onSuccess(File t) {
        owner.downloadingUrls.remove(url);
        owner.playFile(t, holder);
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        owner.downloadingUrls.remove(url);
        Toast.makeText(owner.context, "当前网络异常", Toast.LENGTH_SHORT).show();
    }
}
