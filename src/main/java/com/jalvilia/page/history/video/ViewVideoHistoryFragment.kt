/*
 * Shows a paged list of watched short videos, each row with a follow toggle, plus an edit mode for
 * selecting rows and deleting them in one batch. Pull-to-refresh and load-more call the view
 * model, and each myReadHistoryBeanList emission is copied into readHistoryBeanList, which is then
 * handed to the adapter as its models. Edit mode runs through the "is_edit_his_state" event:
 * showEditState and showNothingState post it, and its observer shows the bottom bar, clears
 * selections and rebinds the rows. Selection flags live on the ShortVideoPlay items, so
 * editBottomAllState recomputes the bottom controls from the list after every change.
 */
package com.jalvilia.page.history.video

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import callback.DialogCallback
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.pssdk.ShortVideoActivity
import com.jalvilia.storyon.databinding.FragmentViewHistoryBinding
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.dialog.DeleteContentDialog
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import com.lxj.xpopup.XPopup

class ViewVideoHistoryFragment : BaseRecyclerViewModelFragment<ViewVideoHistoryVM, FragmentViewHistoryBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_view_history

    override fun lazyInitData() {
    }

    /**
     * Flipped by the select-all click, then overwritten by editBottomAllState with the real
     * all-selected state.
     */
    var isHisSelectAll = false
    /**
     * Read on every bind and row click to choose between the selection checkbox and the follow
     * icon.
     */
    var isEditHis = false
    /**
     * The same list instance is given to the adapter as its models, so selection changes made here
     * show up on the next rebind.
     */
    var readHistoryBeanList: MutableList<ShortVideoPlay> = mutableListOf()

    override fun initView() {
        binding?.prlRoot?.onRefresh {
            mViewModel.initData()
        }
        binding?.prlRoot?.onLoadMore {
            mViewModel.loadMore()
        }


        // Row clicks are debounced to 1000 ms by the adapter.
        binding?.rvCommon?.linear()?.setup {
            debounceClickInterval = 1000
            addType<ShortVideoPlay> { R.layout.item_short_video_his_layout }
            onBind {
                val model = getModel<ShortVideoPlay>()
                val tvTitle = findView<TextView>(R.id.tv_bookname)
                tvTitle.text = model.playletName
                val tvVideoCount = findView<TextView>(R.id.tv_video_count)
                // Formats the episode number against the episode total, for example "3" and "20".
                tvVideoCount.text = getString(R.string.key15_fd,model.episodesNo.toString(),model.playletSum.toString())

                val ivVerticalCover = findView<RoundImageView>(R.id.iv_book)
                // the cover url is kept as tag so an unchanged cover is not loaded again
                if (ivVerticalCover.tag == null || ivVerticalCover.tag != model.photo) {
                    activity?.let {
                        Glide.with(it).load(model.photo)
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default)
                            .into(ivVerticalCover)

                        ivVerticalCover.tag = model.photo
                    }

                }
                ivVerticalCover.setShowBadge(false)

                val ivFollow = findView<ImageView>(R.id.iv_follow)
                // Only playletCollect == 1 counts as followed; any other value shows the
                // unfollowed icon.
                ivFollow.setImageResource(if (model.playletCollect == 1) R.drawable.icon_follow_yes_line else R.drawable.icon_follow_no_line)

                val ivSelect = findView<ImageView>(R.id.iv_select)

                if (isEditHis) {
                    ivSelect.visibility = View.VISIBLE
                    ivFollow.visibility = View.GONE
                    ivSelect.setImageResource(if (model.isSelect) R.drawable.icon_follow_select_yes else R.drawable.icon_follow_select_all_no)
                } else {
                    ivSelect.visibility = View.GONE
                    ivFollow.visibility = View.VISIBLE
                }

                // The listener is set again on each bind and captures that bind's model; the icon
                // and model flip at once, without waiting for the view model call to finish.
                ivFollow.setOnClickListener {
                    if (model.playletCollect == 1) {
                        mViewModel.removePlayletFavorites(model.playletId)

                        EventTracker.get("video_remove_state", Long::class.javaObjectType).post(model.playletId)

                        ToastUtils2.showLongToast(requireContext(), getString(R.string.key6_dg))
                        // Updating the model keeps the new state when the row is rebound before
                        // the list reloads.
                        model.playletCollect = 0
                        ivFollow.setImageResource(if (model.playletCollect == 1) R.drawable.icon_follow_yes_line else R.drawable.icon_follow_no_line)
                    } else {
                        mViewModel.addMyCollect(model.playletId)

                        EventTracker.get("video_add_state", Long::class.javaObjectType).post(model.playletId)


                        ToastUtils2.showLongToast(requireContext(), getString(R.string.key5_dg))

                        model.playletCollect = 1
                        ivFollow.setImageResource(if (model.playletCollect == 1) R.drawable.icon_follow_yes_line else R.drawable.icon_follow_no_line)
                    }
                }
            }

            // In edit mode a click toggles selection and rebinds only this row with the
            // "partial_update" payload; otherwise it opens the player.
            onClick(R.id.ll_book_item) {
                val model = getModel<ShortVideoPlay>()
                if (isEditHis) {
                    model.isSelect = !model.isSelect
                    notifyItemChanged(modelPosition, "partial_update")
                    editBottomAllState()
                } else {
                    activity?.let {
                        // fromChannel chooses the player activity; any other value leaves the
                        // click with no effect.
                        if (model.fromChannel == "fameink") {
                            VideoActivity.open(it, model.playletId)
                        } else if (model.fromChannel == "Pangel") {
                            ShortVideoActivity.open(it, model.playletId)
                        }
                    }
                }
            }

        }

        binding?.prlRoot?.onEmpty {
            findViewById<TextView>(R.id.tv_null)?.text = resources.getString(R.string.key101_nl)
        }

        // Clicks are throttled to 300 ms per view id. With an empty list the flag is set back to
        // false by editBottomAllState, because areAllSelected needs at least one item.
        binding?.llSelectAll?.setOnClickListener {
            if (ClickThrottle.isWithinInterval(it.id, 300)) return@setOnClickListener
            this.isHisSelectAll = !this.isHisSelectAll
            readHistoryBeanList.forEach {
                it.isSelect = isHisSelectAll
            }

            binding?.rvCommon?.adapter?.notifyDataSetChanged()
            editBottomAllState()
        }

        // The confirm dialog opens only when at least one row is selected, and the ids are
        // captured before it opens.
        binding?.llDeleteFollow?.setOnClickListener { it ->
            if (ClickThrottle.isWithinInterval(it.id, 300)) return@setOnClickListener
            if (readHistoryBeanList.size > 0) {
                val bookIds =
                    readHistoryBeanList.filter { it.isSelect }.map { it.playletId }
                if (bookIds.isNotEmpty()) {
                    context?.let {
                        // The dialog cannot be closed with back or an outside touch, so it ends
                        // only through the callback; nothing() runs the batch delete and dismiss()
                        // does nothing.
                        XPopup.Builder(it).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .asCustom(DeleteContentDialog(it, getString(R.string.key20_fd), object : DialogCallback {
                                override fun nothing() {
                                    mViewModel.batchDeletePlayletReadRecord(bookIds)
                                }

                                override fun dismiss() {
                                }
                            })).show()
                    }
                }
            }
        }
    }

    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.prlRoot

    override fun getRecycleView(): RecyclerView? = binding?.rvCommon

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list picks up changes made while another screen was
        // open.
        mViewModel.initData()
    }

    override fun observe() {
        super.observe()

        // True enters edit mode only when the list has items; false leaves edit mode and triggers
        // a refresh.
        mViewModel.vmShowSelectState.observe(viewLifecycleOwner) {
            if (it) {
                showEditState()
            } else {
                showNothingState()
                binding?.prlRoot?.autoRefresh()

            }
        }

        mViewModel.myReadHistoryBeanList.observe(viewLifecycleOwner) {
            readHistoryBeanList.clear()
            readHistoryBeanList.addAll(it)
            // Recomputes the bottom bar against the new items before the adapter gets them.
            if (isEditHis) editBottomAllState()
            binding?.rvCommon?.models = readHistoryBeanList
        }

        // Receives the posts from showEditState and showNothingState. Every toggle clears all
        // selections, so entering or leaving edit mode always starts with nothing selected.
        EventTracker.get("is_edit_his_state", Boolean::class.javaObjectType).observe(viewLifecycleOwner) {
            isEditHis = it as Boolean
            binding?.rlEditHis?.visibility = if (isEditHis) View.VISIBLE else View.GONE
            readHistoryBeanList.forEach {
                it.isSelect = false
            }
            editBottomAllState()
            binding?.rvCommon?.adapter?.notifyDataSetChanged()
        }

    }


    override fun getViewModelClass(): Class<ViewVideoHistoryVM> = ViewVideoHistoryVM::class.java


    /**
     * With an empty list nothing is posted and edit mode stays off.
     */
    private fun showEditState() {
        if (readHistoryBeanList.size > 0) {
            isEditHis = true
            EventTracker.get("is_edit_his_state", Boolean::class.javaObjectType).post(true)
        }
    }

    private fun showNothingState() {
        isEditHis = false
        EventTracker.get("is_edit_his_state", Boolean::class.javaObjectType).post(false)
    }

    private fun getSelectCount() = readHistoryBeanList.filter { it.isSelect }.count()
    /**
     * Returns false for an empty list, so select-all never shows as checked when there is nothing
     * to select.
     */
    private fun areAllSelected(): Boolean {
        return readHistoryBeanList.isNotEmpty() && readHistoryBeanList.all { it.isSelect }
    }
    /**
     * Example: 3 items with 2 selected gives isHisSelectAll false, the select_all label and delete
     * in color333333; with 0 selected, delete turns color999999.
     */
    private fun editBottomAllState() {

        isHisSelectAll = areAllSelected()
        binding?.let {
            it.ivSelectAll.setImageResource(if (isHisSelectAll) R.drawable.icon_follow_select_yes else R.drawable.icon_follow_select_all_no)
            it.tvSelectAll.text = getString(if(isHisSelectAll) R.string.key17_fd  else R.string.select_all)
            context?.let { ctx ->
                val selectCounts = getSelectCount()
                it.ivDelete.setColorFilter(
                    ContextCompat.getColor(
                        ctx,
                        if (selectCounts > 0) R.color.color333333 else com.belsavan.easyad.R.color.color999999
                    )
                )

                it.tvDelete.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        if (selectCounts > 0) R.color.color333333 else com.belsavan.easyad.R.color.color999999
                    )
                )
            }
        }
    }
}
