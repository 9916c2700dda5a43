/*
 * Tracks one image re-upload for UnPassShopActivity, with fileKey "file_1" to "file_5" naming the
 * slot. onStart shows the slot's progress bar and clears its finished flag. onSuccess writes the
 * returned URL into the slot's URL field. onFailure shows a toast and logs, and onFinish hides the
 * bar and sets the flag. Unlike the create-shop handler, it leaves the preview image as it is on
 * failure.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.uploadimage.UploadImageBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;

class UnPassImageUploadHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    /**
     * Its per-slot flag and URL fields are written directly by these callbacks.
     */
    final UnPassShopActivity activity;
    final ProgressBar progressBar;
    /**
     * Must exactly match "file_1" to "file_5". Any other key only drives the progress bar and the
     * log.
     */
    final String fileKey;

    UnPassImageUploadHandler(UnPassShopActivity activity, ProgressBar progressBar, String fileKey) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.fileKey = fileKey;
    }

    // Request started
    @Override
    public void onStart() {
        super.onStart();
        progressBar.setVisibility(View.VISIBLE);
        // A false flag marks the slot as busy until onFinish runs.
        if (fileKey.equals("file_1")) {
            activity.certiUploadFinished = false;
        } else if (fileKey.equals("file_2")) {
            activity.doorPhotoUploadFinished = false;
        } else if (fileKey.equals("file_3")) {
            activity.idFrontUploadFinished = false;
        } else if (fileKey.equals("file_4")) {
            activity.idVersoUploadFinished = false;
        } else if (fileKey.equals("file_5")) {
            activity.idHoldUploadFinished = false;
        }
    }

    @Override
    public void onSuccess(String content) {
        super.onSuccess(content);
        Log.i("TAG", "上传图片" + fileKey);
        // A response with an error code carries no RESULT: it fails like a lost request.
        if (HttpResultUtil.getIntErroCode(content) != 0) {
            onFailure(null, content);
            return;
        }
        // Parsed only once the code is 0, because the URL comes from the RESULT object.
        UploadImageBean bean = JSONObject.parseObject(content, UploadImageBean.class);
        String url = bean.getRESULT().getUrl();
        Log.i("TAG", "url-->" + url);
        // Overwrites the URL that UnPassShopInfoHandler loaded for this slot when the screen was
        // filled.
        if (fileKey.equals("file_1")) {
            activity.certiUrl = url;
        } else if (fileKey.equals("file_2")) {
            activity.doorPhotoUrl = url;
        } else if (fileKey.equals("file_3")) {
            activity.idFrontUrl = url;
        } else if (fileKey.equals("file_4")) {
            activity.idVersoUrl = url;
        } else if (fileKey.equals("file_5")) {
            activity.idHoldUrl = url;
        }

    }

    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
        // Only a toast appears. The slot's URL field keeps its earlier value, such as the one
        // loaded from the server.
        if (fileKey.equals("file_1")) {
            activity.showToast("营业执照上传失败，请重试~");
        } else if (fileKey.equals("file_2")) {
            activity.showToast("门头照上传失败，请重试~");
        } else if (fileKey.equals("file_3")) {
            activity.showToast("身份证正面上传失败，请重试~");
        } else if (fileKey.equals("file_4")) {
            activity.showToast("身份证反面上传，请重试~");
        } else if (fileKey.equals("file_5")) {
            activity.showToast("手持身份证头部照上传失败，请重试~");
        }
        Log.i("TAG", fileKey + "上传图片失败");
    }

    // Request finished
    @Override
    public void onFinish() {
        super.onFinish();
        progressBar.setVisibility(View.GONE);
        // Set after success and after failure alike, so a true flag means the request has ended,
        // not that the URL changed.
        if (fileKey.equals("file_1")) {
            activity.certiUploadFinished = true;
        } else if (fileKey.equals("file_2")) {
            activity.doorPhotoUploadFinished = true;
        } else if (fileKey.equals("file_3")) {
            activity.idFrontUploadFinished = true;
        } else if (fileKey.equals("file_4")) {
            activity.idVersoUploadFinished = true;
        } else if (fileKey.equals("file_5")) {
            activity.idHoldUploadFinished = true;
        }
    }

}
