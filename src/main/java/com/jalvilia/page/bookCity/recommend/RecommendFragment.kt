/*
 * Builds the book city's recommendation page as one vertical RecyclerView. Each row is a
 * BookRecommend model mapped to a layout by its type, and some rows hold nested RecyclerViews for
 * book shelves or the task grid. View model results arrive through LiveData observers in
 * observe(). The page result rebuilds bookRecommendList in a fixed order. The good-list,
 * guess-you-like and task results patch the current models or offerTaskList and then redraw the
 * adapter. A last-read banner is shown per result and hidden by a coroutine countdown, and a
 * continue-reading click stores chapter data that gates the next detail result.
 */
package com.jalvilia.page.bookCity.recommend

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.App
import com.jalvilia.net.response.BookRecommend
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.TaskModule
import com.jalvilia.page.bookType.BookTypeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.offerTask.OfferTaskActivity
import com.jalvilia.storyon.databinding.FragmentRecommendNovelBinding
import com.jalvilia.util.ActivityNavigator
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.EventUtils
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.PackageUtil
import com.jalvilia.widget.BannerView
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView
import com.pointsculture.fundrama.R

import eventbus.EventTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

//推荐列表
class RecommendFragment : BaseRecyclerViewModelFragment<RecommendVM, FragmentRecommendNovelBinding>() {

    // The observer currently driving the banner row, replaced on each bind.
    private var bannerObserver: BannerLifecycleObserver? = null

    /**
     * One task-row model is kept for the fragment's life and re-added on every page rebuild, so
     * the task row always has a slot. The row's content comes from offerTaskList, not from this
     * object.
     */
    private var mTaskBookRecommend = BookRecommend(BookRecommend.TASK)

    /**
     * Written by the task-list observer and read by the task row's onBind. Changes only show after
     * notifyDataSetChanged rebinds that row.
     */
    private var offerTaskList: MutableList<TaskModule> = ArrayList()

    /**
     * Holds the rows in display order and is handed to the outer adapter as its models. The page
     * observer clears and refills it.
     */
    var bookRecommendList = mutableListOf<BookRecommend>()

    // 临时保持Click事件中需要的数据
    internal var tempNovelChapterId: String = ""
    /**
     * Both fields stay empty except between a continue-reading click and the next detail result,
     * which clears them.
     */
    internal var tempNovelChapterNo: String = ""
    /**
     * Kept so that a new last-read result can cancel the countdown started for the previous one.
     */
    private var historyCountDownJob: Job? = null

    override fun getViewModelClass(): Class<RecommendVM> = RecommendVM::class.java

    override fun getLayoutRes(): Int = R.layout.fragment_recommend_novel

    override fun getRecycleView(): RecyclerView? = binding?.recyclerView

    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.refreshLayout

    /**
     * Wires refresh and load-more, then sets up the outer adapter. onCreate builds each row's
     * inner list once per created holder, addType maps a model type to a layout, and onBind fills
     * the row for the model at its position.
     */
    override fun initView() {
        // A pull to refresh reloads the whole page through initData, and load-more asks the view
        // model for the next page.
        binding?.refreshLayout?.onRefresh {
            mViewModel.initData()
        }?.onLoadMore {
            mViewModel.loadMore()
        }
        getRecycleView()?.linear()?.setup {
            // Runs when a row holder is created and is keyed by its layout. The nested adapter and
            // its click handlers are therefore set up once per holder, and onBind later only
            // replaces their models.
            onCreate {
                when (it) {
                    R.layout.view_item_great_book -> {
                        val recyclerView = findView<RecyclerView>(R.id.recycler_view)
                        recyclerView.linear().setup {
                            // Each child cell is bound from its own NovelBean. The exposure
                            // callback is set again on every bind, so a recycled cell reports the
                            // book now shown in it.
                            addType<NovelBean>(R.layout.view_item_great_book_child)
                            onBind {
                                val data = getModel<NovelBean>()
                                val tvName = findView<TextView>(R.id.tv_book_name)
                                tvName.text = data.name
                                val tvAuthor = findView<TextView>(R.id.tv_author)
                                tvAuthor.text = data.author
                                val ivCover = findView<RoundImageView>(R.id.iv_img)
                                Glide.with(context).load(data.photo).placeholder(R.drawable.ic_book_list_default).into(ivCover)
                                ivCover.setShowBadge(data.contractOnlyOne == 1)

                                findView<ExposureLayout>(R.id.exposureLayout).apply {
                                    setTimeLimit(2000)
                                    setShowRatio(0.5f)
                                    setExposureCallback(EditorChoExposure(ref(data)))
                                }

                            }
                            // Opens the book's detail page with "Home_editorcho" as the source and
                            // logs the click with the book id in the event name; for example,
                            // novelId 42 gives "Home_editorcho_click_42".
                            onClick(R.id.ll_root) {
                                val model = getModel<NovelBean>()
                                // 跳转到小说详情
                                NovelDetailActivity.open(context, model.novelId.toString(), "Home_editorcho", model.recommend)
                                App.fireBaseInstance.logEvent("Home_editorcho_click_${model.novelId}", Bundle())
                                EventUtils.sendEvent("click", "Home_editorcho_click_${model.novelId}", model.novelId.toString(), model.recommend)
                            }
                        }
                        // Replaces the linear manager that linear() installed, giving a vertical
                        // grid of three columns.
                        recyclerView.layoutManager = GridLayoutManager(context, 3)

                    }
                    R.layout.item_home_task_layout -> {
                        // grid(4) is only a starting layout; the task row's onBind swaps in a grid
                        // whose span equals the task count.
                        findView<RecyclerView>(R.id.recycler_task).grid(4).setup {
                            addType<TaskModule>(R.layout.item_offertask_main_layout)
                            onBind {
                                val model = getModel<TaskModule>()
                                val icon = findView<ImageView>(R.id.iv_task_icon)
                                val tag = findView<AppCompatTextView>(R.id.tv_task_tag)
                                val name = findView<TextView>(R.id.tv_task_name)
                                // An empty name keeps whatever text the recycled view already had.
                                // An empty tag hides the tag view, and an empty image falls back
                                // to the default photo.
                                if (!TextUtils.isEmpty(model.taskName)) {
                                    name.text = model.taskName
                                }
                                if (!TextUtils.isEmpty(model.taskTag)) {
                                    tag.text = model.taskTag
                                    tag.background = ContextCompat.getDrawable(context, R.drawable.shape_offertask_tag)
                                    tag.visibility = View.VISIBLE
                                } else {
                                    tag.visibility = View.GONE
                                }
                                if (!TextUtils.isEmpty(model.taskImage)) {
                                    context?.let {
                                        Glide.with(it)
                                            .load(model.taskImage)
                                            .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                                            .error(com.belsavan.easyad.R.drawable.default_photo)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(icon)
                                    }
                                } else {
                                    icon.setImageResource(com.belsavan.easyad.R.drawable.default_photo)
                                }
                            }

                            onClick(R.id.rl_root) {
                                val model = getModel<TaskModule>()
                                // Jump modes "1", "2" and "40" work without login. Any other mode
                                // does nothing on click unless the user is logged in.
                                if (model.jumpMode == "1" || model.jumpMode == "2" || model.jumpMode == "40" || LoginUtil.isLogin(context)) {
                                    // Integral-wall tasks open the offer page by task id. Other
                                    // tasks are routed through ActivityNavigator using jump mode,
                                    // download url and extra.
                                    if (model.isIntegralWall == 1) {
                                        OfferTaskActivity.open(context, model.taskId)
                                    } else {
                                        try {
                                            // A null intent starts nothing, but the jump event
                                            // below is still posted. Any exception from building
                                            // or starting the intent, or from posting the event,
                                            // is swallowed, so the page stays as it was.
                                            ActivityNavigator.getJumpIntent(
                                                context,
                                                model.jumpMode,
                                                model.downloadUrl,
                                                model.extra
                                            )?.let { intent ->
                                                this@RecommendFragment.startActivity(intent)
                                            }
                                            EventUtils.postJumpEvent(model.jumpMode, model.taskId ?: "", "Home_task")
                                        } catch (e: Exception) {
                                            // ignore
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // The limit-free row works like the editor's choice row, but with its own
                    // exposure callback and "Home_limitfree" as the source for clicks.
                    R.layout.view_item_integral -> {
                        val recyclerView = findView<RecyclerView>(R.id.recycler_view_limit)
                        recyclerView.linear().setup {
                            addType<NovelBean>(R.layout.view_item_integral_child)
                            onBind {
                                val data = getModel<NovelBean>()
                                val tvName = findView<TextView>(R.id.tv_book_name)
                                tvName.text = data.name
                                val tvAuthor = findView<TextView>(R.id.tv_author)
                                tvAuthor.text = data.author
                                val ivCover = findView<RoundImageView>(R.id.iv_img)
                                Glide.with(context).load(data.photo).placeholder(R.drawable.ic_book_list_default).into(ivCover)
                                ivCover.setShowBadge(data.contractOnlyOne == 1)

                                findView<ExposureLayout>(R.id.exposureLayout).apply {
                                    setTimeLimit(2000)
                                    setShowRatio(0.5f)
                                    setExposureCallback(LimitFreeExposure(ref(data)))
                                }

                            }
                            onClick(R.id.ll_root) {
                                val model = getModel<NovelBean>()
                                // 跳转到小说详情
                                NovelDetailActivity.open(context, model.novelId.toString(), "Home_limitfree", model.recommend)
                                EventUtils.sendEvent("click", "Home_limitfree_click_${model.novelId}", model.novelId.toString(), model.recommend)
                                App.fireBaseInstance.logEvent("Home_limitfree_click_${model.novelId}", Bundle())
                            }
                        }
                        // Two columns, vertical.
                        recyclerView.layoutManager = GridLayoutManager(context, 2)
                    }
                    // New-book cells also show status labels and tags next to the cover.
                    R.layout.view_item_new_book -> {
                        val recyclerView = findView<RecyclerView>(R.id.recycler_view_new)
                        recyclerView.linear().setup {
                            addType<NovelBean>(R.layout.view_item_new_book_child3)
                            onBind {
                                val data = getModel<NovelBean>()
                                val tvName = findView<TextView>(R.id.tv_book_name)
                                tvName.text = data.name
                                val tvAuthor = findView<TextView>(R.id.tv_author)
                                tvAuthor.text = data.author
                                val ivCover = findView<RoundImageView>(R.id.iv_img)
                                val tagView = findView<TagView>(R.id.tagView)
                                Glide.with(context).load(data.photo).placeholder(R.drawable.ic_book_list_default).into(ivCover)
                                ivCover.setShowBadge(data.contractOnlyOne == 1)

                                // Tags come straight from the book's labelList on each bind.
                                tagView.setData(data.labelList)

                                findView<View>(R.id.tv_state_free).visibility = View.GONE

                                // Status 1 shows the serializing label and 2 the finished label;
                                // any other value hides both. The free label is always hidden in
                                // this row.
                                when (data.status) {
                                    1 -> {
                                        //连载中
                                        findView<View>(R.id.tv_state_serialization).visibility = View.VISIBLE
                                        findView<View>(R.id.tv_state_end).visibility = View.GONE
                                    }
                                    2 -> {
                                        //完结
                                        findView<View>(R.id.tv_state_serialization).visibility = View.GONE
                                        findView<View>(R.id.tv_state_end).visibility = View.VISIBLE
                                    }
                                    else -> {
                                        findView<View>(R.id.tv_state_serialization).visibility = View.GONE
                                        findView<View>(R.id.tv_state_end).visibility = View.GONE
                                    }
                                }

                                findView<ExposureLayout>(R.id.exposureLayout).apply {
                                    setTimeLimit(2000)
                                    setShowRatio(0.5f)
                                    setExposureCallback(NewBookExposure(ref(data)))
                                }

                            }
                            onClick(R.id.ll_root) {
                                val model = getModel<NovelBean>()
                                // 跳转到小说详情
                                NovelDetailActivity.open(context, model.novelId.toString(), "Home_newbook", model.recommend)
                                EventUtils.sendEvent("click", "Home_newbook_click_${model.novelId}", model.novelId.toString(), model.recommend)
                                App.fireBaseInstance.logEvent("Home_newbook_click_${model.novelId}", Bundle())
                            }
                        }
                        // With a horizontal GridLayoutManager the span count is the number of
                        // rows, so books fill three rows and scroll sideways. onBind may lower
                        // this to two rows.
                        recyclerView.layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
                    }
                    // Correction cells show only the name and cover.
                    R.layout.view_item_error_correct -> {
                        val recyclerView = findView<RecyclerView>(R.id.recycler_view_error)
                        recyclerView.linear().setup {
                            addType<NovelBean>(R.layout.view_item_error_correct_child)
                            onBind {
                                val data = getModel<NovelBean>()
                                val tvName = findView<TextView>(R.id.tv_book_name)
                                tvName.text = data.name
                                val ivCover = findView<RoundImageView>(R.id.iv_img)
                                Glide.with(context).load(data.photo).placeholder(R.drawable.ic_book_list_default).into(ivCover)
                                ivCover.setShowBadge(data.contractOnlyOne == 1)

                            }
                            onClick(R.id.ll_root) {
                                val model = getModel<NovelBean>()
                                // 跳转到小说详情
                                NovelDetailActivity.open(context, model.novelId.toString())
                            }
                        }
                        // Corrected books scroll in a single horizontal row. A click opens the
                        // detail page without source or recommend data and logs nothing.
                        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    }
                }
            }
            // Maps BookRecommend.type to a layout resource, which then serves as itemViewType in
            // onCreate and onBind. Any type not listed falls back to view_item_hot.
            addType<BookRecommend>{
                when(type) {
                    BookRecommend.BANANER -> {
                        R.layout.view_home_banner
                    }
                    BookRecommend.GOODSLIST -> {
                        R.layout.view_item_great_book
                    }
                    BookRecommend.NEW_BOOK -> {
                        R.layout.view_item_new_book
                    }
                    BookRecommend.ERROR_CORRECT -> {
                        R.layout.view_item_error_correct
                    }
                    BookRecommend.LIMIT_INTEGRAL -> {
                        R.layout.view_item_integral
                    }
                    BookRecommend.LIKE -> {
                        R.layout.view_item_like
                    }
                    BookRecommend.TASK -> {
                        R.layout.item_home_task_layout
                    }
                    BookRecommend.LIKE_ITEM -> {
                        R.layout.item_new_list_main_guess
                    }
                    else -> {
                        R.layout.view_item_hot
                    }
                }
            }
            onBind {
                val model = getModel<BookRecommend>()

                // Rows for view_item_like and view_item_hot have no branch here, so they show as
                // laid out, with no data bound.
                when (itemViewType) {
                    R.layout.view_home_banner -> {
                        val bannerView = findView<BannerView>(R.id.bannerView)
                        bannerView.initStyle(8, 8, 1f)
                        bannerView.setBannerData(model.bannerList, 0)
                        // Only one banner observer stays registered on the fragment lifecycle. The
                        // observer from the previous bind is removed before a new one is made for
                        // the view just bound.
                        bannerObserver?.let { old -> lifecycle.removeObserver(old) }
                        bannerObserver = BannerLifecycleObserver(bannerView)
                        lifecycle.addObserver(bannerObserver!!)
                    }
                    R.layout.item_home_task_layout -> {
                        val recyclerTask = findView<RecyclerView>(R.id.recycler_task)
                        // The span count follows the task count, so 3 tasks give 3 columns in one
                        // row. An empty list keeps a span of 1 so the manager stays valid, and the
                        // grid is hidden.
                        recyclerTask.layoutManager = GridLayoutManager(context, if (offerTaskList.isNotEmpty()) offerTaskList.size else 1)
                        // The models come from the fragment's offerTaskList, not from this row's
                        // BookRecommend.
                        recyclerTask.models = offerTaskList
                        recyclerTask.visibility = if (offerTaskList.isNotEmpty()) View.VISIBLE else View.GONE
                    }

                    R.layout.view_item_great_book -> {
                        findView<RecyclerView>(R.id.recycler_view).models = model.novelBeanList
                        // The change-batch button asks the view model for a new good list. The
                        // result arrives through vmGoodList, which patches this row's model.
                        findView<View>(R.id.ll_refresh).setOnClickListener {
                            mViewModel.reloadGoodList()
                            App.fireBaseInstance.logEvent("Home_editorcho_click", Bundle())
                        }
                    }

                    R.layout.view_item_error_correct -> {
                        findView<RecyclerView>(R.id.recycler_view_error).models = model.novelBeanList
                        // The more button shows only from 12 books up: 11 books hide it and 12
                        // show it.
                        findView<View>(R.id.ll_more).visibility = if (model.novelBeanList.size < 12) View.GONE else View.VISIBLE

                        // A click the throttle rejects is dropped. Otherwise every book id in this
                        // row is passed as a string, with the list key, to the book type page.
                        findView<View>(R.id.ll_more).setOnClickListener {v->
                            if (ClickThrottle.checkClick(v.id)) return@setOnClickListener

                            val idList = arrayListOf<String>()
                            model.novelBeanList.forEach {
                                idList.add("${it.novelId}")
                            }
                            BookTypeActivity.open(context, "correctionList", idList)
                        }
                    }

                    R.layout.view_item_integral -> {
                        findView<RecyclerView>(R.id.recycler_view_limit).models = model.novelBeanList

                        // Same as the correction row but with the "limitFreeList" key; this branch
                        // does not change the more button's visibility.
                        findView<View>(R.id.ll_more).setOnClickListener {v->
                            if (ClickThrottle.checkClick(v.id)) return@setOnClickListener

                            val idList = arrayListOf<String>()
                            model.novelBeanList.forEach {
                                idList.add("${it.novelId}")
                            }
                            BookTypeActivity.open(context, "limitFreeList", idList)
                        }
                    }

                    R.layout.view_item_new_book -> {
                        findView<RecyclerView>(R.id.recycler_view_new).models = model.novelBeanList
                        // With one or two books the grid drops to two horizontal rows. With three
                        // or more, it is set back to three rows as in onCreate.
                        if (model.novelBeanList.size == 1) {
                            findView<RecyclerView>(R.id.recycler_view_new).layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                        } else if (model.novelBeanList.size == 2) {
                            findView<RecyclerView>(R.id.recycler_view_new).layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                        } else {
                            findView<RecyclerView>(R.id.recycler_view_new).layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
                        }


                        // Same pattern, opening the book type page with the "recentlyList" key.
                        findView<View>(R.id.ll_more).setOnClickListener {v->
                            if (ClickThrottle.checkClick(v.id)) return@setOnClickListener

                            val idList = arrayListOf<String>()
                            model.novelBeanList.forEach {
                                idList.add("${it.novelId}")
                            }
                            BookTypeActivity.open(context, "recentlyList", idList)
                        }
                    }

                    // Each guess-you-like book is its own outer row, bound from model.novelBean
                    // rather than from a nested list.
                    R.layout.item_new_list_main_guess -> {
                        // 猜你喜欢的列表项
                        val novelBean: NovelBean? = model.novelBean
                        // novelBean is nullable, so every field read is null-safe and a null book
                        // leaves the texts empty.
                        val tvBookName = findView<TextView>(R.id.tv_bookname).apply { text = novelBean?.name }
                        val tvBookAuthor = findView<TextView>(R.id.tv_bookauthor).apply { text = novelBean?.author }
                        val tvBookDesc = findView<TextView>(R.id.tv_bookdesc).apply { text = novelBean?.summary?.trim() }

                        val tvState1 = findView<TextView>(R.id.tv_state_serialization)
                        val ll = findView<LinearLayout>(R.id.ll_book_item)
                        val tvState3 = findView<TextView>(R.id.tv_state_free)
                        val tvState2 = findView<TextView>(R.id.tv_state_end)
                        val ivBook = findView<RoundImageView>(R.id.iv_book)
                        val tagView = findView<TagView>(R.id.tagView)

                        // 设置免费状态隐藏
                        tvState3.visibility = View.GONE

                        when (novelBean?.status) {
                            1 -> {
                                //连载中
                                tvState1.visibility = View.VISIBLE
                                tvState2.visibility = View.GONE
                            }
                            2 -> {
                                //完结
                                tvState1.visibility = View.GONE
                                tvState2.visibility = View.VISIBLE
                            }
                            else -> {
                                tvState1.visibility = View.GONE
                                tvState2.visibility = View.GONE
                            }
                        }

                        // 加载图片
                        Glide.with(context)
                            .load(novelBean?.photo)
                            .placeholder(R.drawable.ic_book_list_default)
                            .into(ivBook)
                        ivBook.setShowBadge(novelBean?.contractOnlyOne == 1)

                        // 设置标签数据
                        tagView.setData(novelBean?.labelList)

                        // The listener captures the book bound now and passes "Home_guessyoulike"
                        // as the source when opening the detail page.
                        ll.setOnClickListener {
                            NovelDetailActivity.open(context, novelBean?.novelId.toString(), "Home_guessyoulike", novelBean?.recommend)
                            EventUtils.sendEvent("click", "Home_guessyoulike_click_${novelBean?.novelId}", novelBean?.novelId.toString(), novelBean?.recommend)
                            App.fireBaseInstance.logEvent("Home_guessyoulike_click_${novelBean?.novelId}", Bundle())
                        }

                        findView<ExposureLayout>(R.id.exposureLayout).apply {
                            setTimeLimit(2000)
                            setShowRatio(0.5f)
                            setExposureCallback(GuessYouLikeExposure(ref(novelBean)))
                        }

                    }
                }
            }
        }

        getRecycleView()?.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Adds the task row before anything else, then requests the page, the task list and the last
     * read book. Each result is handled by its observer in observe().
     */
    override fun lazyInitData() {
        bookRecommendList.add(mTaskBookRecommend)
        mViewModel.initData()
        mViewModel.getHomePageTaskList()
        mViewModel.getLastRead()
    }

    override fun observe() {
        super.observe()
        // Rebuilds rows in a fixed order: banner if any, the task row always, good list, new
        // books, correction list, then a LIKE header followed by one LIKE_ITEM per book. For
        // example, banners, an empty good list and five guesses give banner, task, header and five
        // items, which is eight rows.
        mViewModel.vmRecommendPageResp.observe(viewLifecycleOwner, Observer { bean ->
            bean?.let {
                // 先清理已有数据
                bookRecommendList.clear()

                if (!it.bannerImageList.isNullOrEmpty()) {
                    bookRecommendList.add(BookRecommend(BookRecommend.BANANER, bannerList = it.bannerImageList))
                }

                bookRecommendList.add(mTaskBookRecommend)

                if (!it.goodList.isNullOrEmpty()) {
                    bookRecommendList.add(BookRecommend(BookRecommend.GOODSLIST, novelBeanList = it.goodList))
                }

                if (!it.recentlyList.isNullOrEmpty()) {
                    bookRecommendList.add(BookRecommend(BookRecommend.NEW_BOOK, novelBeanList = it.recentlyList))
                }
                if (!it.correctionList.isNullOrEmpty()) {
                    bookRecommendList.add(BookRecommend(BookRecommend.ERROR_CORRECT, novelBeanList = it.correctionList))
                }

                // 猜你喜欢
                if (!it.guessLikeList.isNullOrEmpty()) {
                    bookRecommendList.add(BookRecommend(BookRecommend.LIKE))
                    it.guessLikeList.forEach { novelBean ->
                        bookRecommendList.add(BookRecommend(BookRecommend.LIKE_ITEM, novelBean))
                    }
                }

                // 一次性更新adapter
                binding?.recyclerView?.models = bookRecommendList
            }
        })

        mViewModel.vmGoodList.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Finds the good-list row among the current models and replaces its books in
                // place. It then redraws every row, because the row's position is not tracked.
                val recommend = (binding?.recyclerView?.models as List<BookRecommend>).find { item -> item.type == BookRecommend.GOODSLIST }
                recommend?.novelBeanList = it
                binding?.recyclerView?.adapter?.notifyDataSetChanged()
            }
        })

        mViewModel.vmGuessLikeResp.observe(viewLifecycleOwner, Observer { list ->
            list?.let {
                // Appends to the current models instead of rebuilding. The LIKE header is added
                // only if none exists and the new list is not empty, and each book becomes a
                // LIKE_ITEM row at the end.
                val mutableList = binding?.recyclerView?.models as MutableList<BookRecommend>
                val recommend = mutableList.find { recommend ->
                    recommend.type == BookRecommend.LIKE
                }
                if (it.isNotEmpty() && recommend == null) {
                    mutableList.add(BookRecommend(BookRecommend.LIKE))
                }
                it.forEach { novelBean ->
                    mutableList.add(BookRecommend(BookRecommend.LIKE_ITEM, novelBean))
                }
                binding?.recyclerView?.adapter?.notifyDataSetChanged()
            }
        })

        mViewModel.vmGetHomePageTaskListResp.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            // Nothing changes unless the module is flagged to show and the list is non-empty, so a
            // null, hidden or empty result keeps the previous tasks.
            if (it.isShowTaskModule == 1) {
                if (it.taskInfoList != null && it.taskInfoList.size > 0) {
                    // Starts from the fresh list each time, so tasks from an earlier result do not
                    // linger.
                    offerTaskList.clear()
                    offerTaskList.addAll(it.taskInfoList)
                    // 去掉已安装应用的未完成任务
                    val removeItem = mutableListOf<TaskModule>()
                    // A task is dropped when it names a package, its status is not 1, and that
                    // package is installed. Removal runs after the loop, so the list is not
                    // changed while it is being iterated.
                    offerTaskList.forEach { item ->
                        if (!TextUtils.isEmpty(item.taskPackageName) && item.taskStatus != 1 && PackageUtil.isAppInstalled(requireContext(), item.taskPackageName)) {
                            removeItem.add(item)
                        }
                    }
                    removeItem.let {
                        offerTaskList.removeAll(it)
                    }

                    // Two or more tasks are kept and cut to the first four. With 6 tasks,
                    // removeAt(0) four times takes tasks 1 to 4 in order, and the other two are
                    // discarded. A single remaining task is cleared, so the task row hides.
                    if (offerTaskList.size > 1) {
                        if (offerTaskList.size > 4) {
                            val cloneList = ArrayList<TaskModule>()
                            for (i in 0 until 4) {
                                cloneList.add(offerTaskList.removeAt(0))
                            }
                            offerTaskList.clear()
                            offerTaskList.addAll(cloneList)
                        }

                        // The whole outer list is redrawn because the task row reads offerTaskList
                        // only when it is bound.
                        binding?.recyclerView?.adapter?.notifyDataSetChanged()
                    } else {
                        offerTaskList.clear()
                        binding?.recyclerView?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        })

        // Each non-null emission fills and shows the last-read banner again, even if it was hidden
        // before.
        mViewModel.vmLastReadResp.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding?.guideBookHistoryView?.visibility = View.VISIBLE
                binding?.guideBookHistoryView?.setTitle(it.name)
                binding?.guideBookHistoryView?.setchapterNo(it.chapterNo.toString())
                binding?.guideBookHistoryView?.setBookPhoto(it.photo)

                // A click asks the view model for the book's detail and stores its chapter id and
                // number. The detail observer below needs both before it opens the page.
                binding?.guideBookHistoryView?.setRootViewListener { view ->
                    // 防快速点击
                    if (ClickThrottle.checkClick(view.id)) return@setRootViewListener
                    // 进入到阅读界面的处理
                    mViewModel.doContinueReading(it.novelId.toString())
                    // 保存分支需要的数据
                    tempNovelChapterId = it.novelChapterId.toString()
                    tempNovelChapterNo = it.chapterNo.toString()
                }

                // 倒计时: each emission replaces the previous countdown, which ends without onFinish.
                historyCountDownJob?.cancel()
                // countDownCoroutines(15) hides the banner about sixteen seconds after it appears,
                // unless a newer result cancels the countdown first.
                historyCountDownJob = countDownCoroutines(15, onTick = {
                }, onFinish = {
                    binding?.guideBookHistoryView?.visibility = View.INVISIBLE
                })
                // 关闭按钮事件
                binding?.guideBookHistoryView?.setLeftListener {
                    binding?.guideBookHistoryView?.visibility = View.INVISIBLE
                }

            } else {
                // A null result hides the banner instead of leaving stale data on screen.
                lifecycleScope.launch {
                    // 隐藏
                    binding?.guideBookHistoryView?.visibility = View.INVISIBLE
                }
            }

        })

        mViewModel.vmNovelDetailInfoResp.observe(viewLifecycleOwner) {
            // A detail page opens only after a continue-reading click has filled both temp fields.
            // Those fields are reset when the page opens, so later detail responses do not open it.
            if (it != null && tempNovelChapterId.isNotEmpty() && tempNovelChapterNo.isNotEmpty()) {
                if (!it.chapterList.isNullOrEmpty()) {
                    // 目前不做特殊处理，还是直跳阅读界面，没法精准定位到哪一章回显
                }
                tempNovelChapterId = ""
                tempNovelChapterNo = ""

                // Launched in lifecycleScope, so the page opens only while that scope is active.
                lifecycleScope.launch {
                    NovelDetailActivity.open(requireContext(), it.novelInfo.novelId.toString())
                }

            }
        }

        EventTracker.get(
            "Recommend_Click",
            Int::class.javaObjectType
        ).observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(t: Int) {
            }
        })

        // Reloads the task list on every login success event.
        EventTracker.get(
            "Login_Success",
            Any::class.java
        ).observe(viewLifecycleOwner, Observer { mViewModel.getHomePageTaskList() })

    }

    // Wraps a model for the exposure callbacks, which read it through a Ref.
    private fun <T> ref(value: T) = Ref.ObjectRef<T>().apply { element = value }

    // 倒计时
    internal fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = lifecycleScope
    ): Job {
        // Values are emitted on Dispatchers.Default. onEach and onCompletion sit before the later
        // flowOn(Dispatchers.Main), so they run on the main thread and may touch views.
        // onCompletion gets a null cause only when the loop ends normally, so a cancelled job
        // never calls onFinish.
        return flow {
            // Emits total + 1 values, total first and 0 last. A total of 15 gives 16 ticks, each
            // followed by a one-second delay, about 16 seconds in all.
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

    companion object {
        /**
         * Creates the fragment with an empty argument bundle.
         */
        fun getInstance(): RecommendFragment {
            val bundle = Bundle()
            val instance = RecommendFragment()
            instance.arguments = bundle
            return instance
        }
    }


}
