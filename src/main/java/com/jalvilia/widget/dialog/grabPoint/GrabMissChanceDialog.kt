/*
 * Centered notice telling the user they missed the grab for a period, with the period number and
 * invest amount in its message. Both buttons only dismiss it. onDismiss then posts
 * REFRESH_GRAB_TASK so the task view reloads however the notice closes. open turns off back-press
 * and outside-touch dismissal, leaving the two buttons as the only way out.
 */
package com.jalvilia.widget.dialog.grabPoint

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.storyon.databinding.DialogGrabMissChanceLayoutBinding
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup
import eventbus.EventTracker

@SuppressLint("ViewConstructor")
class GrabMissChanceDialog(val context: Activity, var periodNo: Int, var investPointFormat: String) :
    CenterPopupView(context) {
    var binding: DialogGrabMissChanceLayoutBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_grab_miss_chance_layout
    }

    // Falls back to 80% of the screen height when no max height is configured
    override fun getMaxHeight(): Int {
        val h = popupInfo.maxHeight
        return if (h == 0) (XPopupUtils.getAppHeight(getContext()) * .8f).toInt() else h
    }
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // periodNo is turned into a string and investPointFormat is passed as already formatted
        // text into the key108_fd template.
        binding?.grabIssueText?.text = context.getString(R.string.key108_fd, periodNo.toString(), investPointFormat)

        binding?.getButton?.setOnClickListener {
            dismiss()
        }
        binding?.closeButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun show(): BasePopupView? {
        // Returns null without showing when the activity is finishing or destroyed.
        if(context.isDestroyed || context.isFinishing) return null
        return super.show()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Posting here, rather than in the button handlers, makes the refresh fire for every
        // dismissal path.
        EventTracker.get("REFRESH_GRAB_TASK", String::class.java).post("")
    }
    companion object {
        fun open(context: Activity, periodNo: Int, investPointFormat: String) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(GrabMissChanceDialog(context, periodNo, investPointFormat))
                .show()
        }
    }
}
