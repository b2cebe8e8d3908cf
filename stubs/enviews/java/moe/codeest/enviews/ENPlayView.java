// Stands for ENViews' ENPlayView (moe.codeest.enviews, not served): a round button that turns from a play triangle into pause bars and back.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int duration = 1200;
    /** 0 shows play, 1 shows pause. */
    private float fraction;

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Shows that the video plays: the button turns to pause. */
    public void play() {
        animateTo(1f);
    }

    /** Shows that the video stopped: the button turns to play. */
    public void pause() {
        animateTo(0f);
    }

    private void animateTo(float target) {
        if (fraction == target) return;
        ValueAnimator animator = ValueAnimator.ofFloat(fraction, target).setDuration(duration);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - paint.getStrokeWidth();
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r, paint);
        float h = r / 2, w = h * (1 - fraction) + h / 3 * fraction;
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.moveTo(cx - h / 2, cy - h);
        path.lineTo(cx - h / 2 + w * (1 - fraction), cy - h * fraction);
        path.lineTo(cx - h / 2 + w * (1 - fraction), cy + h * fraction);
        path.lineTo(cx - h / 2, cy + h);
        path.close();
        canvas.drawPath(path, paint);
        if (fraction > 0) canvas.drawRect(cx + h / 2 - w, cy - h, cx + h / 2, cy + h, paint);
    }
}
