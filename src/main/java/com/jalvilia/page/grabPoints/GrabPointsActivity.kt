/*
 * Drives the points-sharing task page from one detail request. Each detail reply goes through
 * showDetail, which fills the top view and then asks for the scroll ticker and the last period's
 * ranking. User actions reach the view model through the top view's join button and the event-bus
 * keys observed in observe. Answers such as clock-in or revive end by requesting the detail again,
 * so the page redraws. The last detail is kept in detail, where handlers read the task and period
 * ids.
 */
package com.jalvilia.page.grabPoints

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.jalvilia.net.response.DailyTaskBillionPointsDetailResp
import com.jalvilia.storyon.databinding.ActivityGrabPointsLayoutBinding
import com.jalvilia.util.CalendarRewardHelper
import com.jalvilia.widget.dialog.AdRewardLoadingDialog
import com.jalvilia.widget.dialog.grabPoint.GrabCheckInReviveDialog
import com.jalvilia.widget.dialog.grabPoint.GrabCheckInSuccessDialog
import com.jalvilia.widget.dialog.grabPoint.GrabGoWatchDialog
import com.jalvilia.widget.dialog.grabPoint.GrabInvestPointDialog
import com.jalvilia.widget.dialog.grabPoint.GrabMissChanceDialog
import com.jalvilia.widget.dialog.grabPoint.GrabReviveSuccessDialog
import com.jalvilia.widget.dialog.grabPoint.GrabSharedSuccessDialog
import com.pointsculture.fundrama.R
import eventbus.EventTracker

/*
瓜分积分：投入积分、每日看剧打卡、断签复活，期满瓜分奖池
 */
class GrabPointsActivity : BaseStateLayoutModelActivity<GrabPointsViewModel, ActivityGrabPointsLayoutBinding>() {

    companion object {
        /**
         * isRevive is true when the user has just revived by ad, so the page greets with the
         * revive result.
         */
        fun open(activity: Activity, isRevive: Boolean) {
            activity.startActivity(Intent(activity, GrabPointsActivity::class.java).putExtra("isRevive", isRevive))
        }
    }

    /**
     * Latest detail reply. It stays null until the first reply arrives, and until then the
     * handlers that need it do nothing.
     */
    private var detail: DailyTaskBillionPointsDetailResp? = null

    override fun getLayoutRes() = R.layout.activity_grab_points_layout

    override fun getViewModelClass() = GrabPointsViewModel::class.java

    override fun getStateLayout(): StateLayout? = binding.stateLayout

    override fun initView() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.setText(R.string.grab_points)
        binding.stateLayout.onRefresh { mViewModel.dailyTaskBillionPointsDetail(true) }
        binding.topDataView.setTvJoinOnclick {
            val task = detail?.taskDetail ?: return@setTvJoinOnclick
            val user = detail?.userTaskDetail ?: return@setTvJoinOnclick
            // Status 0 asks for the invest options, 2 and 4 open the go-watch dialog, and any
            // other status does nothing.
            when (user.taskStatus) {
                0 -> mViewModel.dailyTaskBillionPointsInvestPointList(task.taskId, task.periodId)
                2, 4 -> GrabGoWatchDialog.open(this, task, user)
            }
        }
    }

    override fun initData() {
        mViewModel.dailyTaskBillionPointsDetail(true)
        // The revive greeting opens next to the first detail request without waiting for its
        // reply.
        if (intent.getBooleanExtra("isRevive", false)) GrabReviveSuccessDialog.open(this)
    }

    override fun observe() {
        mViewModel.vmDailyTaskBillionPointsDetailResp.observe(this) { showDetail(it ?: return@observe) }
        // LiveData hands a new observer its current value at once. Remembering that value lets the
        // observer skip it, so a reply that already existed when observing began doesn't reopen
        // the dialog.
        val shownInvest = mViewModel.vmDailyTaskBillionPointsInvestPointListResp.value
        mViewModel.vmDailyTaskBillionPointsInvestPointListResp.observe(this) {
            if (it === shownInvest) return@observe
            GrabInvestPointDialog.open(this, it ?: return@observe)
        }
        mViewModel.vmDailyTaskBillionPointsScrollInfoResp.observe(this) {
            binding.topDataView.setLeftLoopScrollData(it?.list ?: return@observe)
            binding.topDataView.start()
        }
        mViewModel.vmDailyTaskBillionPointsLastDetailResp.observe(this) {
            // Hidden when the ranking is missing or empty. A null reply hides the view and stops
            // there.
            binding.hisDataView.visibility = if (it?.rankList.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.hisDataView.setData(it ?: return@observe)
        }
        // The same replay guard as for the invest reply, so one clock-in shows one success dialog.
        val shownClockIn = mViewModel.vmDailyTaskBillionPointsClockInResp.value
        mViewModel.vmDailyTaskBillionPointsClockInResp.observe(this) {
            if (it === shownClockIn) return@observe
            GrabCheckInSuccessDialog.open(this, it ?: return@observe)
            mViewModel.dailyTaskBillionPointsDetail()
        }
        mViewModel.vmDailyTaskBillionPointsReviveResp.observe(this) {
            val task = detail?.taskDetail ?: return@observe
            val user = detail?.userTaskDetail ?: return@observe
            // Success needs the watched count to reach the required count: 3 of 3 succeeds and 2
            // of 3 opens the revive dialog again. A null reply also takes the dialog path.
            if (it != null && it.watchedVideoCount >= it.requiredVideoCount) {
                GrabReviveSuccessDialog.open(this)
            } else {
                GrabCheckInReviveDialog.open(this, it, user, task)
            }
            mViewModel.dailyTaskBillionPointsDetail()
        }
        EventTracker.get("REFRESH_GRAB_TASK", String::class.java).observe(this) {
            mViewModel.dailyTaskBillionPointsDetail()
        }
        EventTracker.get("GRAB_NEXT_ROUND", String::class.java).observe(this) {
            binding.nextSuperView.visibility = View.VISIBLE
            binding.nextSuperView.startAnimation()
            mViewModel.dailyTaskBillionPointsDetail()
        }
        EventTracker.get("GRAB_THREE_STEP_GO", Int::class.javaObjectType).observe(this) { step ->
            val task = detail?.taskDetail ?: return@observe
            // Step 0 clocks in for the current period, step 1 posts the tab-change event and
            // closes this page, and step 2 plays a rewarded ad and revives only if the reward was
            // earned.
            when (step) {
                0 -> mViewModel.dailyTaskBillionPointsClockIn(task.taskId, task.periodId)
                // 去看剧：回到首页书城的短剧
                1 -> {
                    EventTracker.get("HomeActivity_ChangeTab", Any::class.java).post("")
                    finish()
                }
                2 -> AdRewardLoadingDialog.showDialong(this, "share_billions_revive_reward_video", true) { isReward ->
                    if (isReward) mViewModel.dailyTaskBillionPointsRevive(task.taskId, task.periodId)
                }
            }
        }
        EventTracker.get("GRAB_CALENDAR", Int::class.javaObjectType).observe(this) {
            // A value of 1 removes the calendar reminder. Any other value adds it when calendar
            // permission is held, or else requests it with code 1001, which
            // onRequestPermissionsResult handles.
            if (it == 1) {
                CalendarRewardHelper.deleteRewardEventWithRule(this)
            } else if (CalendarRewardHelper.hasCalendarPermission(this)) {
                // If the detail is missing, this falls back to 0 remaining clock-in days.
                CalendarRewardHelper.addRewardEventWithRule(this, detail?.taskDetail?.remainClockDays ?: 0)
            } else {
                CalendarRewardHelper.requestCalendarPermission(this, 1001)
            }
            // Runs on every path, even while the permission request is still pending.
            binding.topDataView.setRemindMeState()
        }
    }

    private fun showDetail(resp: DailyTaskBillionPointsDetailResp) {
        detail = resp
        val task = resp.taskDetail
        val user = resp.userTaskDetail
        // When no task exists or either part is missing, the empty view is shown and every
        // follow-up request is skipped.
        if (resp.existTask != 1 || task == null || user == null) {
            binding.emptyDataView.visibility = View.VISIBLE
            binding.topDataView.visibility = View.GONE
            return
        }
        binding.emptyDataView.visibility = View.GONE
        binding.topDataView.visibility = View.VISIBLE
        binding.topDataView.setTaskDetailUI(task, user, resp.recentList.isNullOrEmpty())
        binding.topDataView.setTaskUserDetailUI(task, user)
        resp.recentList?.lastOrNull()?.let { binding.topDataView.setLastPeriodsRewardPoints(it.periodsRewardPointsFormat) }
        // A finished period brings its result: the share won, or the missed chance
        if (resp.existDialog == 1) resp.dialogDetail?.let {
            if (it.receivePoint > 0) GrabSharedSuccessDialog.open(this, it)
            else GrabMissChanceDialog.open(this, it.periodNo, it.investPointFormat)
        }
        // Both follow-up requests need the task ids, so they run only after a complete detail has
        // been shown.
        mViewModel.dailyTaskBillionPointsScrollInfo(task.taskId, task.periodId)
        mViewModel.dailyTaskBillionPointsLastDetail(task.taskId)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CalendarRewardHelper.addRewardEventWithRule(this, detail?.taskDetail?.remainClockDays ?: 0)
            binding.topDataView.setRemindMeState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the loop that the scroll-info observer started in the top view.
        binding.topDataView.stop()
    }
}
