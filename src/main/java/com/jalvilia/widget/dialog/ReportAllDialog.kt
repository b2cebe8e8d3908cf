/*
 * Builds a bottom sheet of report rows from label and URL pairs. The companion's open overloads
 * assemble the pairs, log the caller's analytics event and show the sheet through XPopup. onCreate
 * then turns each pair into a centred text row that opens the H5 page with its URL and dismisses
 * the sheet. Every report URL is the configured comment-report menu link with a query appended.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvilia.App
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.util.MyPageMenuUtil
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup

/**
 * Bottom sheet with one row per thing that can be reported (a book or comment, its author or
 * writer); a row opens the H5 report page for it.
 */
open class ReportAllDialog(context: Context, private val items: List<Pair<String, String>>) :
    BaseBottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_report_all_layout

    override fun onCreate() {
        super.onCreate()
        val container = findViewById<LinearLayout>(R.id.ll_report)
        // Converts 16dp to pixels, truncating; e.g. at density 2.75, 16 * 2.75 = 44 px of padding
        // on each side.
        val pad = (16 * resources.displayMetrics.density).toInt()
        // Rows are added in list order, one per pair, so an empty list adds no rows.
        items.forEach { (label, url) ->
            container?.addView(TextView(context).apply {
                text = label
                gravity = Gravity.CENTER
                setPadding(pad, pad, pad, pad)
                setTextColor(0xFF333333.toInt())
                setOnClickListener {
                    H5Activity.open(context, url)
                    dismiss()
                }
            })
        }
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * The query is appended with no separator, and each caller's query ends with a trailing
         * "&".
         */
        private fun reportLink(query: String) = MyPageMenuUtil.getMenuLinkUrl("app_h5_comment_report_page") + query

        private fun show(context: Context, code: String, items: List<Pair<String, String>>) {
            // The event is logged under the caller's code with an empty bundle before the sheet is
            // shown.
            App.fireBaseInstance.logEvent(code, Bundle())
            XPopup.Builder(context).asCustom(ReportAllDialog(context, items)).show()
        }

        /** Reports a book (when novelId is given) or its author (when authorId is given). */
        fun open(context: Context, code: String, novelId: String?, novelName: String?, authorId: String?, penName: String?) {
            val report = context.getString(R.string.article_complain)
            val items = ArrayList<Pair<String, String>>()
            // Each row appears only when its id is non-empty, so with both ids empty the sheet has
            // no rows; itemType 1 marks the book and 2 the author.
            if (!novelId.isNullOrEmpty()) items.add("$report $novelName" to reportLink("itemId=$novelId&itemType=1&"))
            if (!authorId.isNullOrEmpty()) items.add("$report $penName" to reportLink("itemId=$authorId&itemType=2&"))
            show(context, code, items)
        }

        /** Reports a comment on a book, or the user who wrote it. */
        fun open(code: String, activity: Activity, novelId: String?, commentId: String?, nickName: String?, commentUserId: String?) {
            // Both rows are always present: the comment row first (itemType 3, carrying both
            // messageId and itemId), then the user row (itemType 4).
            val items = listOf(
                activity.getString(R.string.article_complain) to reportLink("messageId=$commentId&itemId=$novelId&itemType=3&"),
                activity.getString(R.string.report_user) + " $nickName" to reportLink("itemId=$commentUserId&itemType=4&")
            )
            show(activity, code, items)
        }
    }
}
