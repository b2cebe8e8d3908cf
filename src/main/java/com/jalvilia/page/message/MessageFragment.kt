/*
 * Shows the user's messages in a paged list. The first load and pull-to-refresh ask
 * MessageViewModel for the first page, and load-more asks for the next. The fragment replaces the
 * rows each time vmMessageList changes. A posted Refresh_Message event also reloads from the
 * start, so other screens can force a refresh.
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
import com.jalvilia.net.response.MessageListResponse
import com.jalvilia.storyon.databinding.FrgMyCommentLayoutBinding
import com.pointsculture.fundrama.R
import eventbus.EventTracker

/**
 * The message tab: messages sent to the user; reloaded when the tab is shown or cleared.
 */
class MessageFragment : BaseRecyclerViewModelFragment<MessageViewModel, FrgMyCommentLayoutBinding>() {
    override fun getLayoutRes(): Int = R.layout.frg_my_comment_layout

    override fun getViewModelClass(): Class<MessageViewModel> = MessageViewModel::class.java

    override fun getRecycleView(): RecyclerView? = binding?.rvCommon

    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.prlRoot

    override fun initView() {
        // Both handlers go through the same view-model call; only the flag differs, and it decides
        // whether the list is replaced or extended.
        binding?.prlRoot?.onRefresh { mViewModel.getMessageList(true) }
            ?.onLoadMore { mViewModel.getMessageList(false) }
        binding?.rvCommon?.linear()?.setup {
            addType<MessageListResponse>(R.layout.item_message_list)
            onBind {
                val model = getModel<MessageListResponse>()
                findView<TextView>(R.id.tv_title).text = model.title
                findView<TextView>(R.id.tv_content).text = model.content
                findView<TextView>(R.id.tv_time).text = model.createTime
                // Message rows use the same row layout as the notice tab, but here the unread dot
                // is hidden on every row.
                findView<View>(R.id.iv_red_dot).visibility = View.GONE
            }
        }
    }

    override fun lazyInitData() {
        mViewModel.getMessageList(true)
    }

    override fun observe() {
        super.observe()
        mViewModel.vmMessageList.observe(viewLifecycleOwner) {
            binding?.rvCommon?.models = it
        }
        // The event's String value is ignored; any post restarts the list from the first message.
        EventTracker.get("Refresh_Message", String::class.java).observe(viewLifecycleOwner) {
            mViewModel.getMessageList(true)
        }
    }
}
