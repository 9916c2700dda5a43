/*
 * Shows the personal promotion channel page. It inflates the channel_at_person layout and sets a
 * back-arrow title bar with the title text, and it registers no listeners and loads no data.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.os.Bundle;
import android.view.View;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.BaseActivity;

/**
 * 描述：个人宣传频道页面
 */
public class PersonChannelActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar.setLogo(getResources().getDrawable(R.drawable.title_bar_back_selector));
        titleBar.setTitleText("个人宣传频道");
        titleBar.setTitleTextSize(18);
        titleBar.setSidePadding(17, 17);
    }
    @Override
    protected View createContentView() {
        return inflater.inflate(R.layout.channel_at_person, null);
    }
    @Override
    protected void setListeners() {
        
    }
    @Override
    protected void initData() {
        
    }

}
