/*
 * Shows a three-column grid of section header rows, short-video entries and novel entries, all
 * read from one shared list that both the adapter and the span lookup index by position. The view
 * model's list LiveData refills that list in place and redraws the whole grid. Bus events and a
 * resume-time flag start reloads. Tapping a novel starts a chain: fetch its details, then request
 * its reading info, then merge locally stored progress and open the reader.
 */
package com.jalvilia.page.follow

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.bus.Bus
import com.jalvilia.net.response.FollowBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.pssdk.ShortVideoActivity
import com.jalvilia.storyon.databinding.FragmentAllFollowLayoutBinding
import com.jalvilia.util.AppCacheHelper
import com.jalvilia.util.ClickThrottle
import com.jalvilia.widget.RoundImageView
import com.pointsculture.fundrama.R
import bookdata.BookService as ReadHistoryStore

@SuppressLint("NotifyDataSetChanged")
class AllFollowFragment : BaseRecyclerViewModelFragment<AllFollowViewModel, FragmentAllFollowLayoutBinding>() {

    /**
     * Holds the rows the grid shows; observe() clears and refills this same instance, and
     * getSpanSize indexes it by adapter position, so its order must match what the adapter
     * displays.
     */
    var dateList = mutableListOf<Any>()
    /**
     * Set by the video add/remove bus events and cleared in onResume, so any number of such events
     * causes a single reload when the page is shown again.
     */
    var shouldRefresh = false

    override fun getLayoutRes(): Int = R.layout.fragment_all_follow_layout

    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.refreshLayout
    override fun getRecycleView(): RecyclerView? = binding?.recyclerView
    override fun getViewModelClass(): Class<AllFollowViewModel> {
        return AllFollowViewModel::class.java
    }

    override fun initView() {
        // Pull-to-refresh only asks the view model to reload; the new rows arrive through the
        // vmDateList observer.
        binding?.refreshLayout?.onRefresh {
            mViewModel.initData()
        }
        // Three columns. BRV drops repeat clicks within 1000 ms, and each click handler below also
        // checks ClickThrottle by view id.
        binding?.recyclerView?.grid(3)?.setup {
            debounceClickInterval = 1000
            addType<FollowBean>(R.layout.item_follow_type_layout)
            addType<ShortVideoPlay>(R.layout.item_video_rack)
            addType<NovelBean>(R.layout.item_bookrack)
            onBind {
                when (itemViewType) {
                    R.layout.item_follow_type_layout -> {
                        val model = getModel<FollowBean>()
                        // The divider is hidden on the first row only, so the grid does not open
                        // with a line.
                        findView<View>(R.id.v_follow_line).visibility = if (modelPosition == 0) View.GONE else View.VISIBLE
                        // Type 1 gets the short-video title; every other type value gets the books
                        // title.
                        findView<TextView>(R.id.tv_follow_name).text = if (model.type == 1){
                            getString(R.string.tab_short)
                        }else{
                            getString(R.string.books)
                        }
                        findView<TextView>(R.id.tv_follow_more).setOnClickListener {
                            if (ClickThrottle.checkClick(it.id)) return@setOnClickListener
                            // Publishes the header's type so whoever listens on
                            // "Follow_Tab_Change" can switch to the matching tab.
                            Bus.with<Int>("Follow_Tab_Change").pub(model.type)
                        }
                    }

                    R.layout.item_video_rack -> {
                        val model = getModel<ShortVideoPlay>()
                        // A playletId of -1 marks a placeholder cell: its name is hidden but keeps
                        // its space (INVISIBLE), and the add icon replaces the cover.
                        if (model.playletId != -1L) {
                            findView<TextView>(R.id.tv_bookname).text = model.playletName
                            findView<TextView>(R.id.tv_bookname).visibility = View.VISIBLE
                            // The episode count text gets playletSum; the view text gets the
                            // current episodeNo and the same total.
                            findView<TextView>(R.id.tv_video_count).text =
                                getString(R.string.x_episodes, model.playletSum.toString())
                            findView<TextView>(R.id.tv_view_count).text =
                                getString(
                                    R.string.key15_fd,
                                    model.episodesNo.toString(),
                                    model.playletSum.toString()
                                )
                            findView<RoundImageView>(R.id.bookpic_iv).setShowBadge(false)
                            // Without an attached activity no image load starts, so a recycled
                            // cell keeps whatever image it last showed.
                            activity?.let {
                                Glide.with(it).load(model.photo)
                                    .placeholder(R.drawable.ic_book_list_default)
                                    .error(R.drawable.ic_book_list_default)
                                    .into(findView<ImageView>(R.id.bookpic_iv))
                            }
                        }else{
                            findView<TextView>(R.id.tv_bookname).text = ""
                            findView<TextView>(R.id.tv_bookname).visibility = View.INVISIBLE
                            findView<RoundImageView>(R.id.bookpic_iv).setShowBadge(false)
                            findView<RoundImageView>(R.id.bookpic_iv).setImageResource(R.drawable.icon_addbook)
                        }
                        // fromChannel picks the player: "fameink" opens VideoActivity and "Pangel"
                        // opens ShortVideoActivity. Any other value, including null, makes the tap
                        // do nothing.
                        findView<View>(R.id.ll_root).setOnClickListener {
                            if (ClickThrottle.checkClick(it.id)) return@setOnClickListener
                            context?.let { ctx ->
                                model?.let { it1 ->
                                    if (it1.fromChannel == "fameink") {
                                        VideoActivity.open(ctx, it1.playletId)
                                    } else if (it1.fromChannel == "Pangel") {
                                        ShortVideoActivity.open(ctx, it1.playletId)
                                    }
                                }
                            }
                        }
                    }

                    R.layout.item_bookrack -> {
                        val model = getModel<NovelBean>()
                        // A novelId of -1 marks a placeholder cell; real novels show their name
                        // and show the badge only when contractOnlyOne is 1.
                        if (model?.novelId != -1L) {
                            findView<TextView>(R.id.tv_bookname).text = model?.name
                            findView<TextView>(R.id.tv_bookname).visibility = View.VISIBLE
                            findView<RoundImageView>(R.id.bookpic_iv).setShowBadge(model?.contractOnlyOne == 1)
                            activity?.let {
                                Glide.with(it).load(model?.photo)
                                    .placeholder(R.drawable.ic_book_list_default)
                                    .error(R.drawable.ic_book_list_default)
                                    .into(findView<ImageView>(R.id.bookpic_iv))
                            }
                        }else{
                            findView<TextView>(R.id.tv_bookname).text = ""
                            findView<TextView>(R.id.tv_bookname).visibility = View.INVISIBLE
                            findView<RoundImageView>(R.id.bookpic_iv).setShowBadge(false)
                            findView<RoundImageView>(R.id.bookpic_iv).setImageResource(R.drawable.icon_addbook)
                        }
                        // The download icon shows only when downloaded is exactly 1; any other
                        // value hides it and frees its space.
                        if (getModel<NovelBean>()?.downloaded == 1){
                            findView<ImageView>(R.id.iv_download).visibility = View.VISIBLE
                        }else {
                            findView<ImageView>(R.id.iv_download).visibility = View.GONE
                        }
                        findView<TextView>(R.id.tv_bookname).text = getModel<NovelBean>()?.name
                        findView<View>(R.id.ll_root).setOnClickListener {
                            if (ClickThrottle.checkClick(it.id)) return@setOnClickListener
                            val model = getModel<NovelBean>()
                            // A real novel starts the detail request; the observers in observe()
                            // finish the chain. The placeholder instead opens the home screen on
                            // the book-city tab and tells it to show novels.
                            if ( model?.novelId != -1L){
                                mViewModel.getNovelInfo(model.novelId.toString())
                            }else {
                                context?.let {
                                    HomeActivity.openWithTag(it, "Tab_Book_City")
                                    Bus.with<String>("jump_home_bookCity").pub("novel")
                                }
                            }
                        }
                    }
                }
            }
        }?.models = dateList
        // Section headers take the whole row of the three-column grid
        (binding?.recyclerView?.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Header rows fill all 3 columns and other rows take 1. For example, [header,
                // video, video, header, novel] gives spans 3, 1, 1, 3, 1, so the two videos share
                // a row and the second header starts a new one.
                return when (dateList[position]) {
                    is FollowBean -> 3
                    else -> 1
                }
            }
        }
    }

    /**
     * The first load waits until the base class calls this lazy hook, not when the view is
     * created.
     */
    override fun lazyInitData() {
        mViewModel.initData()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            vmDateList.observe(viewLifecycleOwner) {
                // A null or empty result is ignored, so the grid keeps its previous rows rather
                // than being cleared.
                if (!it.isNullOrEmpty()) {
                    dateList.clear()
                    dateList.addAll(it)
                    // A full refresh is used because the whole list is replaced; the lint warning
                    // for this is suppressed on the class.
                    binding?.recyclerView?.adapter?.notifyDataSetChanged()
                }
            }
            vmNovelDetailInfoResp.observe(viewLifecycleOwner) {
                // Second step of the tap chain: once details arrive, request the reading info for
                // the same novel id.
                mViewModel.doReading(it.novelInfo.novelId.toString())
            }
            vmReadingChapterBean.observe(viewLifecycleOwner) {
                // The chapter list from the latest details is cached under "chapterBeans" before
                // the reader opens.
                val chapterBeans = (mViewModel.vmNovelDetailInfoResp.value)?.chapterList

                AppCacheHelper.getInstance()
                    .put("chapterBeans", chapterBeans)
                val novelBean = (mViewModel.vmNovelDetailInfoResp.value)?.novelInfo

                // Restore the locally stored reading progress before opening the reader
                val bookInfo = novelBean?.novelId?.let { ReadHistoryStore.getInstance().findBook(it) }

                novelBean?.apply {
                    // A local record wins for both position and chapter number. Without one, the
                    // chapter number comes from the server's reading info.
                    if (bookInfo != null) {
                        lastReadPosition = bookInfo.lastReadPosition
                        histtoryChapterNum = bookInfo.histtoryChapterNum
                    } else {
                        histtoryChapterNum = it.chapterNo
                    }
                    // The chapter id always comes from the server's reading info, even when a
                    // local record exists.
                    historyChapterId = it.novelChapterId
                }

                // novelBean may be null here if no details value is present; it is passed to the
                // reader as it is.
                context?.let { it1 -> ReadActivity.open(it1, novelBean) }
            }
        }
        // Video add/remove events only set the flag; the reload waits for onResume.
        Bus.with<Long>("video_add_state").observe(viewLifecycleOwner) {
            shouldRefresh = true
        }
        Bus.with<Long>("video_remove_state").observe(viewLifecycleOwner){
            shouldRefresh = true
        }
        // These three events reload the list at once, without waiting for the page to resume.
        Bus.with<Any>("Refresh_Book_Rack").observe(viewLifecycleOwner) {
            mViewModel.initData()
        }
        Bus.with<Any>("Login_Success").observe(viewLifecycleOwner) {
            mViewModel.initData()
        }
        Bus.with<Any>("Logout_Success").observe(viewLifecycleOwner) {
            mViewModel.initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after starting the reload, so later resumes with no new video events
        // do not reload again.
        if (shouldRefresh) {
            mViewModel.initData()
            shouldRefresh = false
        }
    }
}
