/*
 * Shows a three-column grid of followed short videos, with refresh and load-more driven by
 * VideoFollowViewModel, and a trailing add tile (playletId -1) that opens a home tab. A long press
 * or the edit icon switches to an edit state that hides the add tile and lets items be toggled as
 * selected. Select-all and delete requests arrive over Bus, and selection counts and all-selected
 * flags are sent back on Bus. novelBeans is shared by the observers, the adapter and the
 * edit-state helpers, so entering and leaving edit mode must remove and re-add the add tile in
 * step. Video add and remove events only mark shouldRefresh, and the reload waits for the next
 * onResume.
 */
package com.jalvilia.page.follow

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.bus.Bus
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.pssdk.ShortVideoActivity
import com.jalvilia.storyon.databinding.FragmentBookRackBinding
import com.jalvilia.util.ClickThrottle as ClickGuard
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.dialog.DeleteContentDialog
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup
import callback.DialogCallback

class VideoFollowFragment : BaseRecyclerViewModelFragment<VideoFollowViewModel, FragmentBookRackBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_book_rack

    override fun getViewModelClass(): Class<VideoFollowViewModel> = VideoFollowViewModel::class.java
    /**
     * Backing list for the adapter: view-model data plus, outside edit mode, one add tile at the
     * end.
     */
    var novelBeans: MutableList<ShortVideoPlay> = ArrayList()
    /**
     * Set by video add and remove events, then consumed and cleared in onResume, so the reload
     * waits until the fragment is visible again.
     */
    var shouldRefresh = false

    override fun getRecycleView(): RecyclerView? = binding?.bookRackList
    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.refreshLayout

    /**
     * Read in onBind and onClick; only showEditState and showNothingState change it.
     */
    var isEditFollow = false

    override fun initView() {
        // Shows "0" until vmTotalCount delivers the real total.
        binding?.totalFollowText?.text =
            getString(R.string.key16_fd, "0")
        // 设置刷新和加载更多
        binding?.refreshLayout?.onRefresh {
            mViewModel.initData()
        }
        binding?.refreshLayout?.onLoadMore {
            mViewModel.loadMore()
        }
        binding?.bookRackList?.linear()?.setup {
            addType<ShortVideoPlay> { R.layout.item_video_rack }
            onBind {
                val model = getModel<ShortVideoPlay>()
                // A playletId of -1 marks the add tile; real items show title, episode counts and
                // cover.
                if (model.playletId != -1L) {
                    findView<FrameLayout>(R.id.fl_mask).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.ll_video_count).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_bookname).text = model.playletName
                    findView<TextView>(R.id.tv_bookname).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_video_count).text = getString(R.string.x_episodes, "${model.playletSum}")
                    // key15_fd takes the current episode number and then the total, e.g.
                    // episodesNo 3 and playletSum 20.
                    findView<TextView>(R.id.tv_view_count).text = getString(R.string.key15_fd,
                        model.episodesNo.toString(), model.playletSum.toString())
                    findView<RoundImageView>(R.id.bookpic_iv).setShowBadge(false)

                    // 每次onBind时都会回调，所以需要判断tag防止重复加载图片
                    findView<RoundImageView>(R.id.bookpic_iv).let {
                        // The add-tile branch below clears this tag, so a view recycled from the
                        // add tile always reloads its cover; the tag is only set when an activity
                        // is present to load with.
                        if (it.tag == null || it.tag != model.photo) {
                            activity?.let { activity ->
                                Glide.with(activity).load(model.photo)
                                    .placeholder(R.drawable.ic_book_list_default)
                                    .error(R.drawable.ic_book_list_default)
                                    .centerCrop().into(it)
                                it.tag = model.photo
                            }
                        }
                    }
                    // In edit mode the select icon mirrors model.isSelect; otherwise it is hidden.
                    if (isEditFollow) {
                        findView<ImageView>(R.id.iv_select).visibility = View.VISIBLE
                        findView<ImageView>(R.id.iv_select)
                            .setImageResource(if (model.isSelect) R.drawable.icon_follow_select_yes
                            else R.drawable.icon_follow_select_no)
                    } else {
                        findView<ImageView>(R.id.iv_select).visibility = View.GONE
                    }
                } else {
                    // Resets every view the real-item branch sets, because the holder may be
                    // recycled from a real item.
                    findView<FrameLayout>(R.id.fl_mask).visibility = View.INVISIBLE
                    findView<LinearLayout>(R.id.ll_video_count).visibility = View.INVISIBLE
                    findView<TextView>(R.id.tv_bookname).text = ""
                    findView<TextView>(R.id.tv_bookname).visibility = View.INVISIBLE
                    findView<RoundImageView>(R.id.bookpic_iv).setShowBadge(false)
                    findView<RoundImageView>(R.id.bookpic_iv).setImageResource(R.drawable.icon_addbook)
                    findView<RoundImageView>(R.id.bookpic_iv).tag = null
                    findView<TextView>(R.id.tv_view_count).text = ""
                    findView<ImageView>(R.id.iv_select).visibility = View.GONE
                }
            }
            onClick(R.id.ll_root) {
                val model = getModel<ShortVideoPlay>()
                if (isEditFollow) {
                    // Toggles the item, then recomputes the count and the all-selected flag over
                    // the whole list, e.g. with 3 items of which 2 are selected, tapping the third
                    // sends count 3 and all-selected true.
                    model.isSelect = !model.isSelect
                    notifyItemChanged(modelPosition, "partial_update")
                    val count = getSelectCount()
                    binding?.totalFollowText?.text = getString(R.string.key19_fd, count.toString())
                    Bus.send("change_select_all_follow", areAllSelected())
                    Bus.send("select_follow_count", count)
                } else {
                    // Outside edit mode, tapping the add tile opens HomeActivity with a tab tag.
                    if (model.playletId == -1L) {
                        // 点击最后+按钮图片条转跳到Tab
                        context?.let {
                            HomeActivity.openWithTag(
                                it,
                                "Tab_Short"
                            )
                        }
                    } else {
                        // 点击图书跳转对应播放页面
                        context?.let {
                            // fromChannel picks the player activity; a value that matches neither
                            // string opens nothing.
                            if (model.fromChannel == "fameink") {
                                VideoActivity.open(it, model.playletId)
                            } else if (model.fromChannel == "Pangel") {
                                ShortVideoActivity.open(
                                    it,
                                    model.playletId
                                )
                            }
                        }
                    }
                }
            }
            onLongClick(R.id.ll_root) {
                val model = getModel<ShortVideoPlay>()
                // The add tile cannot start edit mode, and a long press while already editing is
                // ignored, so the last entry is not removed a second time.
                if (model.playletId == -1L) return@onLongClick
                if (!isEditFollow) showEditState()
            }

            // Adapter-level debounce of 1000 ms for the item click handlers.
            debounceClickInterval = 1000
        }
        // Replaces the linear manager set by linear() above with a 3-column grid, so this must run
        // after setup.
        binding?.bookRackList?.layoutManager = GridLayoutManager(activity, 3)
        binding?.editFollowIcon?.setOnClickListener {
            // ClickGuard drops repeated taps on the same view id.
            if (ClickGuard.checkClick(it.id)) return@setOnClickListener
            showEditState()
        }
        binding?.cancelText?.setOnClickListener {
            if (ClickGuard.checkClick(it.id)) return@setOnClickListener
            showNothingState()
        }
    }

    /**
     * The first load runs lazily; refresh, load-more and bus events call the view model again
     * later.
     */
    override fun lazyInitData() {
        mViewModel.initData()
    }

    override fun observe() {
        super.observe()
        // The view model can force edit mode; leaving edit mode also starts autoRefresh to reload
        // the list.
        mViewModel.vmShowSelectState.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                showEditState()
            } else {
                showNothingState()
                binding?.refreshLayout?.autoRefresh()
            }
        }
        mViewModel.vmTotalCount.observe(viewLifecycleOwner) {
            binding?.totalFollowText?.text =
                getString(R.string.key16_fd, it.toString())
            // The top bar with the total and the edit icon is hidden when nothing is followed.
            if (it > 0) {
                binding?.topFollowLayout?.visibility = View.VISIBLE
            } else {
                binding?.topFollowLayout?.visibility = View.GONE
            }
        }
        // Each new list replaces novelBeans. Outside edit mode an add tile is appended unless the
        // data already contains one. While editing none is appended, which matches showEditState
        // having removed it.
        mViewModel.vmNovelList.observe(viewLifecycleOwner) {
            novelBeans.clear()
            novelBeans.addAll(it)
            if (!isEditFollow) {
                if (!it.any { book ->
                        book.playletId == -1L
                    }) {
                    val shortVideoPlay = ShortVideoPlay()
                    shortVideoPlay.playletId = -1L
                    novelBeans.add(shortVideoPlay)
                }
            }
            binding?.bookRackList?.models = novelBeans
        }
        Bus.observe<Boolean>("select_all_follow", viewLifecycleOwner) {
            // Acts only when TabFollow.fragmentCount is 1, or when it is 4 and selectPosition is
            // 1, because && binds tighter than ||.
            if (TabFollow.fragmentCount == 1 || TabFollow.fragmentCount == 4 && TabFollow.selectPosition == 1) {
                // Applies select-all to every entry, redraws the whole adapter and reports the new
                // count.
                novelBeans.forEach { book -> book.isSelect = it }
                binding?.bookRackList?.adapter?.notifyDataSetChanged()
                binding?.totalFollowText?.text =
                    getString(R.string.key19_fd, getSelectCount().toString())
                Bus.send("select_follow_count", getSelectCount())
            }
        }
        Bus.observe<Any>("delete_select_follow", viewLifecycleOwner) {
            if (TabFollow.fragmentCount == 1 || TabFollow.fragmentCount == 4 && TabFollow.selectPosition == 1) {
                // Collects the playletIds of selected items; if none are selected, no dialog is
                // shown.
                val selectBookIds = novelBeans.filter {
                    it.isSelect
                }.map {
                    it.playletId
                }
                if (selectBookIds.isNotEmpty()) {
                    context?.let { currentContext ->
                        XPopup.Builder(currentContext)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                DeleteContentDialog(
                                    currentContext,
                                    getString(R.string.key18_fd),
                                    object : DialogCallback {
                                        // The removal request runs from the dialog's nothing()
                                        // callback; dismiss() takes no action.
                                        override fun nothing() {
                                            mViewModel.removePlayletFavorites(selectBookIds)
                                        }

                                        override fun dismiss() {
                                        }
                                    }
                                )
                            )
                            .show()
                    }
                }
            }
        }

        // Only flags a reload, which is deferred to onResume.
        Bus.observe<Long>("video_add_state", viewLifecycleOwner) {
            shouldRefresh = true
        }

        Bus.observe<Long>("video_remove_state", viewLifecycleOwner) {
            shouldRefresh = true
        }
        // Login or logout reloads the list at once.
        Bus.observe<Any>("Login_Success", viewLifecycleOwner) {
            mViewModel.initData()
        }
        Bus.observe<Any>("Logout_Success", viewLifecycleOwner) {
            mViewModel.initData()
        }
    }

    private fun areAllSelected(): Boolean {
        // An empty list counts as not all selected, so all-selected is never reported for zero
        // items.
        return if (novelBeans.isNullOrEmpty()) {
            false
        } else {
            novelBeans.all { it.isSelect }
        }
    }

    private fun getSelectCount(): Int {
        return novelBeans.count { it.isSelect }
    }

    private fun showEditState() {
        // With the add tile present, a size above 1 means at least one real item; a list holding
        // only the add tile stays in normal mode.
        if (novelBeans.size > 1) {
            isEditFollow = true
            binding?.editFollowIcon?.visibility = View.INVISIBLE
            binding?.cancelText?.visibility = View.VISIBLE
            // 移除最后加号占位item
            novelBeans.removeAt(novelBeans.size - 1)
            binding?.totalFollowText?.text = getString(R.string.key19_fd, getSelectCount().toString())
            binding?.bookRackList?.adapter?.notifyDataSetChanged()
            // Tells listeners to show the delete bar and to reset select-all to false.
            Bus.send("show_select_delete_view", "")
            Bus.send("change_select_all_follow", false)
        }
    }

    /**
     * Appends an add tile and clears every selection, so the list returns to its normal layout.
     */
    private fun showNothingState() {
        isEditFollow = false
        binding?.editFollowIcon?.visibility = View.VISIBLE
        binding?.cancelText?.visibility = View.INVISIBLE
        // Add占位实体,显示添加按钮
        val shortVideoPlay = ShortVideoPlay()
        shortVideoPlay.playletId = -1L
        novelBeans.add(shortVideoPlay)
        novelBeans.forEach { it.isSelect = false }
        // The total is restored from vmTotalCount rather than from the list, because novelBeans
        // now includes the add tile.
        binding?.totalFollowText?.text = getString(R.string.key16_fd, mViewModel.vmTotalCount.value?.toString())
        binding?.bookRackList?.adapter?.notifyDataSetChanged()
        Bus.send("disShow_select_delete_view", "")
    }

    override fun onResume() {
        super.onResume()
        // Runs one reload on resume after any number of add or remove events, then clears the
        // flag.
        if (shouldRefresh) {
            mViewModel.initData()
            shouldRefresh = false
        }
    }
}
