/*
 * Draws a translucent black overlay with a frames-per-second counter centred near the top edge.
 * State carries from one draw to the next: onDraw computes the rate from the frames counted since
 * a reference time, then moves that reference forward about once a second. Frames are counted only
 * when the view is actually redrawn.
 */
package com.fenberex.app.shengcai.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.fenberex.app.shengcai.library.global.GlobalFlags;
import com.fenberex.app.shengcai.library.text.TextMeasure;

public class DCMonitorView extends View {

    private static String TAG = "DCMonitorView";
    private static final boolean DEBUG = GlobalFlags.enabled;

    private final Paint paint = new Paint();

    // To get FPS
    private long lastFpsTime = -1;
    private int frameCount;
    private int fps;

    public DCMonitorView(Context context, AttributeSet attrs) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);

        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(16);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.argb(80, 0, 0, 0));

        // Compute the FPS
        if (lastFpsTime == -1) {
            lastFpsTime = SystemClock.elapsedRealtime();
            frameCount = 0;
        }

        long currentTime = SystemClock.elapsedRealtime();
        long timeDifference = currentTime - lastFpsTime;
        if (timeDifference != 0) {
            // Running estimate from the frames drawn so far in the current window; for example, 30
            // frames in 500 ms gives 30 * 1000 / 500 = 60.
            fps = (int) (frameCount * 1000 / timeDifference);
        }

        String fpsText = fps + " fps";

        TextPaint p = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(Typeface.DEFAULT);
        p.setTextSize(16);
        Paint.FontMetrics fm = p.getFontMetrics();
        // Ascent-to-descent height plus 2 pixels is used as the text baseline, so the glyphs sit
        // just below the top edge.
        int fontHeight = (int) Math.ceil(fm.descent - fm.ascent) + 2;
        float width = TextMeasure.measureWidth(fpsText, p);

        // Display FPS information
        canvas.drawText(fpsText, (getWidth() - (int) width) / 2, fontHeight, paint);

        // Once more than 1000 ms have passed, the frames counted in that window become the
        // displayed rate and a new window starts.
        if (timeDifference > 1000) {
            lastFpsTime = currentTime;
            fps = frameCount;
            frameCount = 0;
        }
        // Counted after drawing, so the current frame adds to the next computation.
        frameCount++;

        super.onDraw(canvas);
    }
}
