/*
 * Tracks the upload of a recorded clip for one row. While the request runs it shows a loading
 * dialog and disables the complete button, and it re-enables the button at the end. On error code
 * 0 it deletes the local recording, resets the row's time label and button tag, and updates the
 * item list.
 */
package com.fenberex.app.shengcai.adapter;

import android.util.Log;
import android.widget.Toast;

import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.bean.adverBean.AdverLanguageResult;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.File;

class UploadCallback extends AsyncHttpResponseHandler {
    final AdverListAdapter owner;
    final AdverDiyViewHolder holder;
    final String path;

    UploadCallback(AdverListAdapter owner, AdverDiyViewHolder holder, String path) {
        this.owner = owner;
        this.holder = holder;
        this.path = path;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((DCBaseActivity)owner.context).showLoadingDialog();
        holder.completeButton.setClickable(false);
    }

    @Override
    public void onSuccess(String content) {
        super.onSuccess(content);
        Log.i("TAG", "uploadRecord" + content);
        if (HttpResultUtil.getIntErroCode(content) == 0) {
            Toast.makeText(owner.context, "广告添加成功，广告审核中", Toast.LENGTH_SHORT).show();
            holder.showTime.setText("8秒");
            File recordFile = new File(path);
            recordFile.delete();
            holder.completeButton.setTag(null);
            // A value of -1 means no changed row. Otherwise the item one place earlier gets its
            // radio count raised. For example, lastChangedIndex 3 increments items.get(2) and
            // refreshes position 2, then removeItem(3) supplies the new selectedResult.
            if (owner.lastChangedIndex != -1) {
                int lastItemPosition = owner.lastChangedIndex - 1;
                AdverLanguageResult languageResult = owner.items.get(lastItemPosition);
                languageResult.setRadioSum(languageResult.getRadioSum() + 1);
                owner.notifyItemChanged(lastItemPosition);
                owner.selectedResult = owner.removeItem(owner.lastChangedIndex);
            }
        } else {
            Toast.makeText(owner.context, "服务器异常", Toast.LENGTH_SHORT).show();
        }
        ((DCBaseActivity)owner.context).dismissLoadingDialog();
    }

    @Override
    public void onFailure(Throwable t, String strMsg) {
        super.onFailure(t, strMsg);
        ((DCBaseActivity)owner.context).dismissLoadingDialog();
        Toast.makeText(owner.context, "当前网络异常", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        holder.completeButton.setClickable(true);
    }
}
