/*
 * Shows a points-grab task in an inflated layout: a header with issue number, total points and
 * join count, a three-step progress strip, a watch-video card with a countdown, and a remind-me
 * toggle. Callers pass server response objects to setTaskDetailUI, setTaskLastPointUI and
 * setTaskUserDetailUI. setTaskUserDetailUI picks a layout state from userDetail.taskStatus and,
 * for status 2, from userDetail.clockInStatus. One CountDownTimer and three animators are shared
 * state. setTaskUserDetailUI cancels them all before setting up a new state, and
 * onDetachedFromWindow cancels them as well. The scrolling list inside is only forwarded to
 * through setLeftLoopScrollData, start, pause and stop.
 */
package com.jalvilia.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.jalvilia.net.response.BillionPointsDetail
import com.jalvilia.net.response.BillionPointsUserDetail
import com.jalvilia.net.response.DailyTaskBillionPointsScrollInfo
import com.jalvilia.net.response.DailyTaskBillionPointsTaskDetailResp
import com.jalvilia.storyon.databinding.ViewGrabPointTopDataLayoutBinding
import com.jalvilia.util.CalendarRewardHelper
import android.os.CountDownTimer as CountdownTimer
import com.jalvilia.util.showLongToastRes
import com.jalvilia.util.showTopToast
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import java.util.Locale

class GrabPointTopDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    RelativeLayout(context, attrs) {
    /**
     * Set once in init, before any other member runs. Every method reaches its child views through
     * this binding.
     */
    private val binding: ViewGrabPointTopDataLayoutBinding
    /**
     * Remaining milliseconds from the countdown's latest onTick. It is 0 until the first tick, and
     * it keeps its last value after the timer is cancelled or finishes, because nothing resets it.
     */
    private var mCountDownTime: Long = 0

    init {
        val inflater = LayoutInflater.from(context)
        // With this as the parent and attachToParent true, the inflated views become children of
        // this RelativeLayout, so the view needs no separate addView.
        binding = ViewGrabPointTopDataLayoutBinding.inflate(inflater, this, true)
        binding.root
    }

    /**
     * Holds the bobbing animation on tvInvestedMore so it can be cancelled later.
     * setInvestedMoreAnimator overwrites it, so the old set must be cancelled first, as
     * setTaskUserDetailUI and onDetachedFromWindow do.
     */
    private var animatorSetInvestedMore: AnimatorSet? = null
    /**
     * Holds the bobbing animation on rlInvestedPoints. Each setInvestedAnimator call overwrites
     * it, and only the set stored here can be cancelled later.
     */
    private var animatorSetInvested: AnimatorSet?=null

    /**
     * Splits whole seconds into hours, minutes and seconds. For example, 3725 s gives 1 h, 2 min
     * and 5 s, shown as "01:02:05". Hours do not wrap at 24: 90000 s gives "25:00:00". Locale.US
     * keeps ASCII digits whatever the device locale.
     */
    private fun formatTime(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
    }

    /**
     * Reads the view's layout direction. startFinger uses the result to mirror the finger image
     * and its sideways motion.
     */
    private fun isRtl(view: View): Boolean {
        return view.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * The finger animation from startFinger. startFinger, setTaskUserDetailUI and
     * onDetachedFromWindow cancel it.
     */
    private var animator: ObjectAnimator? = null

    /**
     * Moves v between translationY +5 and -5 px without end, reversing each time. The 750 ms set
     * on the AnimatorSet applies to the child animator, so each leg takes 750 ms. The previous
     * animatorSetInvested is not cancelled here, so callers must cancel it before calling.
     */
    private fun setInvestedAnimator(v: View) {
        val gainsAnim = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, 5f, -5f)
        gainsAnim.repeatCount = ObjectAnimator.INFINITE
        gainsAnim.repeatMode = ObjectAnimator.REVERSE
        val gainsSetAnim = AnimatorSet()
        gainsSetAnim.duration = 750
        gainsSetAnim.play(gainsAnim)
        gainsSetAnim.start()
        animatorSetInvested = gainsSetAnim
    }

    /**
     * Same bobbing motion as setInvestedAnimator, but stored in animatorSetInvestedMore, so the
     * two can be cancelled separately.
     */
    private fun setInvestedMoreAnimator(v: View) {
        val gainsAnim = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, 5f, -5f)
        gainsAnim.repeatCount = ObjectAnimator.INFINITE
        gainsAnim.repeatMode = ObjectAnimator.REVERSE
        val gainsSetAnim = AnimatorSet()
        gainsSetAnim.duration = 750
        gainsSetAnim.play(gainsAnim)
        gainsSetAnim.start()
        animatorSetInvestedMore = gainsSetAnim
    }

    /**
     * Grows rippleView from scale 0 to 3 while fading alpha from 1 to 0 over 800 ms. Scale and
     * alpha are set directly first, so each call starts the ripple again from a fully opaque dot.
     * fingerView is not read.
     */
    private fun showRipple(fingerView: View, rippleView: View) {

        rippleView.scaleX = 0f
        rippleView.scaleY = 0f
        rippleView.alpha = 1f

        rippleView.animate()
            .scaleX(3f)
            .scaleY(3f)
            .alpha(0f)
            .setDuration(800)
            .withEndAction {
            }
            .start()
    }

    /**
     * The only countdown. startCountDown cancels the previous timer before it replaces it, so at
     * most one timer started here writes to tvCountdown.
     */
    private var countDownTimer: CountdownTimer? = null

    /**
     * countDownTime is in milliseconds, with ticks every 1000 ms. Each tick stores the remainder
     * and shows it as H:M:S. For example, 5,400,000 ms gives 5400 s, shown as "01:30:00". Integer
     * division truncates, so 1,999 ms shows "00:00:01". When the timer finishes, the label keeps
     * the last tick's text.
     */
    private fun startCountDown(countDownTime: Long) {

        countDownTimer?.cancel()
        countDownTimer = object : CountdownTimer(countDownTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Stored before the label is updated, so getCountDownTime matches what was last
                // shown.
                mCountDownTime = millisUntilFinished
                binding.tvCountdown.text =
                    formatTime(millisUntilFinished / 1000)
            }

            override fun onFinish() {

            }
        }.start()
    }

    /**
     * Shows the finger and ripple and sets the finger swinging toward one corner and back without
     * end, with 800 ms per leg. The ripple starts at alpha 0, so it stays hidden until showRipple
     * first runs.
     */
    private fun startFinger(fingerView: ImageView, rippleView: View) {

        val isRtl = isRtl(fingerView)
        fingerView.visibility = VISIBLE
        rippleView.visibility = VISIBLE
        rippleView.alpha = 0f
        // In RTL, scaleX -1 mirrors the finger image, and targetX becomes +30 instead of -30, so
        // the motion is mirrored too. In LTR the finger moves up and to the left by 30 px each
        // way.
        fingerView.scaleX = if (isRtl) -1f else 1f
        val targetX = if (isRtl) 30f else -30f
        // Cancels any earlier finger animation before replacing it, so two animators never drive
        // the same view at once.
        animator?.cancel()
        animator = ObjectAnimator.ofPropertyValuesHolder(
            fingerView,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, targetX),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, -30f)
        ).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            // Runs on every animation frame. Frames whose animated fraction is above 0.9, near the
            // far end of the path, call showRipple, so the ripple plays where the finger turns.
            addUpdateListener { animation ->
                val progress: Float = animation.animatedFraction
                if (progress > 0.9f) {
                    showRipple(fingerView, rippleView)
                }
            }
        }
        animator?.start()
    }

    /**
     * Fills the header from the task detail. For taskStatus 0 or 1, the total animates from zero
     * only when isEmptyRecentList is true. Otherwise the total is left for
     * setLastPeriodsRewardPoints or setTaskLastPointUI to set. For any other status, the total
     * always animates from zero.
     */
    @SuppressLint("SetTextI18n")
    fun setTaskDetailUI(
        taskDetail: BillionPointsDetail,
        userDetail: BillionPointsUserDetail,
        isEmptyRecentList: Boolean
    ) {
        // periodNo is turned into a string with a template and passed as the format argument. For
        // example, 12 is passed as "12".
        binding.tvIssueNumber.text = context.getString(R.string.key58_fd, "${taskDetail.periodNo}")
        when (userDetail.taskStatus) {
            0, 1 -> {
                if (isEmptyRecentList) {
                    binding.tivTotalPoints.animateFromZero(taskDetail.periodsRewardPointsFormat, 1500)
                }
            }

            else -> {
                binding.tivTotalPoints.animateFromZero(taskDetail.periodsRewardPointsFormat, 1500)
            }
        }
        binding.tvJoinNumber.text = context.getString(R.string.key60_fd, "${taskDetail.joinUserCount}")
        // Only this method sets the subtitle. setTaskLastPointUI leaves it as it is.
        binding.tvSubtitle.text = context.getString(R.string.key57_fd, "${taskDetail.cycleDays}")
    }

    /**
     * Refreshes the issue number, total and join count from the daily-task response. The total
     * uses animateFromCurrent rather than animateFromZero, and the subtitle is not touched.
     */
    @SuppressLint("SetTextI18n")
    fun setTaskLastPointUI(
        taskDetail: DailyTaskBillionPointsTaskDetailResp,
    ) {
        binding.tvIssueNumber.text = context.getString(R.string.key58_fd, "${taskDetail.periodNo}")
        binding.tivTotalPoints.animateFromCurrent(taskDetail.periodsRewardPointsFormat, 1500)
        binding.tvJoinNumber.text = context.getString(R.string.key60_fd, "${taskDetail.joinUserCount}")
    }

    /**
     * Rebuilds the action area for the user's current state. It first stops the timer and all
     * animations, then configures views by taskStatus (0, 1, 2, 3, 4 or 6), and last sets up
     * remind-me. Other taskStatus values leave the per-state views as the previous call set them.
     */
    @SuppressLint("SetTextI18n")
    fun setTaskUserDetailUI(
        taskDetail: BillionPointsDetail,
        userDetail: BillionPointsUserDetail
    ) {

        // These resets must come before the when. Each state starts its own animations, and the
        // fields would otherwise be overwritten while the old animators kept running on views that
        // may now be hidden.
        stopCountDown()
        // Set on every call, whatever the state. A tap shows a top toast.
        binding.ivTaskInfo.setOnClickListener {
            context.showTopToast(context.getString(R.string.key133_fd))
        }
        animatorSetInvestedMore?.cancel()
        animatorSetInvested?.cancel()
        animator?.cancel()
        // Finger and ripple are hidden here. Only taskStatus 2 with clockInStatus 1 shows them
        // again, through startFinger.
        binding.ivRipple.visibility = View.GONE
        binding.ivFinger.visibility = View.GONE

        when (userDetail.taskStatus) {
            // Status 0: red join background, invested block hidden, tvInvestedMore shown and
            // bobbing, estimated revenue hidden, and the watch card and remind-me row hidden. Step
            // one is highlighted.
            0 -> {
                binding.rlJoin.background = context.getDrawable(R.drawable.btn_bg_grad_red)
                binding.rlInvestedPoints.visibility = View.GONE
                binding.tvJoin.text = context.getString(R.string.key61_fd)
                binding.tvInvestedMore.visibility = View.VISIBLE
                setInvestedMoreAnimator(binding.tvInvestedMore)
                binding.tvTaskIntro.text = context.getString(R.string.key63_fd, "${taskDetail.cycleDays}")
                binding.tvEstimatedRevenue.visibility = View.GONE

                // Highlight pattern used by every state: the active step gets bg_step_yellow and
                // tint color_68280d, and the others get bg_step_gray and tint color_c9c9c9. Status
                // 0 and 1 highlight step one, and status 2, 3, 4 and 6 highlight step two.
                binding.llStepOne.background = context.getDrawable(R.drawable.bg_step_yellow)
                binding.llStepTwo.background = context.getDrawable(R.drawable.bg_step_gray)
                binding.llStepThree.background = context.getDrawable(R.drawable.bg_step_gray)
                ImageViewCompat.setImageTintList(
                    binding.ivStepOne,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.color_68280d)
                    )
                )
                // The gray tint is read from an R class in another package than the dark tint, so
                // both resource sets must be present.
                ImageViewCompat.setImageTintList(
                    binding.ivStepTwo,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_c9c9c9)
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.ivStepThree,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_c9c9c9)
                    )
                )
                binding.tvStepOneDo.text = context.getString(R.string.key67_fd)
                binding.tvStepOneTime.text = context.getString(R.string.key68_fd)
                binding.tvStepTwoDo.text = context.getString(R.string.key70_fd)
                binding.tvStepTwoTime.text = context.getString(R.string.key69_fd)
                binding.tvStepThreeDo.text = context.getString(R.string.key71_fd)
                binding.tvStepThreeTime.text = taskDetail.endDateFormat

                binding.clWatchVideo.visibility = View.GONE
                binding.llRemindMe.visibility = View.GONE

            }

            // Status 1: gray join background, invested block shown and bobbing with the invested
            // amount, estimated revenue range shown, and watch card visible. The watch button is
            // gray, its countdown hidden, and a tap only shows a long toast.
            1 -> {
                binding.rlJoin.background = context.getDrawable(R.drawable.btn_bg_grad_gray)
                binding.rlInvestedPoints.visibility = View.VISIBLE
                setInvestedAnimator(binding.rlInvestedPoints)
                binding.tvInvestedGold.text = userDetail.investPointFormat
                binding.tvJoin.text = context.getString(R.string.key62_fd)
                binding.tvInvestedMore.visibility = View.GONE
                binding.tvTaskIntro.text = context.getString(R.string.key64_fd)
                binding.tvEstimatedRevenue.visibility = View.VISIBLE
                // The range is built before formatting. For example, min "100" and max "300"
                // become "100 - 300 " followed by the points string, which is then passed as the
                // single argument of key65_fd.
                binding.tvEstimatedRevenue.text = context.getString(
                    R.string.key65_fd,
                    "${userDetail.expectMinReceivePointFormat} - ${userDetail.expectMaxReceivePointFormat} ${
                        context.getString(R.string.points)
                    }"
                )

                binding.llStepOne.background = context.getDrawable(R.drawable.bg_step_yellow)
                binding.llStepTwo.background = context.getDrawable(R.drawable.bg_step_gray)
                binding.llStepThree.background = context.getDrawable(R.drawable.bg_step_gray)
                ImageViewCompat.setImageTintList(
                    binding.ivStepOne,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.color_68280d)
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.ivStepTwo,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_c9c9c9)
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.ivStepThree,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_c9c9c9)
                    )
                )
                binding.tvStepOneDo.text = context.getString(R.string.key125_fd)
                binding.tvStepOneTime.text = context.getString(R.string.key68_fd)
                binding.tvStepTwoDo.text = context.getString(R.string.key70_fd)
                binding.tvStepTwoTime.text = context.getString(R.string.key69_fd)
                binding.tvStepThreeDo.text = context.getString(R.string.key71_fd)
                binding.tvStepThreeTime.text = taskDetail.endDateFormat

                binding.clWatchVideo.visibility = View.VISIBLE
                binding.llRemindMe.visibility = View.VISIBLE

                binding.tvWatchTime.text = context.getString(
                    R.string.key72_fd,
                    "${taskDetail.playletDuration}"
                )
                binding.tvWatchTaskInfo.text = context.getString(R.string.key73_fd)

                binding.tvGoWatch.background = context.getDrawable(R.drawable.bg_grab_watch_btn_gray)
                binding.tvGoWatch.setTextColor(ContextCompat.getColor(context, R.color.color_FFE6E6))
                binding.tvGoWatch.text = context.getString(R.string.key130_fd)
                // Hidden only. The timer was already stopped at the top, and this state does not
                // restart it.
                binding.tvCountdown.visibility = View.GONE
                binding.tvGoWatch.setOnClickListener {
                    context.showLongToastRes(R.string.key147_fd)
                }
            }

            // Status 2: like status 1, but step two is highlighted and step one's time shows
            // beginDateFormat. The watch button then depends on clockInStatus.
            2 -> {
                binding.rlJoin.background = context.getDrawable(R.drawable.btn_bg_grad_gray)
                binding.rlInvestedPoints.visibility = View.VISIBLE
                setInvestedAnimator(binding.rlInvestedPoints)
                binding.tvInvestedGold.text = userDetail.investPointFormat
                binding.tvJoin.text = context.getString(R.string.key123_fd)
                binding.tvInvestedMore.visibility = View.GONE
                binding.tvTaskIntro.text = context.getString(R.string.key124_fd)
                binding.tvEstimatedRevenue.visibility = View.VISIBLE
                binding.tvEstimatedRevenue.text = context.getString(
                    R.string.key65_fd,
                    "${userDetail.expectMinReceivePointFormat} - ${userDetail.expectMaxReceivePointFormat} ${
                        context.getString(R.string.points)
                    }"
                )

                binding.llStepOne.background = context.getDrawable(R.drawable.bg_step_gray)
                binding.llStepTwo.background = context.getDrawable(R.drawable.bg_step_yellow)
                binding.llStepThree.background = context.getDrawable(R.drawable.bg_step_gray)
                ImageViewCompat.setImageTintList(
                    binding.ivStepOne,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_c9c9c9)
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.ivStepTwo,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.color_68280d)
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.ivStepThree,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_c9c9c9)
                    )
                )
                binding.tvStepOneDo.text = context.getString(R.string.key125_fd)
                binding.tvStepOneTime.text = taskDetail.beginDateFormat
                binding.tvStepTwoDo.text = context.getString(R.string.key70_fd)
                binding.tvStepTwoTime.text = context.getString(R.string.key126_fd)
                binding.tvStepThreeDo.text = context.getString(R.string.key71_fd)
                binding.tvStepThreeTime.text = taskDetail.endDateFormat
                binding.clWatchVideo.visibility = View.VISIBLE
                binding.llRemindMe.visibility = View.VISIBLE
                binding.tvWatchTime.text = context.getString(
                    R.string.key72_fd,
                    "${taskDetail.playletDuration}"
                )

                binding.tvWatchTaskInfo.text = context.getString(R.string.key73_fd)

                // With clockInStatus 0 or 1 the button is red, the countdown shows and restarts,
                // and a tap posts 0 or 1 to GRAB_THREE_STEP_GO. With 2 it is gray with no
                // countdown and no listener. Any other value leaves the button's text, colors and
                // listener as an earlier call set them.
                when (userDetail.clockInStatus) {
                    0 -> {
                        binding.tvGoWatch.background = context.getDrawable(R.drawable.bg_grab_watch_btn_red)
                        binding.tvGoWatch.setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.belsavan.easyad.R.color.color_white_ffffff
                            )
                        )
                        binding.tvGoWatch.text = context.getString(R.string.key131_fd)
                        binding.tvCountdown.visibility = View.VISIBLE
                        // taskDetail.countDownTime is passed straight through, so it must be in
                        // milliseconds for the H:M:S label to be right.
                        startCountDown(taskDetail.countDownTime)
                        binding.tvGoWatch.setOnClickListener {
                            EventTracker.get("GRAB_THREE_STEP_GO", Int::class.javaObjectType).post(0)
                        }
                    }

                    1 -> {
                        binding.tvGoWatch.background = context.getDrawable(R.drawable.bg_grab_watch_btn_red)
                        binding.tvGoWatch.setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.belsavan.easyad.R.color.color_white_ffffff
                            )
                        )
                        binding.tvGoWatch.text = context.getString(R.string.key120_fd)
                        binding.tvCountdown.visibility = View.VISIBLE
                        startCountDown(taskDetail.countDownTime)
                        binding.tvGoWatch.setOnClickListener {
                            EventTracker.get("GRAB_THREE_STEP_GO", Int::class.javaObjectType).post(1)
                        }

                        // Only this sub-state starts the finger animation. The resets at the top
                        // of the method are what stop it when the state changes.
                        val fingerView = binding.ivFinger
                        val rippleView = binding.ivRipple
                        startFinger(fingerView, rippleView)
                        // Overrides the gray join background set at the start of status 2, so this
                        // sub-state ends with a red join button.
                        binding.rlJoin.background = context.getDrawable(R.drawable.btn_bg_grad_red)
                    }

                    2 -> {
                        binding.tvGoWatch.background = context.getDrawable(R.drawable.bg_grab_watch_btn_gray)
                        binding.tvGoWatch.setTextColor(ContextCompat.getColor(context, R.color.color_FFE6E6))
                        binding.tvGoWatch.text = context.getString(R.string.key129_fd)
                        binding.tvCountdown.visibility = View.GONE
                        // Drops the earlier listener: a tap does nothing in this state.
                        binding.tvGoWatch.setOnClickListener(null)
                    }
                }

                // Must run after the texts above: when no clock-in days remain, it overwrites step
                // three's time and the watch info with fixed strings.
                if (taskDetail.remainClockDays == 0) {
                    binding.tvStepThreeTime.text = context.getString(R.string.key152_fd)
                    binding.tvWatchTaskInfo.text = context.getString(R.string.key136_fd)
                }
            }

            // Status 3: the same layout as status 2, but with status 1's join and intro texts. The
            // watch button is always gray with no countdown.
            3 -> {

                binding.rlJoin.background = context.getDrawable(R.drawable.btn_bg_grad_gray)
                binding.rlInvestedPoints.visibility = View.VISIBLE
                setInvestedAnimator(binding.rlInvestedPoints)
                binding.tvInvestedGold.text = userDetail.investPointFormat
                binding.tvJoin.text = context.getString(R.string.key62_fd)
                binding.tvInvestedMore.visibility = View.GONE
                binding.tvTaskIntro.text = context.getString(R.string.key64_fd)
                binding.tvEstimatedRevenue.visibility = View.VISIBLE
                binding.tvEstimatedRevenue.text = context.getString(
                    R.string.key65_fd,
                    "${userDetail.expectMinReceivePointFormat} - ${userDetail.expectMaxReceivePointFormat} ${
                        context.getString(R.string.points)
                    }"
                )
                binding.llStepOne.background = context.getDrawable(R.drawable.bg_step_gray)
                binding.llStepTwo.background = context.getDrawable(R.drawable.bg_step_yellow)
                binding.llStepThree.background = context.getDrawable(R.drawable.bg_step_gray)
                ImageViewCompat.setImageTintList(
                    binding.ivStepOne,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_c9c9c9)
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.ivStepTwo,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.color_68280d)
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.ivStepThree,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_c9c9c9)
                    )
                )
                binding.tvStepOneDo.text = context.getString(R.string.key125_fd)
                binding.tvStepOneTime.text = taskDetail.beginDateFormat
                binding.tvStepTwoDo.text = context.getString(R.string.key70_fd)
                binding.tvStepTwoTime.text = context.getString(R.string.key126_fd)
                binding.tvStepThreeDo.text = context.getString(R.string.key71_fd)
                binding.tvStepThreeTime.text = taskDetail.endDateFormat

                binding.clWatchVideo.visibility = View.VISIBLE
                binding.llRemindMe.visibility = View.VISIBLE

                binding.tvWatchTime.text = context.getString(
                    R.string.key72_fd,
                    "${taskDetail.playletDuration}"
                )
                binding.tvWatchTaskInfo.text = context.getString(R.string.key73_fd)
                binding.tvGoWatch.background = context.getDrawable(R.drawable.bg_grab_watch_btn_gray)
                binding.tvGoWatch.setTextColor(ContextCompat.getColor(context, R.color.color_FFE6E6))
                binding.tvGoWatch.text = context.getString(R.string.key129_fd)
                binding.tvCountdown.visibility = View.GONE
                // Replaces whatever listener an earlier state installed, so a tap no longer posts
                // events or shows a toast.
                binding.tvGoWatch.setOnClickListener {
                    // replaces any earlier listener; no action in this state
                }

                // Same override as in status 2. It comes after the texts it replaces.
                if (taskDetail.remainClockDays == 0) {
                    binding.tvStepThreeTime.text = context.getString(R.string.key152_fd)
                    binding.tvWatchTaskInfo.text = context.getString(R.string.key136_fd)
                }
            }

            // Status 4: the layout of status 2, but the watch card shows video progress and a red
            // button with a countdown. A tap posts 2 to GRAB_THREE_STEP_GO.
            4 -> {

                binding.rlJoin.background = context.getDrawable(R.drawable.btn_bg_grad_gray)
                binding.rlInvestedPoints.visibility = View.VISIBLE
                setInvestedAnimator(binding.rlInvestedPoints)
                binding.tvInvestedGold.text = userDetail.investPointFormat
                binding.tvJoin.text = context.getString(R.string.key123_fd)
                binding.tvInvestedMore.visibility = View.GONE
                binding.tvTaskIntro.text = context.getString(R.string.key124_fd)
                binding.tvEstimatedRevenue.visibility = View.VISIBLE
                binding.tvEstimatedRevenue.text = context.getString(
                    R.string.key65_fd,
                    "${userDetail.expectMinReceivePointFormat} - ${userDetail.expectMaxReceivePointFormat} ${
                        context.getString(R.string.points)
                    }"
                )
                binding.llStepOne.background = context.getDrawable(R.drawable.bg_step_gray)
                binding.llStepTwo.background = context.getDrawable(R.drawable.bg_step_yellow)
                binding.llStepThree.background = context.getDrawable(R.drawable.bg_step_gray)
                ImageViewCompat.setImageTintList(
                    binding.ivStepOne,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_c9c9c9)
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.ivStepTwo,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.color_68280d)
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.ivStepThree,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_c9c9c9)
                    )
                )
                binding.tvStepOneDo.text = context.getString(R.string.key125_fd)
                binding.tvStepOneTime.text = taskDetail.beginDateFormat
                binding.tvStepTwoDo.text = context.getString(R.string.key70_fd)
                binding.tvStepTwoTime.text = context.getString(R.string.key126_fd)
                binding.tvStepThreeDo.text = context.getString(R.string.key71_fd)
                binding.tvStepThreeTime.text = taskDetail.endDateFormat

                binding.clWatchVideo.visibility = View.VISIBLE
                binding.llRemindMe.visibility = View.VISIBLE

                // The argument has a leading space and is watched over required. For example, 2
                // watched of 5 required gives " 2/5".
                binding.tvWatchTime.text = context.getString(
                    R.string.key132_fd,
                    " ${userDetail.watchedVideoCount}/${taskDetail.requiredVideoCount}"
                )
                binding.tvWatchTaskInfo.text = context.getString(R.string.key135_fd)
                binding.tvGoWatch.background = context.getDrawable(R.drawable.bg_grab_watch_btn_red)
                binding.tvGoWatch.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.belsavan.easyad.R.color.color_white_ffffff
                    )
                )
                binding.tvGoWatch.text = context.getString(R.string.key121_fd)
                binding.tvCountdown.visibility = View.VISIBLE

                startCountDown(taskDetail.countDownTime)
                binding.tvGoWatch.setOnClickListener {
                    EventTracker.get("GRAB_THREE_STEP_GO", Int::class.javaObjectType).post(2)
                }
                // Same override as in status 2. It must stay after the tvStepThreeTime and
                // tvWatchTaskInfo assignments above.
                if (taskDetail.remainClockDays == 0) {
                    binding.tvStepThreeTime.text = context.getString(R.string.key152_fd)
                    binding.tvWatchTaskInfo.text = context.getString(R.string.key136_fd)
                }
            }

            // Status 6: step two is highlighted with its own texts, and step three's time and the
            // watch info are set to fixed strings without checking remainClockDays. The watch
            // button is gray with no countdown.
            6 -> {
                binding.rlJoin.background = context.getDrawable(R.drawable.btn_bg_grad_gray)
                binding.rlInvestedPoints.visibility = View.VISIBLE
                setInvestedAnimator(binding.rlInvestedPoints)
                binding.tvInvestedGold.text = userDetail.investPointFormat
                binding.tvJoin.text = context.getString(R.string.key122_fd)
                binding.tvInvestedMore.visibility = View.GONE
                binding.tvTaskIntro.text = context.getString(R.string.key64_fd)
                binding.tvEstimatedRevenue.visibility = View.VISIBLE
                binding.tvEstimatedRevenue.text = context.getString(
                    R.string.key65_fd,
                    "${userDetail.expectMinReceivePointFormat} - ${userDetail.expectMaxReceivePointFormat} ${
                        context.getString(R.string.points)
                    }"
                )

                binding.llStepOne.background = context.getDrawable(R.drawable.bg_step_gray)
                binding.llStepTwo.background = context.getDrawable(R.drawable.bg_step_yellow)
                binding.llStepThree.background = context.getDrawable(R.drawable.bg_step_gray)
                ImageViewCompat.setImageTintList(
                    binding.ivStepOne,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_c9c9c9)
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.ivStepTwo,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.color_68280d)
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.ivStepThree,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_c9c9c9)
                    )
                )
                binding.tvStepOneDo.text = context.getString(R.string.key125_fd)
                binding.tvStepOneTime.text = taskDetail.beginDateFormat
                binding.tvStepTwoDo.text = context.getString(R.string.key129_fd)
                binding.tvStepTwoTime.text = context.getString(R.string.key68_fd)
                binding.tvStepThreeDo.text = context.getString(R.string.key71_fd)
                binding.tvStepThreeTime.text = context.getString(R.string.key152_fd)

                binding.clWatchVideo.visibility = View.VISIBLE
                binding.llRemindMe.visibility = View.VISIBLE

                binding.tvWatchTime.text = context.getString(
                    R.string.key72_fd,
                    "${taskDetail.playletDuration}"
                )
                binding.tvWatchTaskInfo.text = context.getString(R.string.key136_fd)

                binding.tvGoWatch.background = context.getDrawable(R.drawable.bg_grab_watch_btn_gray)
                binding.tvGoWatch.setTextColor(ContextCompat.getColor(context, R.color.color_FFE6E6))
                binding.tvGoWatch.text = context.getString(R.string.key129_fd)
                binding.tvCountdown.visibility = View.GONE
                // Replaces an earlier state's listener, so a tap does nothing here.
                binding.tvGoWatch.setOnClickListener {
                    // replaces any earlier listener; no action in this state
                }
            }
        }

        // Set on every call, for every status. The two calendar checks run at tap time, so the
        // posted value (1 when both pass, otherwise 0) reflects the permission and event state at
        // the moment of the tap.
        binding.llRemindMe.setOnClickListener {
            if (CalendarRewardHelper.hasCalendarPermission(context) && CalendarRewardHelper.hasWrittenRuleEvent(context)) {
                EventTracker.get("GRAB_CALENDAR", Int::class.javaObjectType).post(1)
            } else {
                EventTracker.get("GRAB_CALENDAR", Int::class.javaObjectType).post(0)
            }
        }
        // Same check and views as setRemindMeState, so the toggle matches the calendar state at
        // bind time. Calling setRemindMeState later refreshes it without rebinding.
        if (CalendarRewardHelper.hasCalendarPermission(context) && CalendarRewardHelper.hasWrittenRuleEvent(context)) {
            binding.tvRemindMe.text = context.getString(R.string.key54_fd)
            binding.ivSwitch.setImageResource(R.drawable.ic_switch_red)
        } else {
            binding.tvRemindMe.text = context.getString(R.string.key128_fd)
            binding.ivSwitch.setImageResource(R.drawable.ic_switch_no)
        }
    }

    /**
     * Stops the timer and all three animators so they do not keep running while the view is off
     * screen. leftLoopScroll is not stopped here; stop() must be called for that.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountDown()
        animatorSetInvestedMore?.cancel()
        animatorSetInvested?.cancel()
        animator?.cancel()
    }

    /**
     * Passes the list straight to the inner scroll view. Whether the list is copied depends on
     * that view's setData.
     */
    fun setLeftLoopScrollData(list: MutableList<DailyTaskBillionPointsScrollInfo>) {
        binding.leftLoopScroll.setData(list)
    }

    /**
     * start, pause and stop only forward to leftLoopScroll. They do not affect the countdown or
     * the animations.
     */
    fun start() {
        binding.leftLoopScroll.start()
    }

    fun pause() {
        binding.leftLoopScroll.pause()
    }

    fun stop() {
        binding.leftLoopScroll.stop()
    }

    /**
     * Updates only the total, animating from the value shown now. setTaskDetailUI leaves the total
     * alone for status 0 or 1 when isEmptyRecentList is false, and this call can set it instead.
     */
    fun setLastPeriodsRewardPoints(periodsRewardPointsFormat: String) {
        binding.tivTotalPoints.animateFromCurrent(periodsRewardPointsFormat, 1500L)
    }

    /**
     * setTaskUserDetailUI sets only tvJoin's text and never its listener, so a listener installed
     * here lasts through later rebinding.
     */
    fun setTvJoinOnclick(call: View.OnClickListener) {
        binding.tvJoin.setOnClickListener(call)
    }

    /**
     * Shows the toggle as on only when the calendar permission is granted and the rule event has
     * been written; otherwise it shows as off. It can be called after either condition changes,
     * without calling setTaskUserDetailUI again.
     */
    fun setRemindMeState() {
        if (CalendarRewardHelper.hasCalendarPermission(context) && CalendarRewardHelper.hasWrittenRuleEvent(context)) {
            binding.tvRemindMe.text = context.getString(R.string.key54_fd)
            binding.ivSwitch.setImageResource(R.drawable.ic_switch_red)
        } else {
            binding.tvRemindMe.text = context.getString(R.string.key128_fd)
            binding.ivSwitch.setImageResource(R.drawable.ic_switch_no)
        }
    }

    /**
     * Milliseconds left at the latest tick. It is 0 before any tick, and stopCountDown does not
     * reset it, so after a stop it still returns the value at that moment.
     */
    fun getCountDownTime(): Long {
        return mCountDownTime
    }

    /**
     * Cancels only the timer; tvCountdown keeps its last text. It does nothing when no timer has
     * been started.
     */
    fun stopCountDown() {
        countDownTimer?.cancel()
    }

}
