/*
 * Bottom sheet that prefills a rating and text, posts them to addBookComment on send, and on
 * success grants the bonus through the callback and closes. sending blocks overlapping requests,
 * and sent decides whether the XPopupCallback dismiss hook reports justClose.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.NetReq
import com.jalvilia.util.ToastUtils2
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.pointsculture.fundrama.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Bottom sheet for rating and commenting on a book. Sending posts the comment; closing without
 * sending tells the callback justClose.
 */
class CommentBookDialog(
    private val activity: Activity,
    private val score: Int,
    private val content: String,
    private val novelId: String,
    private val bonus: Int,
    private val callback: CommentDialogCallback?
) : BaseBottomPopupView(activity), XPopupCallback {
    private var sent = false
    private var sending = false

    override fun getImplLayoutId(): Int = R.layout.dialog_comment_book

    override fun onCreate() {
        super.onCreate()
        val ratingBar = findViewById<RatingBar>(R.id.rating_bar)!!
        val etComment = findViewById<EditText>(R.id.et_comment)!!
        // Starts from the score and text passed in.
        ratingBar.rating = score.toFloat()
        etComment.setText(content)
        findViewById<TextView>(R.id.tv_send)?.setOnClickListener {
            // Trimmed, so blank input gets the empty-content toast and sends no request.
            val text = etComment.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils2.showShortToastRes(activity, R.string.modify_content_not_null)
                return@setOnClickListener
            }
            // Drops taps while a request is in flight.
            if (sending) return@setOnClickListener
            sending = true
            MainScope().launch {
                // Any response counts as success, even one whose responseData is null; only an
                // exception gives null.
                val result = try {
                    // The score is the rating truncated, e.g. 3.5 stars sends 3.
                    ApiEngine.call<String>(
                        NetReq("addBookComment", mapOf("novelId" to novelId, "score" to ratingBar.rating.toInt(), "content" to text))
                    ).responseData ?: ""
                } catch (e: Exception) {
                    null
                }
                // A failure clears sending so the user can retry; success leaves it set, so no
                // second comment goes out.
                sending = result != null
                if (result != null) {
                    sent = true
                    ToastUtils2.showShortToastRes(activity, R.string.thanks_your_feedback)
                    callback?.add(bonus)
                    dismiss()
                }
            }
        }
    }

    override fun onCreated(popupView: BasePopupView?) {}
    override fun beforeShow(popupView: BasePopupView?) {}
    override fun onShow(popupView: BasePopupView?) {}
    override fun beforeDismiss(popupView: BasePopupView?) {}
    override fun onDismiss(popupView: BasePopupView?) {
        // Reports justClose when the popup closes without a successful send.
        if (!sent) callback?.justClose()
    }

    override fun onBackPressed(popupView: BasePopupView?): Boolean = false
    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {}
    override fun onClickOutside(popupView: BasePopupView?) {}
}
