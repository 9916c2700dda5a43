package com.fenberex.app.welberix.widget;

import com.fenberex.app.shengcai.widget.ToggleButton;

/**
 * 开关状态改变监听
 */
public interface OnToggleChangedListener extends ToggleButton.OnToggleChanged {
}
