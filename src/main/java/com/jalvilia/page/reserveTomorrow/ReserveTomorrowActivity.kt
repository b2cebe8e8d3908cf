/*
 * Shows a screen for reserving a next-day gold reward, where the button, progress marks and texts
 * follow the reservation status from the view model, and lets the user add a calendar reminder for
 * it. initData asks the view model for the scrolling user list and the reservation detail. The
 * results come back through the LiveData observers registered in observe(), which store the detail
 * and its taskId and redraw the screen through setUIState. Button clicks use that stored status to
 * choose between reserving, a toast and claiming, and a claim result shows a reward dialog and
 * fetches the detail again. While the status is 1, a CountDownTimer rewrites the title each second
 * and fetches the detail again when it ends; calendar permission requests use code 1001 and finish
 * in onRequestPermissionsResult.
 */
package com.jalvilia.page.reserveTomorrow

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.jalvilia.adapter.BannerReserveUserAdapter
import com.jalvilia.adapter.BannerReserveUserHolder
import com.jalvilia.dialog.ReserveSuccessDialog
import com.jalvilia.net.response.DailyTaskReservationDetailResp
import com.jalvilia.net.response.DailyTaskReservationScrollInfoItem
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.databinding.ActivityReserveTomorrowGoldLayoutBinding
import com.jalvilia.util.CalendarRewardHelper
import android.os.CountDownTimer
import com.jalvilia.util.MyPageMenuUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.AdRewardLoadingDialog
import com.jalvilia.widget.dialog.RepeatReserverEarnPointAdRewardDialog
import com.pointsculture.fundrama.R
import com.belsavan.ad.ADUtil
import eventbus.EventTracker
import java.util.Locale

/*
次日领取界面
 */
@SuppressLint("NotifyDataSetChanged")
class ReserveTomorrowActivity :
    BaseStateLayoutModelActivity<ReserveTomorrowViewModel, ActivityReserveTomorrowGoldLayoutBinding>() {
    override fun getLayoutRes() = R.layout.activity_reserve_tomorrow_gold_layout
    override fun getViewModelClass() = ReserveTomorrowViewModel::class.java

    override fun getStateLayout(): StateLayout? = binding.stateLayout
    /**
     * Latest reservation detail, set only by the detail observer; it is null until the first
     * response, and the button click and permission result do nothing with it until then.
     */
    var mDailyTaskReservationDetailResp: DailyTaskReservationDetailResp? = null

    /**
     * Copied from the detail response's taskId and sent with the reserve and claim requests; it
     * stays 0 until a detail arrives.
     */
    private var taskID = 0

    /**
     * Holds the bobbing animation of cltop so onDestroy can cancel it.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * The same list instance is given to the banner adapter and to setDatas, so the scroll-info
     * observer refills it in place instead of replacing it.
     */
    val bannerList: MutableList<DailyTaskReservationScrollInfoItem> = mutableListOf()

    /**
     * At most one timer runs, because both setUIState and startCountDown cancel the old one before
     * a new one starts.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 将秒数转换为 HH:MM:SS 格式
     */
    fun formatTime(seconds: Long): String {
        // Integer division splits the seconds; for example 3725 gives 1 hour, 2 minutes, 5 seconds
        // and "01:02:05". Hours are not wrapped at 24, so 90000 gives "25:00:00".
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

    private fun setAnimator(v:View) {
        // Moves the view between +5 and -5 pixels on the Y axis; REVERSE with INFINITE repeats
        // makes it bob up and down until cancelled.
        val moveUp = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, 5f, -5f)
        moveUp.repeatCount = ValueAnimator.INFINITE
        moveUp.repeatMode = ValueAnimator.REVERSE

        animatorSet = AnimatorSet()
        // A duration set on the AnimatorSet applies to its child animator, so each one-way pass
        // takes 750 ms.
        animatorSet!!.duration = 750
        animatorSet!!.play(moveUp)
        animatorSet!!.start()
    }

    /**
     * Redraws every status-dependent view from one detail response; the observers, the claim
     * observer (after setting status 3 locally) and the permission result all call it.
     */
    private fun setUIState(itemDetail:DailyTaskReservationDetailResp){
        // Any running countdown is stopped first. Otherwise an old timer would keep overwriting
        // tvGoldTitle after the state changes. Only status 1 with a positive countdowntime starts a
        // new one.
        countDownTimer?.cancel()
        // The gold amount is written for every status, before the branch.
        binding.ctvActivityRedemption.text = itemDetail.gold.toString()
        // The when has no else branch, so a status other than 0 to 3 only cancels the timer and
        // updates the gold text and leaves the other views as they were.
        when (itemDetail.status) {
            //未预约
            0 -> {
                // The three check icons and two lines form a progress track: status 0 and 3 mark
                // only ivCrwownBg, status 1 also marks ivCrwown02 and viewLine2, and status 2
                // marks all three.
                binding.ivCrwownBg.setImageResource(R.drawable.ic_orange_check)
                binding.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffe4db))
                binding.ivCrwown02.setImageResource(R.drawable.ic_orange_check_no)
                binding.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffe4db))
                binding.ivCrwown01.setImageResource(R.drawable.ic_orange_check_no)
                binding.tvMembership.setTextColor(ContextCompat.getColor(this,com.belsavan.easyad.R.color.color_white_ffffff))
                binding.tvMembership.text = getString(R.string.key40_fd)
                binding.tvMembership.setBackgroundResource(R.drawable.bg_btn_reserve_red)
                binding.viewLine3.visibility = View.GONE
                binding.ivGold01.visibility = View.GONE
                binding.lightingAnimation.visibility = View.VISIBLE
                // Only status 2 shows the gift box with gold; every other status uses the empty
                // box.
                binding.ivGoldBox.setImageResource(R.drawable.ic_gift_box_no_gold)
                binding.tvPoundsDesc.visibility = View.GONE
                binding.ivCoupons.visibility = View.GONE
                binding.tvGoldTitle.text = getString(R.string.key32_fd)
                binding.tvGoldTitle.setTextColor(ContextCompat.getColor(this,R.color.color_9e3d0b))
                // 若之前有定闹钟，则删除此时的闹钟事件
                CalendarRewardHelper.deleteRewardEvent(this)

            }

            //预约倒计时中
            1 -> {
                binding.ivCrwownBg.setImageResource(R.drawable.ic_orange_check)
                binding.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fc632d))
                binding.ivCrwown02.setImageResource(R.drawable.ic_orange_check)
                binding.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffe4db))
                binding.ivCrwown01.setImageResource(R.drawable.ic_orange_check_no)
                binding.tvMembership.setTextColor(ContextCompat.getColor(this,R.color.color_989292))
                binding.tvMembership.text = getString(R.string.key37_fd)
                binding.tvMembership.setBackgroundResource(R.drawable.bg_btn_reserve_gray)
                binding.viewLine3.visibility = View.GONE
                binding.ivGold01.visibility = View.GONE
                binding.lightingAnimation.visibility = View.GONE
                binding.ivGoldBox.setImageResource(R.drawable.ic_gift_box_no_gold)
                binding.tvPoundsDesc.visibility = View.VISIBLE
                binding.ivCoupons.visibility = View.VISIBLE
                //如果状态已经刷新，则需要直接增加倒计时
                if( itemDetail.countdowntime>0){
                    // onTick reads its argument as milliseconds, so countdowntime is used in
                    // milliseconds. The status 1 branch never sets tvGoldTitle text, so the
                    // previous text stays until the first tick.
                    startCountDown(itemDetail.countdowntime)
                }
                // Text color is set here, but the text itself only comes from the countdown ticks.
                binding.tvGoldTitle.setTextColor(ContextCompat.getColor(this,R.color.color_973603))
                // The reminder text and bell icon follow whether a calendar event is already
                // written, using the same two states the tvPoundsDesc click switches between.
                if(CalendarRewardHelper.hasCalendarPermission(this) &&
                    CalendarRewardHelper.hasWrittenEvent(this))
                {
                    //已经添加日历
                    binding.tvPoundsDesc.text = getString(R.string.key54_fd)
                    binding.tvPoundsDesc.setTextColor(ContextCompat.getColor(this,R.color.color_737373))
                    binding.ivCoupons.setImageResource(R.drawable.ic_bell)
                }else{
                    //未添加日历
                    binding.tvPoundsDesc.text = getString(R.string.key34_fd)
                    binding.tvPoundsDesc.setTextColor(ContextCompat.getColor(this,R.color.color_fc632d))
                    binding.ivCoupons.setImageResource(R.drawable.ic_bell_orange)
                }
            }

            //已结束(可以领取)
            2 -> {
                binding.ivCrwownBg.setImageResource(R.drawable.ic_orange_check)
                binding.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fc632d))
                binding.ivCrwown02.setImageResource(R.drawable.ic_orange_check)
                binding.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fc632d))
                binding.ivCrwown01.setImageResource(R.drawable.ic_orange_check)
                binding.tvMembership.setTextColor(ContextCompat.getColor(this,com.belsavan.easyad.R.color.color_white_ffffff))
                binding.tvMembership.text = getString(R.string.key46_fd)
                binding.tvMembership.setBackgroundResource(R.drawable.bg_btn_reserve_red)

                binding.viewLine3.visibility = View.GONE
                binding.ivGold01.visibility = View.GONE
                binding.lightingAnimation.visibility = View.VISIBLE
                binding.ivGoldBox.setImageResource(R.drawable.ic_gift_box_gold)
                binding.tvPoundsDesc.visibility = View.GONE
                binding.ivCoupons.visibility = View.GONE
                binding.tvGoldTitle.text = getString(R.string.key51_fd)
                binding.tvGoldTitle.setTextColor(ContextCompat.getColor(this,R.color.color_973603))
                // 开奖后删除闹钟
                CalendarRewardHelper.deleteRewardEvent(this)

            }

            //已领取
            3 -> {
                binding.ivCrwownBg.setImageResource(R.drawable.ic_orange_check)
                binding.viewLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffe4db))
                binding.ivCrwown02.setImageResource(R.drawable.ic_orange_check_no)
                binding.viewLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffe4db))
                binding.ivCrwown01.setImageResource(R.drawable.ic_orange_check_no)
                binding.tvMembership.setTextColor(ContextCompat.getColor(this,com.belsavan.easyad.R.color.color_white_ffffff))
                binding.tvMembership.text = getString(R.string.key47_fd)
                binding.tvMembership.setBackgroundResource(R.drawable.bg_btn_reserve_red)

                // Status 3 is the only status that shows viewLine3 and ivGold01.
                binding.viewLine3.visibility = View.VISIBLE
                binding.ivGold01.visibility = View.VISIBLE
                binding.lightingAnimation.visibility = View.VISIBLE
                binding.ivGoldBox.setImageResource(R.drawable.ic_gift_box_no_gold)
                binding.tvPoundsDesc.visibility = View.GONE
                binding.ivCoupons.visibility = View.GONE
                binding.tvGoldTitle.text = getString(R.string.key32_fd)
                binding.tvGoldTitle.setTextColor(ContextCompat.getColor(this,R.color.color_9e3d0b))
                // 完成领取奖励,自动取消闹钟事件
                CalendarRewardHelper.deleteRewardEvent(this)
            }
        }
    }

    /**
     * countDownTime is in milliseconds and ticks every 1000 ms; for example 3,725,000 gives a
     * first tick of 3725 seconds, shown as "01:02:05", and 3,724,600 gives 3724 seconds because
     * the division truncates.
     */
    private fun startCountDown(countDownTime: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countDownTime, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                //获取剩余时间（秒）
                val secondsRemaining = millisUntilFinished / 1000
                binding.tvGoldTitle.text = getString(R.string.key52_fd, formatTime(secondsRemaining))
            }

            // When the countdown ends, the detail is fetched again so that its new status redraws
            // the screen through the detail observer and setUIState; the title shows zero until
            // then.
            override fun onFinish() {
                mViewModel.dailyTaskReservationDetail()
                binding.tvGoldTitle.text = getString(R.string.key52_fd, "00:00:00")
            }
        }.start()
    }

    /**
     * Both requests return their results through the LiveData observers registered in observe().
     */
    override fun initData() {
        mViewModel.dailyTaskReservationScrollInfo()
        mViewModel.dailyTaskReservationDetail(true)
    }

    override fun initView() {
        binding.topTitleView.ivBack.setImageResource(R.drawable.back)
        binding.topTitleView.ivBack.visibility = View.VISIBLE
        binding.topTitleView.ivBack.setOnClickListener { finish() }
        binding.topTitleView.tvCancel.visibility = View.VISIBLE

        binding.topTitleView.tvCancel.text = getString(com.pointsculture.fundrama.R.string.rules)
        binding.topTitleView.tvCancel.setOnClickListener {
            // The rules page URL is looked up by the menu key "app_h5_rewardRules" and opened in
            // H5Activity.
            H5Activity.open(this, MyPageMenuUtil.getMenuLinkUrl("app_h5_rewardRules"))
        }
        binding.tvMembership.setOnClickListener {
            // Before the first detail arrives the stored response is null and the click does
            // nothing.
            mDailyTaskReservationDetailResp?.let {
                // Status 0 and 3 both send a new reservation, whose result arrives in the
                // vmDailyTaskReservationAdd observer.
                if(it.status == 0 || it.status== 3){
                    mViewModel.dailyTaskReservationAdd(taskID)
                } else if(it.status == 1){
                    ToastUtils2.showLongToastRes(this,R.string.key53_fd)
                }else if(it.status == 2){
                    // Claiming needs the rewardId from the stored detail; the result arrives in
                    // the vmDailyTaskReservationReceiveReward observer.
                    mViewModel.dailyTaskReservationReceiveReward(taskID,it.rewardId)
                }
            }
        }

        binding.tvPoundsDesc.setOnClickListener {
            // With permission, the click switches the reminder: it deletes an existing event or
            // adds one and updates the text and icon at once. Without permission it asks with code
            // 1001, and onRequestPermissionsResult finishes the request.
            if (CalendarRewardHelper.hasCalendarPermission(this)) {
               if(CalendarRewardHelper.hasWrittenEvent(this)){
                   CalendarRewardHelper.deleteRewardEvent(this)
                   binding.tvPoundsDesc.text = getString(R.string.key34_fd)
                   binding.tvPoundsDesc.setTextColor(ContextCompat.getColor(this,R.color.color_fc632d))
                   binding.ivCoupons.setImageResource(R.drawable.ic_bell_orange)
               } else{
                   CalendarRewardHelper.addRewardEvent(this)
                   binding.tvPoundsDesc.text = getString(R.string.key54_fd)
                   binding.tvPoundsDesc.setTextColor(ContextCompat.getColor(this,R.color.color_737373))
                   binding.ivCoupons.setImageResource(R.drawable.ic_bell)
               }
            }else{
                CalendarRewardHelper.requestCalendarPermission(this, 1001)
            }
        }

        // The same code string is passed to AdRewardLoadingDialog below, so the icon shows only
        // when ADUtil allows that ad code.
        val showIcon = ADUtil.isShowAdViewByCode("daily_remind_claim_reward_extra_video")
        if (showIcon) {
            setAnimator(binding.cltop)
        }
        // The animation starts only when the icon is visible, so a hidden cltop never runs it.
        binding.cltop.setVisibility(if(showIcon) View.VISIBLE else View.GONE )

        binding.cltop.setOnClickListener {
            AdRewardLoadingDialog.showDialong(
                this@ReserveTomorrowActivity,
                "daily_remind_claim_reward_extra_video",
                true,
                object : AdRewardLoadingDialog.RewardAdDismiss {
                    // Only a successful ad requests the extra reward; its result arrives in the
                    // vmMulRewardConfigReceiveResp observer, which shows the dialog.
                    override fun dismissAd(isSuccess: Boolean) {
                        if (isSuccess) {
                            mViewModel.mulRewardConfigReceive()
                        }
                    }
                })
        }

        //适配器
        val bannerAdapter = object : BannerReserveUserAdapter(bannerList) {
            override fun onBindView(
                holder: BannerReserveUserHolder,
                data: DailyTaskReservationScrollInfoItem,
                position: Int,
                size: Int
            ) {
                // The default banner drawable serves both while loading and when the photo fails
                // to load.
                Glide.with(this@ReserveTomorrowActivity).load(data.photo)
                    .placeholder(R.drawable.bg_banner_default)
                    .error(R.drawable.bg_banner_default)
                    .into(holder.civUserPhoto)
                holder.tvDes.text =
                    getString(R.string.key50_fd, data.nickName, data.goldFormat)
            }
        }
        // The adapter is set before any data arrives; the scroll-info observer later fills
        // bannerList and calls setDatas.
        binding.banner.setAdapter(bannerAdapter)

    }

    override fun observe() {
        super.observe()
        //用户列表
        mViewModel.vmDailyTaskReservationScrollInfoResp.observe(this) {
            // A null response leaves the banner as it is; a non-empty list replaces the items and
            // shows it, and an empty list clears it and hides it.
            it?.let {
                if(it.list.isNotEmpty()){
                    bannerList.clear()
                    bannerList.addAll(it.list)
                    binding.banner.setDatas(bannerList)
                    binding.banner.visibility = View.VISIBLE
                }else{
                    bannerList.clear()
                    binding.banner.setDatas(bannerList)
                    binding.banner.visibility = View.GONE
                }
            }
        }

        //预约信息
        mViewModel.vmDailyTaskReservationDetailResp.observe(this) {
            it?.let {
                // The stored response and taskID feed the button click, the claim observer and the
                // permission result.
                mDailyTaskReservationDetailResp = it
                taskID = it.taskId
                //更新UI事件,对应不同情况
                setUIState(it)
            }
        }

        //预约结果
        mViewModel.vmDailyTaskReservationAdd.observe(this) {
            // A false result does nothing; on success the detail is fetched again so the new
            // status redraws the screen.
            if (it) {
                mViewModel.dailyTaskReservationDetail()
                // 弹出添加成功提示框
                ReserveSuccessDialog.open(this)
            }
        }

        //领取奖励信息
        val shownReward = mViewModel.vmDailyTaskReservationReceiveReward.value
        // shownReward holds the value present before observing. LiveData replays its current value
        // to a new observer, so a result already held when observe() runs is skipped by this
        // identity check and does not show its dialog again.
        mViewModel.vmDailyTaskReservationReceiveReward.observe(this) {
            if (it === shownReward) return@observe
            it?.let {
                // The stored detail is switched to status 3 at once so the screen changes before
                // the new detail arrives from the fetch below.
                mDailyTaskReservationDetailResp?.let { resp ->
                    resp.status = 3
                    setUIState(resp)
                }
                mViewModel.dailyTaskReservationDetail()

                // true and the "daily_remind_claim_reward" code mark this dialog as the claim
                // result; the extra-video result below passes false and its own code.
                RepeatReserverEarnPointAdRewardDialog.showRepeatReserverEarnPointAdRewardDialog(
                    this@ReserveTomorrowActivity,
                    true,
                    it.mulRewardConfig.actionId,
                    it.gold,
                    it.mulRewardConfig.mulRewardGold,
                    it.mulRewardConfig.mulRemainNum,
                    "daily_remind_claim_reward"
                )
            }
        }

        val shownMulReward = mViewModel.vmMulRewardConfigReceiveResp.value
        mViewModel.vmMulRewardConfigReceiveResp.observe(this) {
            // Same replay guard as shownReward, for the extra-video reward result.
            if (it === shownMulReward) return@observe
            it?.let {
                RepeatReserverEarnPointAdRewardDialog.showRepeatReserverEarnPointAdRewardDialog(
                    this@ReserveTomorrowActivity,
                    false,
                    it.mulRewardConfig.actionId,
                    it.gold,
                    it.mulRewardConfig.mulRewardGold,
                    it.mulRewardConfig.mulRemainNum,
                    "daily_remind_claim_reward_extra_video"
                )
            }
        }

        // 订阅事件
        EventTracker.get("ADD_CALENDAR", String::class.java).observe(this) {
            // 检查日历权限
            if (CalendarRewardHelper.hasCalendarPermission(this)) {
                // Unlike the tvPoundsDesc click, this path only ever adds an event and never deletes
                // one. Without permission it goes through the same 1001 request flow.
                CalendarRewardHelper.addRewardEvent(this)
                binding.tvPoundsDesc.text = getString(R.string.key54_fd)
                binding.tvPoundsDesc.setTextColor(ContextCompat.getColor(this,R.color.color_737373))
                binding.ivCoupons.setImageResource(R.drawable.ic_bell)
            }else{
                CalendarRewardHelper.requestCalendarPermission(this, 1001)
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The banner runs only while the screen is started and stops in onStop.
     */
    override fun onStart() {
        super.onStart()
        binding.banner.start()
    }

    override fun onStop() {
        super.onStop()
        binding.banner.stop()
    }

    /**
     * Cancelling the animator, the banner and the timer here stops later animation frames, banner
     * updates and timer callbacks after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
        binding.banner.destroy()
        countDownTimer?.cancel()
    }

companion object{
    /**
     * 启用当前Activity
     */
    fun open(context: Context) {
        // Only builds an Intent for this screen; no extras are passed.
        context.startActivity(Intent(context, ReserveTomorrowActivity::class.java))
    }

    /**
     * 获取当前activity的 Intent对象
     */
    fun getIntent(context: Context?): Intent? {
        return Intent(context, ReserveTomorrowActivity::class.java)
    }
}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001 -> {
                // 检查写入权限是否被授予
                val permissionResults = permissions.zip(grantResults.toTypedArray()).toMap()
                val writeCalendarGranted = permissionResults[Manifest.permission.WRITE_CALENDAR] == PackageManager.PERMISSION_GRANTED
                val readCalendarGranted = permissionResults[Manifest.permission.READ_CALENDAR] == PackageManager.PERMISSION_GRANTED
                
                when {
                    // The order matters: a write grant wins first. Without it, a false rationale
                    // flag sends the user to the app settings, and any other case falls back to
                    // the intent-based insert.
                    writeCalendarGranted -> {
                        // 直接通过API添加日历事件
                        CalendarRewardHelper.addRewardEvent(this)
                        // Redrawing with the stored detail lets the status 1 branch pick up the
                        // written event and show the matching reminder text and icon.
                        mDailyTaskReservationDetailResp?.let {
                            setUIState(it)
                        }
                    }
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CALENDAR) -> {
                        // 用户选择了"不再询问"
                        ToastUtils2.showLongToast(this, getString(R.string.key44_fd))
                        CalendarRewardHelper.jumpToAppSettings(this)
                    }
                    else -> {
                        // 使用意图添加日历事件（回退方案）
                        CalendarRewardHelper.insertByIntent(this)
                    }
                }
            }
        }
    }
}
