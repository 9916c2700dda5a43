/*
 * Closes MyFansActivity on click by passing it to the screen manager from ActivityUtils, which
 * pops it off the activity stack it keeps.
 */
package com.fenberex.app.shengcai.ui.channel;

import android.view.View;

import com.fenberex.app.shengcai.util.ActivityUtils;

class BackClickListener implements View.OnClickListener {
    final MyFansActivity activity;

   BackClickListener(MyFansActivity myFansActivity){
        this.activity = myFansActivity;
    }

    public void onClick(View view) {
        ActivityUtils.getScreenManager().popActivity(activity);
    }
}
