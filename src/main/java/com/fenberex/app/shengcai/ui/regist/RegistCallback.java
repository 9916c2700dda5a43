package com.fenberex.app.shengcai.ui.regist;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fenberex.app.shengcai.ui.login.UserLoginInfo;
import com.fenberex.app.shengcai.ui.login.UserLoginParser;
import com.fenberex.app.shengcai.ui.shop.ShopAdressActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.HttpResultUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class RegistCallback extends AsyncHttpResponseHandler {
    final RegistActivity activity;
    RegistCallback(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int arg0, String arg1) {
        super.onSuccess(arg0, arg1);
        //判断注册信息
        if (HttpResultUtil.getIntErroCode(arg1) == 0) {
            // 注册成功
            //清空某些信息
            activity.clearUserInfo();
            //解析登录信息等
            UserLoginInfo userLoginInfo = UserLoginParser.parseUserLoginInfo(arg1);
            //保存用户信息
            if (activity.userInfoPrefs == null)
                activity.userInfoPrefs = activity.getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = activity.userInfoPrefs.edit();
            //储存用户名
            editor.putString("name", activity.phone);
            //储存用户密码
            editor.putString("password", activity.password);
            editor.putString("userID", userLoginInfo.getUserID());
            editor.putString("accountID", userLoginInfo.getAccountID());
            editor.putString("recommendCode", userLoginInfo.getRecommendCode());

            editor.commit();
            activity.showToast("注册成功");

            activity.intent = new Intent(activity, ShopAdressActivity.class);
            activity.startActivity(activity.intent);
            ActivityUtils.getScreenManager().popActivity(activity);
        } else {
            //注册失败
            activity.showToast("用户已存在");
        }
    }
}
