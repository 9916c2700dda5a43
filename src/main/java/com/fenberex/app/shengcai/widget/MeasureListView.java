/*
 * A ListView whose measured height ignores the parent's height limit, so it grows to fit every
 * row.
 */
package com.fenberex.app.shengcai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MeasureListView extends ListView {

	public MeasureListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public MeasureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public MeasureListView(Context context) {
        super(context);
    }
    
    /** 重写该方法，达到使ListView适应ScrollView的效果 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size the 30 size bits of a MeasureSpec can hold; with
        // AT_MOST the list reports the full height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
