package com.fenberex.app.shengcai.adapter;

import android.widget.Toast;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.File;

/**
 * Downloads a voice file and plays it, resetting the row's views by resetType when it ends; the URL
 * is held in owner.pendingUrls for the duration.
 */
class DownloadCallback extends AjaxCallBack<File> {
    final AdverListAdapter owner;
    final String url;
    final int resetType;

    DownloadCallback(AdverListAdapter owner, String url, int resetType) {
        this.owner = owner;
        this.url = url;
        this.resetType = resetType;
    }

    @Override
    public void onStart() {
        owner.pendingUrls.add(url);
    }

    @Override
    public void onSuccess(File t) {
        owner.pendingUrls.remove(url);
        // Plays straight away on success, using the resetType captured when the download began.
        owner.playFile(t, resetType);
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        owner.pendingUrls.remove(url);
        Toast.makeText(owner.context, "当前网络异常", Toast.LENGTH_SHORT).show();
    }
}
