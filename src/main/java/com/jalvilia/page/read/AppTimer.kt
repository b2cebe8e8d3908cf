package com.jalvilia.page.read

import android.app.Activity
import android.text.TextPaint
import android.util.TypedValue
import com.pointsculture.fundrama.R
import java.lang.ref.WeakReference

/**
 * What the reader's pages are drawn with: the text paint, the page size the chapters are paged
 * for, the selection colours and the battery level shown in the page footer.
 */
object AppTimer {
    @JvmField var pageWidth = 0
    @JvmField var pageHeight = 0
    @JvmField val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    @JvmField var batteryLevel = 100
    @JvmField var lineColor = 0x3319A15F
    @JvmField val dayLineColor = 0x3319A15F
    @JvmField val nightLineColor = 0x33FFFFFF
    @JvmField val dayPaintColor = 0xFF333333.toInt()
    @JvmField val nightPaintColor = 0xFF8C8C8C.toInt()
    @JvmField var startIconRes = R.drawable.icon_check_start
    @JvmField var endIconRes = R.drawable.icon_check_end
    private var activity: WeakReference<Activity>? = null

    @JvmStatic
    fun getInstance() = this

    /** Pages follow the size of the reading area. */
    fun register(activity: ReadActivity) {
        attach(activity)
        activity.binding.readContent.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            pageWidth = v.width
            pageHeight = v.height
        }
    }

    fun attach(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun applyTextStyle() {
        val a = activity?.get() ?: return
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, ReadSettingUtil.getFontSize().toFloat(), a.resources.displayMetrics
        )
        paint.color = ReadSettingUtil.textColorId()
    }

    fun applyBackground() {
        activity?.get()?.window?.decorView?.setBackgroundColor(ReadSettingUtil.bgColorId())
    }

    fun refresh(activity: Activity) {
        attach(activity)
        applyBackground()
        activity.window.decorView.invalidate()
    }
}
