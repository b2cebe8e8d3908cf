/*
 * Shows a bottom popup where the user picks one subtitle option for an episode and is rewarded for
 * voting. open decides whether to show it, using a stored "not today" date and the time since the
 * last dismissal. onCreate binds the reward text, the option list and the opt-out toggle. Tapping
 * an option marks it selected in voteSubtitleInfo.options and submits the vote, and a successful
 * submit shows RewardPointDialog and dismisses this popup. Each dismissal stores the time, posts
 * to Bus and sends a cooldown request.
 */
package com.jalvilia.page.video.dialog

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.bus.Bus
import com.example.mvvm.mmkv.MMKVUtils
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.VoteCooldownStartReq
import com.jalvilia.net.request.VoteSubmitReq
import com.jalvilia.net.response.SubtitleInfo
import com.jalvilia.net.response.VoteSubtitleInfo
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.storyon.databinding.DialogVoteSubtitleLayoutBinding
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.DateUtil
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.jalvilia.widget.dialog.RewardPointDialog
import com.pointsculture.fundrama.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.XPopup

class VoteSubtitleDialog(
    val activity: Activity,
    var playletId: Long,
    var playletEpisodesId: Long,
    var voteSubtitleInfo: VoteSubtitleInfo,
    var voteInterval: Long
) :
    BaseBottomPopupView(activity) {

    private lateinit var binding: DialogVoteSubtitleLayoutBinding
    /**
     * Starts false for each popup, and open never builds one while today's date is stored as the
     * opt-out, so false matches the stored state at creation.
     */
    var isNotShowToday: Boolean = false

    companion object {
        fun open(
            activity: Activity,
            playletId: Long,
            playletEpisodesId: Long,
            voteSubtitleInfo: VoteSubtitleInfo,
            voteInterval: Long
        ) {
            // When the stored opt-out date equals today, nothing is shown and
            // VideoActivity.isShowVoteToday is also cleared.
            if (DateUtil.getTodayDate() == MMKVUtils.getString("vote_not_show_time", "")) {
                // 今日不再弹窗
                VideoActivity.isShowVoteToday = false
                return
            }
            // Elapsed time since the last dismissal, which onDismiss stores. voteInterval is in
            // seconds and gets one second of slack: with 60, the popup opens only once 59000 ms
            // have passed. With no stored value the default 0 makes the elapsed time huge, so the
            // check passes.
            val lastShowTime = System.currentTimeMillis() - MMKVUtils.getLong("vote_last_show_time", 0)
            // 是否间隔上次显示时间
            if (lastShowTime < (voteInterval - 1) * 1000) {
                return
            }
            // Back press, outside taps and dragging are all disabled, so the popup closes only
            // through the close button or a successful vote.
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .hasShadowBg(false)
                .asCustom(
                    VoteSubtitleDialog(
                        activity,
                        playletId,
                        playletEpisodesId,
                        voteSubtitleInfo,
                        voteInterval
                    )
                )
                .show()
        }
    }

    /**
     * Formats R.string.key21_fd with scoreStr and colours only the first occurrence of scoreStr.
     * For "+ 5" the span starts at that index and covers 3 characters.
     */
    private fun getColoredLocalizedText(context:Context, scoreStr: String, @ColorInt color: Int): SpannableString {
        val text = context.getString(R.string.key21_fd, scoreStr)
        val start = text.indexOf(scoreStr)
        val end = start + scoreStr.length
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogVoteSubtitleLayoutBinding.bind(popupContentView)

        binding.voteRewardText.text = getColoredLocalizedText(activity, "+ ${voteSubtitleInfo.reward}", ContextCompat.getColor(activity, R.color.color_FFCA12))

        // Rows are bound straight to voteSubtitleInfo.options, so isSelect flags set by clicks
        // live on those shared objects and survive any rebind.
        binding.recyclerView.linear().setup {
            addType<SubtitleInfo>(R.layout.item_vote_subtitle_layout)
            onBind {
                val item = getModel<SubtitleInfo>()
                val llVote: LinearLayout = findView(R.id.ll_vote)
                llVote.background =
                    ContextCompat.getDrawable(
                        context,
                        if (item.isSelect) R.drawable.bg_vote_subtitle_select_yes else R.drawable.bg_vote_subtitle_select_no
                    )
                val tvVoteNum: TextView = findView(R.id.tv_vote_num)
                val tvSubtitle: TextView = findView(R.id.tv_subtitle)
                val ivSubtitleSelect: ImageView = findView(R.id.iv_subtitle_select)
                ivSubtitleSelect.visibility = if (item.isSelect) VISIBLE else INVISIBLE
                // The row label comes from the adapter position: 0 gives "A.", 25 gives "Z." and
                // 26 gives "AA.".
                tvVoteNum.text = "${indexToLetters(modelPosition)}."
                tvVoteNum.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelect) R.color.colorF6F6F6 else R.color.color_DDDDDD
                    )
                )
                tvSubtitle.text = item.subtitleText
                tvSubtitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelect) R.color.colorF6F6F6 else R.color.color_DDDDDD
                    )
                )
                llVote.setOnClickListener {
                    if (ClickThrottle.checkClick(it.id)) {
                        return@setOnClickListener
                    }
                    // Every selection is cleared first so only one row is highlighted, then the
                    // whole list is redrawn. A vote is submitted on each accepted tap, including a
                    // repeat tap on the same option.
                    voteSubtitleInfo.options.forEach { it.isSelect = false }
                    item.isSelect = true
                    notifyDataSetChanged()
                    voteSubmit(item.subtitleId, playletEpisodesId)
                }
            }
        }.models = voteSubtitleInfo.options

        binding.closeDialogImage.setOnClickListener {
            dismiss()
        }

        // The toggle is persisted at once, with no confirm step: it writes today's date or
        // overwrites it, and keeps VideoActivity.isShowVoteToday in step.
        binding.selectLayout.setOnClickListener {
            if (ClickThrottle.isWithinInterval(it.id, 500)) {
                return@setOnClickListener
            }
            isNotShowToday = !isNotShowToday
            binding.selectImage.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    if (isNotShowToday) R.drawable.icon_follow_select_yes else R.drawable.icon_follow_select_all_no
                )
            )
            MMKVUtils.putString(
                "vote_not_show_time",
                if (isNotShowToday) DateUtil.getTodayDate() else ""
            )
            VideoActivity.isShowVoteToday = !isNotShowToday
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Converts the index to bijective base 26. For 27: 27 % 26 = 1 gives 'B', then index becomes
     * 27 / 26 - 1 = 0, and 'A' is prepended to give "AB". The -1 is what turns 26 into "AA" rather
     * than "BA".
     */
    private fun indexToLetters(index: Int): String {
        var index = index
        val sb = StringBuilder()
        do {
            sb.insert(0, ('A' + (index % 26)))
            index = index / 26 - 1
        } while (index >= 0)
        return sb.toString()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_vote_subtitle_layout

    /**
     * Limits the popup to 98% of the app height.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getAppHeight(context) * 0.98f).toInt()

    override fun onShow() {
        super.onShow()
        // These posts pair with the ones in onDismiss: 2 and true here, then 1 and false when the
        // popup closes.
        Bus.with<Int>("Task_Dialog_Show_Pause_Start_Play").post(2)
        Bus.with<Boolean>("vote_dialog_state").post(true)
    }

    override fun onDismiss() {
        super.onDismiss()

        // 更新弹窗上次显示时间
        val showTime = System.currentTimeMillis()
        // The time of dismissal, not of showing, is what open measures the interval from.
        VideoActivity.voteLastShowTime = showTime
        MMKVUtils.putLong("vote_last_show_time", showTime)

        Bus.with<Int>("Task_Dialog_Show_Pause_Start_Play").post(1)
        Bus.with<Boolean>("vote_dialog_state").post(false)

        // Runs on every dismissal, whether the popup was closed by the button or after a
        // successful vote.
        voteCooldownStart()
    }

    private fun voteCooldownStart() {
        // Launches in a new unscoped IO coroutine, so dismissal does not wait for it. The response
        // is read and discarded, and any exception is swallowed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ApiEngine.apiService.voteCooldownStart(VoteCooldownStartReq(playletId)).responseData
            } catch (e: Exception) {
                // 请求失败时忽略
            }
        }
    }

    private fun voteSubmit(subtitleId: Long, episodesId: Long) {
        // Shows loading only if activity is a BaseActivity, then runs the request on IO. Any
        // exception becomes the "ServiceFail" marker, and loading is hidden again on the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            (activity as? BaseActivity<*>)?.showLoading()
            val result = withContext(Dispatchers.IO) {
                try {
                    ApiEngine.apiService.voteSubmit(VoteSubmitReq(playletId, subtitleId, episodesId)).responseData
                } catch (e: Exception) {
                    "ServiceFail"
                }
            }
            (activity as? BaseActivity<*>)?.dismissLoading()
            // On failure the popup stays open with the tapped option still highlighted, so the
            // user can tap again. On success the reward dialog shows voteSubtitleInfo.reward, and
            // dismiss then runs onDismiss.
            if (result != "ServiceFail") {
                // 领取成功
                XPopup.Builder(activity)
                    .asCustom(RewardPointDialog(activity, voteSubtitleInfo.reward.toString()))
                    .show()
                dismiss()
            }
        }
    }

}
