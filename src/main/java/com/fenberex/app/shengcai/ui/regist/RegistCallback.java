/*
 * Handles the registration reply for two screens, and the constructor used decides which one. One
 * constructor fills activity, the other fills firstStep, so exactly one of them is non-null. For
 * FirstStepActivity, requestCode separates a code-send reply (2) from a registration reply. On
 * success, each path clears the stored user info and saves the parsed login data through saveUser.
 */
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
import com.welberix.app.dc.util.ActivityLauncher;

class RegistCallback extends AsyncHttpResponseHandler {
    final RegistActivity activity;
    /** 旧版注册页面及请求类型: 2 获取验证码, 3 提交注册 */
    final FirstStepActivity firstStep;
    /**
     * Only onFirstStepSuccess reads this.
     */
    final int requestCode;
    /**
     * Sets requestCode to 3, which the RegistActivity path never reads.
     */
    RegistCallback(RegistActivity activity) {
        this.activity = activity;
        this.firstStep = null;
        this.requestCode = 3;
    }

    /**
     * activity stays null here, so every branch of this mode must use firstStep only.
     */
    RegistCallback(FirstStepActivity firstStep, int requestCode) {
        this.activity = null;
        this.firstStep = firstStep;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // The early return keeps the firstStep mode away from the code below, which dereferences
        // activity.
        if (firstStep != null) {
            onFirstStepSuccess(content);
            return;
        }
        //判断注册信息
        int errorCode = HttpResultUtil.getIntErroCode(content);
        // An error code of 0 means success. Any other value is turned into a message by
        // HttpResultUtil.getError.
        if (errorCode == 0) {
            // 注册成功
            //清空某些信息
            activity.clearUserInfo();
            //保存用户信息
            if (activity.userInfoPrefs == null)
                activity.userInfoPrefs = activity.getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE);

            // Runs after clearUserInfo, so only the keys written by saveUser stay in the store.
            saveUser(activity.userInfoPrefs, activity.phone, activity.password, content);
            activity.showToast("注册成功");

            // The shop-address screen is started before this screen is popped.
            activity.intent = new Intent(activity, ShopAdressActivity.class);
            activity.startActivity(activity.intent);
            ActivityUtils.getScreenManager().popActivity(activity);
        } else {
            //注册失败
            activity.showToast(HttpResultUtil.getError(errorCode, content));
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
        // Only the FirstStepActivity mode shows a message on failure.
        if (firstStep != null)
            firstStep.showToast(HttpResultUtil.getError(-200, ""));
    }

    /**
     * 旧版注册页面：验证码已发送则开始倒计时；注册成功则保存用户信息，进入店铺地址页面
     */
    private void onFirstStepSuccess(String content) {
        // Errors are checked first. A success with requestCode 2 starts validCodeTimer, and any
        // other success counts as a completed registration.
        int errorCode = HttpResultUtil.getIntErroCode(content);
        if (errorCode != 0) {
            firstStep.showToast(HttpResultUtil.getError(errorCode, content));
        } else if (requestCode == 2) {
            firstStep.showToast("短信即将发送到您的手机，请注意查收");
            firstStep.validCodeTimer.start();
        } else {
            firstStep.clearUserInfo();
            // The preferences are reopened on each registration and kept in firstStep.userPrefs.
            firstStep.userPrefs = firstStep.getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE);
            // The phone is trimmed but the password is stored exactly as typed.
            saveUser(firstStep.userPrefs, firstStep.phoneEdit.getText().toString().trim(),
                    firstStep.passwordEdit.getText().toString(), content);
            firstStep.showToast("注册成功");
            ActivityLauncher.launch(firstStep, ShopAdressActivity.class, true);
        }
    }

    /**
     * 解析登录信息，保存用户名、密码及用户信息
     */
    private static void saveUser(SharedPreferences prefs, String name, String password, String content) {
        //解析登录信息等
        UserLoginInfo userLoginInfo = UserLoginParser.parseUserLoginInfo(content);
        // The three ids come from the same response content that carried the error code.
        SharedPreferences.Editor editor = prefs.edit();
        //储存用户名
        editor.putString("name", name);
        //储存用户密码
        editor.putString("password", password);
        editor.putString("userID", userLoginInfo.getUserID());
        editor.putString("accountID", userLoginInfo.getAccountID());
        editor.putString("recommendCode", userLoginInfo.getRecommendCode());

        // commit writes synchronously before the caller opens the next screen.
        editor.commit();
    }
}
