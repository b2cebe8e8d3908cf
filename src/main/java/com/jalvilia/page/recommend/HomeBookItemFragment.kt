/*
 * Shows one recommended novel as a page of the home feed, with its cover, title, blurred cover
 * background, scrolling summary, and like, bookshelf and music controls. newInstance packs the
 * novel and its feed position into the arguments, initView unpacks them, and notifyView binds
 * every view and installs all listeners. The listeners change the shared item object in place
 * (inBookshelf, novelFeelCode, playing, showing), and later redraws read those fields back.
 * observe reacts to Bus events for bookshelf changes, font-size refreshes and the index of the
 * page now in view, so the feed decides which page auto-scrolls and animates its like button.
 */
package com.jalvilia.page.recommend

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.bus.Bus
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.lzx.starrysky.StarrySky
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.recommend.widget.CustomRelativeLayout
import com.jalvilia.page.recommend.widget.VerticalScrollView
import com.jalvilia.storyon.databinding.ItemHomeBookBinding
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.AppState
import com.jalvilia.util.EasyBlur
import com.jalvilia.util.EventUtils
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.databinding.BindingHelper
import com.jalvilia.util.databinding.DataBindingComponent
import com.pointsculture.fundrama.R

class HomeBookItemFragment : BaseViewModelFragment<HomeBookVm, ItemHomeBookBinding>() {
    /**
     * Assigned only in initView from the arguments; notifyView and every observer read it, so it
     * must be set before either runs.
     */
    lateinit var item: GuessLikeNovelsResp
    /**
     * Feed position of this page, compared with the Int posted on "book_item_notify" to decide
     * whether this page is the one in view.
     */
    var index:Int = 0

    companion object {
        /**
         * The keys "entity" and "index" must match the ones initView reads; putting the data in
         * arguments lets the fragment be rebuilt after the system recreates it.
         */
        fun newInstance(item: GuessLikeNovelsResp, pos: Int):HomeBookItemFragment{
            val fragment =  HomeBookItemFragment()
            val bundle = Bundle()
            bundle.putSerializable("entity",item)
            bundle.putInt("index", pos)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        arguments?.let {
            val entity = it.getSerializable("entity") as GuessLikeNovelsResp
            item = entity
            index = it.getInt("index")
        }
        notifyView()
    }

    private fun notifyView(){
        // The summary view shows summaryTemp, not summary, so the copy is refreshed on every
        // rebuild.
        item?.summaryTemp = item?.summary
        LogUtil.e("convert $index-${item?.name}")
        binding?.ciHead?.let { BindingHelper.loadImageUrl(it, item.photo) }
        binding?.btLike?.let {
            // The like animation finishes only when the novel is liked and this page is the one
            // showing; showing must be non-null here.
            BindingHelper.finishAnimation(it, ("like" == item?.novelFeelCode && item?.showing!!) )
        }
        binding?.cvCollect?.let {
            // The bookshelf badge is visible only while inBookshelf is 0; any other value hides
            // it.
            DataBindingComponent.setVisibleOrGone(it, item?.inBookshelf == 0)
        }
        // Flushes pending data-binding work now, before the font size and texts below are set
        // directly on the views.
        binding?.executePendingBindings()
        binding?.tvGo?.let {
            // Reads the summary text size from MMKV key "HomeReadSizeKey", defaulting to 18; a
            // "Refresh_Font_Size" event reruns this method so a new size takes effect.
            BindingHelper.fontSize(it, MMKVUtils.getInt("HomeReadSizeKey",18))
        }
        binding?.tvTitle?.let { it.text = item?.name }
        binding?.tvGo?.let { it.text = item?.summaryTemp }
        // The exposure view is set up with a 2000 time limit and a 1.0 show ratio; its callback
        // sends a show event keyed by the novel id.
        binding?.elHome?.setTimeLimit(2000)
        binding?.elHome?.setShowRatio(1.0f)
        binding?.elHome?.setExposureCallback {
            EventUtils.sendEvent(
                "show","Home_book_show_${item?.novelId}",item?.novelId.toString(),item?.recommend
            )
        }
        // Only a left swipe on the middle area acts: it opens the detail page with source
        // "Home_book_scroll_left" and sends two tracking events. Top and bottom swipes do nothing.
        binding?.rlMiddleFollow?.setCallback(object :CustomRelativeLayout.Callback{
            override fun scrollBottom() {}
            override fun scrollLeft() {
                context?.let { NovelDetailActivity.open(it,item?.novelId.toString(),"Home_book_scroll_left",item?.recommend) }
                AdJustUtil.postEvent("jtezto", mutableMapOf("home_reading_summary" to item?.novelId.toString()))
                EventUtils.sendEvent(
                    "show","Home_book_preview_show_${item?.novelId}",item?.novelId.toString(),item?.recommend
                )
            }

            override fun scrollTop() {}
        })
        // Clears the previous background first, so a rebuild never shows an old blur while the new
        // cover loads.
        binding?.ivPlay?.setImageBitmap(null)

        context?.let {
            // Only a BitmapDrawable result gets blurred. For any other drawable type the
            // background stays empty.
            Glide.with(it).load(item?.photo).into(object : CustomTarget<Drawable>(){
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    if (resource is BitmapDrawable){
                        val src = resource.bitmap
                        // The load finishes asynchronously, so context is checked again in case
                        // the fragment was detached in the meantime.
                        context?.let { context ->
                            // Show a blurred copy of the cover as background
                            val blurred = EasyBlur.with(context)
                                .bitmap(src)
                                .radius(5)
                                .scale(1)
                                .policy(EasyBlur.BlurPolicy.RS_BLUR)
                                .blur()
                            binding?.ivPlay?.setImageBitmap(blurred)
                        }
                    }
                }

                // Glide calls this when the request is cleared, and the background is emptied
                // along with it.
                override fun onLoadCleared(placeholder: Drawable?) {
                    binding?.ivPlay?.setImageBitmap(null)
                }
            })
        }

        // Reading is started by posting the item on the Bus under "start_reading"; this page
        // itself does not navigate.
        binding?.rlVideoItem?.setOnClickListener {
            Bus.post("start_reading",item)
            AdJustUtil.postEvent("usjxzi", mutableMapOf("home_reading" to item?.novelId.toString()))
            EventUtils.sendEvent(
                "click","Home_book_start_reading_click_${item?.novelId}",item?.novelId.toString(),item?.recommend
            )
        }
        binding?.vsContent?.setNovelBean(item)
        binding?.vsContent?.setCallBack(object :VerticalScrollView.ScrollCallback{
            // The start-reading bar is shown only while flag is true, and a show event is sent
            // each time that happens.
            override fun scrollBottom(flag: Boolean) {
                if (flag)
                {
                    binding?.rlVideoItem?.visibility = View.VISIBLE
                    EventUtils.sendEvent(
                        "show","Home_book_start_reading_show_${item?.novelId}",item?.novelId.toString(),item?.recommend
                    )
                }else {
                    binding?.rlVideoItem?.visibility = View.GONE
                }
            }

            // statue true hides ivZhz and false shows it.
            override fun onClick(statue: Boolean) {
                if (statue){
                    binding?.ivZhz?.visibility = View.GONE
                }else {
                    binding?.ivZhz?.visibility = View.VISIBLE
                }
            }

            override fun openDetail() {
                context?.let { NovelDetailActivity.open(it,item?.novelId.toString(),"scroll_bottom",item?.recommend) }
            }

            fun autoScroll() {
            }
        })

        binding?.ciHead?.let {
            Glide.with(it.context).load(item?.photo).into(it)}
        binding?.ciHead?.setOnClickListener {
            // On the first tap, an unshelved novel is marked shelved locally, animated and sent to
            // addMyCollect, and "Refresh_Book_Rack" is posted. Once shelved, the tap opens the
            // detail page instead, and the badge is hidden because inBookshelf is no longer 0.
            if (item.inBookshelf == 0) {
                item?.inBookshelf = 1
                binding?.cvCollect?.animationOn()
                mViewModel.addMyCollect(item?.novelId.toString())
                AdJustUtil.postEvent("kkwvgg", mutableMapOf("home_follow" to item?.novelId.toString()))
                Bus.post("Refresh_Book_Rack","")
                EventUtils.sendEvent(
                    "click","Home_book_lib_click_${item?.novelId}",item?.novelId.toString(),item?.recommend
                )
            }else {
                context?.let {
                    NovelDetailActivity.open(it,item?.novelId.toString())
                    DataBindingComponent.setVisibleOrGone(binding?.cvCollect!!, item?.inBookshelf == 0)
                }
            }
        }
        // In this file this branch only sets the view state and item.playing; actual StarrySky
        // playback is started or paused only in the music click handler below.
        val musicView = binding?.vvMusic
        // Playback state follows the shared AppState.isFragmentVisible flag, not just this page.
        if (item?.musicSrc?.isNotEmpty() == true && AppState.isFragmentVisible){
            musicView?.setPlayState(true)
            item?.playing = true
        }else {
            musicView?.setPlayState(false)
            item?.playing = false
        }
        binding?.btLike?.let {
            it.setOnClickListener {
                // The like toggle maps "like" to "unlike", and anything else, including null, to
                // "like". The new code is then sent to likeNovel and the animation is recomputed
                // from it.
                if (item?.novelFeelCode == "like") {
                    item?.novelFeelCode = "unlike"
                    EventUtils.sendEvent(
                        "click","Home_book_unlike_click_${item?.novelId}",item?.novelId.toString(),item?.recommend
                    )
                } else {
                    item?.novelFeelCode = "like"
                    EventUtils.sendEvent(
                        "click","Home_book_like_click_${item?.novelId}",item?.novelId.toString(),item?.recommend
                    )
                }
                mViewModel.likeNovel(item?.novelId.toString(), item?.novelFeelCode)
                BindingHelper.finishAnimation(binding?.btLike!!, ("like" == item?.novelFeelCode && item?.showing!!) )
            }
        }
        binding?.ivContent?.setOnClickListener{ v ->
            if (ClickThrottle.checkClick(v.id)){
                return@setOnClickListener
            }
            try {
                // A failed cast of context to Activity, or a failed open, is caught and only
                // printed, so the tap then has no visible effect.
                HomeReadMoreDialog.open(context as Activity,item?.novelId.toString(),item)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // The music button does nothing when musicSrc is null or empty. Otherwise it pauses if
        // playing, and if not, it resumes when the player's current URL equals this musicSrc or
        // starts this URL fresh. It also sets AppState.isFragmentVisible, which other pages read
        // when they rebuild.
        musicView?.setOnClickListener { view ->
            if(item?.musicSrc?.isNotEmpty() == true){
                if (musicView.mIsplay){
                    StarrySky.with().pauseMusic()
                    EventUtils.sendEvent(
                        "click","Home_book_music_pause_click_${item?.novelId}",item?.novelId.toString(),item?.recommend
                    )
                    item?.playing = false
                    AppState.isFragmentVisible = false
                }else {
                    val playingSongUrl: String? = StarrySky.with().nowPlayingSongUrl
                    if (playingSongUrl != null && playingSongUrl == item?.musicSrc)
                    {
                        StarrySky.with().restoreMusic()
                    }else {
                        StarrySky.with().playMusicByUrl(item?.musicSrc)
                    }
                    item?.playing = true
                    AppState.isFragmentVisible = true
                    EventUtils.sendEvent(
                        "click","Home_book_music_play_click_${item?.novelId}",item?.novelId.toString(),item?.recommend
                    )
                }
                // The view toggle comes after the branch, which read mIsplay to choose between
                // pause and play.
                musicView.setPlayState(!musicView.mIsplay)
            }
        }
    }

    override fun lazyInitData() {

    }

    override fun observe() {
        Bus.of<String>("Remove_To_Book_Home").observe(viewLifecycleOwner, Observer {
            // The posted value is compared with novelId as a string, and null or empty posts are
            // ignored. A match clears inBookshelf, which shows the badge again.
            if (!it.isNullOrEmpty() && item?.novelId.toString() == it){
                item?.inBookshelf = 0
                binding?.cvCollect?.let {
                    DataBindingComponent.setVisibleOrGone(it, item?.inBookshelf == 0)
                }
            }
        })
        Bus.of<String>("Add_To_Book_Home").observe(viewLifecycleOwner, Observer {
            // A matching novel id marks the novel shelved, which hides the badge.
            if (!it.isNullOrEmpty() && item?.novelId.toString() == it){
                item?.inBookshelf = 1
                binding?.cvCollect?.let {
                    DataBindingComponent.setVisibleOrGone(it, item?.inBookshelf == 0)
                }
            }
        })
        Bus.of<String>("Refresh_Font_Size").observe(viewLifecycleOwner, Observer {
            // This observer lives on the view's lifecycle, and it also skips the rebuild while the
            // fragment is detached.
            if (isAdded) {
                // notifyView rebinds the whole page, reapplying the stored font size and
                // reinstalling every listener.
                notifyView()
            }
        })
        val tag = "book_item_notify"
        Bus.of<Int>(tag).observe(viewLifecycleOwner, Observer {

            // Each page sets showing from the posted index. For example, posting 3 makes page 3
            // showing, scrolls it to the top, starts its auto-scroll and redraws its like state,
            // while page 2 only gets showing set to false.
            item?.showing = it == index
            if (index == it) {
                binding?.vsContent?.scrollTo(0, 0)
                binding?.vsContent?.startAutoScroll()
                binding?.btLike?.let { it1 -> BindingHelper.finishAnimation(it1, ("like" == item?.novelFeelCode && item?.showing!!)) }
            }
        })
    }

    override fun getViewModelClass() = HomeBookVm::class.java

    override fun getLayoutRes() = R.layout.item_home_book

}
