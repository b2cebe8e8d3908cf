package com.jalvilia.page.read

import adinit.AdPreloader
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bookdata.BookService
import bookdata.ChapterStore
import com.bumptech.glide.Glide
import com.example.mvvm.base.BaseViewModelActivity
import com.google.android.gms.common.util.CollectionUtils
import com.jalvilia.App
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.read.entity.AddEffectiveReadingRequest
import com.jalvilia.page.read.entity.QueryParagraphInformationRequest
import com.jalvilia.page.read.view.DepthPageTransformer
import com.jalvilia.page.read.view.LinearCenterSmoothScroller
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.AppCacheHelper
import com.jalvilia.util.EventUtils
import com.pointsculture.fundrama.R
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.SPUtils
import com.belsavan.ad.utils.ScreenUtils
import com.zhy.adapter.recyclerview.base.ViewHolder
import statusbar.StatusBarHelper

class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {

    private var comingChapterId = 0

    private var isFromVoteRecord = false
    private var isFromCorrectionRecord = false
    internal var mBook: NovelBean? = null
    private var mBookService: BookService? = null
    private val mChapters: MutableList<ChapterBean> = ArrayList()
    internal val mConvertChapters: MutableList<ChapterBean> = ArrayList()
    internal val txtPageList: MutableList<TxtPage> = ArrayList()
    private var record: HashMap<Int, Int>? = null
    private lateinit var mMenuLayoutManager: LinearLayoutManager
    internal var pagerAdapter: VerticalBookPageAdapter? = null
    internal var pagerAdapterHorizontal: BookViewPagerAdapter? = null
    private var newState = 0
    private var chapterBeanCommonAdapter: MyCommonAdapter<ChapterBean>? = null
    private var isLongPress = false
    private var scroller: LinearCenterSmoothScroller? = null

    //文本选中
    private var selectParagraphIndex = 0
    internal var longPressChapter: Int = 0


    //阅读时间和奖励相关
    private var animationStartPosition = 0
    private var singleAnimationFinish = false
    private lateinit var valueAnimator: ValueAnimator


    private var oldPosition = 0
    private var lastPosition = 0

    //记录当前操作的设置的哪一页
    private var currentActionChapterPos = 0

    internal var recordParagraphId: String? = null

    /**
     * 纵向ads
     */
    private var recordScrollNumber = 0
    private var randomNumberVertical = 3
    private var randomNumberHorizontal = 3

    /**
     * 横向ads
     */
    private var recordScrollNumberHorizontal = 0
    private var recordScrollNumberHorizontalInter = 0

    internal var longPressMenu: LongPressMenu? = null
    internal var ev: EmptyView? = null
    override fun initView() {
        mBookService = BookService.getInstance()
        // If the extra is missing, mBook stays null. Later calls use safe access, and chapter
        // lookups are skipped.
        mBook = intent.getSerializableExtra("novelBean") as NovelBean?
        isFromCorrectionRecord = intent.getBooleanExtra("isFromCorrectionRecord", false)
        isFromVoteRecord = intent.getBooleanExtra("isFromVoteRecord", false)
        recordParagraphId = intent.getStringExtra("paragraphId")

        //全局存放了所有的数据
        val chapterBeanList = AppCacheHelper.getInstance().get("chapterBeans") as List<ChapterBean>?
        if (!chapterBeanList.isNullOrEmpty()) {
            // Both lists start with the same cached chapters. mConvertChapters is the one the
            // drawer adapter and chapter indices use.
            mChapters.addAll(chapterBeanList)
            mConvertChapters.addAll(mChapters)
        }
        //去找到历史章节的 位置与pos
        val size: Int = mChapters.size
        var i = 0
        // This looks up the history chapter by id. If none matches, or mBook is null, chapterPos
        // and comingChapterId keep their current values.
        while (i < size) {
            val novelBean: NovelBean? = mBook
            if (novelBean != null) {
                if (mChapters[i].novelChapterId == novelBean.historyChapterId) {
                    mBook?.histtoryChapterIndex = i
                    mBook?.histtoryChapterNum = mChapters[i].chapterNo
                    chapterPos = i
                    comingChapterId = i
                    break
                }
            }
            i++
        }
        //当前的所有张数去初始化
        mBook?.chapterTotalNum = mChapters.size
        // A loading page keeps txtPageList non-empty, so position-based lookups have something to
        // read before chapter text arrives.
        val page = TxtPage.createLoadingPage()
        txtPageList.add(page)

        ev = EmptyView(this, View.OnClickListener {
            nextPage()
        })
        binding.readContainer.addView(ev?.view, ViewGroup.LayoutParams.MATCH_PARENT)

        loadBannerStatus = true
        createRewardInterface()

        //放出一个广告
        openAd = ADUtil.isOpenPlacementAd()
        if (openAd) {
            if (ADUtil.isShowAdViewByCode("novel_unite_native")) {
                NativeMoPubAdByOneUtil.getInstance().getNativeAds(this, "novel_unite_native")
                // Both thresholds are drawn from the same placement code as the ad that was
                // requested.
                randomNumberVertical = getRandomNumber("novel_unite_native")
                randomNumberHorizontal = getRandomNumber("novel_unite_native")
            } else {
                MrecAdByOneUtil.getInstance().getMrecAds(applicationContext, "novel_unite_mrec")
                randomNumberVertical = getRandomNumber("novel_unite_mrec")
                randomNumberHorizontal = getRandomNumber("novel_unite_mrec")
            }
        }

        flag = 0
        StatusBarHelper.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.belsavan.easyad.R.color.black_222222)
            .init()
        binding.readProgressBar?.setProgressMax(100f)
        val touchAdapter: PageTouchCallback = object : PageTouchCallback() {
            override fun center() {
                // While the long-press menu is showing, a centre tap only clears the selection and
                // never opens the reading menu.
                if (longPressMenu != null && longPressMenu!!.isShowing) {
                    clearSelect()
                } else {
                    toggleMenu(true)
                }
            }

            override fun nextPage() {
                super.nextPage()
                if (!hideReadMenu()) {
                    // Taps turn the page only on normal pages (type 0) or when position is past
                    // the list end. When hideReadMenu() returns true, the tap does nothing
                    // further.
                    if (this@ReadActivity.position >= txtPageList.size || txtPageList[this@ReadActivity.position].pageType == 0) {
                        //如果不是广告页
                        this@ReadActivity.nextPage()
                    }
                }
            }

            override fun onIconClick(pos: Int, chapterPos: Int) {
                super.onIconClick(pos, chapterPos)
                clearSelect()
                autoClickPos(pos, chapterPos)
                currentActionChapterPos = chapterPos
            }

            override fun onLongPress(
                isHeader: Boolean,
                x: Float,
                y: Float,
                selectParagraphIndex: Int,
                chapterPos: Int
            ) {
                isLongPress = true
                longPressMenu?.dismiss()
                this@ReadActivity.selectParagraphIndex = selectParagraphIndex
                this@ReadActivity.longPressChapter = chapterPos
                //记录当前操作的章节
                currentActionChapterPos = this@ReadActivity.longPressChapter
                // -1 means the press hit no paragraph, so no lookup is made.
                if (selectParagraphIndex != -1) {
                    try {
                        val paragraphList: List<Paragraph>? =
                            mConvertChapters[longPressChapter].paragraphList
                        // The size check guards paragraph indexing. The catch covers
                        // longPressChapter falling outside mConvertChapters.
                        if (paragraphList != null && paragraphList.size > selectParagraphIndex) {
                            val queryParagraphInformationRequest =
                                QueryParagraphInformationRequest("" + paragraphList[selectParagraphIndex].paragraphId)
                            JavaToKotlinNet.queryParagraphInformationRequest(
                                queryParagraphInformationRequest,
                                LongPressQueryCallback(this@ReadActivity, x, y, isHeader)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onTouch(): Boolean {
                //竖向滚动时 只允许选中点击一些按钮 不允许翻页
                return if (ReadUtils.isVertical()) {
                    // In vertical mode, a touch is accepted only when the list is idle. In
                    // horizontal mode, it is always accepted.
                    newState == RecyclerView.SCROLL_STATE_IDLE
                } else {
                    true
                }
            }

            override fun onTouchClearCursor() {
                clearSelect() //去处理一些光标相关的
            }

            override fun prePage() {
                super.prePage()
                if (!hideReadMenu()) {
                    if (this@ReadActivity.position >= txtPageList.size || txtPageList[this@ReadActivity.position].pageType == 0) {
                        //如果不是广告页
                        this@ReadActivity.prePage()
                    }
                }
            }
        }

        pagerAdapter = VerticalBookPageAdapter(txtPageList, mBook, touchAdapter)
        pagerAdapterHorizontal =
            BookViewPagerAdapter(this, txtPageList, mBook, touchAdapter)
        binding.viewPager.setPageTransformer(DepthPageTransformer())

        //点击滑动到某一页
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var clear = false  //记录当前的状态有没有清除过
            private var scrollOldPosition = 0  //记录上一次滚动的位置
            var linearManager: LinearLayoutManager? = null
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val last = layoutManager.findLastVisibleItemPosition()
                    // findLastVisibleItemPosition returns -1 on an empty list, hence the lower
                    // bound before reading the header page.
                    if (binding.readHeader != null && last >= 0 && last < txtPageList.size) {
                        val txtPage = txtPageList[last]
                        binding.readHeader!!.update(
                            mBook,
                            ChapterManager.getInstance().getChapter(txtPage.chapterPos),
                            txtPage
                        )
                    }
                }

                // Stored so onTouch can refuse page taps until the vertical list is idle.
                this@ReadActivity.newState =
                    newState //竖向滚动时，只允许选中，剩余的item全部允许点击
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    clear = false
                    if (layoutManager is LinearLayoutManager) {
                        //需要监听滑动停止的状态，这样取出来的数据才是最可靠的
                        val linearLayoutManager =
                            layoutManager
                        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                        if (lastVisibleItem >= 0) {
                            setPosition(lastVisibleItem)
                            // Every later txtPageList[position] access depends on this bound.
                            if (position < txtPageList.size) { //因为adapter在改变前，先给rv接收到的pos有可能大于当前开始排序的size
                                // 0 stands for "not yet set", so a start at page 0 gets
                                // overwritten by the next position.
                                if (animationStartPosition == 0) {
                                    animationStartPosition = position
                                }
                                recordReadTime()


                                // The reward is saved only when the bar is full and the current
                                // animation has ended. onAnimationStart clears
                                // singleAnimationFinish, so a running animation blocks it.
                                if (binding.readProgressBar!!.progress >= 100f && singleAnimationFinish) {
                                    saveReadReward()
                                }
                                val txtPage = txtPageList[position]
                                val chapterPosCurrent =
                                    if (txtPage.pageType == 1) 0 else txtPageList[position].chapterPos
                                // The current chapter is compared with the previous chapterPos to
                                // tell the scroll direction. Going back preloads the chapter
                                // before. Staying or going forward preloads the chapter after. The
                                // neighbour on the far side is fetched only at the list ends
                                // (position 0 or the first visible item 0).
                                if (chapterPosCurrent < chapterPos) {
                                    if (chapterPosCurrent - 1 >= 0)  //去找下一章有没有存的缓存，否则再去调接口去拿数据
                                        preLoad(
                                            true,
                                            firstVisibleItem == 0,
                                            chapterPosCurrent - 1, false, false
                                        )
                                    // The following chapter is preloaded here only when the list
                                    // sits at position 0, i.e. when it may hold just this
                                    // chapter's pages.
                                    if (chapterPosCurrent + 1 < mConvertChapters.size && position == 0) {
                                        preLoad(
                                            true,
                                            position == txtPageList.size - 1,
                                            chapterPosCurrent + 1,
                                            position == txtPageList.size - 1, false
                                        )
                                    }
                                } else if (chapterPosCurrent <= chapterPos && position != txtPageList.size - 1) {
                                    if (chapterPosCurrent - 1 >= 0) {
                                        if (firstVisibleItem == 0) {
                                            preLoad(
                                                firstVisibleItem == 0,
                                                firstVisibleItem == 0,
                                                chapterPosCurrent - 1, true, false
                                            ) //在头部就去更新前面章节的数据
                                        }
                                    }
                                    if (chapterPosCurrent + 1 < mConvertChapters.size && position == 0) {
                                        preLoad(
                                            true,
                                            position == txtPageList.size - 1,
                                            chapterPosCurrent + 1,
                                            position == txtPageList.size - 1, false
                                        )
                                    }
                                } else {
                                    if (chapterPosCurrent + 1 < mConvertChapters.size) //当前章节的后面
                                        preLoad(
                                            false,
                                            position == txtPageList.size - 1,
                                            chapterPosCurrent + 1,
                                            position == txtPageList.size - 1,
                                            false
                                        )
                                    if (chapterPosCurrent - 1 >= 0 && position == 0) //当前章节的前面，在位置为0时才获取该章的内容
                                        preLoad(
                                            position == 0,
                                            position == 0, chapterPosCurrent - 1, true,
                                            false
                                        )
                                }
                                // chapterPos must be updated only after the preload decisions,
                                // because those compare against its old value.
                                chapterPos = chapterPosCurrent
                                showIcon(chapterPos)
                                if (txtPage.pageType == 0) {
                                    // 这里是普通页
                                    lastPosition = lastVisibleItem
                                    if (oldPosition != position) {
                                        postSaveReadRecord(false, 1)
                                    }
                                    // Ads are counted only once the ad-free window has passed: now
                                    // minus free_ad_time must reach the configured minutes times
                                    // 60000 ms. For example, 30 minutes needs 1,800,000 ms. With
                                    // nothing stored, both values default to 0 and the check
                                    // always passes.
                                    if (System.currentTimeMillis() - SPUtils.getLong(
                                            "free_ad_time",
                                            0
                                        ) >= SPUtils.getInt(
                                            "app_config_free_advert_minute",
                                            0
                                        ) * 60000
                                    ) {
                                        if (oldPosition < position) {
                                            // recordScrollNumber is raised in onScrolled for each
                                            // new normal page reached going down. Once it reaches
                                            // randomNumberVertical, an ad page goes in right after
                                            // the current page. Every path that does not insert
                                            // one calls showErrorVote on the previous page,
                                            // clamped to 0.
                                            if (recordScrollNumber >= randomNumberVertical) {
                                                if (openAd && !isFreeAdTime()) {
                                                    //取下一页的page看状态
                                                    if (position + 1 < txtPageList.size) {
                                                        if (ADUtil.isShowAdViewByCode("novel_unite_native")) {
                                                            if (NativeMoPubAdByOneUtil.getInstance().getNativeAds(
                                                                    this@ReadActivity,
                                                                    "novel_unite_native"
                                                                ) != null
                                                            ) {
                                                                // Before inserting, the next page's type is checked
                                                                // so a second page of the same kind never lands
                                                                // directly behind the current one. The counter is
                                                                // still reset either way.
                                                                if (txtPageList[position + 1].pageType != 2) {
                                                                    val page = TxtPage.createAdPage(
                                                                        null,
                                                                        chapterPos,
                                                                        txtPageList[position].title,
                                                                        txtPageList[position].pageIndex
                                                                    )
                                                                    txtPageList.add(
                                                                        position + 1,
                                                                        page
                                                                    ) //避免加载两页广告

                                                                    // Both adapters wrap the same txtPageList, so any
                                                                    // insertion must notify both or the inactive one
                                                                    // goes stale.
                                                                    pagerAdapter?.notifyDataSetChanged()
                                                                    pagerAdapterHorizontal?.notifyDataSetChanged()
                                                                }

                                                                //放出一个广告
                                                                recordScrollNumber = 0
                                                                // After a placement the counter starts from zero and
                                                                // a fresh threshold is drawn, so the gap between ads
                                                                // varies.
                                                                randomNumberVertical =
                                                                    getRandomNumber("novel_unite_native")
                                                            } else {
                                                                showErrorVote(if (position != 0) position - 1 else 0)
                                                            }
                                                        } else {
                                                            //mrec
                                                            if (MrecAdByOneUtil.getInstance().getMrecAds(
                                                                    this@ReadActivity,
                                                                    "novel_unite_mrec"
                                                                ) != null
                                                            ) {
                                                                if (txtPageList[position + 1].pageType != 7) {
                                                                    val page =
                                                                        TxtPage.createMrecAdPage(
                                                                            null,
                                                                            chapterPos,
                                                                            txtPageList[position].title,
                                                                            txtPageList[position].pageIndex
                                                                        )
                                                                    txtPageList.add(
                                                                        position + 1,
                                                                        page
                                                                    ) //避免加载两页广告

                                                                    pagerAdapter?.notifyDataSetChanged()
                                                                    pagerAdapterHorizontal?.notifyDataSetChanged()
                                                                }

                                                                //放出一个广告
                                                                recordScrollNumber = 0
                                                                randomNumberVertical =
                                                                    getRandomNumber("novel_unite_mrec")
                                                            } else {
                                                                showErrorVote(if (position != 0) position - 1 else 0)
                                                            }
                                                        }
                                                    } else {
                                                        showErrorVote(if (position != 0) position - 1 else 0)
                                                    }
                                                } else {
                                                    showErrorVote(if (position != 0) position - 1 else 0)
                                                }
                                            } else {
                                                showErrorVote(if (position != 0) position - 1 else 0)
                                            }
                                        }
                                    }
                                    try {
                                        if (record != null) {
                                            // record counts forward page moves per chapter index.
                                            // While record is null, no counting or reporting
                                            // happens. The try also covers a chapter index outside
                                            // mConvertChapters.
                                            if (record!![chapterPosCurrent] == null) {
                                                record!![chapterPosCurrent] = 0
                                            }
                                            var effectiveNumber = record!![chapterPosCurrent]!!
                                            // Only moves to a higher position than the last normal
                                            // page count, so paging back and forth does not
                                            // inflate the number.
                                            if (oldPosition < position) {   //只有往下滑动的时候才进行记录
                                                record!![chapterPosCurrent] = ++effectiveNumber
                                                if (!CollectionUtils.isEmpty(
                                                        mConvertChapters
                                                    ) && chapterPosCurrent < mConvertChapters.size
                                                ) {
                                                    val chapterBean =
                                                        mConvertChapters[chapterPosCurrent]
                                                    // sendRequest is cleared before the request goes
                                                    // out, so each chapter reports effective reading at
                                                    // most once while the flag stays false. A report
                                                    // fires on the chapter's end page or when the
                                                    // forward-page count reaches the configured value,
                                                    // which defaults to 8. For example, the 8th forward
                                                    // page in a chapter triggers it.
                                                    if (chapterBean.sendRequest && (txtPage.isChapterEnd
                                                                || effectiveNumber >= SPUtils.getInt(
                                                            "app_config_valid_read_chapter_page_count",
                                                            8
                                                        ))
                                                    ) {
                                                        //进行提交阅读
                                                        chapterBean.sendRequest = false
                                                        val addEffectiveReadingRequest =
                                                            AddEffectiveReadingRequest(
                                                                "" + mBook?.novelId,
                                                                "" + chapterBean.novelChapterId,
                                                                effectiveNumber
                                                            )
                                                        JavaToKotlinNet.addEffectiveReadingRequest(
                                                            addEffectiveReadingRequest
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // oldPosition is updated only on normal pages, so direction is
                                    // always judged against the last normal page seen, with ad
                                    // pages skipped.
                                    oldPosition = position
                                    alertToast(txtPage)
                                }
                            }
                        }
                    }
                } else {
                    // clear makes clearSelect run once per scroll gesture rather than on every
                    // state change. It is reset when the list goes idle.
                    if (!clear) {
                        clear = true
                        clearSelect() //滚动时清除选中
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    if (linearManager == null) {
                        linearManager = recyclerView.layoutManager as LinearLayoutManager?
                    }
                    // This is -1 when nothing is laid out. The resulting index exception, like any
                    // other here, is swallowed by the empty catch.
                    val index = linearManager!!.findLastVisibleItemPosition()
                    val txtPage = txtPageList[index]
                    if (dy > 0) {
                        if (txtPage.pageType == 0) {
                            if (index > scrollOldPosition) {
                                if (System.currentTimeMillis() - SPUtils.getLong(
                                        "free_ad_time", 0
                                    ) >= SPUtils.getInt(
                                        "app_config_free_advert_minute", 0
                                    ) * 60000
                                ) {
                                    recordScrollNumber++
                                }
                            }

                            scrollOldPosition = index
                        }
                    } else {
                        if (txtPage.pageType == 0) {
                            // Scrolling back lowers the counter toward the next ad but never below
                            // 0. Unlike the forward count, this ignores the ad-free window.
                            if (index < scrollOldPosition) {
                                if (recordScrollNumber != 0) {
                                    recordScrollNumber--
                                }
                            }
                            scrollOldPosition = index
                        }
                    }
                } catch (e: Exception) {

                }
            }
        })
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            var isScrolled = false
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The shadow follows the incoming page edge. For example, with LTR, width 1080 and
                // offset 270, it sits at 810. Under RTL the sign flips to -810.
                val isRtl = binding.viewPager!!.layoutDirection == View.LAYOUT_DIRECTION_RTL
                val pagerWidth = binding.viewPager!!.width
                binding.pageShadow!!.translationX = if (isRtl) {
                    (positionOffsetPixels - pagerWidth).toFloat()
                } else {
                    (pagerWidth - positionOffsetPixels).toFloat()
                }
            }

            override fun onPageSelected(position: Int) {
                //翻页效果
                setPosition(position)
                if (animationStartPosition == 0) {
                    animationStartPosition = position
                }
                //动画相关
                recordReadTime()

                if (binding.readProgressBar!!.progress >= 100f && singleAnimationFinish) {
                    saveReadReward()
                }

                val txtPage = txtPageList[position]
                if (txtPage.pageType == 0) {
                    // 这里是普通页
                    lastPosition = position

                    val chapterPosCurrent = txtPageList[position].chapterPos

                    // In horizontal mode, preloading happens only when the selected page crosses
                    // into another chapter, and only in the direction of travel.
                    if (chapterPosCurrent < chapterPos) {
                        if (chapterPosCurrent - 1 >= 0)  //去找下一章有没有存的缓存，否则再去调接口去拿数据
                            preLoad(
                                true,
                                position == 0,
                                chapterPosCurrent - 1, false, false
                            )
                    } else if (chapterPosCurrent > chapterPos) {
                        if (chapterPosCurrent + 1 < mConvertChapters.size) {
                            preLoad(
                                false,
                                position == txtPageList.size - 1, chapterPosCurrent + 1, false,
                                false
                            )
                        }
                    }

                    if (System.currentTimeMillis() - SPUtils.getLong(
                            "free_ad_time",
                            0
                        ) >= SPUtils.getInt(
                            "app_config_free_advert_minute",
                            0
                        ) * 60000
                    ) {
                        // Forward turns raise both horizontal counters and let
                        // showHorizontalNativeAd decide on a placement. Backward turns lower them,
                        // floored at 0.
                        if (oldPosition < position) {
                            recordScrollNumberHorizontal++
                            recordScrollNumberHorizontalInter++
                            showHorizontalNativeAd(position)
                        } else if (oldPosition > position) {
                            if (recordScrollNumberHorizontal != 0) {
                                recordScrollNumberHorizontal--
                            }
                            if (recordScrollNumberHorizontalInter != 0) {
                                recordScrollNumberHorizontalInter--
                            }
                        }
                    }
                    try {
                        if (record != null) {
                            if (record!![chapterPosCurrent] == null) {
                                record!![chapterPosCurrent] = 0
                            }
                            var effectiveNumber = record!![chapterPosCurrent]!!
                            if (oldPosition < position) {   //只有往下滑动的时候才进行记录
                                record!![chapterPosCurrent] = ++effectiveNumber
                                if (!CollectionUtils.isEmpty(
                                        mConvertChapters
                                    ) && chapterPosCurrent < mConvertChapters.size
                                ) {
                                    val chapterBean = mConvertChapters[chapterPosCurrent]
                                    if (chapterBean.sendRequest && (txtPage.isChapterEnd
                                                || effectiveNumber >= SPUtils.getInt(
                                            "app_config_valid_read_chapter_page_count",
                                            8
                                        ))
                                    ) {
                                        //进行提交阅读
                                        chapterBean.sendRequest = false
                                        val addEffectiveReadingRequest =
                                            AddEffectiveReadingRequest(
                                                "" + mBook?.novelId,
                                                "" + chapterBean.novelChapterId,
                                                effectiveNumber
                                            )
                                        JavaToKotlinNet.addEffectiveReadingRequest(
                                            addEffectiveReadingRequest
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    oldPosition = position
                    alertToast(txtPage)
                    chapterPos = chapterPosCurrent
                    postSaveReadRecord(false, 1)
                    // On reaching the last page, the next chapter's pages are appended if
                    // ChapterManager already holds them. Otherwise nothing is added here.
                    if (position == txtPageList.size - 1 && chapterPos + 1 < mConvertChapters.size) {
                        val chapterList =
                            ChapterManager.getInstance().getTxtChapter(chapterPos + 1)
                        if (chapterList != null && txtPageList.size > 0) {
                            // 最后一个普通页已属于下一章（或更后）时不再追加
                            var alreadyLoaded = false
                            // The scan runs from the end to the last normal page, so ad pages at
                            // the tail do not hide what chapter is already loaded.
                            for (i in txtPageList.size - 1 downTo 0) {
                                if (txtPageList[i].pageType == 0) {
                                    alreadyLoaded = txtPageList[i].chapterPos >= chapterList.chapterPos
                                    break
                                }
                            }
                            if (!alreadyLoaded) {
                                txtPageList.addAll(chapterList.txtPageList)
                                pagerAdapter?.notifyDataSetChanged()
                                pagerAdapterHorizontal?.notifyDataSetChanged()
                            }
                        }
                    }
                }
                // Type 1 pages leave chapterPos unchanged, and every other type takes its
                // chapterPos.
                if (txtPage.pageType != 1) {
                    chapterPos = txtPage.chapterPos
                }
                clearSelect()
                showIcon(chapterPos)
            }

            // isScrolled is cleared when a drag starts and set by settling or idle. An idle state
            // with isScrolled still false means the user dragged without the pager moving, which
            // happens only at either end, so the next or previous chapter is requested. Setting it
            // to true afterwards keeps a repeated idle event from firing the request twice.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        if (binding.viewPager!!.currentItem == binding.viewPager.adapter!!
                                .itemCount - 1 && !isScrolled
                        ) {
                            // 到达最后一页
                            nextPage()
                        } else if (binding.viewPager.currentItem == 0 && !isScrolled) {
                            // 到达第一页
                            prePage()
                        }
                        isScrolled = true
                    }

                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        isScrolled = false
                    }

                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        isScrolled = true
                    }
                }
            }
        })
        binding.recyclerView!!.adapter = pagerAdapter
        binding.viewPager.adapter = pagerAdapterHorizontal
        mMenuLayoutManager = LinearLayoutManager(this)
        binding.rvChapterMenu.layoutManager = mMenuLayoutManager
        // Locked closed, the drawer cannot be swiped open. It opens only when opened from code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.isFocusableInTouchMode = false
        // With no stored value, the key guide is shown.
        if (SPUtils.getBoolean("showGuideKeyNew", true)) {
            binding.guideLayout!!.visibility = View.VISIBLE
            if (ReadUtils.isVertical()) {
                //去展示上下键对应关系
                binding.guideHorizontal.visibility = View.GONE
                binding.guideVertical.visibility = View.VISIBLE
            } else {
                binding.guideHorizontal.visibility = View.VISIBLE
                binding.guideVertical.visibility = View.GONE
            }
        } else {
            binding.guideLayout!!.visibility = View.GONE
        }

        //限制侧边栏的宽度
        val screenWidth = ScreenUtils.getScreenWidth(this)
        if (screenWidth > 0) {
            val params = binding.drawerContent.layoutParams as DrawerLayout.LayoutParams
            // The drawer takes 80% of the screen width. For example, 1080 px gives 864 px. A width
            // of 0 or less leaves the layout value as is.
            params.width = screenWidth * 8 / 10
            binding.drawerContent.layoutParams = params
        }

        chapterBeanCommonAdapter = object :
            MyCommonAdapter<ChapterBean>(
                this@ReadActivity,
                R.layout.list_item_chaper,
                mConvertChapters
            ) {
            override fun convert(
                holder: ViewHolder,
                chapterBean: ChapterBean,
                position: Int
            ) {
                val chapterName = holder.getView<TextView>(R.id.tv_chaptername)
                // The selected chapter is drawn at the larger dimension and all others at the
                // smaller one.
                if (selectPosition == position) {
                    chapterName.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_19)
                            .toFloat()
                    )
                } else {
                    chapterName.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_15)
                            .toFloat()
                    )
                }
                holder.iI丨LLL1(R.id.v_line_book, false)
                // In day mode, unread chapters get the stronger text colour. In night mode, read
                // chapters get the darker grey instead. In both, a chapter counts as read if
                // isReaded is 1 or ChapterStore has a read record for it.
                if (isDay()) {
                    var color = com.belsavan.easyad.R.color.color_gray_999999
                    if (selectPosition == position) {
                        color = com.belsavan.easyad.R.color.color_019118
                    } else if (chapterBean.isReaded != 1 && ChapterStore.getInstance()
                            .findReadChapter(
                                chapterBean.novelChapterId
                            ) == null
                    ) {
                        color = com.belsavan.easyad.R.color.textColor
                    }
                    holder.l丨Li1LL(R.id.tv_chaptername, color)
                    holder.iI丨LLL1(R.id.iv_lock, true)
                    // A chapter shows the selected icon when ChapterStore holds an unlocked record
                    // for it.
                    if (ChapterStore.getInstance()
                            .findUnlockedChapter(
                                chapterBean.novelChapterId
                            ) != null
                    ) {
                        holder.I1I(R.id.iv_lock, R.drawable.ic_select)
                    } else {
                        holder.iI丨LLL1(R.id.iv_lock, false)
                    }
                } else {
                    var color = com.belsavan.easyad.R.color.color_gray_999999
                    if (selectPosition == position) {
                        color = com.belsavan.easyad.R.color.color_gray_c8c8c8
                    } else if (chapterBean.isReaded == 1 || ChapterStore.getInstance()
                            .findReadChapter(
                                chapterBean.novelChapterId
                            ) != null
                    ) {
                        color = com.belsavan.easyad.R.color.gray_444444
                    }
                    holder.l丨Li1LL(R.id.tv_chaptername, color)
                    holder.iI丨LLL1(R.id.iv_lock, true)
                    if (ChapterStore.getInstance()
                            .findUnlockedChapter(
                                chapterBean.novelChapterId
                            ) != null
                    ) {
                        holder.I1I(R.id.iv_lock, R.drawable.ic_select_black)
                    } else {
                        holder.iI丨LLL1(R.id.iv_lock, false)
                    }
                }
                holder.setText(R.id.tv_chaptername, chapterBean.chapterTitle)
            }
        }
        scroller = LinearCenterSmoothScroller(binding.rvChapterMenu.context)
        initReadLongPressPop()
        initWidgetBg()
        initTopMenu()

        binding.rvChapterMenu.adapter = chapterBeanCommonAdapter
        changeParentStyle()
        changeReadRewardStyle()
        initListener()
        registerReceiver()
        AppTimer.getInstance().register(this)
        ChapterManager.getInstance().init(this)
        queryChapterQuestionAnswer2()
        // Posting defers the popup until the list has been laid out.
        binding.recyclerView.post { showVoteReadPopIfNeed(1, false) }

        resetWhenChangeOrientation()
        binding.readMenuMask!!.setOnClickListener {
            hideReadMenu()
            binding.readMenuPanel.visibility = View.GONE
        }
        //去显示当前的图片
        Glide.with(this).load(mBook?.photo)
            .i丨ILiiLl(R.drawable.ic_book_list_default)
            .Lil(R.drawable.ic_book_list_default)
            .into(binding.ivBookCover)
        binding.ivBookCover!!.setShowLabel(
            mBook != null && mBook!!.contractOnlyOne == 1
        )
        binding.tvBookName!!.setText(mBook?.name)

        //阅读奖励 开
        postTask()
        // valueAnimator is lateinit, so it must already be assigned by this point or this access
        // throws UninitializedPropertyAccessException.
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.readProgressBar!!.progress = value
            binding.tvReadProgress.text = "$value%"
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // Each animation run restarts the reward tracking from the current page.
                animationStartPosition = position
                singleAnimationFinish = false
            }

            override fun onAnimationEnd(animator: Animator) {
                singleAnimationFinish = true
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        initAd("novel_chapter_page_bottom")
        val source = intent.getStringExtra("fromWhere")
        val source2 = intent.getStringExtra("source")
        // An event is sent only when fromWhere is non-empty. Its name is source + "_read_" +
        // novelId, and a null mBook puts the text "null" into the name.
        if (!TextUtils.isEmpty(source)) {
            //发送给fb
            val bundle = Bundle()
            App.fireBaseInstance.logEvent(source + "_read_" + mBook?.novelId, bundle)
            EventUtils.sendEvent(
                "show",
                source + "_read_" + mBook?.novelId,
                "" + mBook?.novelId,
                source2
            )
        }


        AdPreloader.getInstance().start(applicationContext, App.handler)

        binding.bottomAdView.setClickListener {
        }
    }
}
