/*
 * Shows a watch-task prompt whose texts, button and countdown depend on userTaskDetail.taskStatus,
 * handling only the values 2 and 4. open builds the popup with outside-touch and back-press
 * dismissal turned off. onCreate binds the layout, fills it and, for either handled status, starts
 * a one-second countdown on taskDetail.countDownTime that writes HH:MM:SS into tvCountdown and
 * closes the dialog when it ends. The go button posts a GRAB_THREE_STEP_GO event (0 for status 2,
 * 2 for status 4) and dismisses. show is skipped for a destroyed or finishing activity, and
 * onDismiss cancels the timer.
 */
package com.jalvilia.widget.dialog.grabPoint

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.response.BillionPointsDetail
import com.jalvilia.net.response.BillionPointsUserDetail
import com.jalvilia.storyon.databinding.DialogGrabGoWatchLayoutBinding
import android.os.CountDownTimer
import com.pointsculture.fundrama.R
import java.util.Locale
import com.lxj.xpopup.XPopup
import eventbus.EventTracker

class GrabGoWatchDialog(
    private val context: Activity,
    val taskDetail: BillionPointsDetail,
    val userTaskDetail: BillionPointsUserDetail
) : CenterPopupView(context) {

    var binding: DialogGrabGoWatchLayoutBinding? = null

    /**
     * Kept as a field so startCountDown can cancel an earlier timer and onDismiss can stop the
     * running one.
     */
    private var countDownTimer: CountDownTimer? = null



    companion object {
        fun open(
            context: Activity,
            taskDetail: BillionPointsDetail,
            userTaskDetail: BillionPointsUserDetail
        ) {
            // With both dismiss options off, the popup closes only through the close icon, the go
            // button or the countdown finishing.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    GrabGoWatchDialog(
                        context = context,
                        taskDetail = taskDetail,
                        userTaskDetail = userTaskDetail
                    )
                )
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_grab_go_watch_layout
    }

    fun activity(): Activity {
        return context
    }

    override fun getMaxHeight(): Int {
        // When popupInfo.maxHeight is 0, the height is 80% of the value from
        // XPopupUtils.getAppHeight, truncated to an int. Otherwise maxHeight is used as given.
        return if (popupInfo.maxHeight == 0) {
            (XPopupUtils.getAppHeight(getContext()) * .8f).toInt()
        } else popupInfo.maxHeight
    }

    override fun getMaxWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the view inflated from getImplLayoutId; every later access is null-safe through
        // binding?.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            // Any other status leaves the layout's default texts, starts no countdown and sets no
            // go-button listener, so only the close icon works.
            when (userTaskDetail.taskStatus) {
                2 -> {
                    binding?.tvWatchTime?.text =
                        context.getString(R.string.key72_fd, taskDetail.playletDuration.toString())
                    binding?.tvWatchTaskInfo?.text = context.getString(R.string.key73_fd)
                    binding?.tvGoWatch?.background = context.getDrawable(R.drawable.bg_grab_watch_btn_red)
                    binding?.tvGoWatch?.setTextColor(context.getColor(com.belsavan.easyad.R.color.color_white_ffffff))
                    binding?.tvGoWatch?.text = context.getString(R.string.key131_fd)
                    binding?.tvCountdown?.visibility = View.VISIBLE
                    // Passed straight to CountDownTimer as millisInFuture, so the value is read as
                    // milliseconds.
                    startCountDown(taskDetail.countDownTime)
                    binding?.tvGoWatch?.setOnClickListener {
                        EventTracker.track("GRAB_THREE_STEP_GO", Int::class.javaObjectType).post(0)
                        dismiss()
                    }
                }
                4 -> {
                    binding?.tvWatchTime?.text = context.getString(
                        R.string.key132_fd, " ${userTaskDetail.watchedVideoCount}/${taskDetail.requiredVideoCount}"
                    )
                    binding?.tvWatchTaskInfo?.text = context.getString(R.string.key135_fd)
                    binding?.tvGoWatch?.background = context.getDrawable(R.drawable.bg_grab_watch_btn_red)
                    binding?.tvGoWatch?.setTextColor(context.getColor(com.belsavan.easyad.R.color.color_white_ffffff))
                    binding?.tvGoWatch?.text = context.getString(R.string.key121_fd)
                    binding?.tvCountdown?.visibility = View.VISIBLE
                    startCountDown(taskDetail.countDownTime)
                    binding?.tvGoWatch?.setOnClickListener {
                        EventTracker.track("GRAB_THREE_STEP_GO", Int::class.javaObjectType).post(2)
                        dismiss()
                    }
                    // When no clock days remain, this replaces the task info text set a few lines
                    // above.
                    if (taskDetail.remainClockDays == 0) {
                        binding?.tvWatchTaskInfo?.text = context.getString(R.string.key136_fd)
                    }

                }
            }

        }
        binding?.ivCloseDialog?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Worked example: 3725 s gives 1 h, (125 / 60) = 2 min, 5 s, so "01:02:05"; hours are not
     * capped, so 90000 s gives "25:00:00".
     */
    fun formatTime(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
    }

    fun stopCountDown() {
        countDownTimer?.cancel()
    }

    private fun startCountDown(countDownTime: Long) {
        // Cancelling first keeps two timers from writing to the same view.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(
            countDownTime, 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 59999 ms left shows "00:00:59".
                val secondsLeft = millisUntilFinished / 1000
                binding?.tvCountdown?.text = formatTime(secondsLeft)
            }

            override fun onFinish() {
                // The dialog closes on its own when the time runs out.
                dismiss()
            }

        }.start()
    }

    override fun show(): BasePopupView? {
        // Returns null without showing, so open does nothing once the activity is going away.
        return if (!activity().isDestroyed && !activity().isFinishing) {
            super.show()
        } else null
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops further ticks from writing to the view after it is dismissed.
        stopCountDown()
    }


}
