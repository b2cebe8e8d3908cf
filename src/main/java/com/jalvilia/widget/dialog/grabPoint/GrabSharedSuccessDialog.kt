/*
 * Shows a centered dialog for a grab-points share reward, filling three text views from the
 * BillionPointsDialogDetail given at construction. The texts are set in onCreate after the layout
 * is bound, and both buttons only dismiss. Every dismissal, by either button or any other path,
 * posts an empty string on the GRAB_NEXT_ROUND EventTracker channel, so subscribers there learn
 * that the dialog has closed. show returns null without displaying when the Activity is finishing
 * or destroyed.
 */
package com.jalvilia.widget.dialog.grabPoint

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.response.BillionPointsDialogDetail
import com.jalvilia.storyon.databinding.DialogGrabSharedSuccessLayoutBinding
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import com.lxj.xpopup.XPopup

/**
 * 抢积分分享奖励弹窗
 */
class GrabSharedSuccessDialog(val context: Activity, val dialogDetail: BillionPointsDialogDetail) :
    CenterPopupView(context) {
    var binding: DialogGrabSharedSuccessLayoutBinding? = null

    companion object {
        fun open(context: Activity, dialogDetail: BillionPointsDialogDetail) {
            XPopup.Builder(context).enableDrag(false).moveUpToKeyboard(false)
                .asCustom(GrabSharedSuccessDialog(context, dialogDetail)).show()
        }
    }

    override fun getMaxWidth(): Int {

        return -1
    }

    override fun getMaxHeight(): Int {
        // When popupInfo.maxHeight is 0, the cap falls back to 0.8 times
        // XPopupUtils.getAppHeight(getContext()), truncated; for example, 1500 gives 1200.
        val height = popupInfo.maxHeight
        return if (height == 0) (XPopupUtils.getAppHeight(getContext()) * .8f).toInt() else height
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        dialogDetail.let {
            binding?.apply {
                // periodNo is converted to a string and formatted into key58_fd; the two point
                // values are used as they come from the response, and the invested one is wrapped
                // in key98_fd.
                grabIssueText.text = context.getString(R.string.key58_fd, it.periodNo.toString())
                goldCountText.text = it.receivePointFormat
                earnIncludeText.text = context.getString(R.string.key98_fd, it.investPointFormat)
            }
        }
        binding?.getButton?.setOnClickListener {
            dismiss()
        }

        binding?.closeButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after super.onDismiss() on each dismissal, whichever control closed the dialog; the
        // payload is empty, so only the channel name carries meaning.
        EventTracker.with("GRAB_NEXT_ROUND", String::class.java).post("")
    }

    override fun show(): BasePopupView? {
        return if (!context.isDestroyed && !context.isFinishing) {
            super.show()
        } else {
            null
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_grab_shared_success_layout
    }
}
