/*
 * Draws text as a thick rounded outline with a stacked drop shadow beneath it and a filled glyph
 * on top, painting each line by hand. safeSyncPaint copies the current text size, typeface and
 * colors into the three Paints. It runs from the lifecycle hooks, the text setters and the start
 * of every draw, but does nothing until onFinishInflate or onAttachedToWindow sets isInitialized.
 * onDraw lets TextView draw first, then repaints every laid-out line in three passes: shadow
 * layers, then stroke, then fill.
 */
package com.jalvilia.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pointsculture.fundrama.R

class CapsuleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // ========== 可配置参数 ==========
    private var strokeWidthPx = 18f
    private var strokeColor = Color.parseColor("#FCA038")
    private var strokeShadowEnabled = true

    // fillPaint 的阴影（向右下偏移）
    private var fillShadowColor = Color.parseColor("#3A2A1E")
    private var shadowRadiusValue = 4f
    private var shadowDxValue = 2f
    private var shadowDyValue = 2f

    // ========== 描边内侧阴影配置 ==========
    private var strokeShadowRadius = 4f               // 模糊半径
    /**
     * layers must not exceed the size of shadowColors, because onDraw indexes that list by layer
     * number; both are five here.
     */
    private val layers = 5                            // 层数
    private val baseDy = 1f                           // 基础偏移
    private val dyStep = 1f                           // 每层递增
    private val shadowColors = listOf(                // 每层颜色
        Color.parseColor("#E6C6270C"),
        Color.parseColor("#D9C42B14"),
        Color.parseColor("#CCC22D19"),
        Color.parseColor("#BFC2321F"),
        Color.parseColor("#B3C23627")
    )

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG)
    private val strokeShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG)   // 描边内侧阴影 Paint

    private var isInitialized = false

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        strokePaint.apply {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

        fillPaint.apply {
            style = Paint.Style.FILL
        }

        // 初始化 strokeShadowPaint 基础属性（后续绘制时再设置阴影色、半径、偏移）
        strokeShadowPaint.apply {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

        // 读取属性（可选）：0 描边颜色，1 是否启用描边阴影，2 描边宽度
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.CapsuleTextView)
            // getDimension converts the XML value to pixels; without attrs, the default of 18 px
            // stays.
            strokeWidthPx = ta.getDimension(2, strokeWidthPx)
            strokeColor = ta.getColor(0, strokeColor)
            strokeShadowEnabled = ta.getBoolean(1, true)
            ta.recycle()
        }
    }

    private fun safeSyncPaint() {
        // If the superclass constructor calls the overridden setters below, this runs before this
        // class's Paint fields are assigned, so returning early keeps it from touching them.
        if (!isInitialized) return

        val size = textSize
        strokePaint.textSize = size
        strokePaint.strokeWidth = strokeWidthPx
        strokePaint.color = strokeColor
        strokePaint.typeface = typeface

        strokeShadowPaint.textSize = size
        strokeShadowPaint.strokeWidth = strokeWidthPx
        strokeShadowPaint.color = strokeColor   // shadowLayer 提供阴影色
        strokeShadowPaint.typeface = typeface

        fillPaint.textSize = size
        fillPaint.typeface = typeface
        fillPaint.color = currentTextColor

        if (strokeShadowEnabled) {
            fillPaint.setShadowLayer(shadowRadiusValue, shadowDxValue, shadowDyValue, fillShadowColor)
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isInitialized = true
        safeSyncPaint()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        isInitialized = true
        safeSyncPaint()
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        safeSyncPaint()
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        safeSyncPaint()
    }

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        safeSyncPaint()
    }

    public override fun onDraw(canvas: Canvas) {
        safeSyncPaint()
        val layout = layout ?: return

        // The shared TextView paint is transparent only while super.onDraw runs, and its previous
        // color is put back right after, so its color outside this call is unchanged.
        val originalColor = paint.color
        paint.color = Color.TRANSPARENT
        super.onDraw(canvas)
        paint.color = originalColor

        val lineCount = layout.lineCount
        for (i in 0 until lineCount) {
            val lineStart = layout.getLineStart(i)
            val lineEnd = layout.getLineEnd(i)
            // Each line's characters come from the layout's start and end offsets, so the
            // hand-drawn text wraps exactly where TextView's layout broke it.
            val text = text.subSequence(lineStart, lineEnd).toString()

            val x = layout.getLineLeft(i) + totalPaddingLeft
            val y = (layout.getLineBaseline(i) + totalPaddingTop).toFloat()

            // 1. 先绘制描边内侧阴影（使用 strokeShadowPaint，多层）
            if (strokeShadowEnabled) {
                for (layerIndex in 0 until layers) {
                    // Offsets grow by dyStep per layer: with baseDy 1 and dyStep 1, the five
                    // passes shift the shadow down by 1, 2, 3, 4 and 5 px, each in its own color
                    // from shadowColors.
                    val dy = baseDy + layerIndex * dyStep
                    val shadowColor = shadowColors[layerIndex]
                    strokeShadowPaint.color = strokeColor   // 基准色
                    // Every pass redraws the stroke in strokeColor; only the shadow layer's offset
                    // and color change between passes.
                    strokeShadowPaint.setShadowLayer(strokeShadowRadius, 0f, dy, shadowColor)
                    canvas.drawText(text, x, y, strokeShadowPaint)
                }
            }

            // 2. 绘制描边主体
            canvas.drawText(text, x, y, strokePaint)

            // 3. 绘制填充（带 fillPaint 的浅下阴影）
            canvas.drawText(text, x, y, fillPaint)
        }
    }
}
