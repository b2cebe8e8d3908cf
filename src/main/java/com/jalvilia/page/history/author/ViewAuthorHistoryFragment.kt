/*
 * Shows the user's author browsing history as a paged list in which each author can be followed,
 * opened, or selected for batch deletion. Refresh and load-more go to the view model, whose
 * followList is copied into authorFollows and bound to the RecyclerView. The "is_edit_his_state"
 * event switches edit mode: it shows the bottom bar and clears every selection. Selection flags
 * live on the AuthorFollow objects, so the bound rows, the select-all toggle and the delete button
 * all read the same state. The bottom bar's icons and colours are then recomputed by
 * editBottomAllState.
 */
package com.jalvilia.page.history.author

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.busEvent.FollowAuthorEvent
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.storyon.databinding.FragmentViewHistoryBinding
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.dialog.DeleteContentDialog
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import callback.DialogCallback
import com.lxj.xpopup.XPopup

class ViewAuthorHistoryFragment : BaseRecyclerViewModelFragment<ViewAuthorHistoryVM, FragmentViewHistoryBinding>() {
    /**
     * Read by onBind and the row click, so it must be set before a refresh for rows to switch
     * between the select icon and the follow button.
     */
    var isEditHis = false
    var isHisSelectAll = false
    /**
     * Holds the same AuthorFollow references as the view model's followList value, so changes to
     * isFans or isSelect made through either list are seen by both.
     */
    var authorFollows: MutableList<AuthorFollow> = mutableListOf()

    override fun initView() {
        binding?.prlRoot?.onRefresh { mViewModel.initData()
        }
        binding?.prlRoot?.onLoadMore { mViewModel.loadMore() }

        binding?.rvCommon?.linear()?.setup {
            debounceClickInterval = 1000
            addType<AuthorFollow> { R.layout.view_item_author }
            onBind {
                val view = findView<TextView>(R.id.tv_name)
                val data = getModel<AuthorFollow>()
                view.text = data.penName
                val textSummary = findView<TextView>(R.id.tv_summary)
                textSummary.text = data.homePageIntro
                val viewImg = findView<RoundImageView>(R.id.iv_avatar)
                // The avatar URL is kept in the view's tag so that rebinding a recycled row with
                // the same URL skips a new Glide load; a different URL or an empty tag triggers
                // one.
                if(viewImg.tag == null||viewImg.tag!=data.authonPhoto){
                    activity?.let {
                        Glide.with(it)
                            .load(data.authonPhoto)
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default)
                            .into(findView<ImageView>(R.id.iv_avatar))
                        viewImg.tag = data.authonPhoto
                    }
                }

                if (data.isFans == true) {
                    findView<RelativeLayout>(R.id.rl_follow).setBackgroundResource(R.drawable.bg_follow2)
                    findView<TextView>(R.id.tv_follow).text = resources.getText(R.string.followed)
                    findView<TextView>(R.id.tv_follow).setTextColor(
                        resources.getColor(
                            com.belsavan.easyad.R.color.color_gary_bfbfbc))
                    findView<ImageView>(R.id.iv).visibility = View.GONE
                } else {
                    findView<RelativeLayout>(R.id.rl_follow).setBackgroundResource(R.drawable.bg_follow)
                    findView<TextView>(R.id.tv_follow).text = resources.getText(R.string.follow)
                    findView<TextView>(R.id.tv_follow).setTextColor(resources.getColor(com.belsavan.easyad.R.color.color_white))
                    findView<ImageView>(R.id.iv).visibility = View.VISIBLE
                }
                //编辑阅读记录
                if (isEditHis) {
                    findView<ImageView>(R.id.iv_select).visibility = View.VISIBLE
                    findView<RelativeLayout>(R.id.rl_follow).visibility = View.GONE
                    findView<ImageView>(R.id.iv_select).setImageResource(if (data.isSelect) R.drawable.icon_follow_select_yes else R.drawable.icon_follow_select_all_no)
                } else {
                    findView<ImageView>(R.id.iv_select).visibility = View.GONE
                    findView<RelativeLayout>(R.id.rl_follow).visibility = View.VISIBLE
                }

            }

            onClick(R.id.rl_root) {
                if (isEditHis) {
                    val data = getModel<AuthorFollow>()
                    data.isSelect = !data.isSelect
                    // Refreshes only this row with a payload, then recomputes the bottom bar
                    // because the selected count has changed.
                    notifyItemChanged(modelPosition,"partial_update")
                    editBottomAllState()
                } else {
                    activity?.let {
                        AuthorActivity.open(it, getModel<AuthorFollow?>()?.authonId.toString())
                    }
                }
            }
            onClick(R.id.rl_follow) {
                //订阅作者
                if (LoginUtil.isLogin(context)) {
                    val bean = getModel<AuthorFollow>()
                    // Flips the follow state locally and redraws the row before the request is
                    // sent; the flag is sent as 1 after following and 0 after unfollowing.
                    bean.isFans = !bean.isFans
                    binding?.rvCommon?.bindingAdapter?.notifyItemChanged(modelPosition)
                    mViewModel.followAuthor(bean.authonId, if (bean.isFans) 1 else 0)
                }
            }

        }

        binding?.rvCommon?.layoutManager = LinearLayoutManager(activity)

        // The empty view's text is replaced so the shared empty layout reads as the author-history
        // message.
        binding?.prlRoot?.onEmpty {
            findViewById<TextView>(R.id.tv_null)?.text = resources.getString(R.string.view_author)
        }

        binding?.llSelectAll?.setOnClickListener {
            if (ClickThrottle.isWithinInterval(it.id, 300L)) {
                return@setOnClickListener
            }
            // The toggle only flips the local flag; editBottomAllState then recomputes it from the
            // list, so on an empty list it ends up false again.
            isHisSelectAll = !isHisSelectAll
            authorFollows.forEach {
                it.isSelect = isHisSelectAll
            }
            binding?.rvCommon?.adapter?.notifyDataSetChanged()
            editBottomAllState()
        }
        binding?.llDeleteFollow?.setOnClickListener {
            if (ClickThrottle.isWithinInterval(it.id, 300L)) return@setOnClickListener
            if (authorFollows.size>0){
                // Only selected rows count. For example, with 5 rows and 2 selected, two authonIds
                // are collected and the confirm dialog opens; with none selected, no dialog is
                // shown.
                val followList = authorFollows.filter { it.isSelect }
                val arrayList = ArrayList<Int>()
                for (authorFollow in followList) {
                    arrayList.add(authorFollow.authonId)
                }
                if (arrayList.isNotEmpty())
                    context?.let { ctx ->
                        XPopup.Builder(ctx)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                DeleteContentDialog(
                                    ctx,getString(R.string.key20_fd),object :DialogCallback{
                                        override fun dismiss() {
                                        }

                                        // The batch delete runs only from this dialog callback,
                                        // using the ids collected before the dialog opened.
                                        override fun nothing() {
                                            mViewModel.batchDeleteAuthorReadRecord(arrayList)
                                        }
                                    }

                                    )).show()
                    }
            }
        }
    }

    /**编辑 控制全选*/
    private fun editBottomAllState() {
        // Derived from the list rather than toggled, so the select-all icon stays correct after
        // single-row taps.
        isHisSelectAll = areAllSelected()
        binding?.ivSelectAll?.setImageResource(if (isHisSelectAll) R.drawable.icon_follow_select_yes else R.drawable.icon_follow_select_all_no)
        binding?.tvSelectAll?.text =
            getString(if (isHisSelectAll) R.string.key17_fd else R.string.select_all)

        val i = getSelectCount()
        context?.apply {
            val color999999 = com.belsavan.easyad.R.color.color999999
            // The delete icon and text are dark while at least one row is selected and grey at
            // zero. For example, 2 of 5 selected gives count 2, so they are dark while select-all
            // stays off.
            val target = if (i > 0) R.color.color333333 else color999999
            binding?.ivDelete?.setColorFilter(ContextCompat.getColor(this, target))
            binding?.tvDelete?.setTextColor(ContextCompat.getColor(this, target))
        }
    }

    /** 是否已经全部选中*/
    private fun areAllSelected(): Boolean {
        // An empty list is never treated as all selected; without the isNotEmpty check, all()
        // would return true.
        return authorFollows.isNotEmpty() && authorFollows.all { it.isSelect }
    }

    /** 获取已经选中的数量*/
    private fun getSelectCount(): Int {
        return authorFollows.count { it.isSelect }
    }

    override fun observe() {
        super.observe()
        // true enters edit mode only when rows exist; false leaves edit mode and reloads the list
        // through the refresh layout.
        mViewModel.vmShowSelectState.observe(viewLifecycleOwner, Observer {
            if (it) {
                showEditState()
            } else {
                showNothingState()
                binding?.prlRoot?.autoRefresh()
            }
        })

        // The list is rebuilt in place rather than replaced, so authorFollows keeps one identity.
        // In edit mode the bottom bar is recomputed against the new rows.
        mViewModel.followList.observe(viewLifecycleOwner, Observer{
            authorFollows.clear()
            authorFollows.addAll(it)
            if (isEditHis) {
                editBottomAllState()
            }
            binding?.rvCommon?.models = authorFollows
        })
        //UI界面刷新
        EventTracker.get("Refresh_Follow_State", FollowAuthorEvent::class.java).observe(
            viewLifecycleOwner,
            Observer {
                //获取关注列表
                mViewModel.followList?.value?.apply {
                    if (!this.isNullOrEmpty()) {
                        var selInfo = mViewModel.followList?.value?.find { k -> k.authonId == it.authorId }
                        if (selInfo != null) {
                            selInfo.isFans = it.followed
                        }
                        binding?.rvCommon?.bindingAdapter?.notifyDataSetChanged()
                    }
                }

            })

        EventTracker.get("is_edit_his_state", Boolean::class.javaObjectType).observe(viewLifecycleOwner, Observer<Boolean> {
            // Entering or leaving edit mode always starts with nothing selected, so the bottom bar
            // shows zero selected and select-all off.
            isEditHis = it
            binding?.rlEditHis?.visibility = if (it) {
                View.VISIBLE
            } else View.GONE
            authorFollows.forEach {
                it.isSelect = false
            }
            editBottomAllState()
            binding?.rvCommon?.adapter?.notifyDataSetChanged()
        })

    }

    private fun showEditState() {
        // Posts the event rather than only setting the flag, so the bottom bar and the rows are
        // updated by the observer above.
        if (authorFollows.size> 0){
            isEditHis = true
            EventTracker.get("is_edit_his_state", Boolean::class.javaObjectType).post(true)
        }
    }

    private fun showNothingState() {
        isEditHis = false
        EventTracker.get("is_edit_his_state", Boolean::class.javaObjectType).post(false)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so follow changes made in AuthorActivity appear when the user
        // returns.
        mViewModel.initData()
    }
    override fun getLayoutRes(): Int = R.layout.fragment_view_history


    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.prlRoot

    override fun getRecycleView(): RecyclerView? = binding?.rvCommon


    override fun lazyInitData() {

    }

    override fun getViewModelClass(): Class<ViewAuthorHistoryVM> = ViewAuthorHistoryVM::class.java
}
