/*
 * Opens the personal promotion channel only after the user has agreed to the terms. The agreement
 * box is an ImageView whose checked look and the agreed flag come from whether the number of
 * clicks so far is odd or even. The apply button opens PersonChannelActivity when agreed is true;
 * otherwise it shows a message.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.welberix.app.dc.util.ActivityLauncher;

/**
 * 描述：申请个人宣传频道
 */
public class ApplyChannelActivity extends BaseActivity implements View.OnClickListener {

    
    /**
     * 申请频道
     */
    private TextView applyTv;
    /**
     * 协议勾选
     */
    private ImageView agreeIv;
    /**
     * 点击计数
     */
    private int     clickCount;
    /**
     * 是否同意协议
     */
    private Boolean agreed     = false;
    
    

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar.setLogo(getResources().getDrawable(R.drawable.title_bar_back_selector));
        titleBar.setTitleText("开通个人宣传频道");
        titleBar.setTitleTextSize(18);
        titleBar.setSidePadding(17, 17);
        
        applyTv = (TextView) findViewById(R.id.channel_at_apply_applyTv);
        agreeIv = (ImageView) findViewById(R.id.channel_at_apply_agreeIv);
    }
    @Override
    protected View createContentView() {
        return inflater.inflate(R.layout.channel_at_apply, null);
    }
    @Override
    protected void setListeners() {
        applyTv.setOnClickListener(this);
        agreeIv.setOnClickListener(this);
    }
    @Override
    protected void initData() {
        
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.channel_at_apply_applyTv:
                // agreed starts as false, so unboxing this Boolean never meets null.
                if (agreed) {
                    ActivityLauncher.start(this, PersonChannelActivity.class);
                } else {
                    showMessage("开通个人宣传频道需要同意相关协议！");
                }
                break;
            case R.id.channel_at_apply_agreeIv:
                clickCount++;
                // An odd count means checked. For example, the first click checks the box, the
                // second unchecks it and the third checks it again.
                if (clickCount % 2 == 0) {
                    ((ImageView) view).setImageDrawable(getResources().getDrawable(R.drawable.checkbox_unchecked));
                    agreed = false;
                } else {
                    ((ImageView) view).setImageDrawable(getResources().getDrawable(R.drawable.checkbox_checked));
                    agreed = true;
                }
                break;
            default:
                break;
        }
    }
}
