/*
 * Builds the text of a title-sponsor ad and hands it on to the audience-selection page. initView
 * caps the input at 15 characters and shows the starting count, and initData creates the empty ad
 * object. nextStep rejects blank input through isTitleValid. Otherwise it fills in the trimmed
 * text, type "0" and the stored user ID, then passes the object to AccurateChooseActivity in a
 * Bundle.
 */
package com.fenberex.app.shengcai.ui.broadcast;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.fenberex.app.shengcai.domain.broadcast.PayAndInsertAdInfo;
import com.fenberex.app.shengcai.ui.advertise.AccurateChooseActivity;
import com.fenberex.app.shengcai.utils.check.IdCardUtils;
import com.welberix.app.dc.util.ActivityLauncher;

/**
 * 描述：制作冠名广告词页面
 */
public class TitleBroastActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 下一步
     */
    private TextView nextButton;
    /**
     * 输入冠名广告语
     */
    EditText           titleEdit;
    /**
     * 文字个数提示
     */
    TextView           countTv;
    /**
     * 冠名信息实体
     */
    private PayAndInsertAdInfo adInfo;
    
    
    /**
     * 描述：验证冠名广告内容是否正确.
     *
     * @return true, if successful 
     */
    private boolean isTitleValid() {
        boolean result = true;
        // The text is trimmed before the emptiness check, so input made only of spaces counts as
        // empty and brings up the dialog.
        if (IdCardUtils.isEmpty(titleEdit.getText().toString().trim())) {
            showDialog("提示", "请输入冠名广告词~");
            result = false;
        }
        return result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar.setLogo(getResources().getDrawable(R.drawable.title_bar_back_selector));
        titleBar.setTitleText("制作冠名宣传内容");
        titleBar.setTitleTextSize(18);
        nextButton =(TextView)inflater.inflate(R.layout.layout_top_next, null);
        titleBar.addRightView(nextButton);
        titleBar.setSidePadding(17, 17);
        
        titleEdit = (EditText) findViewById(R.id.broast_at_title_infoOfADEt);
        // The length filter stops typing at 15 characters, so the ad text sent on never goes past
        // that limit.
        titleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        countTv = (TextView) findViewById(R.id.broast_at_ttitle_infoOfADEt_countTv);
        // String.format("/%s字", 15) yields "/15字", so the counter starts as "0/15字".
        countTv.setText("0" + String.format("/%s字", 15));
    }

    @Override
    protected View createContentView() {
        return inflater.inflate(R.layout.broast_at_title, null);
    }

    @Override
    protected void setListeners() {
        titleEdit.addTextChangedListener(new TitleTextWatcher(this));
    }

    @Override
    protected void initData() {
        // nextStep writes into this object, so it must exist before the user can press next.
        adInfo = new PayAndInsertAdInfo();
    }


    @Override
    public void onClick(View view) {
    }

    public void nextStep(View v){
        if (isTitleValid()) {
            adInfo.setRadioText(titleEdit.getText().toString().trim());
            // Type "0" marks a title ad; the trailer page sends the same object type with type
            // "1".
            adInfo.setType("0");
            SharedPreferences sp = getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE);
            // If no user ID has been saved, "0" is sent in its place.
            adInfo.setUserID(sp.getString("userID", "0"));

            Bundle bundle = new Bundle();
            // The key "PayAndInsertAdInfo" is shared with the trailer page;
            // AccurateChooseActivity receives the ad under this key from both pages.
            bundle.putSerializable("PayAndInsertAdInfo", adInfo);
            ActivityLauncher.start(this, AccurateChooseActivity.class, bundle);
        }
    }
}
