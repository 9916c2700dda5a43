package com.fenberex.app.shengcai.ui.card;

import android.view.View;

/**
 * 展开或收起卡券类型面板的效果
 */
class ExpandPanelClickListener implements View.OnClickListener {
    final MakeCardActivity activity;

    ExpandPanelClickListener(MakeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // initialized acts as an open/closed flag: while the type panel is shown, the confirm
        // button is hidden and disabled. Picking a type or previewing hides the panel too, so the
        // flag is taken from the panel first.
        activity.initialized = activity.typeLayout.getVisibility() == View.VISIBLE;
        if (!activity.initialized) {
            activity.typeLayout.setVisibility(View.VISIBLE);
            activity.sureButton.setClickable(false);
            activity.sureButton.setVisibility(View.GONE);
            activity.initialized = true;
        } else {
            activity.typeLayout.setVisibility(View.GONE);
            activity.sureButton.setClickable(true);
            activity.sureButton.setVisibility(View.VISIBLE);
            activity.initialized = false;
        }
    }
}
