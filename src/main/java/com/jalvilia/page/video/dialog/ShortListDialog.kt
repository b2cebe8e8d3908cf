/*
 * Bottom popup for choosing an episode. It shows the series name, intro, cover and tags, then
 * pages the episodes thirty at a time in a ViewPager2 with a title indicator above it. The episode
 * numbers 1 to list.size are chunked into pages. ShortSortAdapter and the indicator titles both
 * read those pages, so pager page i and title i always describe the same range. The pager's scroll
 * callbacks are forwarded to the indicator so it follows swipes. Choosing an episode dismisses the
 * popup and posts the chosen index on the play_short event.
 */
package com.jalvilia.page.video.dialog

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletTag
import com.jalvilia.page.video.adapter.ShortAdapter
import com.jalvilia.page.video.adapter.ShortSortAdapter
import com.jalvilia.storyon.databinding.DialogShortListBinding
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.lxj.xpopup.XPopup

/**
 * 选集：每页30集，选中的集数下标经 play_short 交给播放页
 */
class ShortListDialog(activity: Activity, private val resp: DetailShortSeriesResp) : BaseBottomPopupView(activity) {

    companion object {
        /**
         * Episodes per page. Both the chunking into pages and the choice of the starting page
         * divide by this value.
         */
        const val PAGE_SIZE = 30

        fun open(activity: Activity, resp: DetailShortSeriesResp) {
            XPopup.Builder(activity).asCustom(ShortListDialog(activity, resp)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_short_list

    override fun onCreate() {
        super.onCreate()
        val binding = DialogShortListBinding.bind(popupContentView)
        binding.tvTitle.text = resp.playletName
        binding.videoIntro.text = resp.playletIntro
        Glide.with(context).load(resp.photo).into(binding.ivBook)
        binding.ivDown.setOnClickListener { dismiss() }
        binding.tagRecyclerview.linear(RecyclerView.HORIZONTAL).setup {
            addType<PlayletTag>(R.layout.item_short_tag_layout)
            onBind { findView<TextView>(R.id.tv_tag).text = getModel<PlayletTag>().tagName }
        }.models = resp.playletTagList
        // Example: 65 episodes give pages 1..30, 31..60 and 61..65. An empty list gives the empty
        // range 1..0, so there are no pages and no titles.
        val pages = (1..resp.list.size).chunked(PAGE_SIZE).map { it.toMutableList() }.toMutableList()
        binding.vpVideo.adapter = ShortSortAdapter(pages, resp, object : ShortAdapter.CallBack {
            // Only index is forwarded; episodesNo is not used here. The popup is dismissed before
            // the event is posted.
            override fun dis(episodesNo: Int, index: Int) {
                dismiss()
                // Int::class.javaObjectType is the boxed Integer class, which matches the
                // channel's element type to the posted Int.
                EventTracker.get("play_short", Int::class.javaObjectType).post(index)
            }
        })
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = pages.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    // The title is the page's first and last episode number, such as "31-60", or
                    // "61-65" for a short last page. chunked never yields an empty chunk, so
                    // first() and last() cannot throw here.
                    text = "${pages[index].first()}-${pages[index].last()}"
                    normalColor = 0xFF999999.toInt()
                    selectedColor = 0xFFFFFFFF.toInt()
                    // Tapping a title only moves the pager. The forwarding callback registered
                    // below then updates the indicator.
                    setOnClickListener { binding.vpVideo.currentItem = index }
                }

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
        }
        binding.magicIndicator.navigator = navigator
        // The indicator gets no events from the pager on its own. Forwarding all three callbacks
        // keeps its line and selected title in step with both swipes and programmatic page
        // changes.
        binding.vpVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
        // Opens on the page that holds the last-read episode. For example, lastReadEpisodesNo 45
        // gives 44 / 30 = page 1, titled 31-60. A value of 0 or less is clamped to 0 and lands on
        // the first page. The jump has no animation and runs after the callback is registered, so
        // the indicator receives the page change too.
        binding.vpVideo.setCurrentItem((resp.lastReadEpisodesNo - 1).coerceAtLeast(0) / PAGE_SIZE, false)
    }
}
