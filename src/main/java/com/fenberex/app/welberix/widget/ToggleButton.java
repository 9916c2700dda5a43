/*
 * Adds nothing: it exposes the shengcai ToggleButton under this package with both constructors
 * passed straight through.
 */
package com.fenberex.app.welberix.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 开关按钮（即 com.fenberex.app.shengcai.widget.ToggleButton）
 */
public class ToggleButton extends com.fenberex.app.shengcai.widget.ToggleButton {

	public ToggleButton(Context context) {
		super(context);
	}

	public ToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
