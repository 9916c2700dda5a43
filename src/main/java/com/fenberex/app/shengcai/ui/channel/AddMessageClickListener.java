package com.fenberex.app.shengcai.ui.channel;

import android.content.Intent;
import android.view.View;

class AddMessageClickListener implements View.OnClickListener {

    final MyFansActivity activity;

   AddMessageClickListener(MyFansActivity myFansActivity){
        this.activity = myFansActivity;
    }

    public void onClick(View view) {
        // Opens the compose screen only while fansTotal is below fansPage; at or above the daily
        // limit the click does nothing.
        if(activity.fansTotal != activity.fansPage && activity.fansTotal < activity.fansPage){
            activity.intent = new Intent(activity,AddMessageActivity.class);
            activity.startActivity(activity.intent);
        }
    }
}
