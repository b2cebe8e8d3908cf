/*
 * Runs a vertically paged home feed of books and short videos, held in `list` and shown by
 * HomeBookVideoAdapter inside a ViewPager2. When the page changes, the callback updates the shared
 * companion `selectPos` and switches the StarrySky music track. It also asks for more items near
 * the end and reports how long the previous page was viewed. It then posts "book_item_notify",
 * whose observer updates the floating video control and preloads the next playlet. View-model
 * LiveData fill or replace the list, show the task banner and the daily task dialog, open the
 * reader and show a last-read banner that hides itself after a countdown. Three guide overlays
 * appear in turn, gated by SPUtils flags, and post "GuideState" to pause or resume music.
 */
package com.jalvilia.page.recommend

import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import bookdata.BookService
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.lzx.starrysky.StarrySky
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.net.response.PlayletUrl
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.EmptyView
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.recommend.adapter.HomeBookVideoAdapter
import com.jalvilia.page.recommend.widget.GuideRelativeLayout
import com.jalvilia.page.video.PreloadManager
import com.jalvilia.storyon.databinding.FragmentHomeBookBinding
import com.jalvilia.util.AppCacheHelper
import com.jalvilia.util.AppState
import com.jalvilia.util.ClickThrottle as ClickGuard
import com.jalvilia.util.DateUtil
import com.jalvilia.util.EventUtils
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.dialog.TaskInfoListDialog
import com.jalvilia.widget.floatVideoAward.FloatVideoAwardViewManager
import com.pointsculture.fundrama.R
import com.belsavan.ad.utils.SPUtils
import com.lxj.xpopup.XPopup
import eventbus.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class HomeBookFragment : BaseViewModelFragment<HomeBookVm, FragmentHomeBookBinding>() {
    companion object{
        /**
         * Index of the page last handled by onPageSelected. It lives in the companion object, so
         * every instance shares it. rePlayMusic, the second guide, onResume and the font-size
         * observer all read it, and each of them checks it against `list.size` before indexing.
         */
        var selectPos = 0
        /**
         * Set to true when the second guide's left swipe opens the detail page. onResume then
         * shows the long-press guide if "show_scroll_long_press_guide" is still true.
         */
        var flag = false
    }

    private var adapter: HomeBookVideoAdapter? = null
    private var emptyView: EmptyView? = null
    /**
     * Feed items, given to the adapter at construction. Insertions, removals and collect-state
     * changes here are followed by a notify call. Like-state and bookshelf changes are not, so
     * they show only when the page is next bound.
     */
    var list = mutableListOf<GuessLikeNovelsResp>()
    /**
     * Filled together with tempNovelChapterNo from the last-read response when its banner is
     * tapped.
     */
    var tempNovelChapterId: String = ""
    var tempNovelChapterNo: String = ""
    /**
     * Countdown that hides the last-read banner. It is cancelled before a new one starts and in
     * onDestroy, because it runs in GlobalScope and is not tied to the view lifecycle.
     */
    private var historyCountDownJob: Job? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_home_book
    }


    /**
     * Emits total, total-1, …, 0 with a one-second delay after each value, so total = 15 gives 16
     * ticks and onFinish about 16 s later. The outer flowOn(Main) covers onEach and onCompletion,
     * so both callbacks run on the main thread while the counting runs on Default. onCompletion
     * gets a null cause only on normal completion, so cancelling the job skips onFinish.
     */
    private fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope
    ): Job {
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


    /**
     * Resumes playback only when the adapter exists, `selectPos` is inside the list, the app is
     * showing, the current item has a music URL and its `playing` flag is set. Otherwise it does
     * nothing.
     */
    private fun rePlayMusic() {
        if (adapter != null && list.size > selectPos && AppState.isShowing) {
            if (list[selectPos].musicSrc.isNullOrEmpty()) {
            } else if (list[selectPos].playing) {
                StarrySky.with()!!.restoreMusic()
            }
        }
    }

    /**
     * Picks one episode URL and starts a preload for it. The preferred quality comes from MMKV
     * "short_resolution", with the item's own episodesQuality (or "720p") as the default. The
     * first entry with that quality wins, and otherwise the first entry's URL is used. For
     * example, entries [480p, 1080p] with a stored "720p" find no match, so the 480p URL is used.
     * An empty URL list or a null URL returns without preloading.
     */
    private fun startDownload(playletInfo: GuessLikeNovelsResp) {
        var videoUrl = if (playletInfo.playletUrlList.size > 0) {
            var url: PlayletUrl? = null
            val qualityMMKV =
                MMKVUtils.getString("short_resolution", playletInfo.episodesQuality ?: "720p")
            if (qualityMMKV.isNotEmpty()) {
                val test = playletInfo.playletUrlList.filter { qualityMMKV == it.episodesQuality }
                url = test.firstOrNull()
            }
            url?.episodesUrl
                ?: if (playletInfo.playletUrlList.size > 0 && playletInfo.playletUrlList[0].episodesUrl != null) playletInfo.playletUrlList[0].episodesUrl else ""
        } else {
            ""
        }
        if (videoUrl.isNullOrEmpty()) {
            return
        }
        // Only https URLs are preloaded. Other schemes are dropped silently.
        if (videoUrl.startsWith("https")) {
            context?.let { PreloadManager.startPreload(it, videoUrl) }
        }
    }

    /**
     * Called from onPause so that no preload keeps running while the page is hidden.
     */
    private fun stopDownload() {
        PreloadManager.stopAll()
    }

    override fun getViewModelClass(): Class<HomeBookVm> {
        return HomeBookVm::class.java
    }

    /**
     * Builds the loading/empty view, the adapter, the page callback and the three guide callbacks.
     * The callback is registered before the adapter is attached, so the first selection from the
     * adapter is seen.
     */
    override fun initView() {
        StarrySky.with().setRepeatMode(200,true)

        // Retry action of the empty view: requests the first page again with
        // getHomeBookList(false).
        emptyView = EmptyView(context,true){
            mViewModel.getHomeBookList(false)
        }
        emptyView?.setBackgroundColor(Color.parseColor("#1C1A1B"))
        // Loading stays visible until a list observer hides it or switches it to the empty state.
        emptyView?.showLoading()
        binding?.contentFrame?.addView(emptyView?.view)

        adapter = HomeBookVideoAdapter(this, list)
        // Time the current page was entered. The callback captures it and resets it after each
        // report. For example, entering at 10,000 ms and leaving at 14,500 ms reports 4,500 for
        // the page that was left.
        var enterTime: Long = System.currentTimeMillis()

        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //加载更多
                if (position + 1 >= list.size) {
                    mViewModel.getHomeBookList(true)
                }
                if (adapter!!.list.size > position) {
                    // Selecting the same position again is ignored, so music is not restarted and
                    // no duplicate view event is sent.
                    if (selectPos != position) {
                        if (position < 0) {
                            return
                        }

                        val prevPos = selectPos
                        selectPos = position

                        // The observer of this event in observe() updates the floating video
                        // control and preloads the following playlet.
                        EventTracker.get("book_item_notify", Int::class.javaObjectType).post(selectPos)

                        // The old track always stops. The new one starts only while the home tab
                        // is active and the app is showing.
                        StarrySky.with().stopMusic()
                        if (adapter != null && adapter!!.list!!.size > position && HomeActivity.isHomeTab && AppState.isShowing) {
                            val adapter = adapter!!
                            if (adapter.list!![position].musicSrc.isNullOrEmpty()) {

                            } else {
                                StarrySky.with()!!.playMusicByUrl(adapter.list!![position].musicSrc!!)
                            }
                        }
                        // Runs after 300 ms and checks the size again, because a dislike removal
                        // or a refresh may shrink the list in the meantime.
                        binding?.viewPager?.postDelayed({
                            if (adapter?.list?.size!! > position){
                                EventTracker.get("HOME_SELECT_BOOK", String::class.java).post(list[position].novelId.toString())
                            }
                        }, 300)
                        // prevPos is the page just left in either scroll direction. If it is out of
                        // range for the current list, the catch swallows it.
                        try {
                            EventUtils.sendEvent(
                                "show",
                                "Home_book_read_show_${list[prevPos].novelId}",
                                list[prevPos].novelId.toString(),
                                list[prevPos].recommend.toString(),
                                System.currentTimeMillis() - enterTime
                            )
                        } catch (e: Exception) {
                            // no previous page to report
                        }
                        enterTime = System.currentTimeMillis()
                    }
                }
                // The second guide shows only after the first guide is done and the left-swipe
                // guide is still pending, on a "novel" item, and only while neither the first nor
                // the third guide is visible.
                if (!SPUtils.getBoolean("show_scroll_top_guide", true)){
                    if(SPUtils.getBoolean("show_scroll_left_guide", true)) {

                        if (list.size > position && position >= 0 && "novel" == list[position].type) {
                            if (binding?.firstGuideLayout?.visibility == View.GONE && binding?.thirdGuideLayout?.visibility == View.GONE){
                                EventTracker.get("GuideState", Boolean::class.javaObjectType).post(true)
                                binding?.secondGuideLayout?.visibility = View.VISIBLE
                            }
                        }
                    }
                }

            }
        })
        binding?.viewPager?.adapter = adapter
        // Turns off change animations so that notifyItemChanged, for example after a collect-state
        // change, rebinds the page without a cross-fade.
        binding?.viewPager?.let { setSupportsChangeAnimations(it, false) }
        // First guide: a swipe up dismisses it, stores the flag that unlocks the second guide and
        // moves to page 1, which runs onPageSelected.
        binding?.firstGuideLayout?.setCallback(object : GuideRelativeLayout.Callback {
            override fun scrollTop() {
                binding?.firstGuideLayout?.visibility = View.GONE
                SPUtils.putBoolean("show_scroll_top_guide", false)
                binding?.viewPager?.setCurrentItem(1)
            }

            override fun scrollLeft() {

            }

            override fun longPress() {

            }
        })
        // Second guide: a left swipe opens the detail page of the current item if `selectPos` is
        // valid, marks the guide done, sets `flag` for onResume and posts GuideState false so that
        // music can resume.
        binding?.secondGuideLayout?.setCallback(object : GuideRelativeLayout.Callback {
            override fun scrollLeft() {
                flag = true
                context?.let {
                    if (list.size >  selectPos && selectPos >= 0) {
                        NovelDetailActivity.open(
                            it, list[selectPos].novelId.toString()
                        )
                    }
                }
                SPUtils.putBoolean("show_scroll_left_guide", false)
                EventTracker.get("GuideState", Boolean::class.javaObjectType).post(false)
                binding?.secondGuideLayout?.visibility = View.GONE
            }

            override fun scrollTop() {

            }

            override fun longPress() {

            }
        })
        // Third guide: a long press dismisses it, stores its flag, posts GuideState false and
        // vibrates for 300 ms.
        binding?.thirdGuideLayout?.setCallback(object : GuideRelativeLayout.Callback {
            override fun scrollTop() {

            }

            override fun scrollLeft() {

            }

            override fun longPress() {
                binding?.thirdGuideLayout?.visibility = View.GONE
                EventTracker.get("GuideState", Boolean::class.javaObjectType).post(false)
                SPUtils.putBoolean("show_scroll_long_press_guide", false)
                val vibrator: Vibrator = context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(300)
            }

        })
    }

    /**
     * The first-page load starts here only when "show_privacy" is false. While it is true (the
     * default), no list request is issued from this method.
     */
    override fun lazyInitData() {
        mViewModel.queryReadReward()

        if (!MMKVUtils.getBoolean("show_privacy", true)) {
            mViewModel.getHomeBookList(false)
        }
    }

    /**
     * Registers event-bus and LiveData observers. Observers bound to `this` follow the fragment
     * lifecycle, and the rest follow viewLifecycleOwner.
     */
    override fun observe() {
        EventTracker.get("get_box_refresh_point", String::class.java).observe(this) {
            mViewModel.queryReadReward()
        }

        // Marks every playlet with this id as collected and rebinds each of them. More than one
        // entry can match.
        EventTracker.get("video_add_state", Long::class.javaObjectType).observe(this) { playletId ->
            if (list.size > 0) {
                list.forEachIndexed { index, it ->
                    if ("playlet" == it.type && it.playletId == playletId) {
                        list[index].playletCollect = (1)
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }

        EventTracker.get("video_remove_state", Long::class.javaObjectType).observe(this) { playletId ->
            if (list.size > 0) {
                list.forEachIndexed { index, it ->
                    if ("playlet" == it.type && it.playletId == playletId) {
                        list[index].playletCollect = (0)
                        adapter?.notifyItemChanged(index)

                    }
                }
            }
        }

        // Updates the like flag in the data only. No notify follows, so the new state shows on the
        // next bind.
        EventTracker.get("video_like_state", Long::class.javaObjectType).observe(this) { playletId ->
            if (list.size > 0) {
                list.forEachIndexed { index, it ->
                    if ("playlet" == it.type && it.playletId == playletId) {
                        list[index].playletZan = (1)
                    }
                }
            }
        }

        EventTracker.get("video_dislike_state", Long::class.javaObjectType).observe(this) { playletId ->
            if (list.size > 0) {
                list.forEachIndexed { index, it ->
                    if ("playlet" == it.type && it.playletId == playletId) {
                        list[index].playletZan = (0)
                    }
                }
            }
        }

        // Passes the posted state straight to the floating video control, if it exists.
        EventTracker.get("VideoState", Int::class.javaObjectType).observe(this) {
            FloatVideoAwardViewManager.dragVideoControlView?.setState(it)
        }

        // Receives a page index from onPageSelected, onResume and the list loads. It posts
        // VideoState 2 to the floating control. It posts View.VISIBLE (0) as the drag control's
        // show state for playlets and View.GONE (8) for other items. An out-of-range index hides
        // the control.
        EventTracker.get("book_item_notify", Int::class.javaObjectType).observe(this) {
            if (list.size > it) {
                EventTracker.get("VideoState", Int::class.javaObjectType).post(2)
                if ("playlet" == list[it].type) {
                    FloatVideoAwardViewManager.dragVideoControlView?.setNowPlayItemByHome(list[it])
                    EventTracker.get("home_dragControlView_showState", Int::class.javaObjectType).post(0)
                } else {
                    EventTracker.get("home_dragControlView_showState", Int::class.javaObjectType).post(8)
                }

                //处理预加载的逻辑
                if (list.size > it + 1) {
                    if ("playlet" == list[it + 1].type && list[it + 1].fromChannel == "fameink") {
                        startDownload(list[it + 1])
                    }
                }

            } else {
                EventTracker.get("home_dragControlView_showState", Int::class.javaObjectType).post(View.GONE)
            }
        }

        mViewModel.vmQueryReadRewardResp.observe(this) {
            FloatVideoAwardViewManager.dragVideoControlView?.setQueryReadRewardResp(it, EarnPointTaskPosition.VIDEO_PAGE)
        }

        mViewModel.vmLoadMore.observe(viewLifecycleOwner) {
            when (it) {
                else -> {}
            }
        }

        // A null value is ignored. A non-null value shows the task banner, whose tap (throttled,
        // logged-in users only) fetches task info, and whose left action hides it.
        mViewModel.vmHomePageFloatInfoResp.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding?.taskView?.visibility = (View.VISIBLE)
            binding?.taskView?.setTitle(it.taskTitle)
            binding?.taskView?.setGold("+" + it.rewardGold)
            binding?.taskView?.setRootViewListener {
                // A true result from checkClick means the click is throttled and skipped.
                if (!ClickGuard.checkClick(it.id)){
                    context?.apply {
                        if (LoginUtil.isLogin(this)) {
                            mViewModel.getUserFirstInfo()
                        }}
                }
            }
            binding?.taskView?.setLeftListener {
                binding?.taskView?.visibility = (View.GONE)
            }

            //每天展示第一次金币弹窗数据
            val curDate = DateUtil.currentDate()
            val showDialogData = MMKVUtils.getString("app_task_dialog_show_data", "")
            // The stored date is written only when the dialog is actually shown. Task info with an
            // empty taskInfo list is therefore fetched again the next time banner info arrives on
            // the same day.
            if (curDate != showDialogData){
                mViewModel.getUserFirstInfo()
            }
        }

        mViewModel.vmUserFirstTaskInfoResp.observe(viewLifecycleOwner) {
            it?.let {
                if (!it.taskInfo.isNullOrEmpty()) {
                    MMKVUtils.putString("app_task_dialog_show_data", DateUtil.currentDate())
                    XPopup.Builder(activity)
                        .asCustom(activity?.let { a -> TaskInfoListDialog(a, it) })
                        .show()
                }
            }
        }

        // A refresh result replaces the whole list, selects index 0 and starts the first item's
        // music when allowed. A null or empty result shows the empty view and leaves the current
        // items in place.
        mViewModel.vmHomeBookListRespRefresh.observe(viewLifecycleOwner) {
            // A non-empty result made only of nulls becomes an empty list, not null. It then takes
            // the success branch, clearing the list and hiding the empty view.
            val refreshData = kotlin.run { if (it.isNullOrEmpty()) null else it.filterNotNull() }
            if (refreshData != null) {
                list.clear()
                list.addAll(refreshData)
                emptyView?.hide()
                adapter?.notifyDataSetChanged()

                if (list.size > 0){
                    EventTracker.get("book_item_notify", Int::class.javaObjectType).post(0)
                    if (!list[0].musicSrc.isNullOrEmpty() && HomeActivity.isHomeTab && AppState.isShowing) {
                        StarrySky.with()!!.playMusicByUrl(list[0].musicSrc!!)
                    }
                }


                // The first guide shows after a refresh only when the change-mode guide is done
                // and the swipe-up guide is still pending.
                if (!SPUtils.getBoolean("show_change_mode_guide", true)){
                    if (SPUtils.getBoolean("show_scroll_top_guide", true)){
                        EventTracker.get("GuideState", Boolean::class.javaObjectType).post(true)
                        binding?.firstGuideLayout?.visibility = View.VISIBLE
                    }
                }
                EventTracker.get("Stop_Rotate_Book_City_Tab", String::class.java).post("")
            } else {
                emptyView?.showEmpty()
                EventTracker.get("Stop_Rotate_Book_City_Tab", String::class.java).post("")
            }
        }
        // Appends a page of results. isInit is computed before addAll, so only the very first page
        // starts music, posts index 0 and sends HOME_SELECT_BOOK after 300 ms.
        mViewModel.vmHomeBookListResp.observe(viewLifecycleOwner) {
            val addData = kotlin.run { if (it.isNullOrEmpty()) null else it.filterNotNull() }
            if (addData != null) {
                emptyView?.hide()
                val isInit = list.size == 0
                list.addAll(addData)
                list.first().showing = true
                if (isInit && list.size > 0){
                    if (!list[0].musicSrc.isNullOrEmpty() && HomeActivity.isHomeTab && AppState.isShowing) {
                        StarrySky.with().playMusicByUrl(list[0].musicSrc!!)
                    }
                    EventTracker.get("book_item_notify", Int::class.javaObjectType).post(0)
                    binding?.viewPager?.postDelayed({
                        if (list.size > 0){
                            EventTracker.get("HOME_SELECT_BOOK", String::class.java).post(list[0].novelId.toString())
                        }
                    }, 300)
                }
                // When no adapter exists, the empty view is shown instead of a notify.
                adapter?.notifyDataSetChanged() ?: emptyView?.showEmpty()
            } else {
                emptyView?.showEmpty()
            }
        }

        // Detail info for a novel triggers doReading. The resulting chapter bean then opens the
        // reader in the observer below.
        mViewModel.vmNovelDetailInfoResp.observe(viewLifecycleOwner) {
            mViewModel.doReading(it.novelInfo.novelId.toString())
        }

        // Reading progress from the local BookService record wins over the response's chapter
        // number. The history chapter id always comes from the response. The chapter list is
        // cached under "chapterBeans" before the reader opens.
        mViewModel.vmReadingChapterBean.observe(viewLifecycleOwner) {
            val chapterList = mViewModel.vmNovelDetailInfoResp.value?.chapterList
            AppCacheHelper.getInstance().put("chapterBeans", chapterList)
            val novelInfo =
                mViewModel.vmNovelDetailInfoResp.value?.novelInfo
            val tmp = novelInfo?.let { novelId ->
                BookService.getInstance()
                    .findBook(novelId.novelId)
            }
            if (tmp != null) {
                novelInfo?.lastReadPosition = (tmp.lastReadPosition)
                novelInfo?.histtoryChapterNum = (tmp.histtoryChapterNum)
            } else {
                novelInfo?.histtoryChapterNum = (it.chapterNo)
            }
            novelInfo?.historyChapterId = (it.novelChapterId)
            context?.let { context ->
                ReadActivity.open(
                    context,
                    novelInfo,
                    "Home_book_start_reading",
                    novelInfo?.recommend
                )
            }

        }

        // A null response is ignored. Otherwise the last-read banner is shown, and a throttled tap
        // starts continue-reading for that novel.
        mViewModel.vmLastReadResp.observe(viewLifecycleOwner) { resp ->
            resp ?: return@observe
            binding?.bookHistoryView?.visibility = View.VISIBLE
            binding?.bookHistoryView?.setTitle(resp.name)
            binding?.bookHistoryView?.setchapterNo(resp.chapterNo.toString())
            binding?.bookHistoryView?.setBookPhoto(resp.photo)
            binding?.bookHistoryView?.setRootViewListener {
                if (ClickGuard.checkClick(it.id)) {
                    return@setRootViewListener
                }
                mViewModel.doContinueReading(resp.novelId.toString())
                tempNovelChapterId = resp.novelChapterId.toString()
                tempNovelChapterNo = resp.chapterNo.toString()


            }


            // Each emission replaces the previous countdown. The banner hides when it ends unless closed
            // first.
            historyCountDownJob?.cancel()
            // With 15, the banner hides about 16 seconds after the response unless its left action
            // closes it first.
            historyCountDownJob = countDownCoroutines(15,
                onTick = { time ->

                },
                onFinish = {
                    binding?.bookHistoryView?.visibility = View.GONE
                })

            binding?.bookHistoryView?.setLeftListener {
                binding?.bookHistoryView?.visibility = View.GONE
            }
        }


        // Removes the first item whose novel id string matches and notifies that single removal.
        EventTracker.get("Dislike_Novel", String::class.java).observe(viewLifecycleOwner){ novelId ->
            list.firstOrNull { it.novelId.toString() == novelId }?.let {
                val i = list.indexOf(it)
                if (i != -1){
                    list.remove(it)
                    adapter?.notifyItemRemoved(i)
                }
            }
        }

        // Clears the feed, shows loading and requests a refresh. The result arrives through
        // vmHomeBookListRespRefresh.
        EventTracker.get("Refresh_Book_City_Tab", String::class.java).observe(viewLifecycleOwner) { queryMsg ->
            list.clear()
            adapter?.notifyDataSetChanged()
            emptyView?.showLoading()
            mViewModel.getHomeBookListRefresh()
        }

        EventTracker.get("start_reading", GuessLikeNovelsResp::class.java).observe(viewLifecycleOwner) { resp ->
            mViewModel.doContinueReading(resp.novelId.toString())
        }

        // Rebinds every page, then after 300 ms posts the current novel id again. The catch covers
        // a `selectPos` that is out of range.
        EventTracker.get("Refresh_Font_Size", String::class.java).observe(viewLifecycleOwner){
            adapter?.notifyDataSetChanged()
            binding?.viewPager?.postDelayed({
                try {
                    EventTracker.get("HOME_SELECT_BOOK", String::class.java).post(list[selectPos].novelId.toString())
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }, 300)
        }


        EventTracker.get("Tab_Change_Home", String::class.java).observe(viewLifecycleOwner){
            rePlayMusic()
        }

        EventTracker.get("Tab_Change_Home2", String::class.java).observe(viewLifecycleOwner){
            mViewModel.getHomeBookListRefresh()
        }

        // true is posted when a guide overlay appears and pauses music. false resumes music only
        // while the home tab is active.
        EventTracker.get("GuideState", Boolean::class.javaObjectType).observe(viewLifecycleOwner){
            if (it){
                StarrySky.with().pauseMusic()
            }else{
                if (HomeActivity.isHomeTab){
                    rePlayMusic()
                }
            }
        }

        // Clears the bookshelf flag of the first matching item. The comparison is on id strings,
        // and no notify follows.
        EventTracker.get("Remove_To_Book_Home", String::class.java).observe(viewLifecycleOwner){ novelId ->
            var curPos = binding?.viewPager?.currentItem
            if(!novelId.isNullOrEmpty() && list.isNotEmpty()){
                list.firstOrNull { novelId.toString() == it.novelId.toString() }?.let {
                    it.setInBookshelf(0)
                }

            }
        }

        // Sets the bookshelf flag of the first matching item, under the same string comparison and
        // without a notify.
        EventTracker.get("Add_To_Book_Home", String::class.java).observe(viewLifecycleOwner){ novelId ->
            var curPos = binding?.viewPager?.currentItem
            if(!novelId.isNullOrEmpty() && list.isNotEmpty()){
                list.firstOrNull { novelId.toString() == it.novelId.toString() }?.let {
                    it.setInBookshelf(1)
                }
            }
        }

        // Shows the first guide on request under the same flags as after a refresh, and only when
        // the list is not empty.
        EventTracker.get("Show_Slid_Mode_Guide", Any::class.java).observe(this) {
            if (list.size > 0 && !SPUtils.getBoolean("show_change_mode_guide", true) && SPUtils.getBoolean("show_scroll_top_guide", true)){
                EventTracker.get("GuideState", Boolean::class.javaObjectType).post(true)
                binding?.firstGuideLayout?.visibility = View.VISIBLE
            }
        }

        EventTracker.get("Login_Success", Any::class.java).observe(this) {
            mViewModel.queryReadReward()
        }

    }

    /**
     * Cancels the GlobalScope countdown, which would otherwise outlive the fragment, and hides the
     * floating award view.
     */
    override fun onDestroy() {
        super.onDestroy()
        historyCountDownJob?.cancel()
        FloatVideoAwardViewManager.hide()
    }

    /**
     * Pauses music, posts state 2 to the floating control and stops all preloads while the
     * fragment is not visible.
     */
    override fun onPause() {
        super.onPause()
        StarrySky.with().pauseMusic()
        FloatVideoAwardViewManager.dragVideoControlView?.setState(2)
        stopDownload()
    }

    /**
     * Posting `selectPos` again restores the floating control and the next-item preload that
     * onPause stopped. Music resumes only on the home tab. The long-press guide shows after the
     * detail page opened by the second guide, provided no other guide is visible.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            EventTracker.get("book_item_notify", Int::class.javaObjectType).post(selectPos)
        }
        if (HomeActivity.isHomeTab){
            rePlayMusic()
        }

        if (flag && SPUtils.getBoolean("show_scroll_long_press_guide", true)){
            if (binding?.secondGuideLayout?.visibility == View.GONE && binding?.thirdGuideLayout?.visibility == View.GONE){
                EventTracker.get("GuideState", Boolean::class.javaObjectType).post(true)
                binding?.thirdGuideLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Looks through the pager's children for the first RecyclerView, which holds the pages, and
     * sets its animator's change-animation flag. The cast expects a SimpleItemAnimator, and the
     * loop stops at the first RecyclerView found.
     */
    fun setSupportsChangeAnimations(viewPager: ViewPager2, enable: Boolean) {
        for (i in 0 until viewPager.childCount) {
            val view = viewPager.getChildAt(i)
            if (view is RecyclerView) {
                val animator: RecyclerView.ItemAnimator? = view.getItemAnimator()
                if (animator != null) {
                    (animator as SimpleItemAnimator).supportsChangeAnimations = enable
                }
                break
            }
        }
    }
}
