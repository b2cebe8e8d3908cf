/*
 * Shows one paragraph of a chapter in a bottom sheet and hosts that paragraph's comment fragment
 * below it. onCreate checks the index, paints the sheet for day or night, then fetches the user's
 * comment status in the activity's lifecycle scope and builds the fragment with it, passing null
 * when the fetch fails. The fragment is added to the activity's fragment manager, so onDismiss has
 * to remove it again.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.QueryUserCommentStatusReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.ReadSettingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.pointsculture.fundrama.R
import kotlinx.coroutines.launch

/**
 * The comments on one paragraph of a chapter, over the bottom of the reader. openComment opens
 * the comment editor at once; hotCommentId puts that comment first.
 */
class CommentAndErrorDialog(
    private val activity: ReadActivity,
    private val index: Int,
    private val chapterBean: ChapterBean,
    private val openComment: Boolean,
    private val hotCommentId: String?
) : BottomPopupView(activity) {
    constructor(activity: ReadActivity, index: Int, chapterBean: ChapterBean) : this(activity, index, chapterBean, false, null)
    constructor(activity: ReadActivity, index: Int, chapterBean: ChapterBean, openComment: Boolean) :
        this(activity, index, chapterBean, openComment, null)
    constructor(activity: ReadActivity, index: Int, chapterBean: ChapterBean, hotCommentId: String?) :
        this(activity, index, chapterBean, false, hotCommentId)

    private var fragment: ParagraphCommentFragment? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_comment_and_error

    /**
     * For a screen 2000 pixels tall: 2000 × 0.7 = 1400 pixels.
     */
    override fun getPopupHeight(): Int = (resources.displayMetrics.heightPixels * 0.7f).toInt()

    override fun onCreate() {
        super.onCreate()
        // An index outside paragraphList, such as 5 in a chapter of 5 paragraphs, closes the sheet
        // before any view is set or any request is made.
        if (index !in chapterBean.paragraphList.indices) {
            dismiss()
            return
        }
        popupImplView.setBackgroundColor(if (ReadSettingUtil.isDay()) 0xFFFFFFFF.toInt() else 0xFF1C1C1C.toInt())
        val paragraph = findViewById<TextView>(R.id.tv_paragraph)
        paragraph?.text = chapterBean.paragraphList[index].paragraphContent
        paragraph?.setTextColor(ReadSettingUtil.textColorId())
        findViewById<TextView>(R.id.tv_close)?.setOnClickListener { dismiss() }
        activity.lifecycleScope.launch {
            val forbiddenInfo = try {
                ApiEngine.apiService.queryUserCommentStatus(QueryUserCommentStatusReq()).responseData
            } catch (e: Exception) {
                null
            }
            // The reply may arrive after the sheet has closed or while the activity is finishing,
            // and adding a fragment then would leave nothing to remove it.
            if (isDismiss || activity.isFinishing) return@launch
            val f = ParagraphCommentFragment.getInstance(index, chapterBean, openComment, forbiddenInfo, hotCommentId) ?: return@launch
            fragment = f
            // Unlike commit, this does not throw after the activity has saved its state.
            activity.supportFragmentManager.beginTransaction().replace(R.id.fl_comment_container, f).commitAllowingStateLoss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        fragment?.let { activity.supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        fragment = null
    }
}
