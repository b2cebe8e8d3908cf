/*
 * Draws a circular progress ring: a full background oval and, on top of it, an arc whose sweep is
 * progress as a share of progressMax. Each setter stores its value or colour and invalidates, so
 * onDraw repaints from the current fields.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc, starting at the top and running clockwise, shows progress out of progressMax
 * (100 by default) over a background ring.
 */
public class CircularProgressBar extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private float progressMax = 100f;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both rings share a 3 dp stroke, e.g. 7.5 px at density 2.5; only the progress arc gets
        // round ends.
        float width = 3 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(width);
        backgroundPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFF6A00);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Capped at the maximum set at the time of the call, e.g. 130 with max 100 stores 100.
        this.progress = Math.min(progress, progressMax);
        invalidate();
    }

    public void setProgressMax(float progressMax) {
        this.progressMax = progressMax;
        invalidate();
    }

    public void setProgressBarColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setBackgroundProgressBarColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the stroke stays inside the view: a 100 px view with a 6 px
        // stroke draws on 3..97.
        float inset = progressPaint.getStrokeWidth() / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(rect, backgroundPaint);
        // Skips the arc when the maximum is zero or negative, so the sweep never divides by zero.
        if (progressMax > 0) {
            // -90° starts at twelve o'clock; progress 25 of 100 sweeps 90° clockwise.
            canvas.drawArc(rect, -90, 360 * progress / progressMax, false, progressPaint);
        }
    }
}
