/*
 * Shows the title of the page being read as the view's own text, and draws the clock and battery
 * level right-aligned on the same baseline. update sets the title, while the time is refreshed
 * only when the view redraws.
 */
package com.jalvilia.page.read.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.AppTimer
import com.jalvilia.page.read.ReadSettingUtil
import com.jalvilia.page.read.TxtChapter
import com.jalvilia.page.read.TxtPage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The vertical list's header: the chapter being read on the left, time and battery on the right. */
class ReadHeaderView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun update(book: NovelBean?, chapter: TxtChapter?, page: TxtPage) {
        setTextColor(ReadSettingUtil.textColorId())
        // Falls back from the page title to the chapter title, then to the book's name.
        text = page.title ?: chapter?.chapterBean?.chapterTitle ?: book?.name
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val info = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()) + "  " + AppTimer.batteryLevel + "%"
        paint.color = currentTextColor
        // x = width − right padding − text width, so the text ends at the padding edge; for
        // example, 1080 − 32 − 120 = 928.
        canvas.drawText(info, width - paddingRight - paint.measureText(info), baseline.toFloat(), paint)
    }
}
