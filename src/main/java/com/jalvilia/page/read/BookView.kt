/*
 * Draws a TxtPage of positioned lines with the shared AppTimer.paint and turns touches into
 * ReadActionListener calls. bindPage sets the page and clears any highlight. Taps go through a
 * GestureDetector, where a tapped correction count wins over page turns. A long press highlights a
 * paragraph until the next touch starts. Without a height limit from its parent, the view measures
 * to its text height plus the footer.
 */
package com.jalvilia.page.read

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Draws one reader page as ChapterManager laid it out: the chapter title on top, the lines, each
 * paragraph's correction count, and page number, time and battery at the bottom. Taps on the left,
 * middle and right thirds turn back, open the menu and turn on; a long press picks a paragraph.
 */
open class BookView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    companion object {
        const val PADDING_DP = 16
        const val HEADER_DP = 36
        const val FOOTER_DP = 32

        /**
         * Copies the given paint rather than changing it, then scales it 1.3 times and bolds it: a
         * 40px body gives a 52px title.
         */
        @JvmStatic
        fun titlePaint(paint: TextPaint): TextPaint = TextPaint(paint).apply {
            textSize = paint.textSize * 1.3f
            isFakeBoldText = true
        }
    }

    private var page: TxtPage? = null
    private var chapter: TxtChapter? = null
    private var callback: ReadActionListener? = null
    private var selectParagraph = -1
    /** The header and footer are drawn by the page itself only in horizontal mode. */
    protected open val drawFrame = true
    private val density = resources.displayMetrics.density
    private val smallPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint()
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down lets the view keep receiving the rest of the gesture.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val cb = callback ?: return false
            if (!cb.onTouch()) return false
            val iconParagraph = iconAt(e.x, e.y)
            // The count check comes first, so a count tapped in the right third opens instead of
            // turning the page. On a 1080px view, x below 360 turns back and x above 720 turns on.
            when {
                iconParagraph >= 0 -> cb.onIconClick(iconParagraph, page?.chapterId ?: 0)
                e.x < width / 3f -> cb.prePage()
                e.x > width * 2 / 3f -> cb.nextPage()
                else -> cb.center()
            }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            val line = lineAt(e.y) ?: return
            // The whole paragraph under the finger is highlighted, not just the line.
            selectParagraph = line.paragraphIndex
            invalidate()
            callback?.onLongPress(line.isTitle, e.x, e.y, line.paragraphIndex, page?.chapterId ?: 0)
        }
    })

    fun bindPage(novel: NovelBean?, chapter: TxtChapter?, page: TxtPage) {
        this.chapter = chapter
        this.page = page
        // A new page drops the old highlight. requestLayout is needed because the unbounded height
        // depends on the page.
        selectParagraph = -1
        requestLayout()
        invalidate()
    }

    fun bindPageAd(novel: NovelBean?, chapter: TxtChapter?, page: TxtPage, chapterBean: ChapterBean?) {
        bindPage(novel, chapter, page)
    }

    fun setCallBack(callback: ReadActionListener?) {
        this.callback = callback
    }

    private fun lineAt(y: Float): TxtPage.TxtLine? {
        // Each line takes a band from one lineHeight above its baseline to a third of it below.
        // With 40px spacing, lineHeight is 60, so a baseline at 500 takes 440 < y ≤ 520. Where
        // bands overlap, the first line wins.
        val lineHeight = AppTimer.paint.fontSpacing * 1.5f
        return page?.lines?.firstOrNull { y > it.y - lineHeight && y <= it.y + lineHeight / 3 }
    }

    /** The paragraph whose correction count was tapped, or -1. */
    private fun iconAt(x: Float, y: Float): Int {
        val line = lineAt(y) ?: return -1
        // Only a right strip of 56dp, 168px at density 3, counts, and never on a title line.
        if (x < width - (PADDING_DP + 40) * density || line.isTitle) return -1
        // The count is drawn only on a paragraph's last line on this page, so only that line is a
        // target.
        return if (correctionOf(line.paragraphIndex) > 0 && isLastLine(line)) line.paragraphIndex else -1
    }

    private fun correctionOf(paragraphIndex: Int): Int {
        val p = page ?: return 0
        // paragraphIndexes and corrections are parallel lists: a paragraph's position in the first
        // gives its count in the second.
        val i = p.paragraphIndexes.indexOf(paragraphIndex)
        return if (i >= 0) p.corrections[i] else 0
    }

    /**
     * Compares by identity, so this holds only for the very last line object of that paragraph on
     * this page.
     */
    private fun isLastLine(line: TxtPage.TxtLine): Boolean =
        page?.lines?.lastOrNull { it.paragraphIndex == line.paragraphIndex } === line

    /** In the vertical list a page is as tall as its text. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A bounded height uses the default measuring. Unbounded, the height is offsetY plus the
        // footer: 1500 plus 32dp at density 3 gives 1596px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val height = (page?.offsetY ?: 0) + (FOOTER_DP * density).toInt()
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any new touch first clears a highlight and tells the listener, before the detector sees
        // the event.
        if (event.action == MotionEvent.ACTION_DOWN && selectParagraph != -1) {
            selectParagraph = -1
            invalidate()
            callback?.onTouchClearCursor()
        }
        return detector.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        val p = page ?: return
        val paint = AppTimer.paint
        val titlePaint = titlePaint(paint)
        val pad = PADDING_DP * density
        val lineHeight = paint.fontSpacing * 1.5f
        smallPaint.textSize = 12 * density
        smallPaint.color = ReadSettingUtil.textColorId()
        linePaint.color = AppTimer.lineColor
        for (line in p.lines) {
            if (!line.isTitle && line.paragraphIndex == selectParagraph) {
                // The highlight runs from 0.8 line heights above the baseline to 0.2 below: 60px
                // lines at baseline 500 give 452 to 512.
                canvas.drawRect(pad, line.y - lineHeight * 0.8f, width - pad, line.y + lineHeight * 0.2f, linePaint)
            }
            canvas.drawText(line.text, pad, line.y, if (line.isTitle) titlePaint else paint)
            val count = correctionOf(line.paragraphIndex)
            if (!line.isTitle && count > 0 && isLastLine(line)) {
                canvas.drawText("[$count]", width - pad - smallPaint.measureText("[$count]"), line.y, smallPaint)
            }
        }
        if (!drawFrame) return
        // The chapter title heads only pages after the first, at 60% of the 36dp header.
        if (p.pageIndex > 0) canvas.drawText(p.title ?: "", pad, HEADER_DP * density * 0.6f, smallPaint)
        // Only pages of type 0 are counted, and the total is 0 when no chapter is bound.
        val total = chapter?.txtPageList?.count { it.pageType == 0 } ?: 0
        val footerY = height - FOOTER_DP * density / 2
        // The page index is 0-based, so the third of 12 pages reads 3/12.
        canvas.drawText("${p.pageIndex + 1}/$total", pad, footerY, smallPaint)
        val info = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()) + "  " + AppTimer.batteryLevel + "%"
        canvas.drawText(info, width - pad - smallPaint.measureText(info), footerY, smallPaint)
    }
}
