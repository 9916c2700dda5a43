/*
 * Lets a shop owner build a coupon, preview it and submit it. type holds 0 for discount, 1 for
 * cash or 2 for gift, and typeChosen must be true before preview or save. The name, value,
 * quantity, expiry and an optional spending threshold come from the form. makeCardClick reads
 * every field on each click, then either toggles the preview card drawn by showPreview or, on
 * save, validates the input, turns the expiry date into a seconds timestamp with dateToTimestamp
 * and posts it through addCoupon. initData loads the shop ID from shared preferences.
 */
package com.fenberex.app.shengcai.ui.card;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.util.DCAppUtil;
import com.loopj.android.http.RequestParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 制作卡券：选择类型、填写信息、预览并提交
 */
public class MakeCardActivity extends DCBaseActivity {
    TextView contentText;
    private ImageView typeSelectImage;
    private LinearLayout typeSelectLayout;
    LinearLayout typeLayout;
    private TextView moneyText;
    private TextView discountText;
    private TextView giftText;

    private RelativeLayout cardPreview;
    private TextView cardValueView;
    private TextView cardTypeView;
    private TextView cardIntroView;
    private TextView cardStateView;
    private TextView cardEndTimeView;
    private TextView cardNameView;
    private TextView completeButton;

    CheckBox noLimitCheckBox;
    CheckBox limitCheckBox;

    private String couponName;
    /**
     * Text from whichever edit box matches type.
     */
    private String couponValue;
    private String couponNumber;
    /**
     * The full expiry text as shown, time included; the preview and its empty-field check use
     * this.
     */
    private String endTimeText;
    /**
     * The date part of the expiry text, which is the only part dateToTimestamp can parse.
     */
    private String endDate;
    /**
     * Expiry as a seconds-since-epoch string from dateToTimestamp, or null when endDate could not
     * be parsed.
     */
    private String endTimestamp;
    /**
     * "0" when the no-limit box is checked; otherwise the threshold amount typed in, which may be
     * empty.
     */
    private String limitValue;
    private String typeLabel;
    private String limitLabel;
    /**
     * Read from shared preferences in initData; empty if none was saved.
     */
    private String shopId;

    EditText valueEdit;
    EditText discountEdit;
    EditText giftEdit;
    EditText nameEdit;
    private EditText moneyEdit;
    TextView cardTipView, cardUnitView;
    private EditText numberEdit;
    TextView endTimeView;
    Button sureButton;
    private LinearLayout backgroundLayout;
    private RelativeLayout contentLayout;

    /**
     * -1 until a type is set; 0, 1 and 2 choose which edit box supplies the value and which
     * request parameter carries it.
     */
    int type = -1;
    /**
     * True while the preview card is shown; it decides whether the complete button reads 预览 or
     * 取消预览.
     */
    private boolean previewing = false;
    private int pageIndex = 0;
    /**
     * Starts true; save is refused with the sensitive-word message while it is false.
     */
    boolean nameValid = true;
    private String preferenceName = "saveUserInfo";
    private SharedPreferences preferences = null;
    /**
     * Preview and save both stop with 请选择类型哦 until this is true, whatever type holds.
     */
    boolean typeChosen = false;


    /**
     * 显示预览
     *
     * @param cardName  卡券名称
     * @param cardValue 卡券面值
     * @param cardType  卡券类型
     * @param cardIntro 使用条件
     * @param cardState 卡券状态
     * @param cardTime  到期时间
     */
    private void showPreview(String cardName, String cardValue, String cardType,
                             String cardIntro, String cardState, String cardTime) {
        cardNameView.setText(cardName);
        // Gift coupons show the single character 赠 in the value slot instead of the gift text.
        if (cardType.equals("赠品券")) cardValueView.setText("赠");
        else cardValueView.setText(cardValue);
        cardTypeView.setText(cardType);
        cardIntroView.setText(cardIntro);
        cardStateView.setText(cardState);
        // cardTime is the full end-time text, time part included, because makeCardClick passes
        // endTimeText.
        cardEndTimeView.setText("有效期至：" + cardTime);
    }

    /**
     * 判断卡券信息有无空项
     *
     * @param cardName  卡券名称
     * @param cardValue 卡券面值
     * @param cardNumber 发放数量
     * @param cardTime  到期时间
     * @param cardIntro 使用条件
     * @return true, 有空项； false，无空项
     */
    private boolean hasEmptyField(String cardName, String cardValue, String cardNumber, String cardTime, String cardIntro) {
        //遍历查找有无空项
        if (cardName.equals("") || cardValue.equals("")
                || cardNumber.equals("") || cardTime.equals("")
                || cardIntro.equals("")) {
            // Every argument must be non-null, since equals is called on each. Callers pass
            // trimmed text, so input that is only whitespace also counts as empty.
            return true;
        }
        return false;
    }

    /**
     * 添加卡券
     *
     * @param cardName  卡券名称
     * @param cardValue 卡券面值
     * @param cardNumber 发放数量
     * @param cardTime  到期时间
     * @param cardLimit 使用条件
     */
    private void addCoupon(String cardName, String cardValue, String cardNumber, String cardTime, String cardLimit) {
        // The request always carries shop ID, name, quantity and type code, then the value under a
        // key chosen by type, then the expiry and threshold.
        RequestParams requestParams = new RequestParams();
        requestParams.put("shopID", shopId);
        requestParams.put("name", cardName);
        requestParams.put("number", cardNumber);
        requestParams.put("type", type + "");
        // Only one of discount, value or gift is sent; for any other type none of them is.
        if (type == 0) {//折扣券
            requestParams.put("discount", cardValue);
        } else if (type == 1) {
            requestParams.put("value", cardValue);
        } else if (type == 2) {
            requestParams.put("gift", cardValue);
        }
        // cardTime here is the seconds timestamp from dateToTimestamp, not the date the user sees.
        requestParams.put("endTime", cardTime);
        requestParams.put("limitValue", cardLimit);
        // Without a network nothing is posted and only a connection-error toast appears; otherwise
        // AddCouponCallback receives the reply.
        if (DCAppUtil.isNetworkAvailable(this)) {
            AsyncHttpUtils.post("http://app.example/MyShop//coupon/addCoupon", requestParams, new AddCouponCallback(this));
        } else {
            showToast(R.string.connect_error);
        }
    }

    /**
     * 时间转换，时间格式转化为时间戳,单位为秒
     *
     * @param time 2016年07月05日
     * @return 秒级时间戳字符串，解析失败时为null
     */
    public static String dateToTimestamp(String time) {
        // It stays null when parsing fails, and makeCardClick treats that as an unfinished form.
        String date = null;
        // 时间格式化的格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            // 时间转让为时间戳
            date = String.valueOf(sdf.parse(time).getTime()).substring(0, 10);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // setListeners and initData attach listeners to these fields, so both must run after this
        // method.
        contentText = (TextView) findView(R.id.make_card_text_content);
        typeSelectImage = (ImageView) findView(R.id.make_card_select_type);
        typeSelectLayout = (LinearLayout) findView(R.id.make_card_select_type_ll);
        typeLayout = (LinearLayout) findView(R.id.make_card_type_ll);
        moneyText = (TextView) findView(R.id.tv_money);
        discountText = (TextView) findView(R.id.tv_discount);
        giftText = (TextView) findView(R.id.tv_gift);

        cardPreview = (RelativeLayout) findView(R.id.card_preview);
        cardValueView = (TextView) findView(R.id.card_value_tv);
        cardTypeView = (TextView) findView(R.id.card_type_tv);
        cardIntroView = (TextView) findView(R.id.card_introduce_tv);
        cardStateView = (TextView) findView(R.id.card_state_tv);
        cardEndTimeView = (TextView) findView(R.id.card_endtime_tv);
        cardNameView = (TextView) findView(R.id.card_name);
        completeButton = (TextView) findView(R.id.make_card_complete);

        noLimitCheckBox = (CheckBox) findViewById(R.id.make_card_nolimite_cb);
        limitCheckBox = (CheckBox) findViewById(R.id.make_card_limite_cb);



        nameEdit = (EditText) findView(R.id.make_card_name_et);
        numberEdit = (EditText) findView(R.id.make_card_number_et);
        moneyEdit = (EditText) findViewById(R.id.make_card_money);
        endTimeView = (TextView) findViewById(R.id.make_card_endtime);
        cardTipView = (TextView) findView(R.id.card_tv);
        cardUnitView = (TextView) findView(R.id.card_tv2);
        sureButton = (Button) findView(R.id.card_sure);
        backgroundLayout = (LinearLayout) findView(R.id.make_card_background_ll);
        contentLayout = (RelativeLayout) findView(R.id.make_card_content_rl);

        discountEdit = (EditText) findView(R.id.make_card_discount_et);
        valueEdit = (EditText) findView(R.id.make_card_value_et);
        giftEdit = (EditText) findView(R.id.make_card_gift_et);

    }

    @Override
    protected View createContentView() {
        return inflater.inflate(R.layout.activity_make_card, null);
    }

    @Override
    protected void setListeners() {
        contentLayout.setOnClickListener(new SoftInputHideListener(this));//隐藏小软键盘
        nameEdit.setOnFocusChangeListener(new CouponNameFocusListener(this));
        typeSelectLayout.setOnClickListener(new ExpandPanelClickListener(this));

        // Only the cash value box gets a text watcher here.
        valueEdit.addTextChangedListener(new PriceTextWatcher(this));
        discountText.setOnClickListener(new DiscountTypeClickListener(this));//折扣券点击事件
        moneyText.setOnClickListener(new CashTypeClickListener(this));//现金券点击事件
        giftText.setOnClickListener(new GiftTypeClickListener(this));//赠品券
        endTimeView.setOnTouchListener(new ExpiryDateTouchListener(this));//到期时间

    }

    @Override
    protected void initData() {
        //添加Activity到堆栈
        ActivityUtils.getScreenManager().pushActivity(this);
        // preferenceName names the shared-preferences file; its shopID entry, empty by default,
        // becomes the shopID request parameter in addCoupon.
        preferences = getSharedPreferences(preferenceName, MODE_PRIVATE);
        shopId = preferences.getString("shopID", "");
        //满多少金额
        noLimitCheckBox.setChecked(true);//默认无限制
        noLimitCheckBox.setOnClickListener(new NoLimitToggleListener(this));
        limitCheckBox.setOnClickListener(new LimitToggleListener(this));
        moneyEdit.setOnTouchListener(new LimitMoneyTouchListener(this));

    }

    /**
     * 处理返回、预览和保存的点击
     *
     * @param view 被点击的控件
     */
    public void makeCardClick(View view) {
        // Every field is read before the switch on each click, back included, so couponValue,
        // endDate and limitValue reflect the form at the moment of the click.
        couponName = nameEdit.getText().toString().trim();
        // Each type reads a different box; when no type is set, couponValue is not updated here.
        if (type == 0) {//折扣卷
            couponValue = discountEdit.getText().toString().trim();
        } else if (type == 1) {//现金卷
            couponValue = valueEdit.getText().toString().trim();
        } else if (type == 2) {//赠品
            couponValue = giftEdit.getText().toString().trim();
            Log.i("TAG", "gift-->" + couponValue);
        }
        couponNumber = numberEdit.getText().toString().trim();
        endTimeText = endTimeView.getText().toString().trim();
        if (endTimeText != null) {
            // Keeps the text before the first space as endDate, dropping the time of day before
            // dateToTimestamp parses it.
            String[] dateStrings = endTimeText.split(" ");
            //2016年07月29日 00:37:01-->
            endDate = dateStrings[0];
        }
        // The checkbox decides the threshold that both preview and save use.
        if (noLimitCheckBox.isChecked()) {
            //无限制
            limitValue = "0";
        } else {
            //满
            limitValue = moneyEdit.getText().toString().trim();
        }


        //根据控件的ID来区分按钮
        switch (view.getId()) {
            // Back pops this activity from the stack it was pushed onto in initData.
            case R.id.tv_back:
                ActivityUtils.getScreenManager().popActivity(this);
                break;

            // Preview is a toggle: if the button already reads 取消预览 the card is hidden; otherwise
            // a complete form is drawn with showPreview and shown.
            case R.id.make_card_complete://预览

                //判断有无选卡券类型
                if (typeChosen) {
                    //是否正确输入信息

                    if ((type == 0 && checkDiscount())
                            || (type == 1 && checkValue())
                            || type == 2) {
                        // The button text, not the previewing flag, decides which way the toggle
                        // goes; the flag then sets the text below.
                        if (completeButton.getText().equals("取消预览")) {
                            cardPreview.setVisibility(View.GONE);
                            previewing = false;
                        } else {
                            //判断有无空项
                            if (hasEmptyField(couponName, couponValue, couponNumber,
                                    endTimeText, limitValue)) {
                                showMessage("请完善信息哦");
                            } else {
                                // Each type gets its own label and background image on the preview
                                // card.
                                if (type == 1) {
                                    typeLabel = "现金券";
                                    backgroundLayout.setBackground(getResources()
                                            .getDrawable(R.mipmap.pic_coupons_background));

                                } else if (type == 0) {
                                    typeLabel = "折扣券";
                                    backgroundLayout.setBackground(getResources()
                                            .getDrawable(R.mipmap.pic_discount));

                                } else if (type == 2) {
                                    typeLabel = "赠品券";
                                    backgroundLayout.setBackground(getResources()
                                            .getDrawable(R.mipmap.pic_zengpingquan));
                                }
                                // The checkbox is tested again for the label; for example, a
                                // threshold of 50 reads 满50可用.
                                if (noLimitCheckBox.isChecked()) {
                                    //无限制
                                    limitLabel = "无限制";
                                } else {
                                    limitLabel = "满" + limitValue + "可用";
                                }
                                //预览
                                showPreview(couponName, couponValue, typeLabel, limitLabel, "发放中", endTimeText);
                                cardPreview.setVisibility(View.VISIBLE);
                                previewing = true;
                                // The type picker panel is hidden while the preview is shown.
                                typeLayout.setVisibility(View.GONE);
                            }
                        }

                        // previewing is false after a cancel, true after a successful preview, and
                        // unchanged when a field was empty.
                        if (previewing) completeButton.setText("取消预览");
                        else completeButton.setText("预览");
                    } else {
                        // Reached when type is 0 or 1 and its check fails. checkDiscount or
                        // checkValue has already shown its range message, unless the box was
                        // empty.
                        showMessage("信息输入有误哦");
                    }
                } else {
                    showMessage("请选择类型哦");
                }
                break;
            // Save checks, in order, a type, nameValid, the value range, the timestamp and empty
            // fields, and then the expiry against now. Unlike preview, the empty check uses the
            // timestamp rather than the shown text.
            case R.id.card_sure://保存

                //判断类型
                if (typeChosen) {
                    //判断卡券名称是否合格
                    if (nameValid) {
                        //数值是否合格
                        if ((type == 0 && checkDiscount())
                                || (type == 1 && checkValue())
                                || type == 2) {
                            // Uses endDate from this click; text that does not fit the date
                            // pattern gives null, and the save stops with 请完善信息哦.
                            endTimestamp = dateToTimestamp(endDate);
                            //判断有无空项
                            if (endTimestamp == null || hasEmptyField(couponName, couponValue, couponNumber,
                                    endTimestamp, limitValue)) {
                                showMessage("请完善信息哦");
                            } else {
                                // Both sides are in seconds. The expiry is local midnight of the
                                // chosen day, so choosing today fails: that midnight is not later
                                // than the current time.
                                long currentTimeStamp = System.currentTimeMillis() / 1000;
                                //  到期时间应大于等于当前时间
                                if (currentTimeStamp < Long.parseLong(endTimestamp)) {
                                    // The request is sent only when every check above has passed.
                                    addCoupon(couponName, couponValue, couponNumber,
                                            endTimestamp, limitValue);
                                } else {
                                    showMessage("结束时间不能早于今天哦");
                                }
                            }
                        } else {
                            showMessage("信息输入有误哦");
                        }
                    } else {
                        showMessage("卡券名称不能含有敏感词汇哦");
                    }

                } else {
                    showMessage("请选择类型哦");
                }
                break;
        }

    }

    /** 输入框里的数值；如只有小数点，按0（超出范围）处理 */
    private float inputValue(EditText edit) {
        // checkDiscount and checkValue test that the box is non-empty first, so parseFloat never
        // gets an empty string from them.
        try {
            return Float.parseFloat(edit.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 检查折扣券输入
     *
     * @return true, 合格, false, 不合格
     */
    public boolean checkDiscount() {
        // Returns false without a message when the box is empty; makeCardClick then shows its
        // general error.
        boolean check = false;
        if (discountEdit.getText().length() > 0) {
            float value = inputValue(discountEdit);

            // Both bounds are strict, so 0.01 and 9.99 themselves are rejected; for example, 8.5
            // passes and 10 fails.
            if (value > 0.01 && value < 9.99) {
                check = true;
            } else {
                showMessage(
                        "折扣大小需在0.01折－9.99折之间");
            }
        }
        return check;
    }

    /**
     * 检查现金券输入
     *
     * @return true, 合格, false, 不合格
     */
    public boolean checkValue() {
        boolean check = false;
        if (valueEdit.getText().length() > 0) {
            float value = inputValue(valueEdit);
            // The bounds are strict here too: 100 passes, while 0.01 and 9999.99 fail.
            if (value > 0.01 && value < 9999.99) {
                check = true;
            } else {
                showMessage("面值大小需在0.01元－9999.99元之间");
            }
        }
        return check;
    }
}
