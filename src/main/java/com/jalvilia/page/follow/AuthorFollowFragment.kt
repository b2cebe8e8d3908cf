/*
 * Shows the user's followed authors in a pull-to-refresh list and lets them follow or unfollow
 * each author, open an author's page, or switch to an edit mode for multi-select deletion. The
 * view model's vmFollows list is copied into novelBeans, which also becomes the adapter's models,
 * so the row objects, the selection flags and the follow flags are the same instances everywhere.
 * In edit mode, isEditFollow and each model's isSelect drive both the rows and the header count.
 * The select-all, delete and count controls live outside this fragment and are kept in sync
 * through Bus events. Follow changes are broadcast as Refresh_Follow_State, which this fragment
 * also observes to adjust fan counts.
 */
package com.jalvilia.page.follow

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.bus.Bus
import com.jalvilia.busEvent.FollowAuthorEvent
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.storyon.databinding.FragmentAuthorFollowBinding
import com.jalvilia.util.ClickThrottle
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.dialog.DeleteContentDialog
import com.jalvilia.widget.dialog.FollowDialog
import com.pointsculture.fundrama.R

import callback.DialogCallback

import com.lxj.xpopup.XPopup

class AuthorFollowFragment :
    BaseRecyclerViewModelFragment<AuthorFollowVM, FragmentAuthorFollowBinding>() {
    /**
     * Read by onBind and both click handlers, so every change to it is followed by a full adapter
     * refresh so the rows redraw in the new mode.
     */
    var isEditFollow: Boolean = false
    /**
     * Holds the same model objects shown by the adapter, so isSelect set on a clicked row is seen
     * by getSelectCount and areAllSelected without copying.
     */
    var novelBeans: MutableList<AuthorFollow> = ArrayList()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_author_follow
    }

    override fun getViewModelClass(): Class<AuthorFollowVM> {
        return AuthorFollowVM::class.java
    }

    override fun initView() {
        binding?.tvTotalFollow?.text = getString(R.string.key16_fd,"0")
        // Load-more is off, so the whole list comes from a single initData call per refresh.
        binding?.prlRoot?.setEnableLoadMore(false)
        binding?.prlRoot?.onRefresh {
            mViewModel.initData()
        }
        binding?.rvAuthor?.linear()?.setup {
            // Clicks registered below through onClick are ignored if they repeat within 1000 ms.
            debounceClickInterval = 1000L
            addType<AuthorFollow> {
                R.layout.view_item_follow
            }
            onBind {
                val model = getModel<AuthorFollow>()
                val tvName = findView<TextView>(R.id.tv_name)
                val tvFun = findView<TextView>(R.id.tv_funs)
                val tvSummary = findView<TextView>(R.id.tv_summary)
                val ivAvatar = itemView.findViewById<View>(R.id.iv_avatar) as RoundImageView
                val rlFollow = findView<RelativeLayout>(R.id.rl_follow)
                val tvFollow = findView<TextView>(R.id.tv_follow)
                val ivNext = findView<ImageView>(R.id.iv)
                tvName.text = model.penName
                tvFun.text = model.fansNum.toString()
                tvSummary.text = model.homePageIntro
                // The avatar URL is kept in the view's tag so a rebind of the same row, such as
                // the partial update after a selection toggle, does not reload the image.
                if (ivAvatar.tag == null || ivAvatar.tag!=model.authonPhoto){
                    // With no activity, nothing is loaded and the tag stays unset, so the next
                    // bind tries again.
                    activity?.run {
                        Glide.with(this).load(model.authonPhoto)
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default)
                            .centerCrop()
                            .into(ivAvatar)
                        ivAvatar.tag = model.authonPhoto
                    }
                }
                if (model.isFans) {
                    rlFollow.setBackgroundResource(R.drawable.bg_follow2)
                    tvFollow.text = resources.getText(R.string.followed)
                    tvFollow.setTextColor(
                        resources.getColor(
                            com.belsavan.easyad.R.color.color_gary_bfbfbc
                        )
                    )
                    ivNext.visibility = View.GONE

                } else {
                    rlFollow.setBackgroundResource(R.drawable.bg_follow)
                    tvFollow.text = resources.getText(R.string.follow)
                    tvFollow.setTextColor(
                        resources.getColor(
                            com.belsavan.easyad.R.color.color_white
                        )
                    )
                    ivNext.visibility = View.VISIBLE
                }
                // INVISIBLE rather than GONE keeps the follow button's space, so the row layout
                // does not shift when edit mode toggles.
                if (isEditFollow) {
                    rlFollow.visibility = View.INVISIBLE
                    val iv_select = findView<ImageView>(R.id.iv_select)
                    iv_select.visibility = View.VISIBLE
                    iv_select.setImageResource(
                        if (model.isSelect) {
                            R.drawable.icon_follow_select_yes
                        } else {
                            R.drawable.icon_follow_select_all_no
                        }
                    )
                } else {
                    rlFollow.visibility = View.VISIBLE
                    val iv_select = findView<ImageView>(R.id.iv_select)
                    iv_select.visibility = View.GONE
                }
            }
            onClick(R.id.rl_root){
                if (isEditFollow) {
                    val model = getModel<AuthorFollow>()
                    model.isSelect = !model.isSelect
                    // Only this row is redrawn with a payload; onBind still runs, so the select
                    // icon reflects the flipped isSelect.
                    notifyItemChanged(modelPosition, "partial_update")
                    val selectCount = getSelectCount()
                    binding?.tvTotalFollow?.text = getString(R.string.key19_fd,selectCount.toString())
                    // Tells the outside select-all control whether every row is now selected, then
                    // sends the new count, e.g. 2 of 3 selected posts false and then 2.
                    Bus.post("change_select_all_follow",areAllSelected())
                    Bus.post("select_follow_count",selectCount)
                } else {
                    activity?.run {
                        AuthorActivity.open(this, getModel<AuthorFollow>().authonId.toString())
                    }
                }
            }
            // In edit mode the follow button does nothing. Following is applied at once with 1,
            // while unfollowing changes the model and sends 0 only after the FollowDialog callback
            // fires.
            onClick(R.id.rl_follow) {
                if (!isEditFollow) {
                    val model = getModel<AuthorFollow>()
                    if (!model.isFans) {
                        model.isFans = true
                        mViewModel.followAuthor(model.authonId,1)
                        // This fragment observes the same event, so posting it also updates this
                        // row's fansNum and redraws the list.
                        Bus.post("Refresh_Follow_State",FollowAuthorEvent(model.authonId,model.isFans))
                    } else {
                        XPopup.Builder(this.context)
                            .asCustom(FollowDialog(context) {
                                model.isFans = false
                                Bus.post("Refresh_Follow_State",FollowAuthorEvent(model.authonId,model.isFans))
                                mViewModel.followAuthor(model.authonId,0)
                            })
                            .show()
                    }
                }
            }
        }
        binding?.rvAuthor?.setLayoutManager(LinearLayoutManager(activity))
        binding?.prlRoot?.onEmpty {
            findViewById<TextView>(R.id.tv_null)?.text =
                resources.getString(R.string.not_following_author_yet)
        }
        binding?.ivEditFollow?.setOnClickListener {
            // ClickThrottle is keyed by view id, so each button is throttled separately.
            if (ClickThrottle.checkClick(it.id)) return@setOnClickListener
            showEditState()
        }
        binding?.tvCancel?.setOnClickListener {
            if (ClickThrottle.checkClick(it.id)) return@setOnClickListener
            showNothingState()
        }
    }
    /**
     * An empty list returns false, because all on an empty list would be true and would wrongly
     * tick the select-all control.
     */
    private fun areAllSelected(): Boolean {
        return if (novelBeans.isNotEmpty()) {
            novelBeans.all { it.isSelect }
        } else {
            false
        }
    }
    private fun getSelectCount(): Int =
        novelBeans.count{ it.isSelect }
    /**
     * Edit mode is entered only when there is something to select. It shows the selected count,
     * e.g. "0", resets the outside select-all control to false and asks for the delete view to be
     * shown.
     */
    private fun showEditState(){
        if (novelBeans.size > 0) {
            isEditFollow = true
            binding?.ivEditFollow?.visibility = View.INVISIBLE
            binding?.tvCancel?.visibility = View.VISIBLE
            val selectCount = getSelectCount()
            binding?.tvTotalFollow?.text = getString(R.string.key19_fd,selectCount.toString())
            binding?.rvAuthor?.adapter?.notifyDataSetChanged()
            Bus.post("show_select_delete_view", "")
            Bus.post("change_select_all_follow", false)
        }
    }
    /**
     * Clears every selection so that re-entering edit mode starts at zero, then restores the
     * total-count header from vmTotalCount.
     */
    private fun showNothingState(){
        isEditFollow = false
        binding?.ivEditFollow?.visibility = View.VISIBLE
        binding?.tvCancel?.visibility = View.INVISIBLE
        novelBeans.forEach {
            it.isSelect = false
        }
        binding?.tvTotalFollow?.text = getString(R.string.key16_fd,mViewModel.vmTotalCount?.value?.toString())
        binding?.rvAuthor?.adapter?.notifyDataSetChanged()
        Bus.post("disShow_select_delete_view", "")
    }

    override fun lazyInitData() {
        mViewModel.initData()
    }
    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.prlRoot

    override fun getRecycleView(): RecyclerView? = binding?.rvAuthor

    override fun observe() {
        super.observe()
        // Leaving the select state here also auto-refreshes the list, so it is reloaded from the
        // view model.
        mViewModel.vmShowSelectState.observe(viewLifecycleOwner){
            if (it){
                showEditState()
            } else {
                showNothingState()
                binding?.prlRoot?.autoRefresh()
            }
        }
        // The header row is hidden when the count is 0 and shown for any positive count.
        mViewModel.vmTotalCount.observe(viewLifecycleOwner){
            binding?.tvTotalFollow?.text = getString(R.string.key16_fd,it.toString())
            if(it > 0){
                binding?.rlTopFollow?.visibility = View.VISIBLE
            }else{
                binding?.rlTopFollow?.visibility = View.GONE
            }
        }
        // Every loaded item is marked as followed before display. novelBeans is refilled in place,
        // so the references held elsewhere stay the same list.
        mViewModel.vmFollows.observe(viewLifecycleOwner){
            it?.run {
                forEach {
                    it.isFans = true
                }
                novelBeans.clear()
                novelBeans.addAll(this)
                binding?.rvAuthor?.models = novelBeans
            }
        }
        // Acts only when TabFollow reports four fragments with position 3 selected; in any other
        // tab state the event is ignored by this fragment.
        Bus.observe<Boolean>("select_all_follow", viewLifecycleOwner) { isSelectAll ->
            if (TabFollow.fragmentCount == 4 && TabFollow.selectPosition == 3) {
                novelBeans.forEach {
                    it.isSelect = isSelectAll
                }
                binding?.rvAuthor?.adapter?.notifyDataSetChanged()
                binding?.tvTotalFollow?.text = getString(R.string.key19_fd,getSelectCount().toString())
                Bus.post("select_follow_count",getSelectCount())
            }
        }
        Bus.observe<Any>("delete_select_follow", viewLifecycleOwner) {
            if (TabFollow.fragmentCount == 4 && TabFollow.selectPosition == 3) {
                // Collects the ids of the selected rows; with none selected no dialog appears.
                val list = novelBeans.filter { it.isSelect }
                val authorIds = list.map { it.authonId }
                if (authorIds.isNotEmpty()){
                    context?.run {
                        // The dialog cannot be closed with Back or by tapping outside; delAuthor
                        // runs only from the nothing() callback, and dismiss() does nothing.
                        XPopup.Builder(this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(DeleteContentDialog(this, getString(R.string.key18_fd), object : DialogCallback{
                                override fun nothing() {
                                    mViewModel.delAuthor(authorIds)
                                }
                                override fun dismiss() {
                                }
                            }))
                            .show()
                    }
                }
            }
        }
        // Finds the first model with the event's author id and moves its fan count by one, e.g. 10
        // becomes 11 on follow and 9 on unfollow. If no model matches, only the redraw happens;
        // with no loaded follows the event is skipped.
        Bus.observe<FollowAuthorEvent>("Refresh_Follow_State",viewLifecycleOwner){ event ->
            if (mViewModel.vmFollows?.value.isNullOrEmpty()){
                return@observe
            }else{
                var follow:AuthorFollow? = mViewModel.vmFollows?.value?.firstOrNull {
                    it.authonId == event.authorId
                }
                follow?.run {
                    isFans = event.followed
                    if(event.followed) fansNum++ else fansNum--
                }
                binding?.rvAuthor?.bindingAdapter?.notifyDataSetChanged()
            }
        }
        // Login and logout both reload the list for the current account.
        Bus.observe<Any>("Login_Success",viewLifecycleOwner){
            mViewModel.initData()
        }
        Bus.observe<Any>("Logout_Success",viewLifecycleOwner){
            mViewModel.initData()
        }
    }
}
