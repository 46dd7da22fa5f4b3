/*
 * Draws a horizontal level bar: setLevels stores the thresholds and the earned total and asks for
 * a redraw, and onDraw scales both to the view's width. The bar runs from zero at the left end to
 * the largest threshold at the right end.
 */
package com.dalrevia.zhijiabest.commponent.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级进度条：a track with a dot for each level threshold (coins), filled up to the coins earned.
 * The track spans zero to the highest threshold.
 */
public class MyProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Float> levels = new ArrayList<>();
    private float total;

    public MyProgressView(Context context) {
        this(context, null);
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLevels(List<Float> levels, float total) {
        this.levels = levels;
        this.total = total;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke width and the dot radius are both a quarter of the height, and the line is
        // inset by the radius so the end dots are not cut off.
        float radius = getHeight() / 4f;
        float left = radius;
        float right = getWidth() - radius;
        float y = getHeight() / 2f;
        float max = 0;
        for (Float level : levels) {
            max = Math.max(max, level);
        }
        // The filled share is capped at 1: thresholds 100, 300 and 600 with a total of 450 fill
        // three quarters; with no positive threshold, nothing is filled.
        float done = max > 0 ? Math.min(total / max, 1f) : 0;
        paint.setStrokeWidth(radius);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(Color.rgb(0xFE, 0xD8, 0x00));
        canvas.drawLine(left, y, left + (right - left) * done, y, paint);
        for (Float level : levels) {
            paint.setColor(level <= total ? Color.rgb(0xFE, 0xD8, 0x00) : Color.GRAY);
            float x = max > 0 ? left + (right - left) * level / max : left;
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
