/*
 * Runs a looping ticker of DailyTaskBillionPointsScrollInfo entries using two reusable row views
 * that take turns. setData replaces the list and rebuilds both rows, then after layout reads the
 * row and container heights and calls startAnimations. startAnimations gives each row its own
 * endlessly repeating ValueAnimator, with the second delayed 2100 ms, half of the 4200 ms cycle.
 * On every frame, updateViewAnimation turns progress into a three-phase pose, and on every repeat
 * bindData shows the next entry through the shared dataIndex. start, pause, resume and stop act on
 * both animators together.
 */
package com.jalvilia.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.jalvilia.net.response.DailyTaskBillionPointsScrollInfo
import com.belsavan.easyad.R

class LeftLoopScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val data = mutableListOf<DailyTaskBillionPointsScrollInfo>()
    /**
     * Both rows exist only after setData gets a non-empty list; start checks isInitialized before
     * touching them.
     */
    private lateinit var view1: GrabUserItemView
    private lateinit var view2: GrabUserItemView

    // Animation states
    private val animator1 = ValueAnimator.ofFloat(0f, 1f)
    private val animator2 = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Zero until the posted callback in setData measures a row; start and onMeasure treat zero as
     * not ready.
     */
    private var itemHeight = 0
    private var dataIndex = 0
    private var viewHeight = 0

    // Single timing constants
    companion object {
        private const val DURATION_PHASE1 = 200L   // 横向展开并渐现
        private const val DURATION_PHASE2 = 2000L  // 向上滑动一个item高度
        private const val DURATION_PHASE3 = 2000L  // 滑动持续时间
        /**
         * One cycle is 200 + 2000 + 2000 = 4200 ms; the animators run 0..1 over this span.
         */
        private const val TOTAL_DURATION = DURATION_PHASE1 + DURATION_PHASE2 + DURATION_PHASE3

    }

    fun setData(list: List<DailyTaskBillionPointsScrollInfo>) {
        removeAllViews()
        data.clear()
        data.addAll(list)

        // An empty list leaves no child views, and cancelling stops the old animators from
        // updating rows that were just removed.
        if (data.isEmpty()) {
            animator1.cancel()
            animator2.cancel()
            return
        }

        view1 = createItemView()
        view2 = createItemView()

        // With the pivot on the left edge, the phase 1 scaleX growth opens each row from left to
        // right.
        view1.pivotX = 0f
        view2.pivotX = 0f

        // Hidden until the row's animator draws it, so the second row stays unseen during its 2100
        // ms delay.
        view1.alpha = 0f
        view2.alpha = 0f

        addView(view1)
        addView(view2)

        // The new children have zero height until they are laid out, so measuring and starting
        // wait for a posted callback.
        post {
            itemHeight = view1.height
            viewHeight = height
            startAnimations()
        }
    }

    private fun createItemView(): GrabUserItemView {
        return GrabUserItemView(context).apply {
            // 通过 context.resources 访问资源
            val widthPx = context.resources.getDimensionPixelSize(R.dimen.dp_37)
            // The dp_37 dimension sets the row height, which the posted callback later reads back
            // as itemHeight.
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                widthPx
            )
        }
    }

    private fun setupAnimator(
        animator: ValueAnimator,
        view: GrabUserItemView,
        baseY: Float,
        startDelay: Long,
        isFirstTime: Boolean = false
    ) {
        animator.apply {
            duration = TOTAL_DURATION
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            this.startDelay = startDelay

            // The animators are fields reused on every restart, so old listeners are cleared
            // first; otherwise each restart would add another set and bind several entries per
            // repeat.
            removeAllUpdateListeners()
            removeAllListeners()

            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                updateViewAnimation(view, progress, baseY)
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Each run starts in the bottom slot, collapsed and invisible; isFirstTime
                    // binds an entry because no repeat has happened yet.
                    view.translationY = baseY
                    view.scaleX = 0.001f
                    view.alpha = 0f
                    if (isFirstTime) {
                        bindData(view)
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                    bindData(view)
                    view.translationY = baseY
                    view.scaleX = 0.001f
                    view.alpha = 0f
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (this@apply.repeatCount != ValueAnimator.INFINITE) {
                        view.translationY = baseY
                        view.scaleX = 0.001f
                        view.alpha = 1f
                    }
                }
            })
        }

        // 确保每次都重新开始动画
        animator.start()

    }

    private fun startAnimations() {
        // 取消所有现有动画
        animator1.cancel()
        animator2.cancel()

        // 重置视图状态
        view1.alpha = 0f
        view2.alpha = 0f

        // This is the bottom slot. For example, with a 300 px container and 100 px rows, baseY is
        // 200, phase 2 lifts a row to 100 and phase 3 lifts it to 0.
        val bottomPosition = viewHeight - itemHeight.toFloat()


        // Setup first animation with immediate start
        setupAnimator(animator1, view1, bottomPosition, 0, true)

        // Setup second animation with delay to maintain spacing
        setupAnimator(animator2, view2, bottomPosition, 2100, true)
    }

    private fun bindData(view: GrabUserItemView) {
        if (data.isEmpty()) return
        // For example, with three entries and dataIndex 4, entry 1 is shown.
        view.setData(data[dataIndex % data.size])
        dataIndex++
    }

    private fun updateViewAnimation(view: GrabUserItemView, progress: Float, baseY: Float) {
        // Turns progress back into elapsed milliseconds; for example, progress 0.5 gives 2100 ms,
        // which falls in phase 2.
        val currentTime = progress * TOTAL_DURATION
        when {
            // Phase 1 (0-200ms): 从左侧横向展开并渐现
            currentTime < DURATION_PHASE1 -> {
                val phase1Progress = currentTime / DURATION_PHASE1

                view.scaleX = phase1Progress
                view.translationY = baseY
                view.alpha = phase1Progress // 从0开始渐现
            }

            // Phase 2 (200-2200ms): 向上滑动一个item高度
            currentTime < (DURATION_PHASE1 + DURATION_PHASE2) -> {
                val phase2Progress = (currentTime - DURATION_PHASE1) / DURATION_PHASE2
                view.scaleX = 1f
                view.translationY = baseY - (itemHeight * phase2Progress)
                view.alpha = 1f // 保持完全可见
            }

            // Phase 3 (2200-4200ms): 初始位置在第二个item的位置
            else -> {
                // Phase 3 starts one row above baseY, exactly where phase 2 ended, and climbs one
                // more row.
                val phase3Progress = (currentTime - DURATION_PHASE1 - DURATION_PHASE2) / DURATION_PHASE3

                view.scaleX = 1f
                // 初始位置在第二个item的位置（向上移动一个item高度）
                view.translationY = baseY - itemHeight - (itemHeight * phase3Progress)
                
                // 设置透明度
                if (phase3Progress < 0.5f) {
                    // 前半段保持完全可见
                    view.alpha = 1f
                } else {
                    // 后半段从50%开始渐隐
                    val fadeProgress = (phase3Progress - 0.5f) * 2f // 0.5-1.0 映射到 0-1.0
                    // Alpha is 1 for the first half of phase 3, then drops linearly; at
                    // phase3Progress 0.75, fadeProgress is 0.5 and alpha is 0.5.
                    view.alpha = (1f - fadeProgress).coerceIn(0f, 1f)
                }
            }
        }
    }

    fun start() {
        // Does nothing until setData has built the rows and the posted callback has measured a
        // positive row height.
        if (!::view1.isInitialized || !::view2.isInitialized || itemHeight <= 0) return
        startAnimations()
    }

    fun pause() {
        if (animator1.isStarted) animator1.pause()
        if (animator2.isStarted) animator2.pause()
    }

    fun resume() {
        if (animator1.isPaused) animator1.resume()
        if (animator2.isPaused) animator2.resume()
    }

    fun stop() {
        animator1.cancel()
        animator2.cancel()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewHeight = measuredHeight

        // Ensure minimum height to show 3 items
        val minHeight = itemHeight * 3
        // Keeps room for the bottom slot plus two rows of travel; for example, 100 px rows force
        // at least 300 px.
        if (itemHeight > 0 && viewHeight < minHeight) {
            setMeasuredDimension(measuredWidth, minHeight)
            viewHeight = minHeight
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The bottom slot itself is only recomputed when startAnimations runs.
        viewHeight = height
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator1.cancel()
        animator2.cancel()
    }
}
