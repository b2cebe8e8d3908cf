/*
 * Shows the user's own participation records in a paged, refreshable list. Pull-to-refresh and the
 * first lazy load both call the view model's initData, and load-more calls loadMore. Whatever list
 * the view model publishes is handed to the adapter in observe. Each row shows the period number,
 * the invested and earned amounts, and a status label whose text, background and color all depend
 * on joinStatus. The empty, error and loading views are tinted to match the page.
 */
package com.jalvilia.page.grabPoints.record

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.DailyTaskBillionPointsHistoryJoinList
import com.jalvilia.storyon.databinding.FragmentGrabPointsRecordLayoutBinding
import com.pointsculture.fundrama.R

class GrabPointsRecordMyFragment :
    BaseRecyclerViewModelFragment<GrabPointsRecordMyFragmentVM, FragmentGrabPointsRecordLayoutBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_grab_points_record_layout

    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.pageRefreshLayout

    override fun getRecycleView(): RecyclerView? = binding?.commonRecyclerView

    override fun getViewModelClass(): Class<GrabPointsRecordMyFragmentVM> =
        GrabPointsRecordMyFragmentVM::class.java

    override fun initView() {
        // Refresh uses the same entry point as the first load in lazyInitData.
        binding?.pageRefreshLayout?.onRefresh {
            mViewModel.initData()
        }
        binding?.pageRefreshLayout?.onLoadMore {
            mViewModel.loadMore()
        }
        binding?.commonRecyclerView?.linear()?.setup {
            // Clicks on list items are debounced by 1000 ms.
            debounceClickInterval = 1000
            // Only this model type has a row layout registered.
            addType<DailyTaskBillionPointsHistoryJoinList>(R.layout.item_grab_points_my_record_layout)
            onBind {
                val bean = this.getModel<DailyTaskBillionPointsHistoryJoinList>()
                findView<TextView>(R.id.tv_issue_number).text =
                    context.getString(R.string.key58_fd, bean.periodNo.toString())
                findView<TextView>(R.id.tv_invested).text = bean.investPointFormat
                findView<TextView>(R.id.tv_earned).text = bean.receivePointFormat
                // joinStatus 2 maps to key82_fd and 3 maps to key83_fd. Any other value, such as 0
                // or 1, falls back to key140_fd.
                findView<TextView>(R.id.tv_share_state).text =
                    if (bean.joinStatus == 2) {
                        context.getString(R.string.key82_fd)
                    } else if (bean.joinStatus == 3) {
                        context.getString(R.string.key83_fd)
                    } else {
                        context.getString(R.string.key140_fd)
                    }

                // Only joinStatus 3 gets the success background. Status 2 and every other value
                // share the failed style, so they differ only in their text.
                findView<TextView>(R.id.tv_share_state).background =
                    ContextCompat.getDrawable(
                        context,
                        if (bean.joinStatus == 3) R.drawable.bg_grab_share_success else R.drawable.bg_grab_share_failed
                    )
                // Text color follows the same rule as the background: success for 3, failed
                // otherwise.
                findView<TextView>(R.id.tv_share_state).setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (bean.joinStatus == 3) R.color.color_share_success else R.color.color_share_failed
                    )
                )
            }
        }
        // The empty and error views both tint ll_empty_bg with color_FFF6E5. The safe call skips
        // the tint if that view is absent.
        binding?.pageRefreshLayout?.onEmpty {
            findViewById<LinearLayout>(R.id.ll_empty_bg)
                ?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFF6E5))
        }
        binding?.pageRefreshLayout?.onError {
            findViewById<LinearLayout>(R.id.ll_empty_bg)
                ?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFF6E5))
        }
        // The loading view tints ll_load_bg rather than ll_empty_bg.
        binding?.pageRefreshLayout?.onLoading {
            findViewById<LinearLayout>(R.id.ll_load_bg)
                ?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFF6E5))
        }
    }

    override fun lazyInitData() {
        mViewModel.initData()
    }

    override fun observe() {
        super.observe()
        // Each emission replaces the adapter's whole model list. Because it observes
        // viewLifecycleOwner, updates stop once the fragment's view is destroyed.
        mViewModel.myDailyTaskBillionPointsHistoryJoinList.observe(viewLifecycleOwner) {
            binding?.commonRecyclerView?.models = it
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
