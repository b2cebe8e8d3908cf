/*
 * Runs the home book-city screen, which has a catalog tab pager, a search bar, a check-in icon, a
 * floating task icon, a last-read banner and a bubble view. lazyInitData and onResume request data
 * from BookCityViewModel, and observe() turns each LiveData or event-bus emission into view
 * changes. When a catalog list arrives, the fragments and texts lists that the pager and indicator
 * adapters were built with are refilled, and then both adapters are notified. The floating icon
 * uses the stored reward response, a weighted random pick and a main-thread runnable that picks
 * again every 10 seconds while there is more than one task. initView must run before the icon
 * logic, because initAnmin binds the swing animation to the icon view that exists at that moment.
 */
package com.jalvilia.page.bookCity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.MainConstant
import com.example.mvvm.utils.UserHelper
import com.jalvilia.adapter.RoundedPagerTabAdapter
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.InteractiveTask
import com.jalvilia.page.bookCity.recommend.RecommendFragment
import com.jalvilia.page.rank.RankFragment
import com.jalvilia.page.search.SearchActivity
import com.jalvilia.page.video.ShortVideoFragment
import com.jalvilia.storyon.databinding.FragmentBookCityBinding
import com.jalvilia.util.ActivityNavigator
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.DateUtil
import com.jalvilia.util.EventUtils
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.dialog.TaskInfoListDialog
import com.pointsculture.fundrama.R
import eventbus.EventTracker as LiveBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.lxj.xpopup.XPopup
import java.util.ArrayList

class BookCityFragment : BaseStateLayoutModelFragment<BookCityViewModel,FragmentBookCityBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_book_city
    /**
     * Main-looper handler that posts taskIconRunnable after 10-second delays; onStop, showTaskIcon
     * and the gold-box branch remove pending posts so that at most one re-pick is queued.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Reads the field when it runs, not when it is posted, so a response cleared on logout makes
     * the re-pick hide the icon.
     */
    private val taskIconRunnable = Runnable { showTaskIcon(mUserIsRewardWaitReceiveResp) }
    override fun getViewModelClass(): Class<BookCityViewModel> = BookCityViewModel::class.java
    override fun getStateLayout(): StateLayout? {
        return binding?.stateLayout
    }

    // 搜索框书籍名称
    private var searchBookName = ""

    // 继续阅读时暂存的章节信息
    private var tempNovelChapterId = ""
    /**
     * Set together with tempNovelChapterId when the last-read banner is tapped; the detail
     * observer acts only while both are non-empty and then clears them.
     */
    private var tempNovelChapterNo = ""
    /**
     * Kept so that each new last-read emission can cancel the running 15-second hide timer before
     * it starts another.
     */
    private var historyCountDownJob: Job? = null

    override fun initView() {
        // ClickThrottle keys on the view id, so quick repeated taps do not open several search
        // screens.
        binding?.rlFirst?.setOnClickListener {
            if (!ClickThrottle.checkClick(it.id)) {
                context?.let { mContext ->
                    SearchActivity.open(mContext,searchBookName)
                }
            }
        }
        binding?.ivFifth?.setImageResource(R.drawable.icon_check_in)
        binding?.ivFifth?.visibility = View.VISIBLE
        // The check-in icon goes back to its plain image only after a logged-in user opens
        // check-in; the red-dot image returns on the next task-state response.
        binding?.ivFifth?.setOnClickListener {
            context?.run {
                if (LoginUtil.isLogin(this)) {
                    ActivityNavigator.openCheckIn(this)
                    binding?.ivFifth?.setImageResource(R.drawable.icon_check_in)
                }
            }
        }

        // A pull-to-refresh reloads only the catalog list; tag, bubble and task data keep their
        // last values.
        binding?.stateLayout?.onRefresh {
            mViewModel.getNovelCatalogList()
        }
        // The adapter is given the fragments list while it is still empty; the catalog observer
        // fills it later and calls notifyDataSetChanged.
        binding?.viewPager?.setAdapter(VP2Adapter(this, fragments))
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = RoundedPagerTabAdapter(context, texts, binding?.viewPager)
        binding?.magicIndicator?.navigator = commonNavigator
        // Forwards each ViewPager2 callback to magicIndicator, which keeps the tab indicator in
        // step with swipes.
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding?.magicIndicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding?.magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                selectTypeIndex = position
                // Leaving the first tab raises offscreenPageLimit to 2 so that neighbouring pages
                // stay alive, and nothing lowers it again. The check avoids setting the same value
                // twice.
                if (position != 0) {
                    if (binding == null || binding?.viewPager == null || binding?.viewPager!!.offscreenPageLimit != 2) {
                        binding?.viewPager?.offscreenPageLimit = 2
                    }
                }
                binding?.magicIndicator?.onPageSelected(position)
            }
        })

        // When a weighted task has been picked, a tap opens that task and logs a jump event. When
        // interactiveTaskItem is null, as in gold-box mode, a tap opens check-in. Errors thrown
        // while opening or logging are swallowed.
        binding?.ivFourth?.setOnClickListener {
            context?.let { mContext ->
                if (LoginUtil.isLogin(mContext)) {
                    interactiveTaskItem?.let {
                        try {
                            ActivityNavigator.openTask(context, it.type, it.jumpUrl, it.extra)
                            EventUtils.postJumpEvent(
                                it.type,
                                it.taskId,
                                "Home_xuanfu_task",
                            )
                        } catch (e: Exception) {
                        }
                    } ?: let {
                        ActivityNavigator.openCheckIn(mContext)
                    }
                }

            }
        }

        // The close button sets the shared MainConstant.closeIconShowHome flag, so later
        // showTaskIcon calls keep the icon hidden for as long as that flag stays true.
        binding?.ivThird?.setOnClickListener {
            binding?.ivThird?.visibility = View.INVISIBLE
            binding?.ivFourth?.visibility = View.INVISIBLE
            binding?.llThird?.visibility = View.GONE
            MainConstant.closeIconShowHome = true
            showTaskIcon(mUserIsRewardWaitReceiveResp)
        }
        initAnmin()
    }

    /**
     * Bubbles are queried only when a user id exists; the Login_Success observer queries them
     * later for users who log in afterwards.
     */
    override fun lazyInitData() {
        mViewModel.getNovelCatalogList()
        mViewModel.queryNovelTag()
        if (AppUtils.getUserId().isNotEmpty()) {
            mViewModel.queryBubble()
        }
    }

    /**
     * fragments and texts are filled in the same loop, one entry per catalog item, so index i
     * names the tab title and page of the same item.
     */
    private var fragments: MutableList<Fragment> = ArrayList<Fragment>()
    var texts: MutableList<String?> = ArrayList<String?>()
    private var selectTypeIndex = 0

    override fun observe() {
        super.observe()
        mViewModel.queryNovelTagResponse.observe(viewLifecycleOwner) {
            it?.let {
                binding?.tv_first?.text = it.playletName
                searchBookName = it.playletName
            }
        }
        // Null or empty catalog emissions are ignored, so the tabs already shown stay in place.
        mViewModel.vmCatalogList.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) return@observe
            fragments.clear()
            texts.clear()
            it.forEach { GetNovelCatalogListResp ->
                texts.add(GetNovelCatalogListResp.catalogName)
                // The page type comes from code. For example, codes [novel, ranking, video] give
                // tab 0 RecommendFragment, tab 1 RankFragment and tab 2 ShortVideoFragment; any
                // unknown code becomes a short-video page.
                if (GetNovelCatalogListResp.code == "novel") {
                    val mFragment = Bundle()
                    val mRecommendFragment = RecommendFragment()
                    mRecommendFragment.arguments = mFragment
                    fragments.add(mRecommendFragment)
                } else if (GetNovelCatalogListResp.code == "ranking") {
                    val mFragment = Bundle()
                    val mRecommendFragment = RankFragment()
                    mRecommendFragment.arguments = mFragment
                    fragments.add(mRecommendFragment)
                } else {
                    fragments.add(ShortVideoFragment())
                }
            }
            binding?.magicIndicator?.navigator?.notifyDataSetChanged()
            binding?.viewPager?.adapter?.notifyDataSetChanged()

        }
        // 首页悬浮球
        mViewModel.vmHomePageFloatInfoResp.observe(viewLifecycleOwner) {
            // A null floating-info response hides the guide view, and nothing else in that
            // observer runs.
            if (null == it) {
                binding?.guideTaskView?.visibility = View.GONE
                return@observe
            } else {
                binding?.guideTaskView?.visibility = View.VISIBLE
            }
            binding?.guideTaskView?.setTitle(it.taskTitle)
            binding?.guideTaskView?.setGold("+" + it.rewardGold)
            // A tap on the guide view re-requests first-task info for logged-in users, which leads
            // to the task dialog below.
            binding?.guideTaskView?.setRootViewListener {
                if (!ClickThrottle.checkClick(it.id)) {
                    context?.let { mContext ->
                        if (LoginUtil.isLogin(mContext)) {
                            mViewModel.getUserFirstInfo()
                        }
                    }
                }
            }
            binding?.guideTaskView?.setLeftListener {
                binding?.guideTaskView?.visibility = View.GONE
            }
            // 第一次需要弹出
            if (DateUtil.currentDate() != MMKVUtils.getString("app_task_dialog_show_data", ""))
                mViewModel.getUserFirstInfo()
        }

        // 首页任务弹框
        mViewModel.vmUserFirstTaskInfoResp.observe(viewLifecycleOwner) {
            // An empty taskInfo returns before the date is saved, so the next floating-info
            // emission on the same day asks again.
            if (it?.taskInfo.isNullOrEmpty())
                return@observe
            MMKVUtils.putString("app_task_dialog_show_data", DateUtil.currentDate())
            XPopup.Builder(activity).asCustom(
                activity?.let { mActivity ->
                    TaskInfoListDialog(mActivity, it)
                }
            ).show()
        }

        mViewModel.getAppTaskStateResponse.observe(viewLifecycleOwner) {
            // 任务红点状态：1展示红点 0不展示
            if (it.taskRedPointState == "1") {
                binding?.ivFifth?.setImageResource(R.drawable.icon_check_in_red_dot)
            } else {
                binding?.ivFifth?.setImageResource(R.drawable.icon_check_in)
            }
        }

        mViewModel.vmLastReadResp.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.guideBookHistoryView?.visibility = View.VISIBLE
                binding?.guideBookHistoryView?.setTitle(it.name)
                binding?.guideBookHistoryView?.setchapterNo(it.chapterNo.toString())
                binding?.guideBookHistoryView?.setBookPhoto(it.photo)
                binding?.guideBookHistoryView?.setRootViewListener { view ->
                    if (!ClickThrottle.checkClick(view.id)) {
                        // Continue-reading sends the novel id to the view model and keeps the
                        // chapter id and number for the detail response.
                        mViewModel.doContinueReading(it.novelId.toString())
                        tempNovelChapterId = it.novelChapterId.toString()
                        tempNovelChapterNo = it.chapterNo.toString()
                    }
                }
                // Each emission replaces the previous countdown, which ends without onFinish.
                historyCountDownJob?.cancel()
                // The flow emits 15 down to 0 with a one-second delay after each value, so the
                // banner hides about 16 seconds after it appears. If the job is cancelled first,
                // onFinish does not run.
                historyCountDownJob = countDownCoroutines(15, {

                }, {
                    binding?.guideBookHistoryView?.visibility = View.INVISIBLE
                })
                binding?.guideBookHistoryView?.setLeftListener {

                    binding?.guideBookHistoryView?.visibility = View.INVISIBLE
                }
            } else
                lifecycleScope.launch {
                    binding?.guideBookHistoryView?.visibility = View.INVISIBLE
                }
        }

        mViewModel.vmNovelDetailInfoResp.observe(viewLifecycleOwner) {
            // Acts only while a continue-reading tap is pending, which is when both temp fields
            // are non-empty.
            if (it != null && tempNovelChapterId.isNotEmpty() && tempNovelChapterNo.isNotEmpty()) {
                it.chapterList?.isEmpty()
                // The temp fields are cleared in a launched coroutine, so a second tap can set
                // them again for the next detail response.
                lifecycleScope.launch {
                    tempNovelChapterId = ""
                    tempNovelChapterNo = ""
                }
            }
        }
        mViewModel.vmGetUserIsRewardWaitReceiveResp.observe(viewLifecycleOwner) {
            if (it != null) {
                // When isShowImg is 1, the icon shows a gold box instead of tasks. Rotation stops,
                // interactiveTaskItem is cleared so a tap opens check-in, and the swing restarts
                // from the bottom-centre pivot.
                if (1 == it.isShowImg) {
                    mHandler.removeCallbacks(taskIconRunnable)
                    interactiveTaskItem = null
                    binding?.ivFourth?.setImageResource(com.pointsculture.fundrama.R.drawable.icon_gold_box)
                    binding?.ivFourth?.visibility = View.VISIBLE
                    binding?.llThird?.visibility = View.GONE
                    binding?.ivThird?.visibility = View.INVISIBLE
                    objectAnimation?.let {
                        it.cancel()
                        binding?.ivFourth?.apply {
                            // Pivot at bottom centre makes the rotation swing from the icon's
                            // base; before layout, width and height are 0.
                            pivotX = (width / 2).toFloat()
                            pivotY = height.toFloat()
                        }
                        it.start()
                    }
                } else {
                    // Once a task response has been stored, later non-gold-box responses are
                    // ignored, so taps on resume do not reset the rotation already running.
                    if (mUserIsRewardWaitReceiveResp != null) {
                        return@observe
                    }
                    if (!it.suspensionList.isNullOrEmpty()) {
                        mUserIsRewardWaitReceiveResp = it
                        objectAnimation?.cancel()
                        showTaskIcon(it)
                    }
                }
            } else {
                // A null response hides the icon, the label and the close button.
                objectAnimation?.cancel()
                binding?.ivFourth?.visibility = View.INVISIBLE
                binding?.llThird?.visibility = View.GONE
                binding?.ivThird?.visibility = View.INVISIBLE
            }
        }
        mViewModel.vmQueryBubbleResp.observe(viewLifecycleOwner) {
            // 气泡
            if (it != null) {
                // An empty bubble list clears the bubble view, the same as a null response.
                if (it.bubbleList.isNotEmpty()) binding?.bubbleView?.setDate(it)
                else binding?.bubbleView?.clearView()
            } else binding?.bubbleView?.clearView()
        }
        // Only the "novel" value is handled; the pager jumps to the first RecommendFragment, and
        // return@Observer stops the search at that match.
        LiveBus.get("jump_home_bookCity", String::class.java).observe(viewLifecycleOwner, Observer<String> {
            when (it) {
                "novel" -> {
                    fragments.forEachIndexed { index, fragment ->
                        if (fragment is RecommendFragment) {
                            binding?.viewPager?.currentItem = index
                            return@Observer
                        }
                    }
                }
            }
        })

        // Selects the first RankFragment tab; nothing happens before the catalog has loaded,
        // because fragments is empty then.
        LiveBus.get("show_Rank", String::class.java).observe(viewLifecycleOwner, Observer<String> {
            if (fragments.size > 0) {
                fragments.forEachIndexed { index, fragment ->
                    if (fragment is RankFragment) {
                        if (index >= 0 && index < fragments.size) {
                            selectTypeIndex = index
                            binding?.viewPager?.currentItem = index
                        }
                        return@Observer
                    }
                }
            }
        })
        // Whatever string is posted, this selects the first RecommendFragment tab.
        LiveBus.get("short_or_novel", String::class.java).observe(viewLifecycleOwner, Observer<String> {
            if (fragments.size > 0) {
                fragments.forEachIndexed { index, fragment ->
                    if (fragment is RecommendFragment) {
                        if (index >= 0 && index < fragments.size) {
                            selectTypeIndex = index
                            binding?.viewPager?.currentItem = index
                        }
                        return@Observer
                    }
                }
            }
        })
        // Out-of-range indices are ignored; for example, index 3 with three tabs does nothing.
        LiveBus.get("Switch_Novel_Column", Int::class.javaObjectType).observe(viewLifecycleOwner, Observer<Int> { index ->
            if (index >= 0 && index < fragments.size) {
                selectTypeIndex = index
                binding?.viewPager?.currentItem = index
            }
        })
        // Logout clears the stored response first, so showTaskIcon(null) takes the null branch,
        // which hides the icon and clears the picked task.
        LiveBus.get("Logout_Success", Any::class.java).observe(viewLifecycleOwner, Observer<Any> {
            mUserIsRewardWaitReceiveResp = null
            showTaskIcon(mUserIsRewardWaitReceiveResp)
            binding?.bubbleView?.clearView()
        })
        // Clears old bubbles before querying again, so bubbles from the previous user are not left
        // on screen.
        LiveBus.get("Login_Success", Any::class.java).observe(viewLifecycleOwner, Observer<Any> {
            binding?.bubbleView?.clearView()
            mViewModel.queryBubble()
        })
    }

    // 任务图标摇摆动画
    private var objectAnimation: ObjectAnimator? = null

    /**
     * Rotation keyframes are in degrees and one cycle lasts 1.5 seconds. A repeatCount of -1 is
     * ObjectAnimator.INFINITE, so the swing runs until cancel is called.
     */
    private fun initAnmin() {
        objectAnimation = ObjectAnimator.ofFloat(
            binding?.ivFourth, "rotation",
            0f, 8f, -20f, 6f, -6f, 0f, 1f, 0f
        )
        objectAnimation!!.duration = 1500
        objectAnimation!!.repeatCount = -1
    }

    // 计时器挂起任务
    private fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = lifecycleScope,
    ): Job {
        // The counting loop runs on Dispatchers.Default, while onEach and onCompletion run on Main
        // through the second flowOn. The returned Job lets the caller cancel the countdown.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Default)
            .onCompletion { if (it == null) onFinish.invoke() }
            .onEach { onTick.invoke(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    // 按权重随机选出任务下标
    private fun getWeightConfigId(inviteShareConfigs: List<InteractiveTask>): Int? {
        // Each task index is added once for each unit of its weight, and tasks with weight 0 or
        // less are left out. For example, weights [2, 0, 1] give [0, 0, 2], so the first element
        // after shuffling is 0 two times in three and 2 one time in three. If every weight is 0 or
        // less, the list is empty and the result is null.
        val list: MutableList<Int> = ArrayList()
        for (i in inviteShareConfigs.indices) {
            val weight: Int = inviteShareConfigs[i].weight
            if (weight > 0) {
                for (j in 0 until weight) {
                    list.add(i)
                }
            }
        }
        list.shuffle()
        // 随机出来的数组下标
        return list.firstOrNull()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinite swing so that it no longer runs after the fragment is destroyed.
        objectAnimation?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Without a token, none of the task requests are made and no re-pick is scheduled.
        if (UserHelper.getToken().isNullOrEmpty()) return
        mViewModel.getAppTaskState()
        mViewModel.getUserIsRewardWaitReceive("homePage")
        // A return inside run leaves onResume, and ?: return covers a null stored response. As a
        // result, a re-pick is scheduled only for a stored non-gold-box response with tasks.
        mUserIsRewardWaitReceiveResp?.run {
            if (1 == isShowImg) return
            if (suspensionList.isNullOrEmpty()) return
        } ?: return
        mHandler.removeCallbacks(taskIconRunnable)
        mHandler.postDelayed(taskIconRunnable, 10000)
    }

    override fun onStop() {
        super.onStop()
        // Removes the pending re-pick so that the icon does not rotate while the fragment is
        // stopped.
        mHandler.removeCallbacks(taskIconRunnable)
    }

    // 当前悬浮球任务信息
    private var interactiveTaskItem: InteractiveTask? = null

    // 避免重复赋值
    private var mUserIsRewardWaitReceiveResp: GetUserIsRewardWaitReceiveResp? = null

    // 显示任务icon的状态
    private fun showTaskIcon(mUserIsRewardWaitReceiveResp: GetUserIsRewardWaitReceiveResp?) {
        // Cancels any queued re-pick first, so that when this call schedules one it is the only
        // one queued.
        mHandler.removeCallbacks(taskIconRunnable)
        mUserIsRewardWaitReceiveResp?.let {
            if (isDetached || activity == null) return
            // Once the close flag is set, the icon stays hidden and a tap falls back to check-in.
            if (MainConstant.closeIconShowHome) {
                interactiveTaskItem = null
                binding?.ivFourth?.visibility = View.INVISIBLE
                binding?.llThird?.visibility = View.GONE
                binding?.ivThird?.visibility = View.INVISIBLE
                return
            }

            if (it.suspensionList.isNullOrEmpty()) {
                binding?.ivFourth?.visibility = View.INVISIBLE
                binding?.llThird?.visibility = View.GONE
                binding?.ivThird?.visibility = View.GONE
                return
            }
            // A null pick becomes size, which fails the bounds check and hides the icon. This
            // happens when all weights are zero.
            val weightConfigId = getWeightConfigId(it.suspensionList) ?: it.suspensionList.size
            if (weightConfigId < it.suspensionList.size) {
                val get = it.suspensionList[weightConfigId]
                interactiveTaskItem = get
                // Type "39" is stored as the current task, but the method returns before any
                // visibility change and before the next re-pick is scheduled.
                if ("39" == get.type)
                    return
                binding?.ivFourth?.visibility = View.VISIBLE
                binding?.llThird?.visibility = View.GONE
                binding?.ivThird?.visibility = View.VISIBLE
                // isGif 0 loads a static image and starts the swing; any other value loads a GIF
                // and resets rotation to 0 so the GIF is not left tilted.
                if (get.isGif == 0) {
                    binding?.ivFourth?.let { it1 ->
                        Glide.with(this)
                            .load(get.imageUrl).centerCrop().into(it1)
                    }
                    objectAnimation?.let { animation ->
                        binding?.ivFourth?.apply {
                            pivotX = (width / 2).toFloat()
                            pivotY = height.toFloat()
                        }
                        animation.start()
                    }
                } else {
                    binding?.ivFourth?.let { img ->
                        Glide.with(this)
                            .asGif()
                            .load(get.imageUrl)
                            .into(img)
                    }
                    binding?.ivFourth?.rotation = 0f
                    objectAnimation?.cancel()
                }
                // A single task is never re-picked; two or more tasks are re-picked every 10
                // seconds while this keeps scheduling itself.
                if (it.suspensionList.size > 1)
                    mHandler.postDelayed(taskIconRunnable, 10000)
            } else {
                binding?.ivFourth?.visibility = View.INVISIBLE
                binding?.llThird?.visibility = View.GONE
                binding?.ivThird?.visibility = View.GONE
            }
        } ?: let {
            // A null response clears the picked task, so a tap on the icon opens check-in instead.
            interactiveTaskItem = null
            binding?.ivFourth?.visibility = View.INVISIBLE
            binding?.llThird?.visibility = View.GONE
            binding?.ivThird?.visibility = View.INVISIBLE
        }
    }
}
