/*
 * Shows a two-column staggered home feed of short videos, novels, banners and offer tasks, filled
 * from ShortVideoVM LiveData and grown by refresh and load-more callbacks. Each ShortPageResp row
 * picks a layout by its type; header rows span both columns and host nested horizontal or grid
 * lists whose adapters are created once in onCreate and receive data in onBind. Task results are
 * filtered, capped at four and kept in offerTaskList, which the task row reads on its next bind.
 * Two floating guides show the last-watched video and a reward task, and the history guide slides
 * away while the list scrolls. The flag isCloseLaseView ties together the scroll listener, the
 * last-read observer and onResume.
 */
package com.jalvilia.page.video

import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.ext.animateHideLeftFull
import com.jalvilia.ext.animateShowRightFull
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.ShortPageResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.net.response.TaskModule
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.offerTask.OfferTaskActivity
import com.jalvilia.page.video.pssdk.ShortVideoActivity
import com.jalvilia.storyon.databinding.FragmentShortVideoLayoutBinding
import com.jalvilia.util.ClickThrottle as ClickGuard
import com.jalvilia.util.DateUtil
import com.jalvilia.util.EventUtils
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ActivityNavigator as NavigationUtil
import com.jalvilia.util.PackageUtil
import com.jalvilia.widget.BannerVideoView
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView
import com.jalvilia.widget.dialog.TaskInfoListDialog
import com.pointsculture.fundrama.R
import com.safedk.android.utils.Logger
import eventbus.EventTracker
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lxj.xpopup.XPopup

/**
 * Each hook below returns a view from the binding, so all of them return null while no binding
 * exists.
 */
class ShortVideoFragment : BaseRecyclerViewModelFragment<ShortVideoVM, FragmentShortVideoLayoutBinding>() {
    override fun getPageRefreshLayout(): PageRefreshLayout? {
        return binding?.prlRoot
    }

    override fun getRecycleView(): RecyclerView? {
        return binding?.rvBook
    }

    override fun getViewModelClass(): Class<ShortVideoVM> {
        return ShortVideoVM::class.java
    }

    /**
     * Sets up the refresh and load-more callbacks, the typed multi-layout adapter, the layout
     * manager options, the column spacing decoration and the scroll listener for the history
     * guide.
     */
    override fun initView() {
        // Pull-to-refresh reloads the first page; the result reaches vmShortVideoList, which
        // replaces all models.
        binding?.prlRoot?.onRefresh {
            mViewModel.initData()

        }
        // Load-more results arrive through vmloadMoreShortVideoList and are appended rather than
        // replacing the list.
        binding?.prlRoot?.onLoadMore {
            mViewModel.loadMore()

        }
        // Two columns; the layout id returned for a row is also its view type, which onCreate and
        // onBind switch on.
        binding?.rvBook?.staggered(2)?.setup {
            // Sets a 1000 ms click debounce on this outer adapter; the nested adapters below have
            // their own setups.
            debounceClickInterval = 1000L
            addType<ShortPageResp> {
                // Any type not listed falls back to the plain short video card, so an unknown type
                // still renders as a one-column item.
                when (type) {
                    ShortPageResp.BANANER -> R.layout.view_short_banner_layout
                    ShortPageResp.homeTask -> R.layout.item_home_task_layout
                    ShortPageResp.HOT_SHORT_LIST -> R.layout.view_item_hot_short_layout
                    ShortPageResp.NEW_SHORT_LIST -> R.layout.view_item_new_short_layout
                    ShortPageResp.HOT_NOVEL_LIST -> R.layout.view_item_hot_book
                    ShortPageResp.POPULAR_SHORT_LIST -> R.layout.view_video_item_like
                    ShortPageResp.SHORT_VIDEO -> R.layout.item_short_video_main_layout
                    ShortPageResp.RANK_SHORT_LIST -> R.layout.item_short_video_rank_layout
                    else -> R.layout.item_short_video_main_layout
                }
            }
            // Runs once per new view holder, so nested adapters and listeners here are built once
            // per view and reused when the holder is recycled.
            onCreate { viewType ->
                val layoutParams = itemView.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    // Header-like rows span both columns
                    layoutParams.isFullSpan = when (viewType) {
                        R.layout.item_home_task_layout,
                        R.layout.view_item_hot_book,
                        R.layout.view_item_hot_short_layout,
                        R.layout.view_item_new_short_layout,
                        R.layout.view_short_banner_layout,
                        R.layout.view_video_item_like -> true
                        else -> false
                    }
                    // The changed span is applied by assigning the params back to the view.
                    itemView.layoutParams = layoutParams
                }
                // Only header rows get nested adapters; their data is assigned later in onBind
                // through models.
                when (viewType) {
                    R.layout.item_home_task_layout -> {
                        // grid(4) is a starting layout; onBind replaces the layout manager with a
                        // GridLayoutManager sized to the current task count.
                        findView<RecyclerView>(R.id.recycler_task).grid(4).setup {
                            addType<TaskModule>(R.layout.item_offertask_main_layout)
                            onBind {
                                val model = getModel<TaskModule>()
                                val taskIcon = findView<ImageView>(R.id.iv_task_icon)
                                val taskTag = findView<AppCompatTextView>(R.id.tv_task_tag)
                                val taskName = findView<TextView>(R.id.tv_task_name)
                                // An empty task name leaves whatever text the recycled view
                                // already had.
                                if (!TextUtils.isEmpty(model.taskName)) {
                                    taskName.text = model.taskName
                                }
                                // The tag pill shows only with a non-empty tag and is otherwise
                                // removed from layout.
                                if (!TextUtils.isEmpty(model.taskTag)) {
                                    taskTag.text = model.taskTag
                                    taskTag.background = ContextCompat.getDrawable(context, R.drawable.shape_offertask_tag)
                                    taskTag.visibility = View.VISIBLE
                                } else {
                                    taskTag.visibility = View.GONE
                                }
                                // With an image URL Glide loads it with a default photo as
                                // placeholder and error image; without one the default photo is
                                // set directly.
                                if (!TextUtils.isEmpty(model.taskImage)) {
                                    if (context != null) {
                                        Glide.with(context).load(model.taskImage)
                                            .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                                            .error(com.belsavan.easyad.R.drawable.default_photo)
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .into(taskIcon)
                                    }
                                } else {
                                    taskIcon.setImageResource(com.belsavan.easyad.R.drawable.default_photo)
                                }
                            }
                            // Only jump modes "1", "2" and "40" go ahead for a logged-out user;
                            // every other mode stops here, with no prompt, unless LoginUtil
                            // reports a login.
                            onClick(R.id.rl_root) {
                                val model = getModel<TaskModule>()
                                // Jump modes 1, 2 and 40 do not require login
                                if ("1" != model.jumpMode && "2" != model.jumpMode && "40" != model.jumpMode
                                    && !LoginUtil.isLogin(context)) {
                                    return@onClick
                                }
                                // Tasks flagged isIntegralWall == 1 open OfferTaskActivity by task
                                // id; all others are routed through a jump intent built from mode,
                                // download URL and extra.
                                if (model.isIntegralWall == 1) {
                                    OfferTaskActivity.open(context, model.taskId)
                                } else {
                                    // Any exception thrown while building the intent, starting it
                                    // or posting the event is caught, and the click ends with no
                                    // feedback.
                                    try {
                                        // A null intent from the navigator starts nothing, but the
                                        // jump event below is still posted.
                                        safedkStartActivity(this@ShortVideoFragment,
                                            NavigationUtil.getJumpIntent(context, model.jumpMode, model.downloadUrl, model.extra))
                                        // A null taskId is reported as an empty string.
                                        val taskId = if (model.taskId == null) "" else model.taskId!!
                                        EventUtils.postJumpEvent(model.jumpMode, taskId, "Home_task")
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                    }
                    // Hot novel row: a horizontal list of novel cards plus a "more" button.
                    R.layout.view_item_hot_book -> {
                        val hotRecyclerView = findView<RecyclerView>(R.id.recycler_view_hot)
                        val moreView = findView<View>(R.id.ll_more)
                        hotRecyclerView.linear(RecyclerView.HORIZONTAL).setup {
                            addType<NovelBean>(R.layout.item_novel_layout)
                            onBind {
                                val model = getModel<NovelBean>()
                                findView<TextView>(R.id.tv_bookname).text = model.name
                                val bookPic = findView<RoundImageView>(R.id.bookpic_iv)
                                Glide.with(context).load(model.photo)
                                    .placeholder(R.drawable.ic_book_list_default)
                                    .into(bookPic)
                                // The badge shows only when contractOnlyOne equals 1.
                                bookPic.setShowBadge(model.contractOnlyOne == 1)
                                // The click listener is set on each bind, so it always opens the
                                // novel bound most recently.
                                findView<View>(R.id.ll_root).setOnClickListener {
                                    NovelDetailActivity.open(context, model.novelId.toString())
                                }
                            }
                        }
                        moreView.setOnClickListener {
                            // When checkClick reports true for this view id the click is dropped.
                            if (ClickGuard.checkClick(it.id)) {
                                return@setOnClickListener
                            }
                            // Posts an empty string on the "short_or_novel" channel; whoever
                            // observes that channel decides what happens next.
                            EventTracker.get("short_or_novel", String::class.java).post("")
                        }
                    }
                    // Hot short row: a three-column grid of video cards.
                    R.layout.view_item_hot_short_layout -> {
                        findView<RecyclerView>(R.id.recycler_view_hot).grid(3).setup {
                            addType<ShortVideoPlay>(R.layout.item_short_video_layout)
                            onBind {
                                val model = getModel<ShortVideoPlay>()
                                findView<TextView>(R.id.tv_bookname).text = model.playletName
                                val bookPic = findView<RoundImageView>(R.id.bookpic_iv)
                                Glide.with(context).load(model.photo)
                                    .placeholder(R.drawable.ic_book_list_default)
                                    .into(bookPic)
                                findView<TagView>(R.id.tagView).setPlayletTagData(model.playletTagList)
                                findView<View>(R.id.ll_root).setOnClickListener {
                                    // The fromChannel value chooses the player: "fameink" opens
                                    // VideoActivity, "Pangel" opens ShortVideoActivity, and any
                                    // other value makes the tap do nothing. The same rule is used
                                    // for every video click in this fragment.
                                    if (model.fromChannel == "fameink") {
                                        VideoActivity.open(context, model.playletId)
                                    } else if (model.fromChannel == "Pangel") {
                                        ShortVideoActivity.open(context, model.playletId)
                                    }
                                }
                            }
                        }
                    }
                    // New short row: the same card binding as the hot grid, laid out as one
                    // horizontal line with a different item layout.
                    R.layout.view_item_new_short_layout -> {
                        findView<RecyclerView>(R.id.recycler_view_hot).linear(RecyclerView.HORIZONTAL).setup {
                            addType<ShortVideoPlay>(R.layout.item_short_video_new_layout)
                            onBind {
                                val model = getModel<ShortVideoPlay>()
                                findView<TextView>(R.id.tv_bookname).text = model.playletName
                                val bookPic = findView<RoundImageView>(R.id.bookpic_iv)
                                Glide.with(context).load(model.photo)
                                    .placeholder(R.drawable.ic_book_list_default)
                                    .into(bookPic)
                                findView<TagView>(R.id.tagView).setPlayletTagData(model.playletTagList)
                                findView<View>(R.id.ll_root).setOnClickListener {
                                    if (model.fromChannel == "fameink") {
                                        VideoActivity.open(context, model.playletId)
                                    } else if (model.fromChannel == "Pangel") {
                                        ShortVideoActivity.open(context, model.playletId)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            // Runs on every bind; itemViewType is the layout id chosen in addType.
            onBind {
                val model = getModel<ShortPageResp>()
                when (itemViewType) {
                    // Both the column count and the visibility follow offerTaskList. For example,
                    // two tasks give a two-column grid that is shown, and zero tasks give one
                    // column with the list gone.
                    R.layout.item_home_task_layout -> {
                        findView<RecyclerView>(R.id.recycler_task).layoutManager =
                            GridLayoutManager(context, if (offerTaskList.isNotEmpty()) offerTaskList.size else 1)
                        // The task row shows the fragment-level offerTaskList, not data from its
                        // own ShortPageResp, so it refreshes only when notifyItemChanged rebinds
                        // it.
                        findView<RecyclerView>(R.id.recycler_task).models = offerTaskList
                        findView<RecyclerView>(R.id.recycler_task).visibility =
                            if (offerTaskList.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    // Plain one-column video card bound from model.shortVideo.
                    R.layout.item_short_video_main_layout -> {
                        // A row without a shortVideo is left exactly as the recycled view had it.
                        if (model.shortVideo == null) {
                            return@onBind
                        }
                        findView<TextView>(R.id.tv_bookname).text = model.shortVideo?.playletName ?: ""
                        // The tag view is hidden when the tag list is null or empty.
                        if (!model.shortVideo?.playletTagList.isNullOrEmpty()) {
                            findView<TagView>(R.id.tagView).visibility = View.VISIBLE
                            findView<TagView>(R.id.tagView).setPlayletTagData(model.shortVideo?.playletTagList)
                        } else {
                            findView<TagView>(R.id.tagView).visibility = View.GONE
                        }
                        findView<RoundImageView>(R.id.iv_book).setShowBadge(false)
                        // Glide is tied to the host activity and skipped when the fragment is
                        // detached.
                        activity?.let {
                            Glide.with(it).load(model.shortVideo?.photo)
                                .placeholder(R.drawable.ic_book_list_default)
                                .error(R.drawable.ic_book_list_default)
                                .into(findView<ImageView>(R.id.iv_book))
                        }
                        // The listener re-reads model.shortVideo when tapped and does nothing if
                        // it is null.
                        findView<View>(R.id.ll_book_item).setOnClickListener {
                            val shortVideo = model.shortVideo
                            if (shortVideo != null) {
                                if (shortVideo.fromChannel == "fameink") {
                                    VideoActivity.open(context, shortVideo.playletId)
                                } else if (shortVideo.fromChannel == "Pangel") {
                                    ShortVideoActivity.open(context, shortVideo.playletId)
                                }
                            }
                        }
                    }
                    // Ranking card: up to three videos from hotShortList, each in its own fixed
                    // slot with a cover, a name and a tag.
                    R.layout.item_short_video_rank_layout -> {
                        // The height is forced on every bind regardless of the height the layout
                        // declares.
                        itemView.layoutParams.height = resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_252)
                        // Slots are filled in order from indices 0, 1 and 2. With two entries, the
                        // first two slots are bound and the third is not touched.
                        if (model.hotShortList.size >= 1) {
                            val video = model.hotShortList[0]
                            activity?.let {
                                Glide.with(it).load(video.photo)
                                    .placeholder(R.drawable.ic_book_list_default)
                                    .error(R.drawable.ic_book_list_default)
                                    .into(findView<ImageView>(R.id.iv_video_cover1))
                            }
                            findView<TextView>(R.id.tv_name).text = video.playletName
                            // A null tag list leaves the tag text unchanged, and an empty list
                            // clears it; otherwise the first tag's name is shown.
                            if (video.playletTagList != null) {
                                findView<TextView>(R.id.tv_tag).text =
                                    if (video.playletTagList!!.isNotEmpty()) video.playletTagList!![0].tagName else ""
                            }
                            findView<LinearLayout>(R.id.ll_video).setOnClickListener {
                                if (video.fromChannel == "fameink") {
                                    VideoActivity.open(context, video.playletId)
                                } else if (video.fromChannel == "Pangel") {
                                    ShortVideoActivity.open(context, video.playletId)
                                }
                            }
                        }
                        // Second slot, bound by the same rules from index 1.
                        if (model.hotShortList.size >= 2) {
                            val video = model.hotShortList[1]
                            activity?.let {
                                Glide.with(it).load(video.photo)
                                    .placeholder(R.drawable.ic_book_list_default)
                                    .error(R.drawable.ic_book_list_default)
                                    .into(findView<ImageView>(R.id.iv_video_cover2))
                            }
                            findView<TextView>(R.id.tv_name2).text = video.playletName
                            if (video.playletTagList != null) {
                                findView<TextView>(R.id.tv_tag2).text =
                                    if (video.playletTagList!!.isNotEmpty()) video.playletTagList!![0].tagName else ""
                            }
                            findView<LinearLayout>(R.id.ll_video2).setOnClickListener {
                                if (video.fromChannel == "fameink") {
                                    VideoActivity.open(context, video.playletId)
                                } else if (video.fromChannel == "Pangel") {
                                    ShortVideoActivity.open(context, video.playletId)
                                }
                            }
                        }
                        // Third slot, bound by the same rules from index 2.
                        if (model.hotShortList.size >= 3) {
                            val video = model.hotShortList[2]
                            activity?.let {
                                Glide.with(it).load(video.photo)
                                    .placeholder(R.drawable.ic_book_list_default)
                                    .error(R.drawable.ic_book_list_default)
                                    .into(findView<ImageView>(R.id.iv_video_cover3))
                            }
                            findView<TextView>(R.id.tv_name3).text = video.playletName
                            if (video.playletTagList != null) {
                                findView<TextView>(R.id.tv_tag3).text =
                                    if (video.playletTagList!!.isNotEmpty()) video.playletTagList!![0].tagName else ""
                            }
                            findView<LinearLayout>(R.id.ll_video3).setOnClickListener {
                                if (video.fromChannel == "fameink") {
                                    VideoActivity.open(context, video.playletId)
                                } else if (video.fromChannel == "Pangel") {
                                    ShortVideoActivity.open(context, video.playletId)
                                }
                            }
                        }
                        // Posts an empty string on the "show_Rank" channel for whoever listens to
                        // it.
                        findView<TextView>(R.id.tv_view_more).setOnClickListener {
                            EventTracker.get("show_Rank", String::class.java).post("")
                        }
                    }
                    // The nested adapters built in onCreate get their data here.
                    R.layout.view_item_hot_book -> {
                        findView<RecyclerView>(R.id.recycler_view_hot).models = model.hotNovelList
                    }
                    R.layout.view_item_hot_short_layout -> {
                        findView<RecyclerView>(R.id.recycler_view_hot).models = model.hotShortList
                        // The hot and new rows share one layout id for the list and the title, and
                        // only the string resource differs.
                        findView<TextView>(R.id.tv_title).text = getString(R.string.key96_nl)
                    }
                    R.layout.view_item_new_short_layout -> {
                        findView<RecyclerView>(R.id.recycler_view_hot).models = model.newShortList
                        findView<TextView>(R.id.tv_title).text = getString(R.string.key97_nl)
                    }
                    // Banner row: its style and data are set on every bind.
                    R.layout.view_short_banner_layout -> {
                        val bannerView = findView<BannerVideoView>(R.id.bannerView)
                        bannerView.setStyle(8, 8, 1.0f)
                        // The second argument to setData is passed as 0.
                        bannerView.setData(model.bannerList, 0)
                        // The banner follows the fragment's view lifecycle: it plays on start, pauses on
                        // stop and is released on destroy.
                        if (bannerView.getTag(R.id.bannerView) == null) {
                            // The observer captures this bannerView, and the view tag records that
                            // one is already registered, so rebinding the same view does not add a
                            // second observer.
                            val bannerObserver = object : LifecycleEventObserver {
                                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                                    when (event) {
                                        Lifecycle.Event.ON_DESTROY -> bannerView.release()
                                        Lifecycle.Event.ON_START -> bannerView.startPlay()
                                        Lifecycle.Event.ON_STOP -> bannerView.stopPlay()
                                        else -> {
                                        }
                                    }
                                }
                            }
                            bannerView.setTag(R.id.bannerView, bannerObserver)
                            // It is bound to viewLifecycleOwner, so it stops receiving events once
                            // the fragment's view is destroyed.
                            viewLifecycleOwner.lifecycle.addObserver(bannerObserver)
                        }
                    }
                    // The "like" header only sets its title text.
                    R.layout.view_video_item_like -> {
                        findView<TextView>(R.id.tv_title).text = getString(R.string.key98_nl)
                    }
                    else -> {
                    }
                }
            }
        }
        // The cast is safe-checked, so these settings apply only if staggered(2) installed a
        // StaggeredGridLayoutManager.
        val staggeredGridLayoutManager = binding?.rvBook?.layoutManager as? StaggeredGridLayoutManager
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns on its own
        // after scrolling, so cards keep their positions.
        staggeredGridLayoutManager?.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        staggeredGridLayoutManager?.reverseLayout = false
        // Removing the animator keeps notifyItemChanged and notifyItemRangeInserted from animating
        // rows.
        binding?.rvBook?.itemAnimator = null
        binding?.rvBook?.itemAnimator?.changeDuration = 0
        (binding?.rvBook?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The decoration gets the card width and the gap between the columns, and it centres the
        // two columns inside a fixed screen width.
        binding?.rvBook?.addItemDecoration(StaggeredFixedCenterDecoration(
            resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_160),
            resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_8)))
        // The history guide hides while the user drags or the list settles, and comes back when
        // scrolling stops.
        binding?.rvBook?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                            // While isCloseLaseView is true the guide is closed or was never
                            // shown, and scrolling does not animate it.
                            if (isCloseLaseView) return
                            binding?.gtvVideoHistoryGuide?.animateHideLeftFull()
                        }
                        // Idle is the only state that brings the guide back in.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (isCloseLaseView) return
                            binding?.gtvVideoHistoryGuide?.animateShowRightFull()
                        }
                    }
                }
            })
    }

    /**
     * The first visible load starts four requests: the feed page, the last-read record, the task
     * list and the float task info.
     */
    override fun lazyInitData() {
        mViewModel.initData()
        mViewModel.getLastRead()
        mViewModel.getHomePageTaskList()
        mViewModel.getHomePageFloatInfo()
    }

    /**
     * Holds the filtered tasks, at most four, that the task row binds from. It is changed only by
     * the task-list observer.
     */
    private var offerTaskList:MutableList<TaskModule> = mutableListOf()
    /**
     * Starts true, so the guide stays hidden and the scroll animations stay off until a valid
     * last-read record arrives. The left-close control sets it back to true.
     */
    var isCloseLaseView = true

    /**
     * Wires the ViewModel results to the views. Everything except the login event is scoped to the
     * view lifecycle.
     */
    override fun observe() {
        super.observe()
        // This one is observed with the fragment as owner, not viewLifecycleOwner. After a login
        // it reloads the feed, tasks and float info, but not the last-read record.
        EventTracker.get("Login_Success", Any::class.java).observe(this, Observer {
            mViewModel.initData()
            mViewModel.getHomePageTaskList()
            mViewModel.getHomePageFloatInfo()
        })
        mViewModel.apply {
            // The list is updated only when isShowTaskModule equals 1 and the task list is not
            // empty. Otherwise offerTaskList keeps its previous contents.
            vmGetHomePageTaskListResp.observe(viewLifecycleOwner) { shortPage ->
                if (shortPage != null && shortPage.isShowTaskModule == 1) {
                    if (shortPage.taskInfoList != null && shortPage.taskInfoList!!.size > 0) {
                        // Rebuilt from scratch each time so that tasks from an earlier response do
                        // not remain.
                        offerTaskList.clear()
                        offerTaskList.addAll(shortPage.taskInfoList!!)
                        // An explicit iterator is used so items can be removed safely during the
                        // loop.
                        val iterator = offerTaskList.iterator()
                        // Drop unfinished tasks whose app is already installed
                        while (iterator.hasNext()) {
                            val taskModule = iterator.next()
                            // Only tasks with a package name, and a taskStatus other than 1, are
                            // checked for installation.
                            if (!TextUtils.isEmpty(taskModule.taskPackageName)) {
                                if(taskModule.taskStatus != 1){
                                    if (PackageUtil.isInstalled(requireContext(), taskModule.taskPackageName)) {
                                        iterator.remove()
                                    }
                                }
                            }
                        }
                        // One task or fewer after filtering clears the list, which hides the task
                        // grid on the next bind.
                        if (offerTaskList.size > 1) {
                            // Keeps the first four in order. For example, six tasks with one
                            // dropped as installed leave five, and the fifth is discarded.
                            if (offerTaskList.size > 4) {
                                // removeAt(0) four times moves the first four items into newList,
                                // and the rest is then cleared.
                                val newList = mutableListOf<TaskModule>()
                                (0 until 4).forEach { _ ->
                                    newList.add(offerTaskList.removeAt(0))
                                }
                                offerTaskList.clear()
                                offerTaskList.addAll(newList)
                            }

                            // If models is not a MutableList, the safe cast gives null and no row
                            // is refreshed.
                            val models = binding?.rvBook?.models as? MutableList<ShortPageResp>
                            val existsIndex = models?.indexOfFirst {
                                it.type == ShortPageResp.homeTask
                            }
                            // Rebinding only the task row lets its onBind pick up the new
                            // offerTaskList and column count.
                            if (existsIndex != null && existsIndex != -1) {
                                binding?.rvBook?.adapter?.notifyItemChanged(existsIndex)
                            }
                        } else {
                            // Clears the list and still rebinds the row so the stale grid is
                            // hidden.
                            offerTaskList.clear()
                            val models = binding?.rvBook?.models as? MutableList<ShortPageResp>
                            val existsIndex = models?.indexOfFirst {
                                it.type == ShortPageResp.homeTask
                            }
                            if (existsIndex != null && existsIndex != -1) {
                                binding?.rvBook?.adapter?.notifyItemChanged(existsIndex)
                            }
                        }
                    }
                }
            }
            // Replaces all feed rows with the first-page result.
            vmShortVideoList.observe(viewLifecycleOwner) { result ->

                binding?.rvBook?.models = result
            }
            // A null load-more result is ignored.
            vmloadMoreShortVideoList.observe(viewLifecycleOwner) { result ->
                if (result == null) {
                    return@observe
                }

                // The cast is unchecked, so this requires that the models were set earlier as a
                // mutable list.
                val adapterBooks = binding?.rvBook?.models as MutableList<ShortPageResp>
                // The insert notification starts at the old size. For example, 20 rows plus 10
                // results give notifyItemRangeInserted(20, 10).
                val oldSize = adapterBooks.size
                adapterBooks.addAll(result)
                // The notification is posted to run after the current frame, once addAll has
                // already changed the backing list.
                binding?.rvBook?.post {
                    binding?.rvBook?.adapter?.notifyItemRangeInserted(oldSize, result.size)
                }
            }
            // Fills the history guide from the last-watched record.
            vmLastReadResp.observe(viewLifecycleOwner) { play ->
                if (play != null) {
                    // A playletId of zero or less counts as no history, and the guide stays as it
                    // was.
                    if (play.playletId <= 0) {
                        return@observe
                    }
                    // Opening the guide re-enables the scroll animations and the last-read refresh
                    // in onResume.
                    isCloseLaseView = false
                    binding?.gtvVideoHistoryGuide?.visibility = View.VISIBLE
                    binding?.gtvVideoHistoryGuide?.setTitle(play.playletName)
                    binding?.gtvVideoHistoryGuide?.setVideoNo("${play.episodesNo}")
                    binding?.gtvVideoHistoryGuide?.setBookPhoto(play.photo)
                    // Resumes playback in the right player; the third argument, true, is passed
                    // only on this path.
                    binding?.gtvVideoHistoryGuide?.setRootViewListener {
                        if (ClickGuard.checkClick(it.id)) {
                            return@setRootViewListener
                        }
                        context?.let {
                            // The same channel rule as the feed cards: any value other than the
                            // two listed does nothing.
                            val isFameink = play.fromChannel == "fameink"
                            if (isFameink)
                                VideoActivity.open(it, play.playletId, true)
                            else if (play.fromChannel == "Pangel") {
                                ShortVideoActivity.open(it, play.playletId, true)
                            }
                        }
                    }
                    // Closing makes the guide invisible and sets the flag that blocks the scroll
                    // listener from showing it again.
                    binding?.gtvVideoHistoryGuide?.setLeftListener {
                        binding?.gtvVideoHistoryGuide?.visibility = View.INVISIBLE
                        isCloseLaseView = true
                    }
                }
            }
            // Shows the reward-task guide when float info exists, and removes it when the result
            // is null.
            vmHomePageFloatInfoResp.observe(viewLifecycleOwner) { play ->
                if (play != null) {
                    binding?.gtvGuide?.visibility = View.VISIBLE
                    binding?.gtvGuide?.setTitle(play.taskTitle)
                    binding?.gtvGuide?.setGold("+${play.rewardGold}")
                    // Tapping requests the first-task info only for a logged-in user. The response
                    // observer below then shows the dialog.
                    binding?.gtvGuide?.setRootViewListener {
                        if (ClickGuard.checkClick(it.id)) {
                            return@setRootViewListener
                        }
                        context?.let {
                            if (LoginUtil.isLogin(it)) {
                                mViewModel.getUserFirstInfo()
                            }

                        }
                    }
                    // Closing removes the guide from layout for the rest of this view's life.
                    binding?.gtvGuide?.setLeftListener {
                        binding?.gtvGuide?.visibility = View.GONE
                    }
                    // The first-task info is requested automatically only if the stored day
                    // differs from today, or if no day is stored. The day is written only when the
                    // dialog is actually shown.
                    if(!DateUtil.getToday().equals(MMKVUtils.getString("app_task_dialog_show_data", ""))){
                        mViewModel.getUserFirstInfo()
                    }
                } else {
                    binding?.gtvGuide?.visibility = View.GONE
                }
            }
            // The dialog needs a non-empty taskInfo.
            vmUserFirstTaskInfoResp.observe(viewLifecycleOwner) { play ->
                if(play?.taskInfo != null && !play.taskInfo.isNullOrEmpty()){
                    // Stores today's date first, so the automatic request above is skipped for the
                    // rest of the day.
                    MMKVUtils.putString("app_task_dialog_show_data", DateUtil.getToday())
                    // When the fragment has no activity, the dialog content passed to XPopup is
                    // null.
                    XPopup.Builder(activity).asCustom(activity?.let {  TaskInfoListDialog(it,play)  }).show()
                }
            }
        }
    }

    /**
     * Stops scrolling and detaches the animator and adapter before the base class tears down the
     * view, so no callbacks reach views that are being destroyed.
     */
    override fun onDestroyView() {
        binding?.rvBook?.apply {
            stopScroll()
            itemAnimator = null
            adapter = null
        }
        super.onDestroyView()
    }

    /**
     * While paused, scrolling is stopped and layout passes are suppressed. onResume lifts the
     * suppression.
     */
    override fun onPause() {
        super.onPause()
        binding?.rvBook?.apply {
            stopScroll()
            // Layout requests made while suppressed are held until suppressLayout(false) is
            // called.
            suppressLayout(true)
        }
    }

    /**
     * Refreshes the last-read guide only while it is open, and then re-enables layout.
     */
    override fun onResume() {
        super.onResume()
        if (!isCloseLaseView) mViewModel.getLastRead()
        binding?.rvBook?.suppressLayout(false)
    }

    /**
     * Centres the two columns inside a fixed screen width. Full-span rows get no side offsets, and
     * half-span cards get an outer margin plus half of the middle gap.
     */
    class StaggeredFixedCenterDecoration(private val itemWidth: Int, private val middleSpace: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The width comes from a dimension resource, not from the parent's measured width.
            val screenWidth = view.resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_360)
            val halfSpace = middleSpace/2
            // For example, with screenWidth 1080, itemWidth 480 and middleSpace 24: margin = (1080
            // - 960 - 24) / 2 = 48, and halfSpace = 12. The left card gets 48 on the left and 12
            // on the right.
            val margin = ((screenWidth - 2 * itemWidth - middleSpace) / 2f).toInt()
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            // Full-span rows are left at zero on both sides.
            if (layoutParams.isFullSpan) {
                outRect.left = 0
                outRect.right = 0
            } else {
                val spanIndex = layoutParams.spanIndex
                // In right-to-left layouts span 1 is drawn on the left, so the outer margin always
                // goes on the visual edge.
                val isLeftItem = if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    spanIndex == 1
                } else spanIndex == 0
                if (isLeftItem) {
                    outRect.left = margin
                    outRect.right = halfSpace
                } else {
                    outRect.left = halfSpace
                    outRect.right = margin
                }
            }
        }


    }

    /**
     * The fragment's root layout resource.
     */
    override fun getLayoutRes(): Int {
        return R.layout.fragment_short_video_layout
    }

    /**
     * Starts an activity from a fragment after writing a fixed log line. A null intent starts
     * nothing.
     */
    companion object {
        @JvmStatic
        fun safedkStartActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            // The activity is started by the fragment passed in, not by the caller's context.
            fragment.startActivity(intent)
        }
    }
}
