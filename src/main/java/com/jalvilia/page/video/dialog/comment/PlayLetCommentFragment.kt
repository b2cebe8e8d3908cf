/*
 * Shows the paged comment list for one playlet episode, with a bottom bar for writing and sending
 * a comment. The two ids arrive through fragment arguments and are copied in lazyInitData before
 * the ViewModel loads anything. The refresh layout asks the ViewModel for the first page or the
 * next one, and observe() turns its LiveData into list models, the count label, delete handling
 * and ban state. Two fields, the draft text commentStr and forbiddenInfo, are shared state that
 * together decide how the comment bar and the send button look.
 */
package com.jalvilia.page.video.dialog.comment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.base.DataState
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.net.response.PlayLetComment
import com.jalvilia.page.read.commentAndErrorDialog.BeingBannedWithNightDialog
import com.jalvilia.page.read.commentAndErrorDialog.CommentEditCallback
import com.jalvilia.storyon.databinding.FragmentPlayletCommentLayoutBinding
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.CircleImageView
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup
import eventbus.EventTracker

@SuppressLint("NotifyDataSetChanged")
class PlayLetCommentFragment : BaseRecyclerViewModelFragment<PlayLetCommentViewModel, FragmentPlayletCommentLayoutBinding>() {

    companion object {
        /**
         * Only puts the two ids into the arguments bundle; the fields stay at 0 until lazyInitData
         * reads them back.
         */
        fun getInstance(playletId: Long, playletEpisodesId: Long): PlayLetCommentFragment {
            val bundle = Bundle()
            bundle.putLong("playletId", playletId)
            bundle.putLong("playletEpisodesId", playletEpisodesId)
            return PlayLetCommentFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The refresh and load-more lambdas read these fields each time they run, so they use the ids
     * loaded in lazyInitData rather than this initial 0.
     */
    private var playletId: Long = 0
    private var playletEpisodesId: Long = 0
    /**
     * Draft text kept between edit-dialog openings; an empty string means no draft, which shows
     * the hint text and the grey send button.
     */
    var commentStr: String = ""
    /**
     * Stays null until vmForbiddenInfo emits. setCommentContent treats null as not banned, but
     * sendComment routes to the dialog unless forbiddenState is exactly 0.
     */
    private var forbiddenInfo: GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo? = null
    override fun getRecycleView(): RecyclerView? {
        return binding?.recycleView
    }

    override fun getPageRefreshLayout(): PageRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun initView() {
        // Both handlers pass the current ids, so a pull-to-refresh and a scroll to the end query
        // the same episode.
        binding?.refreshLayout?.onRefresh {
            mViewModel.initData(playletId, playletEpisodesId)
        }
        binding?.refreshLayout?.onLoadMore {
            mViewModel.loadMoreData(playletId, playletEpisodesId)
        }

        // Registers a single item type, so every model bound here is a PlayLetComment.
        binding?.recycleView?.linear()?.setup {
            addType<PlayLetComment>(R.layout.item_playlet_comment_layout)
            onBind {
                if (itemViewType == R.layout.item_playlet_comment_layout) {
                    val bean = this.getModel<PlayLetComment>()
                    val rlRoot = this.findView<RelativeLayout>(R.id.rl_root)
                    val tvCommentNickname = this.findView<TextView>(R.id.tv_comment_nickname)
                    val tvCommentContent = this.findView<TextView>(R.id.tv_comment_content)
                    val tvCommentTime = this.findView<TextView>(R.id.tv_comment_time)
                    val tvGoodCount = this.findView<TextView>(R.id.tv_goodCount)
                    val tvMyTag = this.findView<TextView>(R.id.tv_my)
                    val ivGoodView = this.findView<ImageView>(R.id.iv_comment_praise)
                    val vBottomLine = this.findView<View>(R.id.v_comment_bottom_line)
                    val ivCommentPic = this.findView<CircleImageView>(R.id.civ_comment_pic)
                    val llGiveALike = this.findView<LinearLayout>(R.id.ll_give_a_like)

                    tvCommentNickname.text = bean.nickName
                    tvCommentContent.text = bean.content
                    tvCommentTime.text = bean.commendTime
                    tvGoodCount.text = bean.zanNum.toString()
                    // The like count is hidden when it is 0 or less and shown otherwise.
                    tvGoodCount.visibility = if (bean.zanNum > 0) View.VISIBLE else View.GONE
                    Glide.with(context)
                        .load(bean.photo)
                        .error(R.drawable.default_photo)
                        .placeholder(R.drawable.default_photo)
                        .into(ivCommentPic)
                    if (bean.isZan) {
                        tvGoodCount.setTextColor(context!!.resources.getColor(R.color.color_019118))
                        ivGoodView.setImageResource(R.drawable.icon_playlet_like)
                    } else {
                        tvGoodCount.setTextColor(context!!.resources.getColor(R.color.color_gray_999999))
                        ivGoodView.setImageResource(R.drawable.icon_playlet_like_no)
                    }

                    if (bean.isSelf) {
                        tvMyTag.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE keeps the tag's space in the layout, unlike GONE, so rows with
                        // and without the tag line up the same way.
                        tvMyTag.visibility = View.INVISIBLE
                    }

                    // A long press opens the report dialog only when the user is logged in.
                    // Choosing delete there calls deleteComment, and the result comes back through
                    // vmDeleteCommentId. The press is consumed even when the user is logged out.
                    rlRoot.setOnLongClickListener {
                        if (LoginUtil.isLogin(context)) {
                            ReportPlayLetCommentDialog.open(requireActivity(), bean, object : Callback {
                                override fun toDelete() {
                                    mViewModel.deleteComment(bean.episodesCommentId)
                                }
                            })
                        }
                        return@setOnLongClickListener true
                    }
                    // The like is applied to the model before any request is made. For example,
                    // zanNum 4 with isZan false becomes isZan true and zanNum 5, and the whole
                    // list is redrawn from the models.
                    llGiveALike.setOnClickListener {
                        if (LoginUtil.isLogin(context)) {
                            bean.isZan = !bean.isZan
                            if (bean.isZan) {
                                bean.zanNum = bean.zanNum + 1
                            } else {
                                bean.zanNum = bean.zanNum - 1
                            }
                            binding?.recycleView?.bindingAdapter?.notifyDataSetChanged()
                            // A repeated like within 3 seconds only updates the timestamp and skips the request
                            if (bean.isZan && System.currentTimeMillis() - bean.lastClickTime < 3000) {
                                bean.lastClickTime = System.currentTimeMillis()
                                return@setOnClickListener
                            }
                            // Sends 1 for a like and 0 for an unlike; unlikes never take the
                            // 3-second skip path above.
                            mViewModel.zan(bean.episodesCommentId, if (bean.isZan) 1 else 0)
                        }
                    }
                }
            }
        }

        binding?.commentInputArea?.setOnClickListener {
            toOpenCommentParagraphDialog()
        }

        binding?.sendButton?.setOnClickListener {

            // When ClickThrottle.checkClick returns true for this button's id, the click is
            // dropped.
            if (ClickThrottle.checkClick(it.id)) return@setOnClickListener
            sendComment()
        }

        // Replaces the empty-view text with the no-comments string whenever the refresh layout
        // shows its empty state.
        binding?.refreshLayout?.onEmpty {
            val tvNull = findViewById<TextView>(R.id.tv_null)
            tvNull?.text = resources.getString(R.string.no_comments_yet)
        }
    }

    /**
     * The ids must be copied before the three queries below, because each of them reads the
     * fields. setCommentContent then draws the bar, usually with forbiddenInfo still null.
     */
    override fun lazyInitData() {
        arguments?.let {
            this.playletId = it.getLong("playletId")
            this.playletEpisodesId = it.getLong("playletEpisodesId")
        }
        mViewModel.initData(playletId, playletEpisodesId)
        mViewModel.queryUserCommentStatus()
        mViewModel.queryCommentNum(playletId, playletEpisodesId)
        setCommentContent()
    }

    override fun observe() {
        super.observe()

        // This observer and the next one write the same label, so whichever emits last wins. For
        // example, 12 gives "12 " plus the key13_fd string, and 0 gives the plain comment string.
        mViewModel.vmCommentCount.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.commentCountView?.text =
                    if (it > 0) {
                        it.toString() + " " + getString(R.string.key13_fd)
                    } else {
                        getString(R.string.comment)
                    }
            }
        }

        mViewModel.vmQueryCommentNumResp.observe(viewLifecycleOwner) { resp ->
            if (resp != null) {
                binding?.commentCountView?.text =
                    if (resp.commentNum > 0) {
                        resp.commentNum.toString() + " " + getString(R.string.key13_fd)
                    } else {
                        getString(R.string.comment)
                    }
            }
        }

        // Does nothing when the list has no models or no child views. Otherwise it collects every
        // model whose id equals the deleted id, removes them, broadcasts the count change, marks
        // the page Empty if nothing is left, redraws and queries the count again.
        mViewModel.vmDeleteCommentId.observe(viewLifecycleOwner) {
            if (this@PlayLetCommentFragment.binding?.recycleView?.models == null || (this@PlayLetCommentFragment.binding?.recycleView != null &&
                this@PlayLetCommentFragment.binding?.recycleView?.childCount == 0)) {
                return@observe
            } else {
                ToastUtils2.showLongToastRes(context, R.string.delete_success)
                val list = ArrayList<PlayLetComment>()
                this@PlayLetCommentFragment.binding?.recycleView?.models?.map {
                    if (it !is PlayLetComment) return@map
                    val commentId = it.episodesCommentId
                    if (null != mViewModel.vmDeleteCommentId.value && commentId == mViewModel.vmDeleteCommentId.value) {
                        list.add(it)
                    }
                }

                // The cast requires the adapter's models to be a mutable list; a read-only list
                // would throw on remove.
                @Suppress("UNCHECKED_CAST") val models = this@PlayLetCommentFragment.binding?.recycleView?.models as MutableList<PlayLetComment>
                list.map { models.remove(it) }
                EventTracker.channel("playlet_comment_count", Long::class.java).post(playletId)
                if (models.size == 0) {
                    mViewModel.setDataState(DataState.Empty)
                }
                this@PlayLetCommentFragment.binding?.recycleView?.bindingAdapter?.notifyDataSetChanged()
                mViewModel.queryCommentNum(playletId, playletEpisodesId)
            }
        }

        // A null or empty page is not assigned here, so the previous models stay in place.
        mViewModel.vmListInfo2.observe(viewLifecycleOwner) {
            if (it !=null && !it.isNullOrEmpty()) {
                binding?.recycleView?.models = it
            }
        }

        // After a successful send, the list reloads from the first page, the draft is cleared and
        // the bar redrawn, and other listeners get the new count event.
        mViewModel.vmSendState.observe(viewLifecycleOwner){
            if (it) {
                ToastUtils2.showLongToastRes(context, R.string.send_successfully)
                binding?.refreshLayout?.refresh()
                commentStr = ""
                setCommentContent()
                EventTracker.channel("playlet_comment_count", Long::class.java).post(playletId)
            }
        }

        // Saves the ban info and redraws the bar, which also updates the send button colour.
        mViewModel.vmForbiddenInfo.observe(viewLifecycleOwner) {
            it?.let { forbiddenInfo ->
                this.forbiddenInfo = forbiddenInfo
                setCommentContent()
            }
        }

        // After a login, the list and the user's comment status are fetched again; the comment
        // count is not queried here.
        EventTracker.channel("Login_Success", Any::class.java).observe(viewLifecycleOwner, object : Observer<Any>   {
            override fun onChanged(value: Any) {
                mViewModel.initData(playletId, playletEpisodesId)
                mViewModel.queryUserCommentStatus()
            }
        })
    }

    override fun getViewModelClass(): Class<PlayLetCommentViewModel> {
        return PlayLetCommentViewModel::class.java
    }

    /**
     * Switches the bar between centred, used while banned, and start-aligned. The parent must be a
     * RelativeLayout or the cast throws ClassCastException. Assigning layoutParams back makes the
     * view lay itself out again.
     */
    fun setLayoutPosition(linearLayout: LinearLayout, center: Boolean) {
        val lp = linearLayout.layoutParams as RelativeLayout.LayoutParams
        if (center) {
            lp.addRule(RelativeLayout.CENTER_IN_PARENT)
            lp.removeRule(RelativeLayout.ALIGN_PARENT_START)
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_START)
            lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
        }
        linearLayout.layoutParams = lp
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_playlet_comment_layout
    }

    private fun sendComment() {
        // Only an explicit forbiddenState of 0 sends commentStr directly. A null info or any other
        // value goes through toOpenCommentParagraphDialog, which shows the ban dialog or the
        // editor.
        if (forbiddenInfo?.forbiddenState != 0) {
            toOpenCommentParagraphDialog()
        } else {
            mViewModel.sendComment(playletId, playletEpisodesId, commentStr)
        }
    }

    private fun setCommentContent() {
        // Returns early while the host activity is missing or closing, so no resources are read
        // for a dying screen.
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }
        // A null info counts as not banned here: the bar gets the edit icon and shows either the
        // draft or the hint.
        if (forbiddenInfo == null || forbiddenInfo?.forbiddenState == 0) {
            binding?.commentBar?.let { setLayoutPosition(it, false) }
            binding?.commentIcon?.setImageResource(R.drawable.icon_playlet_comment_edit)
            if (commentStr.isEmpty()) {
                // The hint is left empty when the fragment is not attached, because reading
                // resources then throws IllegalStateException.
                binding?.commentHint?.text = if (!isAdded) "" else resources.getText(R.string.enter_comment)
            } else {
                binding?.commentHint?.text = commentStr
            }
        } else {
            // While banned, the bar shows the muted icon and ban text and is centred.
            binding?.commentIcon?.setImageResource(R.drawable.icon_playlet_comment_muted)
            binding?.commentHint?.text = resources.getText(R.string.being_banned)
            binding?.commentBar?.let { setLayoutPosition(it, true) }
        }
        toSetSendColor()
    }

    /**
     * Does nothing without an activity or without a login. A banned user sees the ban dialog, and
     * anyone else gets the editor seeded with the current draft.
     */
    private fun toOpenCommentParagraphDialog() {
        if (activity == null) return
        if (!LoginUtil.isLogin(requireActivity())) return
        if (forbiddenInfo != null && forbiddenInfo?.forbiddenState != 0) {
            binding?.commentHint?.text = resources.getText(R.string.being_banned)
            XPopup.Builder(activity).asCustom(BeingBannedWithNightDialog(requireActivity(), forbiddenInfo, true)).show()
        } else {

            val dialog = PlayLetCommentEditDialog(requireActivity(), playletId, playletEpisodesId, commentStr, object : CommentEditCallback {
                // The dialog hands back the unsent text, so reopening the editor or pressing send
                // uses the saved draft.
                override fun saveComment(content: String) {
                    commentStr = content
                    setCommentContent()
                    toSetSendColor()
                }

                // Does the same reset as the vmSendState observer, for comments that the edit
                // dialog posts itself.
                override fun commitSuccess() {
                    ToastUtils2.showLongToastRes(activity, R.string.send_successfully)
                    commentStr = ""
                    setCommentContent()
                    binding?.refreshLayout?.refresh()
                    EventTracker.channel("playlet_comment_count", Long::class.java).post(playletId)
                }

            })
            XPopup.Builder(activity).asCustom(dialog).show()
        }
    }

    /**
     * The send text is always white; only the background changes. It is grey while banned or when
     * there is no draft, and green when a draft exists and the user is not banned.
     */
    private fun toSetSendColor() {
        if (activity == null) return
        if (activity != null && (activity?.isFinishing == true || activity?.isDestroyed == true)) {
            return
        }
        if (forbiddenInfo != null) {
            if (forbiddenInfo?.forbiddenState != 0) {
                binding?.sendButton?.setTextColor(requireActivity().resources.getColor(R.color.white))
                binding?.sendButton?.setBackgroundResource(R.drawable.button_gray_5)
                return
            }
        }
        if (commentStr.isEmpty()) {
            binding?.sendButton?.setTextColor(requireActivity().resources.getColor(R.color.white))
            binding?.sendButton?.setBackgroundResource(R.drawable.button_gray_5)
        } else {
            binding?.sendButton?.setTextColor(requireActivity().resources.getColor(R.color.white))
            binding?.sendButton?.setBackgroundResource(R.drawable.button_green_5)
        }
    }
}
