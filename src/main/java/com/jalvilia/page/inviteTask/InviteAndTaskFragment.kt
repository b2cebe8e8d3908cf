/*
 * Hosts an invite page and a task-center page in a ViewPager2 kept in step with a MagicIndicator
 * tab strip, and drives a title bar holding a friend-invite icon and a timed reward entry. Each
 * resume fetches the task state; that response shows the entry and starts a countdown whose end
 * sets isCanClick. Tapping a ready entry resets the reward data, fetches the per-ad gold list or
 * preloads the ad, and shows a reward dialog. Each successful ad dismissal goes through
 * rewardInterface into reward(), which adds to mRewardGold and offers further ads through the
 * shared RewardADConstant counters until a cap is hit. resetRewardDate then toasts the total and
 * clears everything.
 */
package com.jalvilia.page.inviteTask

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.example.mvvm.base.BaseFragment
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.NetworkUtil
import com.example.mvvm.utils.UserHelper
import com.jalvilia.App
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.invite.InviteFragment
import com.jalvilia.page.task.TaskCenterFragment
import com.jalvilia.page.task.net.GetIncentiveGoldResp
import com.jalvilia.storyon.databinding.FragmentInviteTaskLayoutBinding
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.MyPageMenuUtil
import com.jalvilia.util.RandomUtil
import com.jalvilia.util.TickCountDownTimer
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.badgeview.QBadgeView
import com.jalvilia.widget.dialog.AdNotAvailableDialog
import com.jalvilia.widget.dialog.AdRewardLoadingDialog
import com.jalvilia.widget.dialog.AdViewRewardSuccessDialog
import com.jalvilia.widget.dialog.BaseRewardDialog
import com.pointsculture.fundrama.R
import com.belsavan.ad.ADUtil
import com.belsavan.ad.AdListPositionResponse
import com.belsavan.ad.reward.RewardADConstant
import com.belsavan.ad.reward.RewardAdUtil
import com.lxj.xpopup.XPopup
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import util.DensityUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.jalvilia.widget.badgeview.Badge
import eventbus.EventTracker

class InviteAndTaskFragment : BaseFragment<FragmentInviteTaskLayoutBinding>() {

    /**
     * Order matters: index 0 is the invite page and index 1 the task center, and the
     * "invite_and_task" observer and onVisible select pages by these indices.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Time the last task-state response arrived; the entry click compares the elapsed milliseconds
     * against ttlSecond * 1000.
     */
    private var creatTime: Long = 0
    private var mCountbadgeview: Badge? = null
    private var mBoxBadgeview: Badge? = null
    /**
     * Latest task state; null before the first response and after a failed one, in which case the
     * entry click does nothing and reward() returns early.
     */
    private var taskStateResponse: GetAppTaskStateResponse? = null
    /**
     * Rebuilt on every task-state response; the previous timer's onFinish is invoked before it is
     * replaced.
     */
    private var timeCount: TickCountDownTimer? = null
    /**
     * goldlist[k] is the gold offered for the (k+1)th chained ad: it is shown first as the "next"
     * amount and then, one dialog later, as the amount just earned.
     */
    private val goldlist: ArrayList<String> = ArrayList()
    private var mRewardGold = 0 // 奖励金币（累计获取到的）
    /**
     * Cap on chained ads, drawn from nummin..nummax in resetRewardDate and cut down to
     * goldlist.size in getIncentiveGold.
     */
    private var mRandomNum = 0 // 随机次数，广告点击播放多少次

    override fun getLayoutRes() = R.layout.fragment_invite_task_layout

    override fun initView() {
        val titles = arrayOf(resources.getString(R.string.invita_tab), resources.getString(R.string.task_tabbar))
        fragments.add(InviteFragment())
        fragments.add(TaskCenterFragment())

        binding?.viewPager?.adapter = VP2Adapter(this, fragments)
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding?.magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding?.magicIndicator?.onPageSelected(position)
                // Stored in the companion so getPagePos can read the page without an instance; the
                // same position is posted for other listeners.
                currentItemPos = position
                EventTracker.get("invite_and_task_change", Int::class.javaObjectType).post(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding?.magicIndicator?.onPageScrollStateChanged(state)
            }
        })
        val commonNavigator = CommonNavigator(context)
        // The navigator's count comes from titles, which has two entries matching the two
        // fragments.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = SimplePagerTitleView(context)
                colorTransitionPagerTitleView.text = titles[index]
                colorTransitionPagerTitleView.normalColor = resources.getColor(com.pointsculture.fundrama.R.color.color777777)
                colorTransitionPagerTitleView.selectedColor = resources.getColor(com.belsavan.easyad.R.color.color_00c47d)
                colorTransitionPagerTitleView.textSize = 16f
                // Tapping a title moves the pager; onPageSelected then forwards the selection to
                // the indicator.
                colorTransitionPagerTitleView.setOnClickListener {
                    binding?.viewPager?.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DensityUtil.dp2px(context, 3.0).toFloat()
                indicator.setColors(resources.getColor(com.belsavan.easyad.R.color.color_00c47d))
                indicator.lineWidth = DensityUtil.dp2px(context, 32.0).toFloat()
                return indicator
            }
        }
        binding?.magicIndicator?.navigator = commonNavigator

        initTitle()
        initListener()
        initObserver()
        // The reward callback is installed only when the "active_top_reward" position is enabled;
        // otherwise rewardInterface stays null.
        initRewardAdUtil("active_top_reward")
    }

    private fun initListener() {

    }

    /**
     * True only after the countdown finishes or when the server reports no viewing time; it gates
     * which dialog the entry click shows.
     */
    private var isCanClick: Boolean = false
    private fun initObserver() {
        // The payload is ignored; the tab badge is cleared only when a user id is present.
        EventTracker.get("INVITE_FRIEND_NUMBER", String::class.java).observe(this.viewLifecycleOwner, Observer {
            if (UserHelper.getUserID()?.isNotEmpty() == true) {
                mBoxBadgeview?.setBadgeNumber(0)
            }
        })

        EventTracker.get<Any>("TaskCenterNoAd").observe(this) {
            if (activity == null || context == null) return@observe
            activity?.let {
                XPopup.Builder(context)
                        .asCustom(AdNotAvailableDialog(it))
                        .show()
            }
        }

        // Lets other pages request a fresh task state, skipped while the fragment is detached.
        EventTracker.get<Any>("TaskCenterGETAPPSTATE").observe(this) {
            if (activity == null || context == null) return@observe
            getAppTaskState()
        }

        // Any non-zero value selects the task center, but only with two pages and a user id;
        // otherwise page 0 is selected. For example, posting 1 while logged out still shows the
        // invite page.
        EventTracker.get<Int>("invite_and_task").observe(this) {
            if (it != 0 && fragments.size > 1 && AppUtils.getUserId().isNotEmpty()) {
                binding?.viewPager?.currentItem = 1
            } else {
                binding?.viewPager?.currentItem = 0
            }
        }
    }

    /**
     * 初始化广告奖励工具类
     */
    private fun initRewardAdUtil(adPositionCode: String) {
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) return
        // true from the loading dialog means the ad was earned and continues the chain in
        // reward(); false ends it through resetRewardDate.
        rewardInterface = AdRewardLoadingDialog.RewardAdDismiss {
            if (it) {
                reward()
            } else {
                resetRewardDate()
            }
        }
        // Preloading lets the first entry tap find the ad ready and fetch the gold list at once.
        RewardAdUtil.getInstance().loadRewardAd() // 加载广告
    }

    private fun initTitle() {
        binding?.topTitleBar?.titleIvRightImage?.setImageResource(R.drawable.icon_friend)
        binding?.topTitleBar?.titleIvRightImage?.visibility = View.VISIBLE
        // This badge follows HomeActivity.mFriendNum: -1 when it is positive, 0 otherwise;
        // onResume reapplies the same rule.
        mCountbadgeview = QBadgeView(activity).bindTarget(binding?.topTitleBar?.titleIvRightImage).setGravityOffset(5f, 2f, true)
        mCountbadgeview?.setBadgeNumber(if (HomeActivity.mFriendNum > 0) -1 else 0)

        // Second badge, anchored at the start-top of the tab strip, driven by
        // HomeActivity.isShowRedHot being "1".
        mBoxBadgeview = QBadgeView(activity).bindTarget(binding?.magicIndicator).setBadgeGravity(Gravity.START or Gravity.TOP).setGravityOffset(10f, 0f, true)
        mBoxBadgeview?.setBadgeNumber(if ("1" == HomeActivity.isShowRedHot) -1 else 0)
        binding?.topTitleBar?.titleIvRightImage?.setOnClickListener {
            App.fireBaseInstance.logEvent("Invite", App.getAnalyticsBundle("invite_top_friend"))
            // The analytics event is logged before the throttle check, so throttled taps are still
            // counted.
            if (ClickThrottle.checkDefaultClick()) return@setOnClickListener
            context?.apply {
                if (!LoginUtil.isLogin(this)) {
                    return@apply
                }
                this@InviteAndTaskFragment.startActivity(H5Activity.getIntent(this, MyPageMenuUtil.getMenuLinkUrl("app_h5_invitefriend")))
                // Clearing the shared friend count as well keeps onResume from showing the badge
                // again.
                mCountbadgeview?.let {
                    it.setBadgeNumber(0)
                    HomeActivity.mFriendNum = 0
                }
            }
        }

        binding?.topTitleBar?.taskEntry?.setOnClickListener {
            App.fireBaseInstance.logEvent("Action", App.getAnalyticsBundle("analy_todo"))
            if (!LoginUtil.isLogin(requireContext())) return@setOnClickListener
            // Three cases: clickable with a state, a countdown still running with a state, or no
            // state, which does nothing.
            if (isCanClick && taskStateResponse != null) {
                // Example: ttlSecond 300 and a tap 200 s after the response gives 200000 < 300000,
                // so the not-available dialog is shown instead of the reward flow.
                if ((System.currentTimeMillis() - creatTime) > taskStateResponse!!.ttlSecond * 1000) {
                    if (ADUtil.isShowAdViewByCode("active_top_reward")) {
                        // Resetting first empties goldlist and redraws mRandomNum, so the list
                        // fetched next starts from nothing.
                        resetRewardDate()
                        // 赚金币先判断广告是否有资源 没有再去加载！
                        if (RewardAdUtil.getInstance().isRewardAdReady) {
                            // When the ad is not ready, goldlist stays empty, so the next reward()
                            // pays only adcolonyGold once and resets.
                            getIncentiveGold() // 网络获取奖励金币列表
                        } else {
                            RewardAdUtil.getInstance().loadRewardAd() // 加载激励广告
                        }
                        val topActivity = ActivityUtils.getTopActivity()
                        BaseRewardDialog.showBaseRewardDialog(topActivity, false, false, false, null,
                                "taskClick", taskStateResponse!!.adcolonyGold, "", object : BaseRewardDialog.RewardCallBack {
                            override fun play(from: String) {
                            }

                            override fun deal(from: String) {
                            }
                        })
                    }
                } else {
                    activity?.let {
                        XPopup.Builder(context).asCustom(AdNotAvailableDialog(it)).show()
                    }
                }
            } else if (taskStateResponse != null) {
                activity?.let {
                    XPopup.Builder(context).asCustom(AdViewRewardSuccessDialog(it, taskStateResponse!!.adcolonyGold, true)).show()
                }
            }
        }
        // Hidden until getAppTaskState sees adcolonyFlag "1".
        binding?.topTitleBar?.taskEntry?.visibility = View.GONE
    }

    /**
     * Gold promised for the following ad; set just before each chained dialog and parsed to Int
     * when the user plays.
     */
    private var nextGold = "0"
    /**
     * Bound to the main looper so the 500 ms delayed dialog runs on the UI thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Called on each earned ad. Trace with goldlist [10,20,30], mRandomNum 2, adcolonyGold "5":
     * count 0 adds 5, dialog shows 5 with next 10, play sets count 1; second call adds 10 (total
     * 15), dialog shows 10 with next 20, count 2; third call adds 20 (total 35), 2 < 2 fails, and
     * the reset toasts 35.
     */
    fun reward() {
        // With no live host, the shared counters are cleared so a later chain does not start
        // mid-way.
        if (activity == null || context == null || activity?.isDestroyed == true || activity?.isFinishing == true) {
            RewardADConstant.rewardADShowCount = 0
            RewardADConstant.rewardADShowGold = 0
            return
        }
        activity?.runOnUiThread {
            try {
                if (taskStateResponse == null) return@runOnUiThread
                // Chaining needs both a positive cap and a loaded list; otherwise the base gold is
                // paid once and the data reset.
                if (mRandomNum > 0 && goldlist.size > 0) {
                    // Count 0 means the first ad, started from the entry, so it pays the base
                    // gold; later ads pay the amount stored by play, which is then zeroed.
                    if (RewardADConstant.rewardADShowCount == 0) {
                        mRewardGold += taskStateResponse!!.adcolonyGold.toInt() //累计获得的奖励金币
                    } else {
                        mRewardGold += RewardADConstant.rewardADShowGold
                        RewardADConstant.rewardADShowGold = 0
                    }
                    // The chain continues only while the count is below both the random cap and
                    // the list length.
                    if (RewardADConstant.rewardADShowCount < mRandomNum && RewardADConstant.rewardADShowCount < goldlist.size) {
                        mHandler.postDelayed(Runnable {
                            // Rechecked after the delay because the host may have closed in the
                            // meantime.
                            if (activity?.isDestroyed == true || activity?.isFinishing == true || taskStateResponse == null) {
                                RewardADConstant.rewardADShowCount = 0
                                RewardADConstant.rewardADShowGold = 0
                                return@Runnable
                            }
                            // Keeps the goldlist index inside the list.
                            if (RewardADConstant.rewardADShowCount >= goldlist.size) {
                                resetRewardDate()
                                return@Runnable
                            }
                            if (ADUtil.isShowAdViewByCode("active_top_reward")) {
                                nextGold = "0"
                                // After the first ad, the dialog shows the gold just earned at
                                // count - 1 and offers the entry at count; the first dialog shows
                                // the base gold and offers goldlist[0].
                                val gold: String = if (RewardADConstant.rewardADShowCount > 0) {
                                    nextGold = goldlist[RewardADConstant.rewardADShowCount]
                                    goldlist[RewardADConstant.rewardADShowCount - 1]
                                } else {
                                    val tempgold = taskStateResponse!!.adcolonyGold
                                    nextGold = goldlist[0]
                                    tempgold
                                }
                                context?.let {
                                    BaseRewardDialog.showBaseRewardDialog(it, true, false, false, null, "taskReward", gold, nextGold, object : BaseRewardDialog.RewardCallBack {
                                        override fun play(from: String) {
                                            if (RewardAdUtil.getInstance().isRewardAdReady("active_top_reward")) {
                                                // The count and gold are bumped before the ad shows,
                                                // so the next reward() call reads the new position
                                                // and pays nextGold.
                                                RewardADConstant.rewardADShowCount = RewardADConstant.rewardADShowCount + 1 // 广告点击次数累加
                                                RewardADConstant.rewardADShowGold = nextGold.toInt() // 广告点击获得的奖励金币
                                                // Passing rewardInterface routes this ad's dismissal
                                                // back into reward(), which forms the loop.
                                                AdRewardLoadingDialog.showDialong(it, "active_top_reward", true, rewardInterface)
                                            } else {
                                                resetRewardDate()
                                            }
                                        }

                                        // Declining ends the chain and the reset toasts the
                                        // accumulated total.
                                        override fun deal(from: String) {
                                            resetRewardDate()
                                        }
                                    })
                                }
                            } else {
                                resetRewardDate()
                            }
                        }, 500)
                    } else {
                        resetRewardDate()
                    }
                } else {
                    mRewardGold += taskStateResponse!!.adcolonyGold.toInt()
                    resetRewardDate()
                }
                if (RewardADConstant.rewardADShowCount == 0 && UserHelper.getUserID().isNotEmpty()) {
                }
            } catch (e: Exception) {
            }
        }
    }

    /**重置奖励数据*/
    private fun resetRewardDate() {
        if (mRewardGold > 0) {
            ToastUtils2.showLongToast(context, getString(R.string.claimed_coins, "" + mRewardGold))
        }
        goldlist.clear()
        RewardADConstant.rewardADShowCount = 0
        RewardADConstant.rewardADShowGold = 0
        mRewardGold = 0

        // mRandomNum is redrawn from the position's nummin/nummax strings; when they are missing,
        // empty or not numeric, it keeps its previous value.
        val adListPositionResponse: AdListPositionResponse? = ADUtil.getAdListPositionResponse("active_top_reward")
        if (adListPositionResponse != null) {
            try {
                val numMin = adListPositionResponse.nummin
                val numMax = adListPositionResponse.nummax
                if (!TextUtils.isEmpty(numMin) && !TextUtils.isEmpty(numMax)) {
                    mRandomNum = RandomUtil.randomBetween(numMin.toInt(), numMax.toInt())
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Without a user id the pager is forced to the invite page and swiping is turned off; with
     * one, swiping is restored.
     */
    override fun onVisible() {
        super.onVisible()
        if (AppUtils.getUserId().isNullOrEmpty()) {
            binding?.viewPager?.currentItem = 0
            binding?.viewPager?.isUserInputEnabled = false
        }else{
            binding?.viewPager?.isUserInputEnabled = true
        }
    }

    /**
     * Each resume refreshes the task state and reapplies both badges from HomeActivity's shared
     * values.
     */
    override fun onResume() {
        super.onResume()
        getAppTaskState()
        mCountbadgeview?.setBadgeNumber(if (HomeActivity.mFriendNum > 0) -1 else 0)
        mBoxBadgeview?.setBadgeNumber(if ("1" == HomeActivity.isShowRedHot) -1 else 0)
    }

    private fun getAppTaskState() {
        // Offline, a toast is shown and the previous state and timer are kept.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtils2.showLongToastRes(context, R.string.net_no_networks_found)
            return
        }
        JavaToKotlinNet.getAppTaskState(object : J2KCallBackWithT<GetAppTaskStateResponse> {
            override fun backT(t: GetAppTaskStateResponse?) {
                // Assigned before the null check, so a failed response also clears the stored
                // state.
                taskStateResponse = t
                if (t == null) {
                    binding?.topTitleBar?.taskEntry?.visibility = View.GONE
                    ToastUtils2.showLongToastRes(context, R.string.net_request_failure)
                    return
                }
                // The click-time check measures from this stamp.
                creatTime = System.currentTimeMillis()

                if ("1" == taskStateResponse?.adcolonyFlag) {
                    // 展示入口显示同时走
                    binding?.topTitleBar?.taskEntry?.visibility = View.VISIBLE
                    timeCount?.onFinish()
                    // ttl is in seconds; the timer ticks once a second.
                    timeCount = TickCountDownTimer(taskStateResponse!!.ttl!!.toLong() * 1000, 1000, object : TickCountDownTimer.TickListener {
                        override fun everySecond(millisUntilFinished: Long) {
                            var text = ""
                            // Under a minute gives "00:ss", e.g. 9000 ms → "00:09"; 65000 ms →
                            // minute 1, second 5 → "1:05", minutes not padded. From 3600000 ms up
                            // the text stays empty.
                            if (millisUntilFinished < 60000) {
                                val second = millisUntilFinished % 60000 / 1000
                                text = if (second < 10) {
                                    "00:0$second"
                                } else {
                                    "00:$second"
                                }
                            } else if (millisUntilFinished in 60000..3599999) {
                                val minute = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000)
                                val second = millisUntilFinished % (60 * 60 * 1000) % (60 * 1000) / 1000
                                text = if (second < 10) {
                                    "$minute:0$second"
                                } else {
                                    "$minute:$second"
                                }
                            }
                            binding?.topTitleBar?.rewardText?.text = text
                            // Every tick keeps the entry in its waiting state.
                            isCanClick = false
                        }

                        // On finish the label shows "+gold" and the entry becomes clickable.
                        override fun finish() {
                            taskStateResponse?.let {
                                binding?.topTitleBar?.rewardText?.text = "+${it.adcolonyGold}"
                            }
                            isCanClick = true
                        }
                    })
                    // isViewTime "1" means a wait is required; any other value makes the entry
                    // clickable at once.
                    if ("1" == taskStateResponse!!.isViewTime) {
                        isCanClick = false
                        timeCount?.start()
                    } else {
                        isCanClick = true
                        timeCount?.onFinish()
                        binding?.topTitleBar?.rewardText?.text = "+${taskStateResponse!!.adcolonyGold}"
                    }
                } else {
                    // Any flag other than "1" hides the entry and blocks clicks.
                    isCanClick = false
                    binding?.topTitleBar?.taskEntry?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Fills goldlist for the chain started by an entry tap; offline or with an empty reply the
     * list stays empty.
     */
    private fun getIncentiveGold() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtils2.showLongToastRes(context, R.string.net_no_networks_found)
            return
        }
        JavaToKotlinNet.getIncentiveGold(object : J2KCallBackWithT<GetIncentiveGoldResp> {
            override fun backT(t: GetIncentiveGoldResp?) {
                if (t == null || TextUtils.isEmpty(t.incentiveGolds)) return
                // Trailing empty entries are dropped: "10,20,30," splits to four parts and ends as
                // [10,20,30].
                val gold = t.incentiveGolds.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                if (gold.isNotEmpty()) {
                    goldlist.addAll(gold)
                    // The cap is cut to the list length, e.g. mRandomNum 5 with three entries
                    // becomes 3.
                    if (mRandomNum > goldlist.size) {
                        mRandomNum = goldlist.size
                    }
                }
            }
        })
    }

    /**
     * Set only by initRewardAdUtil and handed to each loading dialog shown in reward().
     */
    var rewardInterface: AdRewardLoadingDialog.RewardAdDismiss? = null

    companion object {
        /**
         * Static, so the last selected page is shared across instances and outlives the fragment.
         */
        private var currentItemPos = 0

        fun getPagePos() = currentItemPos
    }

    override fun lazyInitData() {}
}
