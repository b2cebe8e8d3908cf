/*
 * Shows a bottom popup for one playlet comment, with a title line built from the comment's
 * nickname and content. open() builds the popup through XPopup and shows it. onCreate sets which
 * actions are visible by ownership: own comments get delete, other users' comments get the two
 * report actions. The report actions open an H5 page from a menu base link plus query parameters,
 * and delete is handed to the caller's Callback. Each action closes the popup afterwards.
 */
package com.jalvilia.page.video.dialog.comment

import android.app.Activity
import android.net.Uri
import android.view.View
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.response.PlayLetComment
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.databinding.DialogReportPlayletCommentLayoutBinding
import com.jalvilia.util.MyPageMenuUtil
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup

class ReportPlayLetCommentDialog(
    val context: Activity,
    var playLetComment: PlayLetComment,
    var callback: Callback,
) : BaseBottomPopupView(context) {

    /**
     * Assigned only in onCreate, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogReportPlayletCommentLayoutBinding

    companion object {
        /**
         * The caller keeps no reference; closing is done only through dismiss() inside the action
         * handlers.
         */
        fun open(context: Activity, playLetComment: PlayLetComment, callback: Callback) {
            XPopup.Builder(context).asCustom(ReportPlayLetCommentDialog(context, playLetComment, callback)).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_report_playlet_comment_layout
    }

    // Full screen width unless a max width was configured
    override fun getMaxWidth(): Int {
        return if (popupInfo.maxWidth == 0) {
            (XPopupUtils.getAppWidth(getContext()) * 1f).toInt()
        } else {
            popupInfo.maxWidth
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogReportPlayletCommentLayoutBinding.bind(popupContentView)
        binding.tvComment.text = "${playLetComment.nickName} : ${playLetComment.content}"
        // Exactly one set of actions is visible: the delete button, or both report buttons.
        if (playLetComment.isSelf) {
            binding.tvReportComment.visibility = View.GONE
            binding.tvReportUser.visibility = View.GONE
            binding.tvDelete.visibility = View.VISIBLE
        } else {
            binding.tvReportComment.visibility = View.VISIBLE
            binding.tvReportUser.visibility = View.VISIBLE
            binding.tvDelete.visibility = View.GONE
        }
        binding.tvReportComment.setOnClickListener {
            // Each parameter is appended straight onto the base link and ends in "&", with no
            // URL-encoding. For example, comment 42 in playlet 7 gives base +
            // "messageId=42&itemId=7&itemType=5&".
            val menuUrl =
                MyPageMenuUtil.getMenuLinkUrl("app_h5_comment_report_page") +
                        "messageId=${playLetComment.episodesCommentId}&itemId=${playLetComment.playletId}&itemType=5&"
            context.startActivity(H5Activity.getIntent(context, menuUrl))
            dismiss()
        }
        binding.tvReportUser.setOnClickListener {

            // Same suffix rule as the comment report; the nickname is URL-encoded, other values are appended as they stand.
            val menuUrl =
                StringBuilder(MyPageMenuUtil.getMenuLinkUrl("app_h5_report_publisher"))
                    .append("fromType=${"2"}")
                    .append("&")
                    .append("itemId=${playLetComment.userId}")
                    .append("&")
                    .append("itemName=${Uri.encode(playLetComment.nickName)}")
                    .append("&")
                    .append("playletId=${playLetComment.playletId}")
                    .append("&")
                    .append("commentId=${playLetComment.episodesCommentId}")
                    .append("&")
                    .toString()
            context.startActivity(H5Activity.getIntent(context, menuUrl))
            dismiss()
        }
        binding.tvDelete.setOnClickListener {
            // The dialog deletes nothing itself; the callback owns the deletion.
            callback.toDelete()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Only delegates to the parent, so closing behaves as in BaseBottomPopupView.
     */
    override fun dismiss() {
        super.dismiss()
    }
}
