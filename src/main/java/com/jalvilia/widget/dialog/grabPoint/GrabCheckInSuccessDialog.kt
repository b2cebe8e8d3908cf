/*
 * A centered popup confirming a grab check-in, filled from a clock-in response. The companion open
 * shows it with back-press and outside-touch dismissal off. show returns null without showing if
 * the activity is destroyed or finishing. onCreate binds the layout and chooses the tip and issue
 * text by whether tomorrowEnd equals 1. Both the get button and the close icon only dismiss the
 * popup.
 */
package com.jalvilia.widget.dialog.grabPoint

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.response.DailyTaskBillionPointsClockInResp
import com.jalvilia.storyon.databinding.DialogGrabCheckInSuccessLayoutBinding
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup

class GrabCheckInSuccessDialog(
    private val activity: Activity,
    val clockInResp: DailyTaskBillionPointsClockInResp
) :
    CenterPopupView(activity) {

    /**
     * Null until onCreate binds popupImplView, so every view access uses ?.
     */
    var binding: DialogGrabCheckInSuccessLayoutBinding? = null
    override fun show(): BasePopupView? {
        return if (activity.isDestroyed || activity.isFinishing)
            null
        else
            super.show()
    }

    companion object {
        fun open(
            activity: Activity,
            clockInResp: DailyTaskBillionPointsClockInResp
        ) {
            // Neither the back key nor a touch outside closes it; one of the two buttons has to be
            // tapped.
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    GrabCheckInSuccessDialog(
                        activity,
                        clockInResp
                    )
                )
                .show()
        }
    }


    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // tomorrowEnd is compared with exactly 1; any other value, including 0, selects the second
        // string.
        binding?.tvTip?.text =
            if (clockInResp.tomorrowEnd == 1) activity.getString(R.string.key99_fd) else activity.getString(R.string.key62_fd)

        // When tomorrowEnd is 1, only the period text is shown. Otherwise the progress is
        // appended, so clockInCount 2 and clockDays 7 give the period text followed by " 2/7".
        binding?.tvGrabIssue?.text =
            if (clockInResp.tomorrowEnd == 1) activity.getString(
                R.string.key100_fd,
                clockInResp.periodNo.toString()
            ) else activity.getString(R.string.key100_fd, clockInResp.periodNo.toString()) + " " +
                    clockInResp.clockInCount + "/" + clockInResp.clockDays

        binding?.tvGetBtn?.setOnClickListener {
            dismiss()
        }
        binding?.ivCloseDialog?.setOnClickListener {
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_grab_check_in_success_layout
    }

    /**
     * Width is MATCH_PARENT, so the content can span the full available width.
     */
    override fun getMaxWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getMaxHeight(): Int {
        // A nonzero popupInfo.maxHeight is used as is; otherwise 80% of XPopupUtils.getAppHeight(context).
        return if (this.popupInfo.maxHeight == 0) (XPopupUtils.getAppHeight(this.context) * 0.8f).toInt() else this.popupInfo.maxHeight
    }

}
