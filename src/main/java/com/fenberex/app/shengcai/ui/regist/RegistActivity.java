/*
 * Drives the registration screen. registClick reads all four inputs on every click, then branches
 * on the view: it toggles or shows the agreement, starts a code request, submits the registration,
 * or goes back. A code request first runs a server check through CheckRegistCallback, which posts
 * to the handler; RegistHandler then starts codeTimer and sends the SMS. Registration posts to
 * RegistCallback, which clears the stored user info, saves the new values and moves on to the
 * shop-address screen. Several fields are package-private because these helpers read or write them
 * directly.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.library.text.StringUtils;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.fenberex.app.shengcai.util.file.DCStrUtil;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册页面
 */

public class RegistActivity extends DCBaseActivity {
    /**
     * Filled by registClick and read later by RegistHandler and RegistCallback, so they hold the
     * text from the most recent click.
     */
    String phone;
    String password;
    private String confirmPassword;

    /**
     * checkRegistInput reads this field rather than a parameter, so registClick has to set it
     * before calling that method.
     */
    private String validateCode;

    private EditText phoneEdit;
    private EditText passwordEdit;
    private EditText confirmPasswordEdit;
    private EditText codeEdit;

    /**
     * Shared with CodeCountDownTimer and SendCodeCallback, which both toggle whether it can be
     * clicked.
     */
    LinearLayout getCodeLayout;

    ImageView agreeImage;
    TextView getCodeTimeText;

    private String agreementText;


    Intent intent;
    /**
     * Opened in initData. RegistCallback reopens it if it is null before saving.
     */
    public SharedPreferences userInfoPrefs;
    CodeCountDownTimer codeTimer;
    /**
     * Changed by the agreement image and by both dialog listeners.
     */
    boolean agreed = false;
    /**
     * Receives codes 0, 1 and 2 from CheckRegistCallback.
     */
    Handler handler = new RegistHandler(this);

    /**
     * Removes every key in "saveUserInfo" and commits at once, so RegistCallback's later save
     * starts from an empty store.
     */
    final void clearUserInfo() {
        SharedPreferences userInfoPrefs = getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userInfoPrefs.edit();
        edit.clear().commit();
    }


    private Boolean registValid;


    @Override
    protected void initViews(Bundle savedInstanceState) {

        getCodeLayout = (LinearLayout) findView(R.id.regist_get_code_ll);
        getCodeTimeText = (TextView) findView(R.id.regist_get_code_time_tv);
        phoneEdit = (EditText) findView(R.id.regist_phone_et);
        passwordEdit = (EditText) findView(R.id.regist_password_et);
        confirmPasswordEdit = (EditText) findView(R.id.regist_password_again_et);
        codeEdit = (EditText) findView(R.id.regist_code_et);
        agreeImage = (ImageView) findViewById(R.id.regist_at_first_agreeIv);
    }

    /**
     * Runs the checks in a fixed order, and the first one that fails shows its toast and returns
     * false. For example, a 10-character phone stops at the first check, whatever the password is.
     * The empty-field check comes first, so the later length checks never see an empty string.
     */
    public boolean checkRegistInput(String phone, String password, String confirmPassword, Boolean agreed) {
        if (phone.length() > 0 && password.length() > 0 && confirmPassword.length() > 0 && validateCode.length() > 0) {
            // This only checks the length. Digits are not checked here.
            if (11 != phone.length()) {
                showToast("请确认手机号码是否正确");
            } else if (password.length() < 6 || password.length() > 18) {
                showToast("密码最少6位,最多18位");
            } else if (!isAlphanumeric(password)) {
                showToast("密码只能包含数字字母");
            } else if (!password.equals(confirmPassword)) {
                showToast("请确认两次输入密码是否一致");
            } else if (!agreed) {
                showToast("请阅读并同意声财相关协议哦");
            } else if (6 != validateCode.length()) {
                showToast("验证码不正确哦！");
            } else {
                return true;
            }
        } else {
            showToast("输入内容不能为空");
        }
        return false;
    }

    /**
     * "*" also matches the empty string. RegistHandler pairs this with an exact length check of
     * 11.
     */
    public boolean isDigits(String s) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(s).matches();
    }

    /**
     * Accepts only ASCII letters and digits, so a password containing a symbol or a space is
     * refused.
     */
    public Boolean isAlphanumeric(String str) {
        Pattern p = Pattern.compile("[0-9A-Za-z]*");
        Matcher m = p.matcher(str);
        if (m.matches()) {
            return true;
        }
        return false;
    }

    @Override
    protected View createContentView() {
        return inflater.inflate(R.layout.activity_regist, null);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Registers the activity with the screen manager so that popActivity, used by the back
        // button and after registration succeeds, can close it. codeTimer is built next, with 60 s
        // in 1 s steps.
        ActivityUtils.getScreenManager().pushActivity(this);
        //倒计时
        codeTimer = new CodeCountDownTimer(this, 60 * 1000, 1000);
        userInfoPrefs = getSharedPreferences("saveUserInfo", MODE_PRIVATE);
    }

    /**
     * The view id picks the action. The inputs are trimmed and stored first for every branch,
     * including the agreement toggle.
     */
    public void registClick(View v) {
        phone = phoneEdit.getText().toString().trim();
        password = passwordEdit.getText().toString().trim();
        confirmPassword = confirmPasswordEdit.getText().toString().trim();
        validateCode = codeEdit.getText().toString().trim();
        switch (v.getId()) {
            // Flips both the image and the flag, matching what the dialog listeners do.
            case R.id.regist_at_first_agreeIv:
                //同意协议
                if (agreed) {
                    agreeImage.setBackgroundDrawable(getResources().getDrawable(R.mipmap.checkbox_unchecked));
                    agreed = false;
                } else {
                    agreeImage.setBackgroundDrawable(getResources().getDrawable(R.mipmap.checkbox_checked));
                    agreed = true;
                }
                break;
            case R.id.regist_at_first_agreementTv:
                //查看协议
                try {
                    // The agreement text comes from assets. If reading fails, the dialog shows an
                    // empty message.
                    agreementText = DCStrUtil.convertStreamToString(getResources()
                            .getAssets().open("istoreagreement.txt"));
                } catch (IOException e) {
                    agreementText = "";
                }
                // The dialog buttons set the agreement state through DisagreeClickListener and
                // AgreeClickListener.
                AlertDialog.Builder customBuilder = new AlertDialog.Builder(this);
                customBuilder.setTitle("\"声财有道\"APP软件许可及服务协议")
                        .setMessage(agreementText)
                        .setNegativeButton("不同意", new DisagreeClickListener(this))
                        .setPositiveButton("同意", new AgreeClickListener(this)).show();
                break;
            // The number is checked locally before the server check, so a malformed number never
            // reaches the network.
            case R.id.regist_get_code_ll:
                //获取验证码
                //先判断用户是否存在
                if(!StringUtils.isMobileNumber(phone)){
                    showToast("请输入正确的手机号码！");
                    return;
                }
                RequestParams param = new RequestParams();
                param.put("mobile", phone);
                param.put("appKey", "YOUR_APP_KEY");
                // The reply goes to CheckRegistCallback, which decides through the handler whether
                // a code is actually sent.
                if (DCAppUtil.isNetworkAvailable(RegistActivity.this)) {
                    AsyncHttpUtils.post("http://api.shop.example/MyShop//user/checkRegistration", param, new CheckRegistCallback(this));
                } else {
                    showToastById(R.string.connect_error);
                }
                break;
            case R.id.regist_sure:
                //点击成功
                registValid = checkRegistInput(phone, password, confirmPassword, agreed);
                // The input is checked before the network, so its toasts appear even when offline.
                // When offline, the connection error is shown whatever the check returned.
                if (DCAppUtil.isNetworkAvailable(RegistActivity.this)) {
                    if (registValid) {
                        RequestParams params = new RequestParams();
                        params.put("fenberexPassword", password);
                        params.put("phone", phone);
                        params.put("validateCode", validateCode);
                        // This constructor selects the new-screen path in RegistCallback.
                        AsyncHttpUtils.post("https://api.shop.example/MyShop//user/userRegV2", params, new RegistCallback(this));
                    }
                } else {
                    showToastById(R.string.connect_error);
                }
                break;
            // Closes this screen through the same screen manager that initData registered it with.
            case R.id.regist_back_ll:
                //返回
                ActivityUtils.getScreenManager().popActivity(RegistActivity.this);
            default:
                break;
        }
    }
}
