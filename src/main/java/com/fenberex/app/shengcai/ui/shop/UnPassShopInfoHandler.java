/*
 * Fills UnPassShopActivity with shop data previously submitted to the server. On error code 0, it
 * parses UnPassShopBean. The shop fields and the licence and door photo URLs come from the first
 * entry of the shops list, while the ID number and the three ID photo URLs come from the result
 * itself. It then sets the text fields, a numbered reason list and the five images. The loading
 * view is shown from onStart until onFinish.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.unpassshop.UnPassShopBean;
import com.fenberex.app.shengcai.bean.unpassshop.UnPassShopData;
import com.fenberex.app.shengcai.bean.unpassshop.UnPassShopInfo;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

class UnPassShopInfoHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    final UnPassShopActivity activity;

    UnPassShopInfoHandler(UnPassShopActivity activity) {
        this.activity = activity;
    }

    // Request started
    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }

    @Override
    public void onSuccess(String content) {
        super.onSuccess(content);
        // A nonzero code fills nothing and shows no message; onFinish still hides the loading
        // view.
        if (HttpResultUtil.getIntErroCode(content) == 0) {
            UnPassShopBean bean = JSONObject.parseObject(content, UnPassShopBean.class);
            UnPassShopInfo info = bean.getRESULT();
            List<UnPassShopData> listData = info.getShops();

            // These are the fields UnPassImageUploadHandler overwrites, so any slot the user does
            // not re-upload keeps the URL loaded here.
            activity.certiUrl = listData.get(0).getCertiURL();
            activity.doorPhotoUrl = listData.get(0).getDoorPhotoURL();
            activity.idFrontUrl = info.getIdFrontURL();
            activity.idVersoUrl = info.getIdVersoURL();
            activity.idHoldUrl = info.getIdHoldURL();

            activity.shopNameEdit.setText(listData.get(0).getShopName());
            activity.summaryEdit.setText(listData.get(0).getSummary());
            activity.addressEdit.setText(listData.get(0).getAddress());
            activity.telephoneEdit.setText(listData.get(0).getTelephone());
            activity.registIdEdit.setText(listData.get(0).getRegistID());
            activity.idNumberEdit.setText(info.getIdNumber());

            // Rejection reasons are '#'-separated; show them as a numbered list
            String[] arry = listData.get(0).getReason().split("#");
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < arry.length; i++) {
                // For example, "a#b" gives "1.a\n2.b\n". An empty reason gives the single line
                // "1.\n", because split returns one empty element.
                stringBuilder.append((i + 1) + "." + arry[i] + "\n");
            }

            activity.reasonText.setText(stringBuilder.toString());

            // Each image loads from its stored URL using the activity's shared display options.
            ImageLoader.getInstance().displayImage(activity.certiUrl, activity.certiImage, activity.imageOptions);
            ImageLoader.getInstance().displayImage(activity.doorPhotoUrl, activity.doorPhotoImage, activity.imageOptions);
            ImageLoader.getInstance().displayImage(activity.idFrontUrl, activity.idFrontImage, activity.imageOptions);
            ImageLoader.getInstance().displayImage(activity.idVersoUrl, activity.idVersoImage, activity.imageOptions);
            ImageLoader.getInstance().displayImage(activity.idHoldUrl, activity.idHoldImage, activity.imageOptions);


        }

    }

    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
        // A transport failure leaves the form fields as they are and only logs the response body.
        Log.i("TAG", "未通过店铺审核的信息-->"+content);

    }

    // Request finished
    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideLoading();
    }

}
