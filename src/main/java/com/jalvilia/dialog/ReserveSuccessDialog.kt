/*
 * Shows a centered popup with a close button and an add-to-calendar button. open builds and shows
 * a fresh instance; XPopup inflates the layout from getImplLayoutId and then calls onCreate, where
 * the buttons are wired to that inflated view.
 */
package com.jalvilia.dialog

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.storyon.databinding.DialogReserveSuccessLayoutBinding
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import com.lxj.xpopup.XPopup

class ReserveSuccessDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogReserveSuccessLayoutBinding

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun getMaxHeight(): Int {
        // 0 means no explicit max height was configured
        var maxHeight = popupInfo.maxHeight
        if (maxHeight == 0) {
            // Falls back to the full app height; the multiplication by 1f leaves the value
            // unchanged.
            maxHeight = (XPopupUtils.getAppHeight(getContext()) * 1f).toInt()
        }
        return maxHeight
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogReserveSuccessLayoutBinding.bind(popupContentView)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnAddCalendar.setOnClickListener {
            // The popup touches no calendar itself; it only posts on the ADD_CALENDAR key for
            // whatever observes it, then closes.
            EventTracker.get("ADD_CALENDAR", String::class.java).post("")
            dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reserve_success_layout
    }


    companion object {
        fun open(context: Context) {
            // Back presses and outside touches are ignored, so only the two buttons close it; it
            // is destroyed on dismiss, so each open needs a new instance.
            XPopup.Builder(context)
                .backgroundColor(Color.parseColor("#A6000000"))
                .destroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ReserveSuccessDialog(context))
                .show()
        }
    }

}
