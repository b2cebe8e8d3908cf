/*
 * Shows a history screen whose tabs sit in a ViewPager2 kept in step with a MagicIndicator tab
 * strip, plus an edit mode toggled from the title bar. initView sets up the title bar, picks one
 * tab (video) or three (video, books, author) from a stored int flag, and wires the navigator and
 * page callbacks to each other. The edit and cancel buttons do not change views themselves: they
 * post the new state on the "is_edit_his_state" event key, and the observer registered in observe
 * applies it. The current edit state is kept in the companion object, so every instance shares it.
 */
package com.jalvilia.page.history

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.page.history.author.ViewAuthorHistoryFragment
import com.jalvilia.page.history.read.ViewBookHistoryFragment
import com.jalvilia.page.history.video.ViewVideoHistoryFragment
import com.jalvilia.storyon.databinding.ActivityReadHistoryBinding
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import util.DensityUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ViewHistoryActivity : BaseViewModelActivity<ViewHistoryVM, ActivityReadHistoryBinding>() {

    /**
     * Filled in parallel in initView, so title i labels fragment i; the navigator reads both lists
     * by the same index.
     */
    val titleList: MutableList<String> = ArrayList()
    val fragmentList: MutableList<Fragment> = ArrayList()

    override fun getLayoutRes(): Int {
        return R.layout.activity_read_history
    }

    override fun getViewModelClass(): Class<ViewHistoryVM> = ViewHistoryVM::class.java

    override fun initData() {
    }

    override fun initView() {
        binding.topTitleView.ivBack.setImageResource(R.drawable.back)
        binding.topTitleView.ivBack.visibility = View.VISIBLE
        binding.topTitleView.ivBack.setOnClickListener {
            finish()
        }
        binding.topTitleView.tvTitle.setText(R.string.key9_fd)
        binding.topTitleView.ivRight.setImageResource(R.drawable.icon_edit_follow)
        binding.topTitleView.ivRight.visibility = View.VISIBLE
        binding.topTitleView.tvCancel.text = getString(com.tapjoy.sdk.R.string.cancel)
        binding.topTitleView.tvCancel.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color999999))
        binding.topTitleView.tvCancel.visibility = View.GONE

        // Only updates the flag and posts it; the visible switch to edit mode happens in the
        // observer in observe, so button clicks and any other post on this key go through one code
        // path.
        binding.topTitleView.ivRight.setOnClickListener {
            isEditHis = true
            EventTracker.get("is_edit_his_state", Boolean::class.javaObjectType).post(isEditHis)
        }
        binding.topTitleView.tvCancel.setOnClickListener {
            isEditHis = false
            EventTracker.get("is_edit_his_state", Boolean::class.javaObjectType).post(isEditHis)
        }

        // A stored value of 1 gives three tabs and shows the tab row; any other value, including
        // the default 0 when nothing is stored, gives just the video tab and hides the row.
        if (MMKVUtils.getInt("novel_is_show", 0) == 1) {
            titleList.add(getString(R.string.tab_short))
            titleList.add(getString(R.string.books))
            titleList.add(getString(R.string.author))
            fragmentList.add(ViewVideoHistoryFragment())
            fragmentList.add(ViewBookHistoryFragment())
            fragmentList.add(ViewAuthorHistoryFragment())
            binding.llType.visibility = View.VISIBLE
        } else {
            titleList.add(getString(R.string.tab_short))
            fragmentList.add(ViewVideoHistoryFragment())
            binding.llType.visibility = View.GONE
        }

        // Built from the same fragmentList, so the pager's page count matches the navigator's
        // getCount.
        binding.vpArticle.adapter = VP2Adapter(this, fragmentList)

        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = fragmentList.size

            override fun getIndicator(context: Context): IPagerIndicator {

                // Draws a fixed 32dp underline with 3dp rounded ends in the accent colour under
                // the selected title.
                val indicator = LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    roundRadius = DensityUtil.dp2px(context, 3.0).toFloat()
                    setColors(this@ViewHistoryActivity.resources.getColor(com.belsavan.easyad.R.color.color_00c47d))
                    lineWidth = DensityUtil.dp2px(this@ViewHistoryActivity, 32.0).toFloat()
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simpleTitleView = SimplePagerTitleView(context).apply {
                    text = titleList[index]
                    normalColor = this@ViewHistoryActivity.resources.getColor(R.color.color777777)
                    selectedColor = this@ViewHistoryActivity.resources.getColor(com.belsavan.easyad.R.color.color_00c47d)
                    textSize = 16f

                    // Tapping a title only moves the pager; the page callback registered below
                    // then moves the indicator.
                    setOnClickListener {
                        binding.vpArticle.currentItem = index
                    }
                }

                return simpleTitleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Forwards every pager event to the indicator so the highlighted title and underline
        // follow swipes as well as taps.
        binding.vpArticle.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }
        })

    }

    override fun observe() {
        EventTracker.get("is_edit_his_state", Boolean::class.javaObjectType)
            .observe(this) {
                if (it) {
                    isEditHis = true
                    binding.topTitleView.ivRight.visibility = View.GONE
                    binding.topTitleView.tvCancel.visibility = View.VISIBLE
                    // In edit mode, swiping is turned off and the tab row is hidden, so the user
                    // stays on the tab being edited.
                    binding.vpArticle.isUserInputEnabled = false
                    binding.llType.visibility = View.GONE
                } else {
                    isEditHis = false
                    binding.topTitleView.ivRight.visibility = View.VISIBLE
                    binding.topTitleView.tvCancel.visibility = View.GONE
                    binding.vpArticle.isUserInputEnabled = true
                    // Brings the tab row back only when there is more than one tab, which keeps
                    // the single-video-tab layout from initView. For example, with fragmentList
                    // size 1 the row stays hidden after cancelling.
                    if (fragmentList.size > 1) {
                        binding.llType.visibility = View.VISIBLE
                    } else {
                        binding.llType.visibility = View.GONE
                    }
                }
            }
    }

    companion object {
        /**
         * Held at class level, so its value outlives one activity instance and is not reset when
         * open starts a new one.
         */
        var isEditHis: Boolean = false

        fun open(context: Context) {
            context.startActivity(Intent(context, ViewHistoryActivity::class.java))
        }
    }
}
