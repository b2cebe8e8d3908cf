/*
 * A bottom popup for writing a comment on one playlet episode and posting it. onCreate binds the
 * views, opens the keyboard, restores any draft text and wires the send button, a text watcher and
 * a policy link. sendComment posts the text off the main thread; on a reply it clears the field,
 * dismisses the popup and calls commitSuccess. onDismiss hides the keyboard and passes the current
 * text to saveComment, so a draft outlives the popup. show does not open the popup over an
 * activity that is finishing or destroyed.
 */
package com.jalvilia.page.video.dialog.comment

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.mvvm.utils.AppUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddCommentReq
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.read.ReadSettingUtil
import com.jalvilia.page.read.commentAndErrorDialog.CommentEditCallback
import com.jalvilia.util.KeyboardUtils
import com.jalvilia.util.MyPageMenuUtil
import com.jalvilia.util.TextLinkHelper
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.pointsculture.fundrama.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import textspan.ClickSpan

/**
 * Both ids must be nonzero or onCreate closes the popup at once; commentStr is a draft placed in
 * the field when it opens.
 */
class PlayLetCommentEditDialog(context: Activity,var playletId: Long, var playletEpisodesId: Long, var commentStr:String,val listener: CommentEditCallback?) :  BaseBottomPopupView(context) {
    private  val mContext:Activity

    private var rl_root: RelativeLayout? = null
    private var rl_comment: RelativeLayout? = null
    private var tv_send: TextView? = null
    private var et_comment_content: EditText? = null
    private var tv_user_protocol: TextView? = null
    private var iv_edit: ImageView? = null
    private var canSendMsg = true

    init {this.mContext = context
    }
    private fun sendComment(){
        // Text made only of spaces or control characters trims to empty and sends nothing, leaving
        // canSendMsg unchanged; for example "  \n" returns here.
        if (et_comment_content?.text.toString().trim { it <= ' ' }.isEmpty()){
             return
        }
            // The flag is cleared before the request starts, so a second tap while it is in flight
            // returns here. Any reply sets it back to true, so a failed send can be tried again.
            if (!canSendMsg) return
             canSendMsg = false
           // The code after withContext resumes on the main thread, so the flag and the views are
           // touched there.
           CoroutineScope(Dispatchers.Main).launch {
                // "ServiceFail" marks a failed request
                val bean =
                    withContext(Dispatchers.IO) {
                        try {
                            val commentReq = AddCommentReq(
                                playletId = playletId,
                                playletEpisodesId = playletEpisodesId,
                                content = et_comment_content?.text.toString()
                            )
                            return@withContext ApiEngine.apiService.addComment(commentReq).responseData
                        } catch (e: Exception) {
                            // Any exception thrown while building or sending the request becomes
                            // the marker.
                            return@withContext "ServiceFail"
                        }
                    }
               canSendMsg = true
               // Only the marker counts as failure, so a null responseData is treated as success.
               if (bean !="ServiceFail"){
                   // Clearing the field before dismiss makes onDismiss pass an empty string to
                   // saveComment, which wipes the stored draft after a successful post.
                   et_comment_content!!.setText("")
                   dismiss()
                   listener?.commitSuccess()
               }
            }


    }

    override fun onCreate() {
        super.onCreate()
        // This return comes before any view is bound, so the view fields stay null and onDismiss
        // skips saving a draft.
        if (playletId ==0L|| playletEpisodesId ==0L){
            dismiss()
            return
        }
        tv_user_protocol = findViewById(R.id.tv_user_protocol)
        rl_root = findViewById(R.id.rl_root)
        rl_comment = findViewById(R.id.rl_comment)
        tv_send = findViewById(R.id.tv_send)
        et_comment_content = findViewById(R.id.et_comment_content)
        iv_edit = findViewById(R.id.iv_edit)
        handler.postDelayed({
            KeyboardUtils.showSoftInput(et_comment_content!!)
        }, 10)
        rl_root?.setBackgroundColor(mContext!!.resources.getColor(com.belsavan.easyad.R.color.white))
        tv_user_protocol?.setTextColor(mContext!!.resources.getColor(com.belsavan.easyad.R.color.color_ACACAC) )
        rl_comment?.setBackgroundResource(R.drawable.bg_playlet_comment_edit)
        et_comment_content?.setHighlightColor(mContext!!.resources.getColor( com.belsavan.easyad.R.color.color_gary_a7a7a9))
        iv_edit?.setImageResource(R.drawable.icon_playlet_comment_edit)

        if (commentStr.trim { it <= ' ' }.isNotEmpty()){
            et_comment_content?.setText(commentStr)
            // Puts the caret after the last character of the restored draft.
            et_comment_content?.setSelection(et_comment_content!!.text.toString().length)
        }
        tv_send?.setOnClickListener {
            sendComment()
        }

        if (et_comment_content!=null){
            // Only afterTextChanged does any work: each edit restyles the send button.
            et_comment_content!!.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    setSendColor()
                }

            })
        }

        // Tapping the link opens H5Activity with the URL that MyPageMenuUtil returns for this key.
        val policySpan = ClickSpan(context) {
            mContext!!.startActivity(H5Activity.getIntent(context, MyPageMenuUtil.getMenuLinkUrl("app_h5_article_comment_forbidden"))
            )
        }
        TextLinkHelper.setLinkText(tv_user_protocol!!,policySpan,AppUtils.getString(context,R.string.note_please_follow),
            AppUtils.getString(context,R.string.community_policy_word)
        )
        // Styles the button once before any edit, so it already matches a restored draft.
        setSendColor()
    }


    /**
     * Chooses one of four styles from two tests: empty text gives gray and any text gives green,
     * and ReadSettingUtil.isDay picks the day or night variant. The text is not trimmed here, so "
     * " shows green even though sendComment ignores it.
     */
    private fun setSendColor(){
        if (et_comment_content!!.text.toString().isEmpty()){
            if (ReadSettingUtil.isDay()){
                tv_send!!.setTextColor(mContext!!.resources.getColor(com.belsavan.easyad.R.color.white))
                tv_send!!.setBackgroundResource(R.drawable.button_gray_5)
            }else{
                tv_send!!.setTextColor(mContext!!.resources.getColor(com.belsavan.easyad.R.color.colorbdbdbd))
                tv_send!!.setBackgroundResource(R.drawable.button_gray_5_night)
            }
        }else{
            if (ReadSettingUtil.isDay()){
                tv_send!!.setTextColor(mContext!!.resources.getColor(com.belsavan.easyad.R.color.white))
                tv_send!!.setBackgroundResource(R.drawable.button_green_5)
            }else{
                tv_send!!.setTextColor(mContext!!.resources.getColor(com.belsavan.easyad.R.color.color_E3E3E3))
                tv_send!!.setBackgroundResource(R.drawable.button_green_5_night)
            }
        }
    }

    /**
     * The null check covers a popup closed by onCreate before its views were bound.
     */
    override fun onDismiss() {
        if (et_comment_content!=null){
            KeyboardUtils.hideSoftInput(et_comment_content!!)
            listener?.saveComment(et_comment_content!!.text.toString())
        }
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_playlet_comment_edit_layout
    }
    override fun getMaxWidth(): Int {
        // A maxWidth of 0 means the full app width, since the factor is 1.0.
        return if (popupInfo.maxWidth == 0) {
            (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
        } else {
            popupInfo.maxWidth
        }
    }
    override fun getPopupHeight(): Int {
        // Returns maxHeight unchanged, which may be 0, while getMaxHeight substitutes a fallback
        // for 0.
        return  popupInfo.maxHeight
    }
    override fun getMaxHeight(): Int {
        // When maxHeight is 0, the height falls back to 90% of the XPopupUtils value. For example, 1000
        // gives 900.
        return if (popupInfo.maxHeight == 0) {
            (XPopupUtils.getAppHeight(context) * 0.9f).toInt()
        } else {
            popupInfo.maxHeight
        }
    }

    override fun show(): BasePopupView? {
        // Returns null without opening anything when the activity can no longer host the popup.
        if (mContext == null || mContext!!.isDestroyed || mContext!!.isFinishing ) {
            return null
        }
        return super.show()
    }
}
