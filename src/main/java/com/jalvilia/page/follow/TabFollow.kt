/*
 * Hosts the follow tab: a ViewPager2 of follow pages under a MagicIndicator tab strip, with a
 * banner ad and a header that shows reading minutes. initView picks one page or four from a stored
 * flag, wires the pager to the indicator, and registers bus observers that switch pages or enter
 * and leave a delete-selection mode. Reading minutes come from a points-ratio request made on each
 * resume. The result is cached in mPointsRatioResp so later page changes can relabel the header
 * without another request. The selected page and page count sit in the companion, and the banner's
 * auto-refresh is turned off on pause and back on at resume.
 */
package com.jalvilia.page.follow

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.example.mvvm.base.BaseFragment
import com.example.mvvm.bus.Bus
import com.example.mvvm.mmkv.MMKVUtils
import com.lxj.xpopup.enums.PopupPosition
import com.jalvilia.adapter.GreenPagerTabAdapter
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.dialog.ImportLocalBooksDialog
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.response.PointsRatioResp
import com.jalvilia.page.history.ViewHistoryActivity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.storyon.databinding.FragmentTabFollowBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ActivityNavigator as NavigationUtil
import com.pointsculture.fundrama.R
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.lxj.xpopup.XPopup

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TabFollow :BaseFragment<FragmentTabFollowBinding>(){
    /**
     * Tab titles, index-aligned with fragments. Both lists are cleared and refilled in initView,
     * so the indicator and the pager always have the same length.
     */
    var texts = mutableListOf<String>()
    var fragments = mutableListOf<Fragment>()
    /**
     * Created on the first ad load that has an attached activity, then reused. It stays null when
     * the ad code is hidden.
     */
    private var bannerADUtil: BannerADUtil? = null
    /**
     * Set to true at the start of initView. The page layout and the minute mapping both branch on
     * it.
     */
    private var isShowVideo :Boolean=false
    /**
     * Last successful points-ratio response from onResume. Until one arrives it is null, and
     * onPageSelected then shows 0 minutes.
     */
    private var mPointsRatioResp : PointsRatioResp?=null

    /**
     * 初始化广告
     */
    private fun initAd(code: String) {
        // Any exception from ad setup is swallowed, so a failing ad does not stop the fragment
        // from starting.
        try {
            // Nothing is created or loaded when the ad config says this code is hidden.
            if (ADUtil.isShowAdViewByCode(code)) {
                val adBean=ADUtil.getAdListPositionResponse(code)
                if (bannerADUtil == null) {
                    // Without an attached activity no banner util is made, and the safe call below
                    // then skips loading.
                    activity?.let { activity ->
                        bannerADUtil = BannerADUtil(activity,binding?.llAdView)
                    }
                }
                bannerADUtil?.initBannerAd(code, adBean)
            }
        } catch (_: Exception) {

        }
    }
    private fun initObserver() {
        // These two observers are bound to the fragment rather than its view lifecycle, so they
        // stay registered across view recreation until the fragment is destroyed.
        Bus.observe<Any>("Move_To_Tab_0")
            .observe(this@TabFollow, object : Observer<Any> {
                override fun onChanged(msg: Any) {
                    binding?.vpFollow?.setCurrentItem(0)
                }
            })
        Bus.observe<Int>("Follow_Tab_Change")
            .observe(this@TabFollow, object : Observer<Int> {
                override fun onChanged(msg: Int) {
                    val index = msg
                    // Indexes past the end are ignored. With only the short-video page, a message
                    // of 3 leaves the pager where it is.
                    if (fragments.size > index) {
                        binding?.vpFollow?.setCurrentItem(index)
                    }
                }
            })
        // Delete-selection mode hides the history bar and the tab strip and turns off swiping, so
        // the user stays on the page being edited.
        Bus.observe<Any>("show_select_delete_view")
            .observe(viewLifecycleOwner){
            binding?.rlTopHis?.visibility = View.GONE
            binding?.rl?.visibility = View.GONE
            binding?.vpFollow?.isUserInputEnabled = false
        }
        Bus.observe<Any>("disShow_select_delete_view")
            .observe(viewLifecycleOwner){
                binding?.rlTopHis?.visibility = View.VISIBLE
                // The tab strip comes back only when there is more than one page, matching the
                // choice made in initView.
                if (fragmentCount > 1) {
                    binding?.rl?.visibility = View.VISIBLE
                } else {
                    binding?.rl?.visibility = View.GONE
                }
                binding?.vpFollow?.isUserInputEnabled = true
            }
    }
    /**
     * Shared by every instance. selectPosition follows the pager's selected page, and
     * fragmentCount holds the 4 or 1 set by initView.
     */
    companion object{
        var selectPosition = 0
        var fragmentCount = 1
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_tab_follow
    }

    override fun initView() {
        // Forced on here, so when the flag is set both the combined page and the short-video page
        // are added.
        isShowVideo=true
        texts.clear()
        fragments.clear()
        // A stored value of 1 gives four pages (combined, short video, bookrack, author). Any
        // other value, including the default 0, gives the short-video page alone.
        if (MMKVUtils.getInt("novel_is_show", 0) == 1) {
            if (isShowVideo) {
                texts.add(getString(R.string.key41_finovel))
                texts.add(getString(R.string.tab_short))
            }
            texts.add(resources.getString(R.string.tab_bookrack))
            texts.add(resources.getString(R.string.author))
            if (isShowVideo) {
                fragments.add(AllFollowFragment())
                fragments.add(VideoFollowFragment())
            }
            fragments.add(BookRackFragment())
            fragments.add(AuthorFollowFragment())
            binding?.rl?.visibility = View.VISIBLE
            fragmentCount = 4
        }else{
            texts.add(getString(R.string.tab_short))
            fragments.add(VideoFollowFragment())
            binding?.rl?.visibility = View.GONE
            fragmentCount = 1
        }

        // VP2Adapter receives the same list instance that was filled above.
        binding?.vpFollow?.adapter = VP2Adapter(this, fragments)

        //导航
        val commonNavigator = CommonNavigator(requireContext())
        // With adjust mode off, the tabs keep their own widths and scroll instead of splitting the
        // strip width evenly.
        commonNavigator.isAdjustMode = false

        // Built from the same texts list, so the tab count equals the page count.
        val greenAdapter = GreenPagerTabAdapter(requireContext(), texts, binding?.vpFollow)

        commonNavigator.adapter = greenAdapter
        binding?.magicIndicator?.navigator = commonNavigator
        // Each scroll and selection event is forwarded to the indicator so its highlight follows
        // the pager.
        binding?.vpFollow?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding?.magicIndicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding?.magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Kept in the companion so it reflects the page the user is on.
                selectPosition = position
                binding?.magicIndicator?.onPageSelected(position)
                // Only in the four-page layout does the last page, the author page, trigger the
                // login check. With one page, index 0 is also the last page but is skipped.
                if (position == fragments.size - 1 && fragments.size==4) {
                    context?.let { LoginUtil.isLogin(it) }
                }
                var typeImg = R.drawable.ic_follow_book
                // This mapping must stay in step with the one in onResume. Page 0 shows the novel
                // plus short-video minutes, so 30 and 15 show as 45. The single short-video page
                // uses the short-video mapping.
                when (if (fragments.size == 1) 1 else position) {
                    0 -> {
                        binding?.llReadMinute?.visibility = View.VISIBLE
                        mPointsRatioResp?.let { pointsRatioResp->
                            binding?.tvReadMinute?.text = getString(R.string.read_minute, if (isShowVideo){
                                (pointsRatioResp.readMinutesNovel + pointsRatioResp.readMinutesPlaylet).toString()
                            }else{
                                pointsRatioResp.readMinutesNovel.toString()
                            })
                        }?:run {
                            binding?.tvReadMinute?.text = getString(R.string.read_minute, "0")
                        }
                        if (isShowVideo){
                            typeImg= R.drawable.ic_follow_all
                        }
                        binding?.ivFollowType?.setImageResource(typeImg)
                    }
                    1->{
                        if (isShowVideo){
                            binding?.llReadMinute?.visibility = View.VISIBLE
                            mPointsRatioResp?.let { pointsRatioResp->
                                binding?.tvReadMinute?.text = getString(R.string.read_minute, pointsRatioResp.readMinutesPlaylet.toString())
                            }?:run {
                                binding?.tvReadMinute?.text = getString(R.string.read_minute, "0")
                            }
                            typeImg= R.drawable.ic_follow_video
                            binding?.ivFollowType?.setImageResource(typeImg)
                        }else{
                            binding?.llReadMinute?.visibility = View.INVISIBLE
                        }
                    }
                    // Page 2, the bookrack, shows novel minutes alone, so 30 and 15 display as 30
                    // with the book icon.
                    2 -> {
                        if (isShowVideo){
                            binding?.llReadMinute?.visibility = View.VISIBLE
                            mPointsRatioResp?.let { pointsRatioResp->
                                binding?.tvReadMinute?.text = getString(R.string.read_minute, pointsRatioResp.readMinutesNovel.toString())
                            }?:run {
                                binding?.tvReadMinute?.text = getString(R.string.read_minute, "0")
                            }
                            typeImg= R.drawable.ic_follow_book
                            binding?.ivFollowType?.setImageResource(typeImg)
                        }else{
                            binding?.llReadMinute?.visibility = View.INVISIBLE
                        }
                    }
                    else -> {
                        // Position 3, the author page, has no minute counter, so the header is
                        // hidden.
                        binding?.llReadMinute?.visibility = View.INVISIBLE
                    }
                }
            }
        })
        binding?.ivBookrackHistory?.setOnClickListener {
            context?.let { it1 -> ViewHistoryActivity.open(it1) }
        }
        binding?.ivBookrackAdd?.setOnClickListener {
            context?.let {
                // A stored value of 1 opens the local-import popup below the add button, shifted
                // left by dp_3 and down by dp_2. Otherwise the button opens the home screen on its
                // book city tab.
                if (MMKVUtils.getInt("readTool_menu_displayed", 0) == 1) {
                    XPopup.Builder(it)
                        .popupPosition(PopupPosition.Bottom)
                        .atView(binding?.ivBookrackAdd)
                        .offsetX(-resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_3))
                        .offsetY(resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2))
                        .asCustom(ImportLocalBooksDialog(it))
                        .show()
                } else {
                    HomeActivity.openWithTag(it,"Tab_Book_City")
                }
            }
        }
        initObserver()
        // Starts at 0 until the request in onResume returns.
        binding?.tvReadMinute?.text = getString(R.string.read_minute, "0")
        binding?.llReadMinute?.setOnClickListener {
            context?.let {
                // The minutes page opens only when the login check returns true.
                if (LoginUtil.isLogin(it)) {
                    NavigationUtil.openReadMinutePage(it)
                }
            }
        }
    }

    override fun lazyInitData() {
        // Banner loading waits for lazy data init and is keyed by this placement code.
        initAd("novel_follow_page_top")
    }

    override fun onPause() {
        super.onPause()
        // Auto-refresh stays off while the fragment is paused and is turned back on in onResume.
        bannerADUtil?.let {
            it.setAutoRefreshEnabled(false) }

    }
    override fun onResume() {
        super.onResume()
        bannerADUtil?.let { it.setAutoRefreshEnabled(true) }
        // The request runs on IO and the UI is updated on Main. Any exception gives null, which
        // leaves the cached response and the header as they were.
        CoroutineScope(Dispatchers.Main).launch {
            val pointsRatioResp= withContext(Dispatchers.IO) {
                try {
                    ApiEngine.apiService.pointsRatio(PointsRatioReq()).responseData
                } catch (e: Exception) {
                    null
                }
            }
           // Only a non-null response replaces the cache and relabels the header.
           pointsRatioResp?.let {pointsRatioResp->
               mPointsRatioResp=pointsRatioResp

               binding?.vpFollow?.let { viewPager ->
                   var typeImg = R.drawable.ic_follow_book
                   // Uses the same index mapping as onPageSelected, applied to the current page.
                   // With a single page, currentItem 0 maps to case 1 and shows
                   // readMinutesPlaylet, say 15, with the video icon.
                   when (if (fragments.size == 1) 1 else viewPager.currentItem) {
                       0 -> {
                           binding?.llReadMinute?.visibility = View.VISIBLE
                           binding?.tvReadMinute?.text = getString(R.string.read_minute, if (isShowVideo){
                               (pointsRatioResp.readMinutesNovel + pointsRatioResp.readMinutesPlaylet).toString()
                           }else{
                               pointsRatioResp.readMinutesNovel.toString()
                           })
                           if (isShowVideo){
                               typeImg= R.drawable.ic_follow_all
                           }
                           binding?.ivFollowType?.setImageResource(typeImg)
                       }
                       1->{
                           if (isShowVideo){
                               binding?.llReadMinute?.visibility = View.VISIBLE
                               binding?.tvReadMinute?.text = getString(R.string.read_minute, pointsRatioResp.readMinutesPlaylet.toString())
                               typeImg= R.drawable.ic_follow_video
                               binding?.ivFollowType?.setImageResource(typeImg)
                           }else{
                               binding?.llReadMinute?.visibility = View.INVISIBLE
                           }
                       }
                       // The bookrack page shows only readMinutesNovel. Playlet minutes are left
                       // out here, unlike page 0.
                       2 -> {
                           if (isShowVideo){
                               binding?.llReadMinute?.visibility = View.VISIBLE
                               binding?.tvReadMinute?.text = getString(R.string.read_minute, pointsRatioResp.readMinutesNovel.toString())
                               typeImg= R.drawable.ic_follow_book
                               binding?.ivFollowType?.setImageResource(typeImg)
                           }else{
                               binding?.llReadMinute?.visibility = View.INVISIBLE
                           }
                       }
                       else -> {
                           binding?.llReadMinute?.visibility = View.INVISIBLE
                       }
                   }
               }
           }
        }



    }
}
