/*
 * Confirms an investment by showing the invested point count and the period number, in a popup
 * that open builds with outside-touch and back-press dismissal off. Its main button posts a
 * GRAB_CALENDAR event with value 0 and then dismisses, while the close icon only dismisses. show
 * returns null without showing when the activity is destroyed or finishing.
 */
package com.jalvilia.widget.dialog.grabPoint

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.storyon.databinding.DialogGrabInvestInSuccessLayoutBinding
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup
import eventbus.EventTracker

class GrabInvestInSuccessDialog(
    private val context: Activity,
    val investPoint: Int,
    val periodNo: Int
) : CenterPopupView(context) {

    var binding: DialogGrabInvestInSuccessLayoutBinding? = null

    companion object {
        fun open(
            context: Activity,
            investPoint: Int,
            periodNo: Int
        ) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    GrabInvestInSuccessDialog(
                        context = context,
                        investPoint = investPoint,
                        periodNo = periodNo
                    )
                )
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_grab_invest_in_success_layout
    }

    fun activity(): Activity {
        return context
    }

    override fun getMaxHeight(): Int {
        // E.g. an app height of 2000 px with no preset maxHeight gives 1600.
        return if (popupInfo.maxHeight == 0) {
            (XPopupUtils.getAppHeight(getContext()) * .8f).toInt()
        } else popupInfo.maxHeight
    }

    override fun getMaxWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // Shown as the plain integer, with no grouping or units.
        binding?.tvGoldCount?.text = investPoint.toString()
        // periodNo is converted to text and inserted into the key93_fd string.
        binding?.tvGrabIssue?.text =
            context.getString(R.string.key93_fd, periodNo.toString())
        binding?.tvGetBtn?.setOnClickListener {
            // Only this button posts the event, so the close icon dismisses without it.
            EventTracker.track("GRAB_CALENDAR", Int::class.javaObjectType).post(0)
            dismiss()
        }
        binding?.ivCloseDialog?.setOnClickListener {
            dismiss()
        }
    }

    override fun show(): BasePopupView? {
        // Same guard as the watch dialog, so open does nothing for a finishing activity.
        return if (!activity().isDestroyed && !activity().isFinishing) {
            super.show()
        } else null
    }


}
