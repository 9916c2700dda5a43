/*
 * Custom messages are passed to forwardMessage, which does nothing unless App.debugMode is true.
 * When it is on, the message text is rebroadcast under a fixed action string, and the raw extras
 * string is attached only if it parses as a JSON object with at least one key. App.messageFlag is
 * then cleared. The other actions only read a value into a local that nothing uses.
 */
package com.fenberex.app.shengcai.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.fenberex.app.shengcai.util.JPushUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives JPush broadcasts; only incoming custom messages are acted on, and the other actions are
 * read but ignored.
 */
public class JPushMessageReceiver extends BroadcastReceiver {
    /** The log tag. */
    private static String LOG_TAG = "JPushMsg";

    /**
     * 在手机deBUG状态 有通知得到
     *
     * @param context
     * @param bundle
     */

    private void forwardMessage(Context context, Bundle bundle) {
        if (App.debugMode) {

            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // Any receiver that wants these forwarded messages must register for this exact action
            // string.
            final String INTENT_ACTION_MESSAGE_RECEIVED = "com.fenberex.app.iStore.MESSAGE_RECEIVED_ACTION";
            Intent msgIntent = new Intent(INTENT_ACTION_MESSAGE_RECEIVED);
            msgIntent.putExtra("message", message);
            // Extras are skipped when empty. For example, "{}" parses to a JSON object of length 0
            // and is not attached, and a JSON parse error is swallowed, so in both cases the
            // intent goes out with only the message.
            if (!JPushUtil.isEmpty(extras)) {

                try {

                    JSONObject extrasJson = new JSONObject(extras);

                    if (extrasJson.length() > 0) {

                        msgIntent.putExtra("extras", extras);

                    }

                } catch (JSONException e) {

                }
            }
            // The broadcast is sent whether or not extras were attached.
            context.sendBroadcast(msgIntent);
            App.messageFlag = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();

        String action = intent.getAction();

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) { // 注册成功
            String registrationId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) { // 得到自定义消息
            forwardMessage(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) { // 得到通知

            int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) { // 用户打开了通知

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(action)) { // rich push富媒体通知

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(action)) {// 连接状态变化

            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);

        }

    }
}
