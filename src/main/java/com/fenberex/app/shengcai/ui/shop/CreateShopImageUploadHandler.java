/*
 * Tracks one image upload for CreateShopActivity. fileKey "file_1" to "file_5" names the slot,
 * which the failure toasts show as business licence, door photo, ID front, ID back and hand-held
 * ID photo. onStart shows the slot's progress bar and clears its finished flag. onSuccess stores
 * the returned URL in the slot's URL field. onFailure shows a toast and restores the placeholder
 * image, and onFinish hides the bar and sets the flag again. While a request runs, its slot's flag
 * on the activity reads false.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.uploadimage.UploadImageBean;
import com.fenberex.app.shengcai.util.ErrorCodeUtil;

class CreateShopImageUploadHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    /**
     * Its flag, URL, image and toast members are written directly by this handler's callbacks.
     */
    final CreateShopActivity activity;
    /**
     * Belongs to this slot only; it is shown in onStart and hidden in onFinish.
     */
    final ProgressBar progressBar;
    /**
     * Matched exactly and case-sensitively against "file_1" to "file_5". Any other key still
     * drives the progress bar and the log, but touches no flag, URL, placeholder or toast.
     */
    final String fileKey;

    CreateShopImageUploadHandler(CreateShopActivity activity, ProgressBar progressBar, String fileKey) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.fileKey = fileKey;
    }

    // Request started
    @Override
    public void onStart() {
        super.onStart();
        progressBar.setVisibility(View.VISIBLE);
        // Marks the slot as busy until onFinish() runs. Unknown keys change no flag.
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
        // ErrorCodeUtil gives the code as a string, so success means the text "0".
        String errorCode = ErrorCodeUtil.getErrorCode(content);
        if (errorCode.equals("0")) {
            Log.i("TAG", "上传图片" + fileKey);
            Log.i("TAG", "上传图片--->"+content);
            // The response is parsed into UploadImageBean only after the code check, because the
            // URL is read from its RESULT object.
            UploadImageBean bean = JSONObject.parseObject(content, UploadImageBean.class);
            String url = bean.getRESULT().getUrl();
            Log.i("TAG", "url-->" + url);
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
        } else {
            // An error code from the server is handled like a lost request: onFailure runs with a
            // null Throwable, which gives the same toast and placeholder reset.
            onFailure(null, content);
        }


    }

    /**
     * On a failure, or an error code from the server, the slot's preview is reset to its placeholder,
     * so the picture shown does not suggest a completed upload.
     */
    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
        if (fileKey.equals("file_1")) {
            activity.showToast("营业执照上传失败，请重试~");
            activity.certiImage.setImageResource(R.mipmap.pic_create_shop_licence);
        } else if (fileKey.equals("file_2")) {
            activity.showToast("门头照上传失败，请重试~");
            activity.doorPhotoImage.setImageResource(R.mipmap.pic_create_shop_door);
        } else if (fileKey.equals("file_3")) {
            activity.showToast("身份证正面上传失败，请重试~");
            activity.idFrontImage.setImageResource(R.mipmap.pic_create_shop_id_positive);
        } else if (fileKey.equals("file_4")) {
            activity.showToast("身份证反面上传，请重试~");
            activity.idVersoImage.setImageResource(R.mipmap.pic_create_shop_id_negative);
        } else if (fileKey.equals("file_5")) {
            activity.showToast("手持身份证头部照上传失败，请重试~");
            activity.idHoldImage.setImageResource(R.mipmap.pic_create_shop_shouchi_id);
        }
        Log.i("TAG", fileKey + "上传图片失败");
    }

    // Request finished
    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after success and after failure alike. The flag therefore becomes true again even
        // when no URL was stored, so a true flag alone means the request ended, not that it
        // succeeded.
        progressBar.setVisibility(View.GONE);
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
