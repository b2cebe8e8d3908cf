/*
 * A bottom popup that fills its two count labels by passing BookCountUtil strings into the key47
 * and key51 format strings, and closes when the close icon is tapped. Nothing else is set up here.
 */
package com.jalvilia.page.subscribe

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jalvilia.util.BookCountUtil
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup

/**
 * Explains what the VIP membership gives: the books and short plays it opens.
 */
class RightsDescVipDialog(context: Context) : BaseBottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_rights_desc_vip_layout

    override fun onCreate() {
        super.onCreate()
        // findViewById is reached through ?., so a layout without one of these views leaves that
        // text unset instead of throwing.
        findViewById<TextView>(R.id.tv_book_num)?.text = context.getString(R.string.key47, BookCountUtil.getBookCountStr())
        findViewById<TextView>(R.id.tv_short_num)?.text = context.getString(R.string.key51, BookCountUtil.getPlayletCountStr())
        findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
    }

    companion object {
        fun open(context: Context) {
            // open() is the only entry point here: it wraps a new instance in an XPopup builder
            // and shows it straight away.
            XPopup.Builder(context).asCustom(RightsDescVipDialog(context)).show()
        }
    }
}
