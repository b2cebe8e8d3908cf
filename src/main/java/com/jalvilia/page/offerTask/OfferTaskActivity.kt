/*
 * Shows the offer tasks for the taskId in its start intent as one unpaged list. OfferTaskVM
 * fetches the list, vmTaskList replaces the rows, and pull-to-refresh simply reruns initData.
 * Tapping a row asks ActivityNavigator for an intent built from the task's jump fields and starts
 * it when one comes back.
 */
package com.jalvilia.page.offerTask

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.jalvilia.net.response.TaskModule
import com.jalvilia.storyon.databinding.FragmentOfferTaskLayoutBinding
import com.jalvilia.util.ActivityNavigator
import com.pointsculture.fundrama.R

/**
 * The offer-wall tasks of one task entry; a tap opens the task the way the book-city task row does.
 */
class OfferTaskActivity : BaseRecyclerViewModelActivity<OfferTaskVM, FragmentOfferTaskLayoutBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_offer_task_layout

    override fun getViewModelClass(): Class<OfferTaskVM> = OfferTaskVM::class.java

    override fun getRecycleView(): RecyclerView? = binding.offerRecyclerView

    override fun getPageRefreshLayout(): PageRefreshLayout = binding.refreshLayout

    override fun initView() {
        // The whole list arrives in one response, so there is nothing to load more.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.onRefresh { initData() }
        binding.offerRecyclerView.linear().setup {
            addType<TaskModule>(R.layout.item_offertask_main_layout)
            onBind {
                val model = getModel<TaskModule>()
                findView<TextView>(R.id.tv_task_name).text = model.taskName
                findView<TextView>(R.id.tv_task_tag).apply {
                    text = model.taskTag
                    // A null or empty tag hides its label instead of leaving a blank one.
                    visibility = if (model.taskTag.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                // The placeholder comes from the com.belsavan.easyad resources, not this app's
                // own.
                Glide.with(context).load(model.taskImage).placeholder(com.belsavan.easyad.R.drawable.default_photo)
                    .into(findView<ImageView>(R.id.iv_task_icon))
            }
            onClick(R.id.rl_root) {
                val model = getModel<TaskModule>()
                // A null intent means no jump could be built from these fields, and the tap does
                // nothing.
                ActivityNavigator.getJumpIntent(context, model.jumpMode, model.downloadUrl, model.extra)?.let {
                    context.startActivity(it)
                }
            }
        }
    }

    override fun initData() {
        mViewModel.getTaskList(intent.getStringExtra("taskId"))
    }

    override fun observe() {
        super.observe()
        mViewModel.vmTaskList.observe(this) { binding.offerRecyclerView.models = it }
    }

    companion object {
        fun open(context: Context, taskId: String?) {
            // The taskId may be null; it is passed on to the request as is.
            context.startActivity(Intent(context, OfferTaskActivity::class.java).putExtra("taskId", taskId))
        }
    }
}
