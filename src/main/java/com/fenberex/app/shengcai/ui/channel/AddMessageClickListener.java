package com.fenberex.app.shengcai.ui.channel;

import android.content.Intent;
import android.view.View;

class AddMessageClickListener implements View.OnClickListener {

    final MyFansActivity activity;

   AddMessageClickListener(MyFansActivity myFansActivity){
        this.activity = myFansActivity;
    }

    public void onClick(View view) {
        // Opens the compose screen only while currentMessages is below maxMessages; at or above the
        // daily limit the click does nothing.
        if(activity.currentMessages < activity.maxMessages){
            activity.intent = new Intent(activity,AddMessageActivity.class);
            activity.startActivity(activity.intent);
        }
    }
}
