/*
 * Shows a pull-to-refresh list of grab-points records for the task id held by
 * GrabPointsRecordActivity, one card per DailyTaskBillionPointsLastDetailResp, with no paging. The
 * first load runs in lazyInitData and each refresh repeats it, both by calling the view model's
 * initData with that same id. observe() then places each list the view model emits into the
 * recycler. Binding a card reads joinStatus to choose labels, colors and icons, fills up to three
 * rank slots from rankList, and shows or hides a details section from the model's isExpand flag.
 */
package com.jalvilia.page.grabPoints.record

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.models
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.DailyTaskBillionPointsLastDetailResp
import com.jalvilia.storyon.databinding.FragmentGrabPointsRecordLayoutBinding
import com.jalvilia.util.ToastUtils2
import com.pointsculture.fundrama.R

/**
 * The two getters give the base fragment the refresh layout and recycler from the binding, and
 * both return null while no binding exists.
 */
class GrabPointsRecordFragment : BaseRecyclerViewModelFragment<GrabPointsRecordFragmentVM, FragmentGrabPointsRecordLayoutBinding>() {
    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.pageRefreshLayout
    override fun getRecycleView(): RecyclerView? = binding?.commonRecyclerView
    override fun getViewModelClass(): Class<GrabPointsRecordFragmentVM> =
        GrabPointsRecordFragmentVM::class.java

    override fun getLayoutRes() = R.layout.fragment_grab_points_record_layout

    override fun initView() {
        // A refresh asks for the whole record list again for the same task id, because no page or
        // offset is passed.
        binding?.pageRefreshLayout?.onRefresh {
            mViewModel.initData(GrabPointsRecordActivity.taskID)
        }
        // Load-more is turned off, so a pull-to-refresh or the first lazy load is the only thing
        // that fetches data.
        binding?.pageRefreshLayout?.setEnableLoadMore(false)
        binding?.commonRecyclerView?.linear()?.setup {
            debounceClickInterval = 1000
            addType<DailyTaskBillionPointsLastDetailResp>(R.layout.item_grab_points_record_layout)
            onBind {
                val itemModel = getModel<DailyTaskBillionPointsLastDetailResp>()
                findView<TextView>(R.id.tv_issue_number).text = context.getString(
                    R.string.key58_fd,
                    itemModel.taskDetail?.periodNo.toString()
                )
                // The badge is hidden only for statuses 0 and 1, so status 2, status 3 and a null
                // status all show it. For example, status 2 shows key82_fd with the failed style,
                // status 3 shows key83_fd with the success style, and null shows key83_fd with the
                // failed style.
                findView<TextView>(R.id.tv_share_state).apply {
                    visibility =
                        if (itemModel.userTaskDetail?.joinStatus == 0 || itemModel.userTaskDetail?.joinStatus == 1) View.GONE else View.VISIBLE
                    text =
                        context.getString(if (itemModel.userTaskDetail?.joinStatus == 2) R.string.key82_fd else R.string.key83_fd)
                    background = ContextCompat.getDrawable(
                        context,
                        if (itemModel.userTaskDetail?.joinStatus == 3) R.drawable.bg_grab_share_success else R.drawable.bg_grab_share_failed
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (itemModel.userTaskDetail?.joinStatus == 3) R.color.color_share_success else R.color.color_share_failed
                        )
                    )
                }
                // The counts arrive already formatted. If taskDetail is null, the TextView gets
                // null text and shows nothing.
                findView<TextView>(R.id.tv_success_number).text =
                    itemModel.taskDetail?.successUserCountFormat
                findView<TextView>(R.id.tv_fail_number).text =
                    itemModel.taskDetail?.failUserCountFormat
                findView<TextView>(R.id.tv_my_state).apply {
                    // Statuses 0 and 2 show "0" and hide the info icon. Status 3 shows the
                    // received points with the icon. Status 1 and null show blanks and hide the icon.
                    when (itemModel.userTaskDetail?.joinStatus) {
                        0 -> {
                            findView<ImageView>(R.id.iv_my_number_info).visibility = View.GONE
                            findView<TextView>(R.id.tv_my_number).text = "0"
                            text = context.getString(R.string.key84_fd)
                        }
                        1, null -> {
                            findView<ImageView>(R.id.iv_my_number_info).visibility = View.GONE
                            findView<TextView>(R.id.tv_my_number).text = ""
                            text = ""
                        }
                        2 -> {
                            findView<ImageView>(R.id.iv_my_number_info).visibility = View.GONE
                            findView<TextView>(R.id.tv_my_number).text = "0"
                            text = context.getString(R.string.key85_fd)
                        }
                        3 -> {
                            findView<ImageView>(R.id.iv_my_number_info).visibility = View.VISIBLE
                            findView<TextView>(R.id.tv_my_number).text =
                                itemModel.userTaskDetail?.receivePointFormat
                            text = context.getString(R.string.key86_fd)
                        }
                    }
                }
                // The label, the arrow icon and the details section all follow the one isExpand
                // flag, so every rebind shows the three in the same state.
                findView<TextView>(R.id.tv_expand_collapse).text =
                    getString(if (itemModel.isExpand) R.string.key12_dg else R.string.key139_fd)
                findView<ImageView>(R.id.iv_expand_collapse).setImageResource(if (itemModel.isExpand) R.drawable.ic_collapse else R.drawable.ic_expand)
                findView<ConstraintLayout>(R.id.cl_item_info).visibility =
                    if (itemModel.isExpand) View.VISIBLE else View.GONE

                // All rank slots are cleared first so a recycled view shows no earlier record.
                listOf(
                    R.id.tv_record_number_one, R.id.tv_record_number_name_one, R.id.tv_record_number_one_gold,
                    R.id.tv_record_number_two, R.id.tv_record_number_name_two, R.id.tv_record_number_two_gold,
                    R.id.tv_record_number_three, R.id.tv_record_number_name_three, R.id.tv_record_number_three_gold
                ).forEach { findView<TextView>(it).text = "" }
                // Clearing Glide first stops a load left over from this view's previous row from
                // landing after the default photo is set. Any exception from the clear is ignored
                // so the default photo is still applied.
                listOf(
                    R.id.civ_record_number_one, R.id.civ_record_number_two, R.id.civ_record_number_three
                ).forEach {
                    try {
                        Glide.with(context).clear(findView<ImageView>(it))
                    } catch (e: Exception) {
                    }
                    findView<ImageView>(it).setImageResource(com.belsavan.easyad.R.drawable.default_photo)
                }
                // Slots are filled in order from rankList indexes 0 to 2, and any entries past the
                // third are ignored. With two entries, slots one and two are filled, and slot
                // three keeps the blank text and default photo set above. A null or empty rankList
                // leaves all three slots cleared.
                itemModel.rankList?.apply {
                    if (this.isNotEmpty()) {
                        first().let { model ->
                            findView<TextView>(R.id.tv_record_number_one).text =
                                model.investPointFormat
                            findView<TextView>(R.id.tv_record_number_name_one).text =
                                model.nickName
                            findView<TextView>(R.id.tv_record_number_one_gold).text =
                                model.receivePointFormat
                            // The placeholder and the error image are both the default photo, so a
                            // null or failed photo URL leaves that image in the slot.
                            try {
                                Glide.with(context)
                                    .load(model.photo)
                                    .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                                    .error(com.belsavan.easyad.R.drawable.default_photo)
                                    .into(findView<ImageView>(R.id.civ_record_number_one))
                            } catch (e: Exception) {
                            }
                        }

                    }
                    if (this.size >= 2) {
                        this[1].let { model ->
                            findView<TextView>(R.id.tv_record_number_two).text =
                                model.investPointFormat
                            findView<TextView>(R.id.tv_record_number_name_two).text =
                                model.nickName
                            findView<TextView>(R.id.tv_record_number_two_gold).text =
                                model.receivePointFormat
                            try {
                                Glide.with(context)
                                    .load(model.photo)
                                    .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                                    .error(com.belsavan.easyad.R.drawable.default_photo)
                                    .into(findView<ImageView>(R.id.civ_record_number_two))
                            } catch (e: Exception) {
                            }
                        }
                    }
                    if (this.size >= 3) {
                        this[2].let { model ->
                            findView<TextView>(R.id.tv_record_number_three).text =
                                model.investPointFormat
                            findView<TextView>(R.id.tv_record_number_name_three).text =
                                model.nickName
                            findView<TextView>(R.id.tv_record_number_three_gold).text =
                                model.receivePointFormat
                            try {
                                Glide.with(context)
                                    .load(model.photo)
                                    .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                                    .error(com.belsavan.easyad.R.drawable.default_photo)
                                    .into(findView<ImageView>(R.id.civ_record_number_three))
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                // The toast with the invested points shows only for status 3, the one status that
                // makes the info icon visible. A tap in any other status does nothing.
                findView<LinearLayout>(R.id.ll_my_number).setOnClickListener {
                    if (itemModel.userTaskDetail?.joinStatus == 3) {
                        ToastUtils2.showLongToast(
                            context,
                            context.getString(
                                R.string.key87_fd,
                                itemModel.userTaskDetail?.investPointFormat.toString()
                            )
                        )
                    }
                }
                // The flag is flipped on the model itself, so it survives rebinding and recycling.
                // notifyItemChanged rebinds only this row, and onBind then reads the new flag. The
                // flag lasts only as long as these model objects stay in the list.
                findView<LinearLayout>(R.id.ll_expand_collapse).setOnClickListener {
                    itemModel.isExpand = !itemModel.isExpand
                    notifyItemChanged(modelPosition)
                }
            }
        }
        // The empty, error and loading handlers all apply the same background color. The safe call
        // skips tinting when the state layout has no view with that id.
        binding?.pageRefreshLayout?.onEmpty {
            findViewById<LinearLayout>(R.id.ll_empty_bg)
                ?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFF6E5))
        }
        binding?.pageRefreshLayout?.onError {
            findViewById<LinearLayout>(R.id.ll_empty_bg)
                ?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFF6E5))
        }
        binding?.pageRefreshLayout?.onLoading {
            findViewById<LinearLayout>(R.id.ll_load_bg)
                ?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFF6E5))
        }
    }

    /**
     * The first fetch runs here instead of in initView. taskID is read from
     * GrabPointsRecordActivity, so the first load and every later refresh use whatever value that
     * field holds at the time of the call.
     */
    override fun lazyInitData() {
        mViewModel.initData(GrabPointsRecordActivity.taskID)
    }

    override fun observe() {
        super.observe()
        // Observing with viewLifecycleOwner ties the updates to the fragment's view, so no
        // emission reaches a binding that has been destroyed. Each emission replaces the adapter's
        // whole model list.
        mViewModel.myReadHistoryBeanList.observe(viewLifecycleOwner) {
            binding?.commonRecyclerView?.models = it
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
