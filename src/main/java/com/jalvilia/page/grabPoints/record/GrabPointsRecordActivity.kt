/*
 * Shows a two-tab record screen for a points-grab task. A header shows the user's join count and
 * point totals, and a ViewPager2 of two fragments is driven by a MagicIndicator tab strip.
 * initData asks the view model for the user's detail, and observe copies the LiveData result into
 * the header once it arrives. initView builds the tabs from two parallel lists, titles and
 * fragments, and links the pager and the indicator in both directions. The task id is handed over
 * through the companion object, not the Intent.
 */
package com.jalvilia.page.grabPoints.record

import util.DensityUtil
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.storyon.databinding.ActivityGrabPointsRecordLayoutBinding
import com.pointsculture.fundrama.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class GrabPointsRecordActivity : BaseViewModelActivity<GrabPointsRecordVM, ActivityGrabPointsRecordLayoutBinding>() {

    companion object {
        /**
         * Shared by every instance of this activity, and holds the id from the most recent open
         * call.
         */
        var taskID = 0

        fun open(context: Context, mTaskID: Int) {
            val intent = Intent(context, GrabPointsRecordActivity::class.java)
            // Stored before startActivity so it is already set when the new activity is created,
            // since nothing is put in the Intent.
            taskID = mTaskID
            context.startActivity(intent)
        }
    }

    /**
     * Parallel to fragmentList: entry i is the tab title for fragment i, so both lists must be
     * filled in the same order and kept the same length.
     */
    val titleList = mutableListOf<String>()
    val fragmentList = mutableListOf<Fragment>()

    override fun getViewModelClass(): Class<GrabPointsRecordVM> {
        return GrabPointsRecordVM::class.java
    }

    override fun initData() {
        mViewModel.dailyTaskBillionPointsMyDetail()
    }


    override fun initView() {
        binding.topTitleView.ivBack.setImageResource(R.drawable.back)
        binding.topTitleView.ivBack.visibility = View.VISIBLE
        binding.topTitleView.ivBack.setOnClickListener {
            finish()
        }
        binding.topTitleView.tvTitle.setText(R.string.key90_fd)
        titleList.add(getString(R.string.key91_fd))
        titleList.add(getString(R.string.key92_fd))
        fragmentList.add(GrabPointsRecordFragment())
        fragmentList.add(GrabPointsRecordMyFragment())
        binding.viewPager.adapter = VP2Adapter(this, fragmentList)
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, tabs keep their own width instead of being stretched to share the
        // strip evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows the fragment list, and titleList[index] in getTitleView
                // relies on titleList being at least as long.
                return fragmentList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed lineWidth set below, 32dp, rather
                // than matching the title width, and its corners are rounded by 3dp.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DensityUtil.dpToPx(context, 3.0).toFloat()
                indicator.setColors(ContextCompat.getColor(this@GrabPointsRecordActivity, com.belsavan.easyad.R.color.color_00c47d))
                indicator.lineWidth = DensityUtil.dpToPx(this@GrabPointsRecordActivity, 32.0).toFloat()
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = titleList[index]
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@GrabPointsRecordActivity, R.color.color777777)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@GrabPointsRecordActivity, com.belsavan.easyad.R.color.color_00c47d)
                simplePagerTitleView.textSize = 16F // 设置文本的尺寸
                // Tapping a title moves the pager, and the page callback below then moves the
                // indicator, so both stay on the same page.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }
        }

        binding.magicIndicator.navigator = commonNavigator
        // The indicator is not tied to ViewPager2 directly, so every scroll, selection and
        // scroll-state event is forwarded to it here.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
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
    }

    override fun observe() {
        mViewModel.vmDailyTaskBillionPointsMyDetailResp.observe(this) {
            // A null response is skipped, which leaves the header texts as they were.
            it?.run {
                binding.tvMyRank.text = joinCount.toString()
                // Both point values arrive as formatted strings and are shown as-is. Only
                // joinCount needs converting to text.
                binding.tvMyTotalCoins.text = investPointFormat
                binding.tvMyTotalGrabCoins.text = receivePointFormat
            }
        }
    }

    override fun getLayoutRes() = R.layout.activity_grab_points_record_layout

}
