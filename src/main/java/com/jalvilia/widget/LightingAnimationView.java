/*
 * Draws a moving diagonal light band inside a rounded rectangle. The constructor reads colours,
 * stops, start mode, repeat count, duration, radius, slope ratio and band width from XML
 * attributes. startAnimation builds a path covering the view and a linear ValueAnimator; on each
 * update the animated offset becomes a new LinearGradient shader on the shared paint, followed by
 * a redraw. onDraw clips to the rounded bounds and fills the path. With auto start the animation
 * is rebuilt on every layout pass, and detaching cancels and drops the animator.
 */
package com.jalvilia.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.pointsculture.fundrama.R;

public class LightingAnimationView extends View {

    public final Paint paint = new Paint();
    public final Path fillPath = new Path();
    public ValueAnimator animator = null;
    public boolean autoStart;
    public int radius = -1;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    /**
     * Default band: transparent at both ends and half-transparent white between stops 0.4 and 0.5.
     */
    public int[] colors = new int[]{0x00FFFFFF, 0x80FFFFFF, 0x80FFFFFF, 0x00FFFFFF};
    public float[] positions = new float[]{0f, 0.4f, 0.5f, 1f};

    public int startMode = 1;
    public int duration = 1600;
    public int repeatCount = ValueAnimator.INFINITE;
    /**
     * Used by updateShader as the y-per-x slope of the gradient's axis, not as a width.
     */
    public float widthRatio = 0.45f;
    public int gradientWidth = -1;

    public LightingAnimationView(Context context) {
        this(context, null);
    }

    public LightingAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightingAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        autoStart = false;

        if (attrs != null) {
            // Attributes are read by index: 0 colours, 1 duration, 2 ratio, 3 start mode, 4 stops,
            // 5 radius, 6 repeat count, 7 band width.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LightingAnimationView);

            String colorStr = ta.getString(0);
            String posStr = ta.getString(4);
            if (colorStr != null && posStr != null) {
                String[] colorSplit = colorStr.split(",");
                String[] posSplit = posStr.split(",");
                // Comma-separated colours and stops replace the defaults only when their counts
                // match; otherwise the defaults stay.
                if (colorSplit.length == posSplit.length) {
                    colors = new int[colorSplit.length];
                    positions = new float[colorSplit.length];
                    for (int i = 0; i < colorSplit.length; i++) {
                        colors[i] = Color.parseColor(colorSplit[i]);
                        positions[i] = Float.parseFloat(posSplit[i]);
                    }
                }
            }

            startMode = ta.getInt(3, startMode);
            repeatCount = ta.getInt(6, repeatCount);
            // Any other negative count, such as -5, becomes infinite.
            if (repeatCount < 0 && repeatCount != ValueAnimator.INFINITE) {
                repeatCount = ValueAnimator.INFINITE;

            }

            duration = ta.getInt(1, duration);
            radius = ta.getDimensionPixelSize(5, radius);
            widthRatio = ta.getFloat(2, widthRatio);
            gradientWidth = ta.getDimensionPixelSize(7, gradientWidth);
            ta.recycle();

            // Only start mode 1 makes the animation start on its own at layout.
            if (startMode == 1) {
                autoStart = true;
            }
        }
    }

    public final void startAnimation(int repeatCount, long duration) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        fillPath.reset();
        // The rectangle uses the current size, so calling this before layout gives an empty path.
        fillPath.moveTo(0, 0);
        fillPath.lineTo(viewWidth, 0);
        fillPath.lineTo(viewWidth, viewHeight);
        fillPath.lineTo(0, viewHeight);
        fillPath.close();

        final float effectiveHeightRatio = widthRatio;
        if (gradientWidth < 0) {
            // Derived once and stored: a 300 px wide view gets a 100 px band, which later starts
            // keep.
            gradientWidth = viewWidth / 3;
        }
        final float finalGradientWidth = gradientWidth;

        if (animator != null) {
            // The old animator is cancelled and stripped of listeners so it cannot keep replacing
            // the shader.
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }

        // The offset runs from two band widths left of the view to two band widths past its right
        // edge. A 300 px view with a 100 px band gives -200 to 500.
        float startTranslate = -finalGradientWidth * 2f;
        float endTranslate = viewWidth + finalGradientWidth * 2f;

        animator = ValueAnimator.ofFloat(startTranslate, endTranslate);
        animator.setRepeatCount(repeatCount);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);

        animator.addUpdateListener(animation -> updateShader(effectiveHeightRatio, finalGradientWidth, animation));

        animator.start();
    }

    public final void updateShader(float effectiveHeightRatio, float finalGradientWidth, ValueAnimator animation) {
        float translate = (float) animation.getAnimatedValue();
        // The axis runs from (t, t·ratio) to (t+width, (t+width)·ratio): offset 0, width 100 and
        // ratio 0.45 span (0,0) to (100,45). CLAMP repeats the end colours beyond the axis.
        LinearGradient shader = new LinearGradient(
                translate,
                translate * effectiveHeightRatio,
                translate + finalGradientWidth,
                (translate + finalGradientWidth) * effectiveHeightRatio,
                colors,
                positions,
                Shader.TileMode.CLAMP
        );
        paint.setShader(shader);
        invalidate();
    }

    public float getMk() { return widthRatio; }

    public int getMw() { return gradientWidth; }

    public int getRadius() {
        return radius;
    }

    public void setMk(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    public void setMw(int gradientWidth) {
        this.gradientWidth = gradientWidth;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
        animator = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        clipPath.reset();
        // A negative radius becomes half the height, giving fully rounded ends, and stays fixed
        // after the first draw.
        if (radius < 0) radius = getHeight() / 2;
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        canvas.drawPath(fillPath, paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (autoStart) {
            startAnimation(repeatCount, duration);
        }
    }
}
