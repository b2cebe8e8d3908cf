/*
 * A new `PopupWindow` of labelled buttons is built on each `show` and placed near the pressed
 * point of an anchor view. The listener can refuse to show it and receives each button click. At
 * most one window is kept, since `show` first closes the previous one.
 */
package com.jalvilia.page.read

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/** The row of actions shown over a long-pressed paragraph. */
class LongPressMenu(private val activity: Activity) {
    class LongPressMenuItem(val text: String, val iconRes: Int)

    interface LongPressMenuListener {
        fun showPopupList(adapterView: View, contextView: View, contextPosition: Int): Boolean
        fun onPopupListClick(view: View, itemViewPosition: Int, itemPosition: Int)
    }

    private var window: PopupWindow? = null
    private var showIcon = false
    private var showIndicator = false

    /**
     * True only while a window exists and is on screen.
     */
    val isShowing: Boolean
        get() = window?.isShowing == true

    fun setShowIcon(showIcon: Boolean) {
        this.showIcon = showIcon
    }

    fun setShowIndicator(showIndicator: Boolean) {
        this.showIndicator = showIndicator
    }

    /** Shows the items at (x, y) of anchor, unless the listener refuses. */
    fun show(anchor: View, x: Float, y: Float, items: List<LongPressMenuItem>, listener: LongPressMenuListener?) {
        // Closes any earlier popup so at most one is open.
        dismiss()
        // With a null listener the row is always shown and its clicks do nothing.
        if (listener != null && !listener.showPopupList(anchor, anchor, 0)) return
        val density = activity.resources.displayMetrics.density
        val row = LinearLayout(activity)
        row.setBackgroundColor(0xE6333333.toInt())
        items.forEachIndexed { index, item ->
            val text = TextView(activity)
            text.text = item.text
            text.setTextColor(0xFFFFFFFF.toInt())
            text.gravity = Gravity.CENTER
            val pad = (12 * density).toInt()
            text.setPadding(pad, pad / 2, pad, pad / 2)
            if (showIcon) text.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0)
            // The item's index is passed as both positions.
            text.setOnClickListener { v -> listener?.onPopupListClick(v, index, index) }
            row.addView(text)
        }
        val popup = PopupWindow(row, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // A background plus outside-touchable lets a touch outside the row close it.
        popup.setBackgroundDrawable(ColorDrawable(0))
        popup.isOutsideTouchable = true
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // The press point, relative to `anchor`, is moved into window coordinates and raised 56
        // dp. E.g. an anchor at (0, 200), a press at (100, 300) and density 3 give (100, 332).
        popup.showAtLocation(anchor, Gravity.TOP or Gravity.START, location[0] + x.toInt(), location[1] + y.toInt() - (56 * density).toInt())
        window = popup
    }

    fun dismiss() {
        window?.dismiss()
        window = null
    }
}
