/*
 * Shows the user's comments on two swipeable pages, books and paragraphs, held in a ViewPager2
 * under a MagicIndicator tab strip. initView builds the title and fragment lists, the pager
 * adapter and a CommonNavigator whose adapter makes one tab title and one line indicator per page.
 * The pager and the tab strip are kept in step both ways. A tab click sets the pager's current
 * item, and the pager's page-change callback passes scrolls and selections on to the indicator.
 */
package com.jalvilia.page.myComment

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.page.myComment.fragment.book.MyBookCommentFragment
import com.jalvilia.page.myComment.fragment.paragraph.MyParagraphCommentFragment
import com.jalvilia.storyon.databinding.ActivityCommentBinding
import com.pointsculture.fundrama.R
import util.DensityUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MyCommentActivity : BaseViewModelActivity<MyCommentVM, ActivityCommentBinding>() {

    override fun getViewModelClass(): Class<MyCommentVM> = MyCommentVM::class.java

    companion object {
        /**
         * Starts this screen with no extras, so it needs no arguments to build its pages.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, MyCommentActivity::class.java))
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_comment
    }

    override fun initData() {

    }

    override fun initView() {
        // binding is nullable, and when it is null none of the views are set up.
        binding?.run {
            titleBar.ivBack.setImageResource(R.drawable.back)
            titleBar.ivBack.visibility = View.VISIBLE
            titleBar.ivBack.setOnClickListener {
                this@MyCommentActivity.finish()
            }
            titleBar.tvTitle.setText(R.string.my_comments)

            // Titles pair with fragments by index, with 0 for books and 1 for paragraph, so both
            // lists must keep the same order and length.
            val titleList = mutableListOf(getString(R.string.books), getString(R.string.paragraph))

            val fragmentList = mutableListOf<Fragment>(
                MyBookCommentFragment(), MyParagraphCommentFragment()
            )
            vpArticle.adapter = VP2Adapter(this@MyCommentActivity, fragmentList)

            val commonNavigator = CommonNavigator(this@MyCommentActivity)
            // Adjust mode lays the tabs out to share the strip's width instead of scrolling.
            commonNavigator.isAdjustMode = true
            //设置多级导航的代码
            val commonNavigatorAdapter: CommonNavigatorAdapter =
                object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        // The tab count follows the pages, and getTitleView indexes titleList with
                        // the same index, so titleList needs at least as many entries.
                        return fragmentList.size
                    }

                    override fun getIndicator(context: Context): IPagerIndicator? {
                        val indicator = LinePagerIndicator(context)
                        indicator.mode = 2
                        // Sizes are given in dp and converted to pixels for this device: a 3 dp
                        // corner radius and a 32 dp line width.
                        indicator.roundRadius = DensityUtil.dp2px(context, 3.toDouble()).toFloat()
                        indicator.setColors(resources.getColor(com.belsavan.easyad.R.color.color_00c47d))
                        indicator.lineWidth = DensityUtil.dp2px(this@MyCommentActivity, 32.0).toFloat()
                        return indicator
                    }

                    override fun getTitleView(
                        context: Context,
                        index: Int
                    ): IPagerTitleView? {
                        val simplePagerTitleView = SimplePagerTitleView(context)
                        simplePagerTitleView.setText(titleList[index])
                        simplePagerTitleView.normalColor =
                            (resources.getColor(R.color.color777777))
                        simplePagerTitleView.selectedColor =
                            (resources.getColor(com.belsavan.easyad.R.color.color_00c47d))
                        simplePagerTitleView.setTextSize(16f)
                        //设置点击事件
                        simplePagerTitleView.setOnClickListener { binding?.vpArticle?.currentItem = index }
                        return simplePagerTitleView
                    }
                }
            commonNavigator.adapter = commonNavigatorAdapter

            magicIndicator.navigator = commonNavigator
            // Passing each pager event to magicIndicator makes its highlight and line follow
            // swipes, not only tab clicks.
            vpArticle.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    binding?.magicIndicator?.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageSelected(position: Int) {
                    binding?.magicIndicator?.onPageSelected(position)
                }

                // The scroll state is passed on as well, so the indicator knows when a drag or a
                // settle ends.
                override fun onPageScrollStateChanged(state: Int) {
                    binding?.magicIndicator?.onPageScrollStateChanged(state)
                }
            })

        }

    }

    override fun observe() {
        mViewModel.run {

        }
    }

}
