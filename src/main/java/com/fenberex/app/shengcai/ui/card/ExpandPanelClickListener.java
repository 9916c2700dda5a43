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
        // typePanelOpen says whether the type panel is open: while it is shown, the confirm
        // button is hidden and disabled. Picking a type or previewing hides the panel too, so the
        // flag is taken from the panel first.
        activity.typePanelOpen = activity.typeLayout.getVisibility() == View.VISIBLE;
        if (!activity.typePanelOpen) {
            activity.typeLayout.setVisibility(View.VISIBLE);
            activity.sureButton.setClickable(false);
            activity.sureButton.setVisibility(View.GONE);
            activity.typePanelOpen = true;
        } else {
            activity.typeLayout.setVisibility(View.GONE);
            activity.sureButton.setClickable(true);
            activity.sureButton.setVisibility(View.VISIBLE);
            activity.typePanelOpen = false;
        }
    }
}
