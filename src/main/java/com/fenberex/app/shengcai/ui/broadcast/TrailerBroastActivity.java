/*
 * Builds a trailer ad and passes it to AccurateChooseActivity. The ad is a text of up to 30
 * characters or a voice recording, plus an optional welfare type chosen from four checkboxes. One
 * state value (idle, playing or recording), together with the isRecording and isPlaying flags,
 * decides which of the record, listen and clear buttons can be clicked. startRecording and
 * stopRecording manage the recorder, the countdown timer and recordPath; togglePlayback and
 * deleteRecord use that path afterwards. nextStep packs the text or the recording, the welfare
 * type, type "1" and the stored user ID, and sends them on.
 */
package com.fenberex.app.shengcai.ui.broadcast;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.fenberex.app.shengcai.domain.broadcast.PayAndInsertAdInfo;
import com.fenberex.app.shengcai.ui.advertise.AccurateChooseActivity;
import com.fenberex.app.shengcai.utils.audio.AudioPlayer;
import com.fenberex.app.shengcai.utils.audio.AudioRecorder;
import com.welberix.app.dc.util.ActivityLauncher;
import com.welberix.app.dc.util.RegexUtils;

import java.io.File;

/**
 * 描述：制作尾标广告词
 */
public class TrailerBroastActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    
    /**
     * 描述：更新福利类型选中状态.
     *
     * @param id 控件id
     */
    private void updateCheckBoxes(int id) {
        // The boxes then act like radio buttons. For example, clicking "free" while "sale" is
        // checked leaves only "free" checked. Clicking a box that is already checked leaves all
        // four unchecked.
        saleCb.setChecked(isWelfareChecked(saleCb, id));
        freeCb.setChecked(isWelfareChecked(freeCb, id));
        buy1send1Cb.setChecked(isWelfareChecked(buy1send1Cb, id));
        cashTicketCb.setChecked(isWelfareChecked(cashTicketCb, id));
    }
    
    /**
     * 描述：判断福利类型是否被选中.
     *
     * @param cb 福利控件
     * @param selectId the select id
     * @return true, if successful 
     */
    private boolean isWelfareChecked(CheckBox cb, int selectId) {
        // Only the box that was just clicked can come out checked. A CheckBox toggles itself
        // before its click listener runs, so cb.isChecked() here already holds the new state.
        boolean result = false;
        if (cb.getId() == selectId) {
            if (cb.isChecked()) {
                //选中
                result = true;
            } else {
                //不选中
                welfareType = -1;
            }
        }
        return result;
    }
    
    
    /**
     * 描述：根据录音不同的状态更新对应的按钮背景,
     * 不同的状态： 无录音状态，录音状态，播放状态.
     *
     * @param state 状态码
     */
    private void updateButtonsByState(int state){
        switch (state) {
            // Idle clears both flags and enables all three buttons.
            case STATE_IDLE:
                startTapeTv.setClickable(true);
                hearTapeTv.setClickable(true);
                clearTapeTv.setClickable(true);
                isRecording = false;
                isPlaying = false;
                break;
            // Playing disables record and clear, so the file in use cannot be replaced or deleted.
            // It does not touch isRecording.
            case STATE_PLAYING:
                startTapeTv.setClickable(false);
                hearTapeTv.setClickable(true);
                clearTapeTv.setClickable(false);
                isPlaying = true;
                break;
            // During recording, listen and clear are disabled.
            case STATE_RECORDING:
                startTapeTv.setClickable(true);
                hearTapeTv.setClickable(false);
                clearTapeTv.setClickable(false);
                isRecording = true;
                break;
            default:
                break;
        }
    }
    
    
    /**
     * 描述：切换播放状态.
     *
     * @param path 录音文件路径
     */
    final void togglePlayback(String path) {
        // The player is created here if it is missing, for example after onDestroy has set it to
        // null.
        if (player == null) {
            player = new AudioPlayer();
        }

        // A null or empty path covers the case after deleteRecord, which sets recordPath to null.
        if (path == null || "".equals(path)) {
            showMessage("请先录制后在试听");
            return;
        }
        if (isPlaying) {
            player.stop();
            hearTapeTv.setText("试听录音");
            isPlaying = false;
            state = STATE_IDLE;
        } else {
            // noRecordYet is not saved with the instance state, so after the activity is recreated
            // it is true again. Playback is then refused until a new recording is made, even
            // though recordPath was restored.
            if (noRecordYet) {
                showMessage("请先录制音频，在进行试听");
                return;
            }
            // The field recordPath is played here; onClick passes that same field as path.
            player.play(recordPath, progressBar);
            isPlaying = true;
            hearTapeTv.setText("停止播放");
            state = STATE_PLAYING;
        }
        updateButtonsByState(state);
    }
    
    /**
     * 描述：清除录音.
     *
     * @param path 录音文件路径
     */
    private void deleteRecord(String path) {
        progressBar.setProgress(0);
        // recordPath is cleared only when the file exists. If the file is already gone, the path
        // stays set and no message is shown.
        if (null != path) {
            File file = new File(recordPath);
            if (file.exists()) {
                recordPath = null;
                if (file.delete()) {
                    showMessage("清除成功");
                }else {
                    showMessage("清除失败");
                }
            }
        }
    }
    
    /**
     * 描述：判断是否录音和输入都有内容.
     *
     * @return true, if successful 
     */
    private boolean hasContent() {
        // Returns true if either a non-empty recording path or some typed text is present; both
        // are not needed.
        return ((recordPath != null) && (!RegexUtils.isEmpty(recordPath))) || (titleEdit.length() > 0);
    }
    
    /**
     * 描述：开始录音时的方法，封装了倒计时，清除就录音的逻辑.
     */
    final void startRecording() {
        startTapeTv.setText("停止录音");
        if (recorder == null) {
            recorder = new AudioRecorder();
        }

        // A new recording replaces the old one, so the previous file is deleted first.
        if ((!noRecordYet) && (recordPath != null)) {
            deleteRecord(recordPath);
        }

        // The timer is created once with maxRecordDuration and then reused for each later
        // recording.
        if (recordTimer == null) {
            recordTimer = new RecordCountDownTimer(this, maxRecordDuration, 10L);
        }

        recorder.start();
        state = STATE_RECORDING;
        // The progress bar's maximum is set to the same value given to the timer, 8000.
        progressBar.setMax((int) maxRecordDuration);
        recordTimer.start();
        updateButtonsByState(state);
    }
    
    /**
     * 描述：停止录音时的方法.
     */
    final void stopRecording() {
        // When nothing is recording, this does nothing, which lets onPause and the finger-lift
        // handler both call it safely.
        if (isRecording) {
            isRecording = false;
            startTapeTv.setText("录音");
            noRecordYet = false;
            // The recorder returns the saved file's path, which togglePlayback, deleteRecord and
            // nextStep then use.
            recordPath = recorder.stop();
            promptTv.setText("可重复录制");
            state = STATE_IDLE;
            updateButtonsByState(state);

            // The countdown is cancelled so that it cannot keep running after the recording has
            // stopped.
            if (recordTimer != null) {
                recordTimer.cancel();
            }
        }
    }
    
    /**
     * 音信息广告实体类
     */
    private PayAndInsertAdInfo adInfo;
    /**
     * 销售复选框
     */
    private CheckBox saleCb;
    /**
     * 免费
     */
    private CheckBox freeCb;
    /**
     * 买一送一
     */
    private CheckBox buy1send1Cb;
    /**
     * 代金券
     */
    private CheckBox cashTicketCb;
    /**
     * 音频录制器
     */
    private AudioRecorder recorder;
    /**
     * 音频播放器
     */
    private AudioPlayer player;
    /**
     * 输入尾标广告词
     */
    EditText           titleEdit;
    /**
     * 文字个数统计
     */
    TextView           countTv;
    /**
     * 文本尾标广告最大字数
     */
    private final int MAX_TEXT_LENGTH = 30;
    /**
     * 开始录音
     */
    private TextView startTapeTv;
    /**
     * 试听录音
     */
    private TextView hearTapeTv;
    /**
     * 清除录音
     */
    private TextView clearTapeTv;
    /**
     * 可重复录制提示
     */
    private TextView promptTv;
    /**
     * 录音进度
     */
    ProgressBar      progressBar;
    /**
     * 录音刚开始时无录音
     */
    private boolean noRecordYet = true;
    /**
     * 是否正在录音
     */
    private boolean isRecording = false;
    /**
     * 是否正在播放
     */
    private boolean isPlaying   = false;
    /**
     * 福利类型
     */
    private int     welfareType = -1;
    /**
     * 最大录音时长
     */
    long            maxRecordDuration = 1000 * 8L;
    /**
     * 录音计时器
     */
    private RecordCountDownTimer recordTimer;
    /**
     * 录音状态 闲置 状态
     */
    private final int STATE_IDLE = 0;
    /**
     * 录音状态 播放中 状态
     */
    private final int STATE_PLAYING = 1;
    /**
     * 录音状态 录音中 状态
     */
    private final int STATE_RECORDING = 2;
    /**
     * 录音状态
     */
    private int       state = STATE_IDLE;
    /**
     * 录音保存路径
     */
    String recordPath;
    /**
     * 是否可以开始录音
     */
    boolean canRecord    = false;
    
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar.setLogo(getResources().getDrawable(R.drawable.title_bar_back_selector));
        titleBar.setTitleText("制作尾标宣传内容");
        titleBar.setTitleTextSize(18);
        TextView nextBtn =(TextView)inflater.inflate(R.layout.layout_top_next, null);
        titleBar.addRightView(nextBtn);
        titleBar.setSidePadding(17, 17);
        
        saleCb = (CheckBox) findViewById(R.id.broast_at_tail_saleLl);
        freeCb = (CheckBox) findViewById(R.id.broast_at_tail_freeLl);
        buy1send1Cb = (CheckBox) findViewById(R.id.broast_at_tail_buy1send1Ll);
        cashTicketCb = (CheckBox) findViewById(R.id.broast_at_tail_cashTicketLl);
        
        titleEdit = (EditText) findViewById(R.id.broast_at_trailer_infoOfADEt);
        // Typing stops at 30 characters, the number that showTextCount displays as the limit.
        titleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TEXT_LENGTH)});
        countTv = (TextView) findViewById(R.id.broast_at_trailer_infoOfADEt_countTv);
        showTextCount();
        
        startTapeTv = (TextView) findViewById(R.id.broast_at_tail_startTapeTv);
        hearTapeTv = (TextView) findViewById(R.id.broast_at_tail_hearTapeTv);
        clearTapeTv =(TextView) findViewById(R.id.broast_at_tail_clearTapeTv);
        promptTv = (TextView) findViewById(R.id.broast_at_tail_promptTv);
        progressBar = (ProgressBar) findViewById(R.id.broast_at_chose_titleproBar);
    }

    /**
     * Shows the ad text's length against MAX_TEXT_LENGTH, e.g. "12/30字".
     */
    final void showTextCount() {
        countTv.setText(titleEdit.length() + String.format("/%s字", MAX_TEXT_LENGTH));
    }
    @Override
    protected View createContentView() {
        return inflater.inflate(R.layout.broast_at_trailer, null);
    }
    @Override
    protected void setListeners() {
        saleCb.setOnClickListener(this);
        freeCb.setOnClickListener(this);
        buy1send1Cb.setOnClickListener(this);
        cashTicketCb.setOnClickListener(this);
        hearTapeTv.setOnClickListener(this);
        clearTapeTv.setOnClickListener(this);
        
        // player must already exist at this point; initData creates it.
        player.setOnPlayCompleteListener(new PlayCompleteCallback(this));
        startTapeTv.setOnTouchListener(this);
        // Recording is started by a long press, while onTouch ends it when the finger is lifted.
        startTapeTv.setOnLongClickListener(new StartTapeLongClickListener(this));
        titleEdit.addTextChangedListener(new TrailerTextWatcher(this));
    }
    @Override
    protected void initData() {
        player = new AudioPlayer();
        adInfo = new PayAndInsertAdInfo();
    }

    public void nextStep(View v){
        if (hasContent()) {
            adInfo.setType("1");
            SharedPreferences sp = getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE);
            adInfo.setUserID(sp.getString("userID", "0"));
            // The text is stored first and then blanked when a recording exists, so with both a
            // text and a recording only the file goes to the next page.
            adInfo.setRadioText(titleEdit.getText().toString().trim());
            adInfo.setFile(recordPath);
            if (recordPath != null && !"".equals(recordPath)) {
                adInfo.setRadioText("");
            }
            // -1 means no welfare box is checked and is sent as an empty string; otherwise the
            // value is sent as a digit, for example "2" for buy-one-get-one.
            if (welfareType == -1) {
                adInfo.setWelfareType("");
            } else {
                adInfo.setWelfareType(welfareType + "");
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("PayAndInsertAdInfo", adInfo);
            ActivityLauncher.start(this, AccurateChooseActivity.class, bundle);
        }
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.broast_at_tail_saleLl:
                // The welfare codes are 0 sale, 1 free, 2 buy-one-get-one and 3 cash ticket.
                // updateCheckBoxes may reset the code to -1 when a box is unchecked.
                welfareType = 0;
                updateCheckBoxes(R.id.broast_at_tail_saleLl);
                break;
            case R.id.broast_at_tail_freeLl:
                welfareType = 1;
                updateCheckBoxes(R.id.broast_at_tail_freeLl);
                break;
            case R.id.broast_at_tail_buy1send1Ll:
                welfareType = 2;
                updateCheckBoxes(R.id.broast_at_tail_buy1send1Ll);
                break;
            case R.id.broast_at_tail_cashTicketLl:
                welfareType = 3;
                updateCheckBoxes(R.id.broast_at_tail_cashTicketLl);
                break;
            case R.id.broast_at_tail_clearTapeTv:
                deleteRecord(recordPath);
                break;
            case R.id.broast_at_tail_hearTapeTv:
                togglePlayback(recordPath);
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Active recording and playback are stopped before the references are dropped.
        if (isRecording) recorder.stop();
        if (isPlaying) player.stop();
        player = null;
        recorder = null;
        recordTimer = null;
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page ends a recording as lifting the finger does (its path is kept), stops
        // playback and resets the progress; the playing flag is left unchanged.
        stopRecording();
        if (isPlaying) player.stop();
        // stopRecording cancels the timer only while recording, so the timer is cancelled here
        // again in any case.
        if (recordTimer != null) recordTimer.cancel();
        if (progressBar != null) progressBar.setProgress(0);
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the recording path so that an existing recording is still there after the
        // activity is recreated.
        recordPath = savedInstanceState.getString("recordPath");
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("recordPath", recordPath);
        super.onSaveInstanceState(outState);
    }
    
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.broast_at_tail_startTapeTv:
                // A lifted finger stops recording only while canRecord is true.
                if (canRecord) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            stopRecording();
                            promptTv.setText("可重复录制");
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
        // Returning false leaves the touch unconsumed, so the long-click listener that starts
        // recording still receives the press.
        return false;
    }
}
