/*
 * Shows a paged list of comments on one paragraph of a chapter, with a bottom bar for writing,
 * sending and liking comments. getInstance packs the chapter, paragraph index, ban info and hot
 * comment id into arguments, and lazyInitData unpacks them before anything else runs. lazyInitData
 * then triggers the refresh layout, whose onRefresh and onLoadMore handlers ask the view model for
 * pages, and the observers in observe bind results, deletions and send outcomes back into the
 * list. The list models mix String header markers ("hotComment", "allComment") with comment items.
 * The paragraph's lastComment is the shared draft that the input text, send button color and
 * comment dialog all read and write.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.base.DataState
import com.example.mvvm.utils.UserHelper
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelParagraphCommentListResp
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.ReadSettingUtil
import com.jalvilia.storyon.databinding.FragmentParagraphRecommendBinding
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.CircleImageView
import com.jalvilia.widget.dialog.ReportAllDialog
import com.belsavan.easyad.R
import eventbus.EventTracker
import com.lxj.xpopup.XPopup

/**
 * 段评列表
 */
class ParagraphCommentFragment :

        BaseRecyclerViewModelFragment<ParagraphCommentViewModel, FragmentParagraphRecommendBinding>() {
    /**
     * Set only from the "chapterBean" argument; its novelId and novelChapterId key every list,
     * like, report and send request, and several handlers dereference it with !!.
     */
    var mChapterBean: ChapterBean? = null
    /**
     * Resolved from the chapter's paragraphList at mIndex; its lastComment field holds the draft
     * text shown in the input bar and edited by the comment dialog.
     */
    var mParagraph: Paragraph? = null
    /**
     * When true, lazyInitData opens the comment dialog as soon as the paragraph is resolved.
     */
    private var openCommentParagraphDialog = false
    /**
     * Stays -1 until read from arguments, and is then used directly as the paragraphList position.
     */
    private var mIndex: Int = -1
    /**
     * Forwarded unchanged to every initData and loadMoreData call; it becomes an empty string when
     * the argument is missing or null.
     */
    private var hotCommentId = ""
    /**
     * 1-based page counter: refresh and login reset it to 1, and each load-more increments it
     * before requesting, so the first load-more asks for page 2.
     */
    private var pageIndex = 1
    private val pageSize = 10
    /**
     * Non-null with forbiddenState other than 0 means banned mode: the input shows being_banned,
     * the send button stays gray, and sending or tapping the input shows the banned dialog
     * instead.
     */
    private var forbiddenInfo: GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo? = null

    /**
     * 切换主题
     *
     * @param isNight
     */
    private fun changeTheme(isNight: Boolean) {
        // Recolors only the bottom input bar (text color, bar background, edit icon); list rows
        // read the day/night setting themselves each time they bind.
        if (activity != null) {
            if (isNight) {
                binding?.commentInputText?.setTextColor(requireActivity().resources.getColor(R.color.colorbdbdbd))
                binding?.commentBar?.setBackgroundResource(com.pointsculture.fundrama.R.drawable.bg_search_night)
                binding?.editIcon?.setImageResource(com.pointsculture.fundrama.R.drawable.icon_comment_edit_night)
            } else {
                binding?.commentInputText?.setTextColor(requireActivity().resources.getColor(R.color.color7))
                binding?.commentBar?.setBackgroundResource(com.pointsculture.fundrama.R.drawable.bg_search)
                binding?.editIcon?.setImageResource(com.pointsculture.fundrama.R.drawable.icon_comment_edit)
            }
        }
    }

    override fun initView() {
        // A refresh always restarts at page 1; if the paragraph or chapter is missing, pageIndex
        // is still reset but no request is made.
        binding?.refreshLayout?.onRefresh {
            pageIndex = 1
            if (mParagraph != null) {
                mChapterBean?.let { chapterBean ->
                    mViewModel.initData(
                        chapterBean.novelId, chapterBean.novelChapterId,
                        mParagraph?.paragraphId.toString(), pageIndex, pageSize, hotCommentId
                    )
                }
            }
        }
        // pageIndex advances before the null checks, so it grows even when no request is sent.
        binding?.refreshLayout?.onLoadMore {
            pageIndex++
            if (mParagraph != null) {
                mChapterBean?.let { chapterBean ->
                    mViewModel.loadMoreData(
                        chapterBean.novelId, chapterBean.novelChapterId,
                        mParagraph?.paragraphId.toString(), pageIndex, pageSize, hotCommentId
                    )
                }
            }
        }
        // Each model's class selects its row: comment items use the comment layout, and String
        // markers use the section title layout.
        binding?.recyclerView?.linear()?.setup {
            addType<GetNovelParagraphCommentListResp.ListInfo> { com.pointsculture.fundrama.R.layout.item_paragraph_comment_layout }
            addType<String> { com.pointsculture.fundrama.R.layout.item_para_title }
            onBind {
                when (itemViewType) {
                    com.pointsculture.fundrama.R.layout.item_para_title -> {
                        val tv_title = findView<TextView>(com.pointsculture.fundrama.R.id.tv_title)
                        if (!ReadSettingUtil.isDay()) {
                            tv_title.setTextColor(context.resources.getColor(R.color.color_ACACAC))
                        } else {
                            tv_title.setTextColor(context.resources.getColor(com.pointsculture.fundrama.R.color.color333333))
                        }
                        // The marker "hotComment" shows the hot comments title; any other string,
                        // such as "allComment", shows the all comments title.
                        if (getModel<Any>() == "hotComment") {
                            tv_title.text = getString(com.pointsculture.fundrama.R.string.dialog_hot_comment)
                        } else {
                            tv_title.text = getString(com.pointsculture.fundrama.R.string.all_comments)
                        }
                    }
                    com.pointsculture.fundrama.R.layout.item_paragraph_comment_layout -> {
                        val listInfo = getModel<GetNovelParagraphCommentListResp.ListInfo>()
                        val rl_root = findView<RelativeLayout>(com.pointsculture.fundrama.R.id.rl_root)
                        val tv_comment_nickname = findView<TextView>(com.pointsculture.fundrama.R.id.tv_comment_nickname)
                        val tv_comment_content = findView<TextView>(com.pointsculture.fundrama.R.id.tv_comment_content)
                        val tv_comment_time = findView<TextView>(R.id.tv_comment_time)
                        val tv_goodCount = findView<TextView>(com.pointsculture.fundrama.R.id.tv_goodCount)
                        val iv_comment_praise = findView<ImageView>(com.pointsculture.fundrama.R.id.iv_comment_praise)
                        val iv_comment_report_or_delete = findView<ImageView>(com.pointsculture.fundrama.R.id.iv_comment_report_or_delete)
                        val v_comment_bottom_line = findView<View>(com.pointsculture.fundrama.R.id.v_comment_bottom_line)
                        val civ_comment_pic = findView<CircleImageView>(com.pointsculture.fundrama.R.id.civ_comment_pic)
                        val ll_give_a_like = findView<LinearLayout>(com.pointsculture.fundrama.R.id.ll_give_a_like)
                        tv_comment_nickname.text = listInfo.commendNickName
                        tv_comment_content.text = listInfo.commentContent
                        tv_comment_time.text = listInfo.commentTime
                        // The like count is shown as plain text, for example zanNum 12 becomes
                        // "12".
                        tv_goodCount.text = listInfo.zanNum.toString() + ""
                        // A zero count hides the number, leaving only the like icon.
                        if (listInfo.zanNum > 0) {
                            tv_goodCount.visibility = View.VISIBLE
                        } else {
                            tv_goodCount.visibility = View.GONE
                        }
                        // The theme is read on every bind, so rebinding the list (for example
                        // through notifyDataSetChanged) repaints rows with the current day or
                        // night colors.
                        if (!ReadSettingUtil.isDay()) {
                            rl_root.setBackgroundColor(context.resources.getColor(R.color.color_262626))
                            tv_comment_nickname.setTextColor(context.resources.getColor(R.color.color_777777))
                            tv_comment_content.setTextColor(context.resources.getColor(R.color.color_ACACAC))
                            tv_comment_time.setTextColor(context.resources.getColor(R.color.color_6))
                            v_comment_bottom_line.setBackgroundColor(context.resources.getColor(com.pointsculture.fundrama.R.color.color333333))
                            Glide.with(context).load(listInfo.commentPic)
                                .placeholder(com.pointsculture.fundrama.R.drawable.default_photo_night)
                                .error(com.pointsculture.fundrama.R.drawable.default_photo_night)
                                .into(civ_comment_pic)
                        } else {
                            rl_root.setBackgroundColor(context.resources.getColor(R.color.white))
                            tv_comment_nickname.setTextColor(context.resources.getColor(R.color.color_777777))
                            tv_comment_content.setTextColor(context.resources.getColor(com.pointsculture.fundrama.R.color.color333333))
                            tv_comment_time.setTextColor(context.resources.getColor(R.color.color999999))
                            v_comment_bottom_line.setBackgroundColor(context.resources.getColor(R.color.color_gray_eeeef1))
                            Glide.with(context).load(listInfo.commentPic)
                                .placeholder(R.drawable.default_photo)
                                .error(R.drawable.default_photo)
                                .into(civ_comment_pic)
                        }
                        // Sex "1" shows the male icon and "2" the female icon; any other non-empty
                        // value clears the end drawable, and the empty case clears it too, so a
                        // reused row never keeps the previous user's icon.
                        if (!TextUtils.isEmpty(listInfo.commentUserSex)) {
                            val icon: Drawable? = if ("1" == listInfo.commentUserSex) {
                                ContextCompat.getDrawable(context, com.pointsculture.fundrama.R.drawable.icon_man_small)
                            } else if ("2" == listInfo.commentUserSex) {
                                ContextCompat.getDrawable(context, com.pointsculture.fundrama.R.drawable.icon_woman_small)
                            } else {
                                null
                            }
                            tv_comment_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                        } else {
                            tv_comment_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                        // Liked comments get a green count and the liked icon in either theme;
                        // unliked ones use the same gray count and icon in both themes.
                        if (listInfo.isZan) {
                            tv_goodCount.setTextColor(
                                if (ReadSettingUtil.isDay()) context.resources.getColor(R.color.color_019118) else context.resources.getColor(
                                    R.color.color_095314
                                )
                            )
                            iv_comment_praise.setImageResource(
                                if (ReadSettingUtil.isDay()) com.pointsculture.fundrama.R.mipmap.icon_givealike else com.pointsculture.fundrama.R.mipmap.icon_givealike_night
                            )
                        } else {
                            tv_goodCount.setTextColor(context.resources.getColor(R.color.color_gray_999999))
                            iv_comment_praise.setImageResource(com.pointsculture.fundrama.R.mipmap.icon_dis_givealike)
                        }
                        // Only logged-in users get a response; the comment's author gets
                        // ParagraphCommentReportDialog, and everyone else gets the shared report
                        // dialog keyed by the chapter's novelId.
                        iv_comment_report_or_delete.setOnClickListener {
                            if (LoginUtil.isLogin(context)) {
                                if (listInfo.commentUserId != null
                                    && UserHelper.getUserId() == listInfo.commentUserId
                                ) {//判断是自己的评论进行删除
                                    XPopup.Builder(context)
                                        .asCustom(
                                            ParagraphCommentReportDialog(
                                                requireActivity(), listInfo,
                                                ReadSettingUtil.isDay(),
                                                ParagraphCommentReportCallback(this@ParagraphCommentFragment, listInfo)
                                            )
                                        )
                                        .show()
                                } else {
                                    if (activity != null) {
                                        ReportAllDialog.open(
                                            "paragraph_comment_page_report_comment", requireActivity(),
                                            mChapterBean!!.novelId.toString(), listInfo.commentId,
                                            listInfo.commendNickName, listInfo.commentUserId
                                        )
                                    }
                                }
                            }
                        }
                        ll_give_a_like.setOnClickListener {
                            //取消或点赞
                            if (LoginUtil.isLogin(context)) {
                                // The like is toggled locally before the server call: an unliked
                                // comment at 4 becomes liked at 5, and tapping again returns it to
                                // unliked at 4.
                                listInfo.setIsZan(!listInfo.isZan)
                                if (listInfo.isZan) {
                                    listInfo.setZanNum(listInfo.zanNum + 1)
                                } else {
                                    listInfo.setZanNum(listInfo.zanNum - 1)
                                }
                                (binding?.recyclerView?.models as MutableList<Any>).forEach { item ->
                                    if (item is GetNovelParagraphCommentListResp.ListInfo) {
                                        if (item.commentId == listInfo.commentId) {
                                            item.setZanNum(listInfo.zanNum)
                                            item.setIsZan(listInfo.isZan)
                                        }
                                    }
                                }
                                // A full rebind is used rather than a single item update, so every
                                // matching row is repainted.
                                binding?.recyclerView?.bindingAdapter?.notifyDataSetChanged()
                                // Only a like, never an unlike, passes through this timing check:
                                // if under 3000 ms have passed since lastClickTime (for example
                                // 1000 then 2500, a gap of 1500), the time is recorded and no
                                // server call is made.
                                if (listInfo.isZan) {
                                    val currentTime = System.currentTimeMillis()
                                    val tempTime = currentTime - listInfo.lastClickTime
                                    if (tempTime < 3000) {
                                        listInfo.lastClickTime = System.currentTimeMillis()
                                        return@setOnClickListener
                                    }
                                }
                                // Sends the new isZan value with the novel, chapter, paragraph and
                                // comment ids, and needs both mChapterBean and mParagraph set.
                                mViewModel.zan(
                                    mChapterBean!!.novelId, mChapterBean!!.novelChapterId.toString(),
                                    mParagraph!!.paragraphId.toString(), listInfo.commentId, listInfo.isZan
                                )
                            }
                        }
                    }
                }
            }
        }

        //底部弹出评论弹窗
        binding?.commentInputText?.setOnClickListener { view: View -> toOpenCommentParagraphDialog() }
        // A true result from ClickThrottle.checkClick means the tap is ignored.
        binding?.sendButton?.setOnClickListener { view ->
            if (ClickThrottle.checkClick(view.id)) return@setOnClickListener
            sendComment()
        }
        // The empty, error and loading layouts are picked once here from the theme at creation
        // time, unlike list rows, which re-check it on every bind.
        if (ReadSettingUtil.isDay()) {
            binding?.refreshLayout?.emptyLayout = com.pointsculture.fundrama.R.layout.empty_view
            binding?.refreshLayout?.errorLayout = com.pointsculture.fundrama.R.layout.error_view
            binding?.refreshLayout?.loadingLayout = com.pointsculture.fundrama.R.layout.loading_view
        } else {
            binding?.refreshLayout?.emptyLayout = com.pointsculture.fundrama.R.layout.empty_view_night
            binding?.refreshLayout?.errorLayout = com.pointsculture.fundrama.R.layout.error_view_night
            binding?.refreshLayout?.loadingLayout = com.pointsculture.fundrama.R.layout.loading_view_night
        }
        // The receiver is the inflated empty layout, so its tv_null text is replaced with the
        // no-comments message.
        binding?.refreshLayout?.onEmpty { loadingView ->
            val v = this
            val tv_null = v.findViewById<TextView>(com.pointsculture.fundrama.R.id.tv_null)
            tv_null?.text = v.resources.getString(com.pointsculture.fundrama.R.string.no_comments_yet)
        }
    }

    /**
     * These two overrides hand the refresh layout and list to the base fragment.
     */
    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.refreshLayout
    override fun getRecycleView(): RecyclerView? = binding?.recyclerView

    /**
     * Order matters: arguments fill the fields, the paragraph is resolved, the bar is themed, the
     * dialog may open, and only then is the first page requested and the draft shown.
     */
    override fun lazyInitData() {
        if (arguments != null) {
            mIndex = arguments!!.getInt("index")
            // The chapter is cast as non-null, while forbiddenInfo is cast as nullable because
            // getInstance may store null for it.
            mChapterBean = arguments!!.getSerializable("chapterBean") as ChapterBean
            openCommentParagraphDialog = arguments!!.getBoolean("openCommentParagraphDialog")
            forbiddenInfo =
                arguments!!.getSerializable("forbiddenInfo") as GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo?
            hotCommentId = arguments!!.getString("hotCommentId", "")
        }
        if (mChapterBean != null) {
            // mIndex must be a valid position in paragraphList whenever a chapter was supplied.
            mParagraph = mChapterBean!!.paragraphList[mIndex]
            changeTheme(!ReadSettingUtil.isDay())
            toSetSendColor()
            if (openCommentParagraphDialog) {
                toOpenCommentParagraphDialog()
            }
        }
        // autoRefresh runs the onRefresh handler set in initView, which loads page 1.
        binding?.refreshLayout?.autoRefresh()
        setCommentContent()
    }

    /**
     * Returns early when the chapter or paragraph is missing or the draft is a non-null empty
     * string.
     */
    private fun sendComment() {
        if (mChapterBean == null) return
        if (mParagraph == null) return
        if (mParagraph != null && mParagraph!!.lastComment != null) {
            if (mParagraph!!.lastComment.isEmpty()) return
        }
        // In banned mode, sending goes through the dialog path, which shows the banned dialog to
        // logged-in users.
        if (forbiddenInfo != null && forbiddenInfo!!.forbiddenState != 0) {
            toOpenCommentParagraphDialog()
            return
        }
        val novelId = mChapterBean!!.novelId
        val chapterId = "" + mChapterBean!!.novelChapterId
        val paragraphId = "" + mParagraph!!.paragraphId
        val pComment = mParagraph!!.lastComment
        // The result is not returned here; vmSendState reports it to the observer in observe.
        mViewModel.sendComment(novelId, chapterId, paragraphId, pComment)
    }

    /**
     * Does nothing once the activity is gone, finishing or destroyed, because the steps below use
     * resources and the activity.
     */
    private fun setCommentContent() {
        if (activity == null) return
        if (requireActivity().isFinishing) return
        if (requireActivity().isDestroyed) return
        // The banned text takes priority over any draft and returns before the paragraph is
        // checked.
        if (forbiddenInfo != null && forbiddenInfo!!.forbiddenState != 0) {
            binding?.commentInputText?.text = resources.getText(com.pointsculture.fundrama.R.string.being_banned)
            toSetSendColor()
            return
        }
        if (mParagraph == null) {
            return
        }
        // A null draft is turned into an empty string here, so later length checks always see a
        // string; the hint text is loaded only while the fragment is added, because resources
        // needs an attached fragment.
        if (mParagraph!!.lastComment == null || mParagraph!!.lastComment.length == 0) {
            mParagraph!!.lastComment = ""
            binding?.commentInputText?.text =
                if (isAdded) resources.getText(com.pointsculture.fundrama.R.string.enter_comment) else ""
        } else {
            binding?.commentInputText?.text = mParagraph!!.lastComment
        }
        toSetSendColor()
    }

    /**
     * 弹出评论框
     */
    private fun toOpenCommentParagraphDialog() {
        // The checks run in order: no activity, not logged in, then banned; only after all three
        // pass is the editing dialog built.
        if (activity == null) return
        if (LoginUtil.isLogin(requireActivity()) == false) return
        if (forbiddenInfo != null && forbiddenInfo!!.forbiddenState != 0) {
            binding?.commentInputText?.text = resources.getText(com.pointsculture.fundrama.R.string.being_banned)
            XPopup.Builder(requireActivity())
                .asCustom(BeingBannedWithNightDialog(requireActivity(), forbiddenInfo, ReadSettingUtil.isDay()))
                .show()
            return
        }
        // commitSuccess shows one of two success messages depending on whether commentSwitch is 1,
        // posts the comment count event, clears the draft, and reloads the list; saveComment
        // stores the dialog text as the draft, using "" for null, and repaints the bar.
        val dialogFragment = CommentParagraphDialog(requireActivity(), mChapterBean, mParagraph, object : CommentEditListener {
            override fun commitSuccess() {
                ToastUtils2.showLongToastRes(
                    activity, if (mChapterBean!!.commentSwitch == 1) com.pointsculture.fundrama.R.string.send_successfully
                    else com.pointsculture.fundrama.R.string.send_successfully_more
                )
                EventTracker.get("Paragraph_Comment_Number", String::class.java).post("")
                mParagraph!!.lastComment = ""
                setCommentContent()
                binding?.refreshLayout?.autoRefresh()
            }

            override fun saveComment(content: String?) {
                if (content == null) {
                    mParagraph!!.lastComment = ""
                } else {
                    mParagraph!!.lastComment = content
                }
                setCommentContent()
                toSetSendColor()
            }
        })
        // Both ReadActivity.XPOPLifeCallBack and the dialog itself are passed as popup callbacks
        // before the dialog is shown.
        XPopup.Builder(requireActivity())
            .setPopupCallback(ReadActivity.XPOPLifeCallBack())
            .setPopupCallback(dialogFragment)
            .asCustom(dialogFragment)
            .show()

    }

    /**
     * 发送按钮颜色设置
     */
    private fun toSetSendColor() {
        // Skips once the activity is gone, finishing or destroyed, because colors come from
        // requireActivity.
        if (activity == null) return
        if (requireActivity().isFinishing) return
        if (requireActivity().isDestroyed) return

        // Banned mode always gets the gray style and returns before the draft is read, which is
        // the only path where mParagraph may still be null.
        if (forbiddenInfo != null && forbiddenInfo!!.forbiddenState != 0) {
            if (ReadSettingUtil.isDay()) {
                binding?.sendButton?.setTextColor(requireActivity().resources.getColor(R.color.white))
                binding?.sendButton?.setBackgroundResource(com.pointsculture.fundrama.R.drawable.button_gray_5)
            } else {
                binding?.sendButton?.setTextColor(requireActivity().resources.getColor(R.color.colorbdbdbd))
                binding?.sendButton?.setBackgroundResource(com.pointsculture.fundrama.R.drawable.button_gray_5_night)
            }
            return
        }
        // An empty draft gets the gray style and a non-empty draft the green one, each in a day
        // and a night variant.
        if (mParagraph!!.lastComment == null || mParagraph!!.lastComment.length == 0)
        {
            if (ReadSettingUtil.isDay()) {
                binding?.sendButton?.setTextColor(requireActivity().resources.getColor(R.color.white))
                binding?.sendButton?.setBackgroundResource(com.pointsculture.fundrama.R.drawable.button_gray_5)
            } else {
                binding?.sendButton?.setTextColor(requireActivity().resources.getColor(R.color.colorbdbdbd))
                binding?.sendButton?.setBackgroundResource(com.pointsculture.fundrama.R.drawable.button_gray_5_night)
            }
        } else {
            if (ReadSettingUtil.isDay()) {
                binding?.sendButton?.setTextColor(requireActivity().resources.getColor(R.color.white))
                binding?.sendButton?.setBackgroundResource(com.pointsculture.fundrama.R.drawable.button_green_5)
            } else {
                binding?.sendButton?.setTextColor(requireActivity().resources.getColor(R.color.color_E3E3E3))
                binding?.sendButton?.setBackgroundResource(com.pointsculture.fundrama.R.drawable.button_green_5_night)
            }
        }
    }

    override fun observe() {
        super.observe()
        // Handles a deleted comment id; it does nothing while the list has no models or no child
        // views yet.
        mViewModel.vmDeleteCommentId.observe(viewLifecycleOwner, { s ->
            if (binding?.recyclerView?.models == null || binding!!.recyclerView.childCount == 0) {
                return@observe
            }
            ToastUtils2.showLongToastRes(context, com.pointsculture.fundrama.R.string.delete_success)
            // Matches are gathered first and removed afterwards, so the list is not changed while
            // it is being iterated.
            val list: MutableList<Any> = ArrayList()
            binding?.recyclerView?.models?.forEach { item ->
                if (item is GetNovelParagraphCommentListResp.ListInfo) {
                    if (item.commentId == mViewModel.vmDeleteCommentId.value) {
                        list.add(item)
                    }
                }
            }
            val models = binding?.recyclerView?.models as MutableList<Any>
            models.removeAll(list)
            // Posts an event so other parts of the app can lower their comment count.
            EventTracker.get("Paragraph_Comment_Number_Reduce", String::class.java).post("")
            //此时没有了数据，需要处理全部
            var isNoData = true
            // After removal, a header is dropped when its section has no items left: "hotComment"
            // goes when no isHot item remains, and "allComment" goes when no other item remains.
            var isHotData = true
            var isHasHotTitle = false
            var isHasAllTitle = false
            for (item in models) {
                if (item is String && item == "hotComment") {
                    isHasHotTitle = true
                }
            }
            for (item in models) {
                if (item is String && item == "allComment") {
                    isHasAllTitle = true
                }
            }
            for (item in models) {
                if (item is GetNovelParagraphCommentListResp.ListInfo) {
                    if (item.isHot) {
                        isHotData = false
                    }
                }
            }
            for (item in models) {
                if (item is GetNovelParagraphCommentListResp.ListInfo) {
                    if (!item.isHot) {
                        isNoData = false
                    }
                }
            }
            // For example, deleting A1 from [hotComment, H1, allComment, A1] leaves [hotComment,
            // H1].
            if (isHotData && isHasHotTitle) {
                models.remove("hotComment")
            }
            if (isNoData && isHasAllTitle) {
                models.remove("allComment")
            }
            // When nothing is left, not even a header, the view model is switched to the empty
            // state so the empty layout shows.
            if (models.size == 0) {
                mViewModel.setDataState(DataState.Empty)
            }
            binding?.recyclerView?.bindingAdapter?.notifyDataSetChanged()
        })
        // Only a non-null, non-empty list replaces the models; a null or empty emission leaves the
        // current rows unchanged.
        mViewModel.vmListInfo2.observe(viewLifecycleOwner, { list ->
            if (list != null && list.isNotEmpty()) {
                binding?.recyclerView?.models = list
            }
        })
        // On success, this shows the same message choice as commitSuccess, posts the count event,
        // reloads, and clears the draft shown in the bar.
        mViewModel.vmSendState.observe(viewLifecycleOwner, { it ->
            if (it) {
                //发表成功
                ToastUtils2.showLongToastRes(
                    context,
                    if (mChapterBean!!.commentSwitch == 1) com.pointsculture.fundrama.R.string.send_successfully else com.pointsculture.fundrama.R.string.send_successfully_more
                )
                EventTracker.get("Paragraph_Comment_Number", String::class.java).post("")
                binding?.refreshLayout?.autoRefresh()
                mParagraph!!.lastComment = ""
                setCommentContent()
            }
        })
        //监听登录成功
        EventTracker.get("Login_Success", Any::class.java).observe(viewLifecycleOwner) {
            //如果登录成功，重新加载段评列表
            pageIndex = 1
            // After a login the first page is requested again directly through initData, not
            // through autoRefresh.
            if (mParagraph != null) {
                mChapterBean?.let { chapterBean ->
                    mViewModel.initData(
                        chapterBean.novelId, chapterBean.novelChapterId,
                        mParagraph?.paragraphId.toString(), pageIndex, pageSize, hotCommentId
                    )
                }
            }
        }
        // This observer is tied to the fragment's own lifecycle (this), unlike the others, which
        // use viewLifecycleOwner.
        EventTracker.get("after_report_refresh_data", String::class.java).observe(this) {
            binding?.refreshLayout?.refresh()
        }
    }

    /**
     * The base class uses this to create the ParagraphCommentViewModel instance.
     */
    override fun getViewModelClass(): Class<ParagraphCommentViewModel> = ParagraphCommentViewModel::class.java

    /**
     * The layout inflated for this fragment; its binding provides the list, the refresh layout and
     * the input bar.
     */
    override fun getLayoutRes(): Int = com.pointsculture.fundrama.R.layout.fragment_paragraph_recommend

    companion object {
        /**
         * 构建实例
         *
         * @param index 序号
         * @return [ParagraphCommentFragment]
         */
        fun getInstance(
            index: Int, chapterBean: ChapterBean, openCommentParagraphDialog: Boolean,
            forbiddenInfo: GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo?, hotCommentId: String?
        ): ParagraphCommentFragment? {
            // The keys must match the ones read in lazyInitData; a null hotCommentId is stored as
            // null and read back as "" through the getString default.
            val args = Bundle()
            args.putInt("index", index)
            args.putSerializable("chapterBean", chapterBean)
            args.putBoolean("openCommentParagraphDialog", openCommentParagraphDialog)
            args.putSerializable("forbiddenInfo", forbiddenInfo)
            args.putString("hotCommentId", hotCommentId)
            // A fragment is always returned, although the declared type allows null.
            val fragment = ParagraphCommentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
