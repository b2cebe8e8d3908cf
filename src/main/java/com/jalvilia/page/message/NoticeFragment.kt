/*
 * Shows app notices in a paged list backed by NoticeViewModel. The first load and pull-to-refresh
 * call initNoticeList, and load-more calls getNoticeList with the count already shown as its
 * offset. Each vmNoticeList update replaces the rows. Tapping an unread row sends the read update
 * and changes the row's own state, so its dot disappears at once.
 */
package com.jalvilia.page.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.NoticePageListResponse
import com.jalvilia.storyon.databinding.FrgMyCommentLayoutBinding
import com.pointsculture.fundrama.R

/**
 * The notice tab: app notices, newest first; opening one marks it read.
 */
class NoticeFragment : BaseRecyclerViewModelFragment<NoticeViewModel, FrgMyCommentLayoutBinding>() {
    override fun getLayoutRes(): Int = R.layout.frg_my_comment_layout

    override fun getViewModelClass(): Class<NoticeViewModel> = NoticeViewModel::class.java

    override fun getRecycleView(): RecyclerView? = binding?.rvCommon

    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.prlRoot

    override fun initView() {
        binding?.prlRoot?.onRefresh { mViewModel.initNoticeList() }
            ?.onLoadMore { mViewModel.getNoticeList(mViewModel.vmNoticeList.value?.size?.toString() ?: "0") }
        binding?.rvCommon?.linear()?.setup {
            addType<NoticePageListResponse>(R.layout.item_message_list)
            onBind {
                val model = getModel<NoticePageListResponse>()
                findView<TextView>(R.id.tv_title).text = model.title
                findView<TextView>(R.id.tv_content).text = model.content
                findView<TextView>(R.id.tv_time).text = model.createTime
                // Only an isRead of exactly "1" hides the dot; null or any other value shows it.
                findView<View>(R.id.iv_red_dot).visibility = if (model.isRead == "1") View.GONE else View.VISIBLE
            }
            onClick(R.id.ll_root) {
                val model = getModel<NoticePageListResponse>()
                // Rows already read do nothing, so repeat taps send no further updates.
                if (model.isRead != "1") {
                    mViewModel.updateNoticeIsRead(model.articleId)
                    // The model is changed in place and its row rebound without waiting for the
                    // request's result.
                    model.isRead = "1"
                    notifyItemChanged(modelPosition)
                }
            }
        }
    }

    override fun lazyInitData() {
        mViewModel.initNoticeList()
    }

    override fun observe() {
        super.observe()
        mViewModel.vmNoticeList.observe(viewLifecycleOwner) {
            binding?.rvCommon?.models = it
        }
    }
}
