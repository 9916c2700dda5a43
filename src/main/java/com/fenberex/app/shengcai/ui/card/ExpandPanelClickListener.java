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
        // While the type panel is shown, the confirm button is hidden and disabled. Picking a type
        // or previewing hides the panel too, so whether it is open is read from the panel itself.
        boolean typePanelOpen = activity.typeLayout.getVisibility() == View.VISIBLE;
        if (!typePanelOpen) {
            activity.typeLayout.setVisibility(View.VISIBLE);
            activity.sureButton.setClickable(false);
            activity.sureButton.setVisibility(View.GONE);
        } else {
            activity.typeLayout.setVisibility(View.GONE);
            activity.sureButton.setClickable(true);
            activity.sureButton.setVisibility(View.VISIBLE);
        }
    }
}
