/*
 * A centered popup that offers a way to revive a grab check-in by watching videos, or to forfeit
 * the task. The companion open builds and shows it. onCreate binds the layout and fills the tip
 * and button text from the revive response when there is one, and from the task and user details
 * otherwise. The get button posts an event and closes the popup. The forfeit text sends a give-up
 * request off the main thread, with loading state posted around it. When the request succeeds,
 * GrabMissChanceDialog opens and this popup dismisses.
 */
package com.jalvilia.widget.dialog.grabPoint

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.mvvm.bus.Bus
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DailyTaskBillionPointsGiveUpReq
import com.jalvilia.net.response.BillionPointsDetail
import com.jalvilia.net.response.BillionPointsUserDetail
import com.jalvilia.net.response.DailyTaskBillionPointsReviveResp
import com.jalvilia.storyon.databinding.DialogGrabCheckInReviveLayoutBinding
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup
import eventbus.EventTracker
import formatter.TaskInfoFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GrabCheckInReviveDialog(
    private val activity: Activity,
    val mDailyTaskBillionPointsReviveResp: DailyTaskBillionPointsReviveResp?,
    val userDetail: BillionPointsUserDetail,
    val taskDetail: BillionPointsDetail
) :
    CenterPopupView(activity) {

    /**
     * Assigned in onCreate and null before that, which is why every view access goes through ?.
     */
    var binding: DialogGrabCheckInReviveLayoutBinding? = null
    override fun show(): BasePopupView? {
        // Returns null instead of showing when the activity is destroyed or finishing, so callers
        // get no popup view in that case.
        return if (activity.isDestroyed || activity.isFinishing)
            null
        else
            super.show()
    }

    companion object {
        fun open(
            activity: Activity,
            mDailyTaskBillionPointsReviveResp: DailyTaskBillionPointsReviveResp?,
            userDetail: BillionPointsUserDetail,
            taskDetail: BillionPointsDetail
        ) {
            // Back presses and outside touches cannot close this popup, so only its own buttons
            // dismiss it.
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    GrabCheckInReviveDialog(
                        activity,
                        mDailyTaskBillionPointsReviveResp,
                        userDetail,
                        taskDetail
                    )
                )
                .show()
        }
    }


    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // The remaining count is required minus watched. For example, required 3 and watched 1 put
        // "2" into the tip and "1/3" after the button label. With no response, the required count
        // comes from taskDetail and the watched count from userDetail.
        mDailyTaskBillionPointsReviveResp?.let { resp_ ->
            binding?.tvTip?.text =
                activity.getString(R.string.key102_fd, (resp_.requiredVideoCount - resp_.watchedVideoCount).toString())
            binding?.tvGetBtn?.text = activity.getString(R.string.key104_fd) + " " +
                    resp_.watchedVideoCount + "/" + resp_.requiredVideoCount
        } ?: run {
            binding?.tvTip?.text =
                activity.getString(R.string.key102_fd, (taskDetail.requiredVideoCount - userDetail.watchedVideoCount).toString())
            binding?.tvGetBtn?.text = activity.getString(R.string.key104_fd) + " " +
                    userDetail.watchedVideoCount + "/" + taskDetail.requiredVideoCount
        }

        // Built as HTML so the points part renders in red through the font tag;
        // TaskInfoFormatter.fromHtml then turns it into styled text.
        val sb = activity.getString(R.string.key105_fd) + "<font color='#FF1345' >" +
                activity.getString(R.string.key106_fd, userDetail.investPointFormat) + " </font>"

        binding?.tvForfeit?.text = TaskInfoFormatter().fromHtml(sb)
        binding?.tvForfeit?.setOnClickListener {
            // The period number and points string pass through so the follow-up miss-chance dialog
            // can show them.
            giveUpTask(taskDetail.taskId, taskDetail.periodId, taskDetail.periodNo, userDetail.investPointFormat)
        }
        binding?.llGetBtn?.setOnClickListener {
            // Posts the value 2 on the GRAB_THREE_STEP_GO channel before closing.
            EventTracker.get("GRAB_THREE_STEP_GO", Int::class.javaObjectType).post(2)
            dismiss()
        }
        binding?.ivCloseDialog?.setOnClickListener {
            dismiss()
        }
    }

    private fun giveUpTask(
        taskId: Int,
        periodId: Int,
        periodNo: Int,
        investPointFormat: String
    ) {
        // Runs on Main, so the loading posts and the dialog calls happen on the UI thread; only
        // the request itself moves to IO.
        CoroutineScope(Dispatchers.Main).launch {
            // Loading turns on before the request and off after it in both outcomes, because any
            // exception is caught inside withContext.
            EventTracker.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
            // "" when the request went through, null when it failed
            val bean = withContext(Dispatchers.IO) {
                // Any exception from building or sending the request becomes null.
                try {
                    val dailyTaskBillionPointsGiveUpReq = DailyTaskBillionPointsGiveUpReq(taskId, periodId)
                    val result = ApiEngine.apiService.dailyTaskBillionPointsGiveUp(dailyTaskBillionPointsGiveUpReq)
                    result.responseData
                    ""
                } catch (e: Exception) {
                    null
                }
            }
            EventTracker.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            // On null the popup stays open and shows nothing new. On success the miss-chance
            // dialog opens first, and then this one dismisses.
            bean?.let {
                GrabMissChanceDialog.open(activity, periodNo , investPointFormat)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_grab_check_in_revive_layout
    }

    /**
     * Lets the content span the full available width.
     */
    override fun getMaxWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getMaxHeight(): Int {
        // A nonzero popupInfo.maxHeight is used as is; otherwise the height is 80% of
        // XPopupUtils.getAppHeight(context), e.g. 2000 gives 1600.
        return if (this.popupInfo.maxHeight == 0) (XPopupUtils.getAppHeight(this.context) * 0.8f).toInt() else this.popupInfo.maxHeight
    }

}
