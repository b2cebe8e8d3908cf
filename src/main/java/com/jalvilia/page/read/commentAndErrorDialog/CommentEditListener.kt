package com.jalvilia.page.read.commentAndErrorDialog

import android.app.Activity
import com.jalvilia.net.J2KCallBack
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.GetNovelParagraphCommentListResp
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.widget.dialog.BeingBannedDialog

/** The paragraph comment editor's results: a sent comment, or the unsent text kept as a draft. */
interface CommentEditListener {
    fun commitSuccess()
    fun saveComment(content: String?)
}

/** The episode comment editor's results. */
interface CommentEditCallback {
    fun saveComment(content: String)
    fun commitSuccess()
}

/** The own-comment menu's delete action. */
interface Callback {
    fun toDelete()
}

/** Deletes the user's own paragraph comment, then the list drops it. */
class ParagraphCommentReportCallback(
    val fragment: ParagraphCommentFragment,
    val listInfo: GetNovelParagraphCommentListResp.ListInfo
) : Callback {
    override fun toDelete() {
        val chapter = fragment.mChapterBean ?: return
        JavaToKotlinNet.deleteNovelParagraphComment(
            "" + chapter.novelId, "" + chapter.novelChapterId, "" + fragment.mParagraph?.paragraphId,
            listInfo.commentId, object : J2KCallBack() {
                override fun backT(any: Any?) {
                    if (any != null) fragment.mViewModel.vmDeleteCommentId.value = listInfo.commentId
                }
            })
    }
}

/** The banned notice for a paragraph comment: temporary (state 1) until forbiddenEndTime, or permanent. */
class BeingBannedWithNightDialog(
    activity: Activity,
    info: GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo?,
    private val isDay: Boolean
) : BeingBannedDialog(
    activity, "" + (info?.forbiddenState ?: 0),
    ((info?.forbiddenEndTime?.toLongOrNull() ?: 0L) - System.currentTimeMillis()) / 1000
) {
    override fun onCreate() {
        super.onCreate()
        if (!isDay) popupImplView?.setBackgroundColor(0xFF262626.toInt())
    }
}
