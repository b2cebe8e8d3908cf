/*
 * Shows a looping two-circle loading animation as the view's own background, drawn by a nested
 * drawable. While running, each draw works out a phase from elapsed time and then asks its
 * callback for another frame, so the loop keeps itself going until stop makes draw return early.
 * The view starts and stops the drawable from setVisibility, and across a window detach it
 * remembers whether the animation was running, resuming it on attach only when visible. Each 400
 * ms cycle slides one circle left to right and its mirror right to left, one growing and one
 * shrinking, with their overlap cut out and the two colours swapping every cycle.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayLoadingView extends View {

    public PlayLoadingView(Context context) {
        super(context);
        initBackground();
    }

    public PlayLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    public PlayLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground();
    }

    /**
     * Called from every constructor, so drawable is set before any other method here uses it;
     * installing it as the background also makes this view the drawable's callback for redraw
     * requests.
     */
    public final void initBackground() {
        drawable = new PlayLoadingDrawable(getContext());
        setBackground(drawable);
    }

    public PlayLoadingDrawable drawable;

    /**
     * Whether the animation was running at the last detach; read by onAttachedToWindow.
     */
    private boolean resumeOnAttach;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Saved before stopping, because stop clears running and the state would otherwise be
        // lost.
        resumeOnAttach = drawable.isRunning();
        drawable.stop();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only what detach stopped, and only if the view is visible now.
        if (resumeOnAttach && getVisibility() == View.VISIBLE) {
            drawable.start();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible value, INVISIBLE or GONE, stops the loop; VISIBLE restarts it from phase
        // zero because start resets startTime.
        if (visibility == View.VISIBLE) {
            drawable.start();
        } else {
            drawable.stop();
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * setSize derives all geometry from the square's side, start prepares the paint and arms the
     * loop, and draw renders one frame per call.
     */
    public static class PlayLoadingDrawable extends Drawable implements Animatable {

        //动画播放频率
        public final long frameDelay;
        //右侧圆缩小的最大程度0.375=37.5%
        public final float shrinkFactor;

        /**
         * Share of size kept as padding before the left circle's edge; combined with maxRadius in
         * setSize to place the first centre.
         */
        public final float marginFactor;
        public final float radiusFactor;
        /**
         * Extra radius the growing circle gains at its peak, as a fraction of maxRadius, so 0.25
         * gives up to 1.25 times.
         */
        public final float pulseScale;
        public final float duration;

        public final Context context;

        public final int color1;
        public final int color2;
        public final PorterDuffXfermode xferMode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
        public final int sizePx;

        //两边圆的半径
        public float maxRadius;
        //左侧偏移量（绘制中心点的偏移量）
        public float startX;
        public float centerY;
        public float travelWidth;

        /**
         * Side of the square drawing area; -1 until bounds are first set.
         */
        public int size;
        public Paint paint;
        public boolean running;

        /**
         * Added to the completed-cycle count in draw before its parity picks the colour order.
         */
        public int cycleOffset = 0;
        public long startTime = -1;
        public float progress;

        public PlayLoadingDrawable(Context context) {
            this.context = context;
            pulseScale = 0.25f;
            shrinkFactor = 0.375f;
            marginFactor = 0.16f;
            radiusFactor = 0.32f;
            duration = 400f;
            frameDelay = 17;
            size = -1;
            color1 = Color.parseColor("#FE2C55");
            color2 = Color.parseColor("#25F4EE");
            sizePx = dpToPx(context, 36);
        }

        public void setSize(int size) {
            this.size = size;
            centerY = size / 2f;
            // For size 100: centerY 50, maxRadius 50 × 0.32 = 16, startX 100 × 0.16 + 16 = 32,
            // travelWidth 100 − 64 = 36, so the left centre moves from 32 to 68.
            float bigRadius = (size >> 1);
            maxRadius = bigRadius * radiusFactor;
            startX = size * marginFactor + maxRadius;
            travelWidth = size - startX * 2;
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // Takes the larger side as the square's side; drawing starts at the canvas origin.
            setSize(Math.max(bounds.width(), bounds.height()));
        }

        @Override
        public void draw(Canvas canvas) {
            // Returning without invalidating is what ends the redraw loop after stop.
            if (!isRunning()) {
                return;
            }

            // Milliseconds from a monotonic clock, so wall-clock changes do not make the phase
            // jump.
            long now = System.nanoTime() / 1000000;
            if (startTime < 0) {
                startTime = now;
            }
            progress = (now - startTime) / duration;
            // Whole cycles elapsed: 1000 ms / 400 = 2.5 gives 2 cycles and a fractional phase of
            // 0.5.
            int deltaNumber = (int) progress;
            // The parity of the cycle count flips every cycle, which swaps the two colours at each
            // turn.
            boolean isEven = ((cycleOffset + deltaNumber) & 1) == 1;
            progress = progress - deltaNumber;//去掉整数位

            float progress2 = progress * 2;

            //根据滑动进度，计算中心点的百分比，返回float类型
            float centerPercent;
            // Ease-in-out of the phase: 2p² in the first half, 2p(2 − p) − 1 in the second; p =
            // 0.25 gives 0.125, p = 0.5 gives 0.5 from either branch, p = 0.75 gives 0.875.
            if (progress < 0.5) {
                centerPercent = (progress2 * progress);
            } else {
                centerPercent = (progress2 * (2 - progress) - 1);
            }

            int alpha = paint.getAlpha();
            // Off-screen layer so the XOR below mixes only these two circles, not what is already
            // on the canvas; the paint's alpha is applied when the layer is restored.
            int saveCount = canvas.saveLayer(0, 0, size, size, paint, Canvas.ALL_SAVE_FLAG);
            /**
             * 算法：
             * 进度百分比*行程距离=滑过的距离，最后再加左侧偏移量
             */
            float cx1 = startX + centerPercent * travelWidth;//第一个滑块圆心x轴坐标（左-右）
            float radiusPercent;//变换大小进度值 0-1 0-1
            // Triangle from 0 at either end to 1 at the centre: centerPercent 0.25 or 0.75 both
            // give 0.5.
            if (centerPercent < .5f) {
                radiusPercent = centerPercent * 2;
            } else {
                radiusPercent = (2 - centerPercent * 2);
            }
            float radius1 = maxRadius + radiusPercent * pulseScale * maxRadius;//半径（最大1.25，最小1）
            paint.setColor(isEven ? color2 : color1);
            canvas.drawCircle(cx1, centerY, radius1, paint);

            /**
             * 算法：
             * 总宽度 - 第一个滑块圆心x轴坐标（与第一个滑块镜像）
             */
            float cx2 = size - cx1;//第二个滑块圆心x轴坐标（右-左）
            float radius2 = maxRadius - (radiusPercent * shrinkFactor) * maxRadius;//半径（最大1，最小0.625）
            paint.setColor(isEven ? color1 : color2);
            // XOR clears the pixels where this circle covers the first one, leaving the overlap
            // transparent.
            paint.setXfermode(xferMode);
            canvas.drawCircle(cx2, centerY, radius2, paint);

            // Cleared so the next frame's first circle draws normally.
            paint.setXfermode(null);
            // setColor also replaced the alpha, so the value given to setAlpha is put back for the
            // next saveLayer.
            paint.setAlpha(alpha);
            canvas.restoreToCount(saveCount);

            Callback callback = getCallback();
            if (callback != null) {
                // Requests the next frame; with the view as callback this invalidates the view, so
                // draw runs again.
                callback.invalidateDrawable(this);
            }
        }

        @Override
        public void setAlpha(int i) {
            // The paint exists only after the first start, so alpha or a colour filter set before
            // then is dropped.
            if (paint != null) paint.setAlpha(i);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (paint != null) paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void start() {
            // Resets the clock so the next draw begins a fresh cycle.
            startTime = -1;
            if (paint == null) {
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setStyle(Paint.Style.FILL);
            }

            running = true;
            Callback callback = getCallback();
            if (callback != null) {
                // Starts the loop: this first invalidate leads to draw, which then requests each
                // later frame.
                callback.invalidateDrawable(this);
            }
        }

        @Override
        public void stop() {
            running = false;
            progress = 0;
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public int getIntrinsicWidth() {
            return sizePx;
        }

        @Override
        public int getIntrinsicHeight() {
            return sizePx;
        }
    }
}
