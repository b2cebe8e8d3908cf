/*
 * A floating reward ring over video playback. setQueryReadRewardResp stores the task state and
 * sets the animator's length from readSeconds; setNowPlayItem or setNowPlayItemByHome supplies the
 * playlet and episode ids; setState starts, resumes or pauses the animator. When the animator ends
 * with the ring full, saveReward posts the claim and merges the reply into resp. It then shows any
 * points gained, resets the ring and restarts it if the video is still playing and the task is not
 * done.
 */
package com.jalvilia.widget.floatVideoAward

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd
import com.example.mvvm.utils.UserHelper
import com.jalvilia.dialog.RewardTaskDialog
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.storyon.databinding.ViewFloatVideoAwardLayoutBinding
import com.jalvilia.util.LoginUtil
import com.robinhood.ticker.TickerUtils

/**
 * The watching reward ring: while the video plays (state 1) the ring fills in readSeconds; a full
 * ring claims the part reward for the episode playing and starts over, until the task is done.
 * A tap opens the earn-points tasks.
 */
class FloatVideoAwardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = ViewFloatVideoAwardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var resp: QueryReadRewardResp? = null
    /**
     * Passed to RewardTaskDialog on a tap; it is updated even when the response is null.
     */
    private var position = EarnPointTaskPosition.VIDEO_PAGE
    private var playletId = 0L
    private var playletEpisodesId = 0L
    /**
     * The last value given to setState; it is read after a claim to decide whether to restart the
     * ring.
     */
    private var state = 0
    /**
     * Runs linearly from 0 to 100, the ring's percentage; its duration comes from readSeconds.
     */
    private val animator = ValueAnimator.ofFloat(0f, 100f).apply {
        interpolator = LinearInterpolator()
        addUpdateListener { binding.circularProgressBar.setProgress(it.animatedValue as Float) }
        // ValueAnimator also fires end listeners on cancel, so the progress check stops a fill
        // cancelled below 100 from claiming.
        doOnEnd { if (binding.circularProgressBar.progress >= 100f) saveReward() }
    }

    init {
        // The number character list lets the ticker animate digit changes.
        binding.tvPoint.setCharacterLists(TickerUtils.provideNumberList())
        setOnClickListener {
            // Taps do nothing while logged out.
            if (LoginUtil.isLogin(context)) {
                RewardTaskDialog.open(context, "richang_playlet_earn", position)
            }
        }
    }

    fun setQueryReadRewardResp(bean: QueryReadRewardResp?, position: EarnPointTaskPosition) {
        this.position = position
        // A null bean keeps the previous response and timing but still updates position.
        bean ?: return
        resp = bean
        // Seconds to milliseconds; e.g. a readSeconds of 30 gives a 30000 ms fill.
        animator.duration = bean.readSeconds * 1000L
        binding.tvPoint.setText(bean.accumulatedPoints.toString())
        showTask()
    }

    fun setNowPlayItem(bean: DetailShortSeriesResp?) {
        bean ?: return
        playletId = bean.playletId
        playletEpisodesId = bean.lastReadPlayletEpisodesId
    }

    fun setNowPlayItemByHome(guessLikeNovelsResp: GuessLikeNovelsResp) {
        playletId = guessLikeNovelsResp.playletId
        playletEpisodesId = guessLikeNovelsResp.playletEpisodesId
    }

    /** 1 while the video plays; any other state pauses the ring. */
    fun setState(state: Int) {
        this.state = state
        // Nothing runs before a response arrives, since isDone returns true while resp is null.
        if (state == 1 && !isDone()) {
            // Resume continues a paused fill from where it stopped. start applies only when the
            // animator is not started, so a fill already running is left alone, and an ended one
            // starts over from 0.
            if (animator.isPaused) animator.resume() else if (!animator.isStarted) animator.start()
        } else {
            // Pausing keeps the fill, so the next state 1 resumes it.
            animator.pause()
        }
    }

    /** Overlapped, only the gold box shows; otherwise the points too. */
    fun setOverlapState(isOverlap: Boolean) {
        val v = if (isOverlap) GONE else VISIBLE
        binding.rlBg.visibility = v
        binding.tvAwardPoint.visibility = v
        binding.tvPoint.visibility = v
    }

    private fun isDone(): Boolean {
        val r = resp ?: return true
        // Done when there is no task, the highest reward is reached, or the current task is
        // completed; e.g. existTask 1, highestReward 0 and a null taskInfo count as not done.
        return r.existTask != 1 || r.highestReward == 1 || r.taskInfo?.isCompleted == 1
    }

    private fun showTask() {
        val done = isDone()
        binding.ivGoldBox.visibility = if (done) GONE else VISIBLE
        binding.ivGoldBoxGrey.visibility = if (done) VISIBLE else GONE
        binding.circularProgressBar.setProgressBarColor(if (done) Color.TRANSPARENT else 0xFFFF6A00.toInt())
        // A negative part reward shows as 0, and a missing task shows empty text.
        binding.tvAwardPoint.text = resp?.taskInfo?.curPartRewardGold?.coerceAtLeast(0)?.toString() ?: ""
        // A finished task stops the fill, so no further claim starts.
        if (done) animator.cancel()
    }

    private fun saveReward() {
        // With no user id or no playlet id, nothing is claimed and the ring is not restarted here.
        if (UserHelper.getUserID().isEmpty() || playletId == 0L) return
        // A missing task id is sent as 0.
        val req = SaveReadRewardReq(playletId, playletEpisodesId, resp?.taskInfo?.taskId ?: 0)
        JavaToKotlinNet.saveReadRewardReq(req) { data ->
            data ?: return@saveReadRewardReq
            resp?.let {
                it.existTask = data.existTask
                it.highestReward = data.highestReward
                it.taskInfo = data.taskInfo
                // Points are added rather than replaced; e.g. 120 accumulated plus a reward of 10
                // shows 130.
                it.accumulatedPoints += data.rewardGold
                binding.tvPoint.setText(it.accumulatedPoints.toString())
            }
            if (data.rewardGold > 0) {
                binding.tvGetPoint.text = "+${data.rewardGold}"
                binding.tvGetPoint.visibility = VISIBLE
                // The "+N" label hides again after 2000 ms.
                binding.tvGetPoint.postDelayed({ binding.tvGetPoint.visibility = GONE }, 2000)
            }
            showTask()
            // Resets the ring before any restart, so the next fill begins at 0.
            binding.circularProgressBar.setProgress(0f)
            // Restarts only if the video is still playing; if it paused during the request, the
            // ring waits at 0 for the next setState(1).
            if (state == 1 && !isDone()) animator.start()
        }
    }
}
