/*
 * Bottom popup where the reader writes a comment on one paragraph of a chapter. onCreated binds
 * the views only when both chapter and paragraph are present, otherwise it dismisses at once. It
 * shows the paragraph text, themes the views for day or night via ReadSettingUtil, restores a
 * saved draft and wires the send button and a text watcher. sendComment uses the sendable flag so
 * only one request is pending at a time, and onCommentResult clears the input, dismisses and calls
 * listener.commitSuccess on success. Every dismissal hides the keyboard and passes the current
 * input text to listener.saveComment.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mvvm.utils.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.KeyboardUtils;
import com.jalvilia.util.MyPageMenuUtil;
import com.jalvilia.util.TextLinkHelper;
import com.jalvilia.widget.dialog.BaseBottomPopupView;
import com.pointsculture.fundrama.R;

import com.lxj.xpopup.interfaces.XPopupCallback;
import textspan.ClickSpan;

public class CommentParagraphDialog extends BaseBottomPopupView implements View.OnClickListener, XPopupCallback {
    public ChapterBean chapter;
    public Paragraph paragraph;
    public View dividerLine;

    public TextView paragraphContentText;
    public TextView userProtocolText;
    public TextView sendButton;
    public EditText commentInput;

    public RelativeLayout rootLayout;
    public RelativeLayout commentLayout;

    public ImageView editIcon;

    /**
     * Turned off when a request is sent and back on in onCommentResult whatever the outcome, so
     * repeated taps while a request is pending are ignored.
     */
    public boolean sendable = true;
    public Activity activity;
    public CommentEditListener listener;

    /**
     * Created with no Looper argument, so it posts to the thread that built the dialog; it is used
     * only to delay showing the keyboard.
     */
    public Handler handler = new Handler();

    public CommentParagraphDialog(Activity activity, ChapterBean chapter, Paragraph paragraph, CommentEditListener listener) {
        super(activity);
        this.activity = activity;
        this.chapter = chapter;
        this.paragraph = paragraph;
        this.listener =  listener;
    }


    /**
     * Sets the dialog up only when chapter and paragraph are both non-null; otherwise no views are
     * bound and the popup dismisses itself, which is why onDismiss checks commentInput for null.
     */
    @Override
    public void onCreated(BasePopupView popupView) {
        super.onCreate();

        if (chapter != null && paragraph != null) {
            dividerLine = (View) findViewById(R.id.v_line);
            paragraphContentText = (TextView) findViewById(R.id.tv_paragraph_content);
            userProtocolText = (TextView) findViewById(R.id.tv_user_protocol);
            rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
            commentLayout = (RelativeLayout) findViewById(R.id.rl_comment);
            sendButton = (TextView) findViewById(R.id.tv_send);
            commentInput = (EditText) findViewById(R.id.et_comment_content);
            editIcon = (ImageView) findViewById(R.id.iv_edit);

            //显示原文，并去除前置空格
            String s = paragraph.getParagraphContent().replace('　', ' ').trim();
            // The label and the cleaned text are joined into a plain String. For example, a
            // paragraph of two full-width spaces and "Hello" becomes two ASCII spaces and "Hello",
            // is trimmed to "Hello", and is shown as the label, a colon and "Hello".
            paragraphContentText.setText(getResources().getText(R.string.original)+":"+s);

            // Posted with a 10 ms delay instead of called directly, so the keyboard request runs
            // after onCreated has returned.
            handler.postDelayed(this::focusCommentInput, 10L);
            if (ReadSettingUtil.INSTANCE.isDay()) {
                rootLayout.setBackgroundColor(activity.getResources().getColor(com.belsavan.easyad.R.color.white));
                userProtocolText.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_ACACAC));
                paragraphContentText.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color7));
                commentLayout.setBackgroundResource(R.drawable.bg_search);
                commentInput.setHighlightColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_gary_a7a7a9));
                dividerLine.setBackgroundColor(activity.getResources().getColor(com.belsavan.easyad.R.color.coloreeeff1));
                editIcon.setImageResource(R.drawable.icon_comment_edit);
            } else {
                rootLayout.setBackgroundColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_262626));
                userProtocolText.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color7));
                paragraphContentText.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_ACACAC));
                commentLayout.setBackgroundResource(R.drawable.bg_search_night);
                commentInput.setHighlightColor(activity.getResources().getColor(com.belsavan.easyad.R.color.colorbdbdbd));
                // Only the night branch sets the input text color; in day mode the input keeps the
                // color from its layout.
                commentInput.setTextColor(activity.getResources().getColor(R.color.colorD4D4D4));
                dividerLine.setBackgroundColor(activity.getResources().getColor(R.color.color333333));
                editIcon.setImageResource(R.drawable.icon_comment_edit_night);
            }

            // A draft is restored only if it has non-whitespace content, and the cursor moves to
            // the end so typing continues after it.
            if(paragraph.getLastComment()!=null&&!paragraph.getLastComment().trim().isEmpty()){
                commentInput.setText(paragraph.getLastComment());
                commentInput.setSelection(commentInput.getText().toString().length());
            }

            sendButton.setOnClickListener(this::onSendClick);

            // Only afterTextChanged does work: after every edit it recolors the send button to
            // match whether the input is empty.
            commentInput.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    setSendColor();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });

            // Makes the protocol note clickable through a ClickSpan that runs onProtocolClick; the
            // two localized strings are looked up with the dialog's context.
            TextLinkHelper.applyLinkSpan(userProtocolText, new ClickSpan(getContext(), this::onProtocolClick), AppUtils.INSTANCE.getString(getContext(), R.string.note_please_follow), AppUtils.INSTANCE.getString(getContext(), R.string.community_policy_word));
            // Called once here so the button matches a draft restored above before the user has
            // typed anything.
            setSendColor();
        }else{
            dismiss();
        }
    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 means none was configured, and the popup then takes the full app width.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    public int getMaxHeight() {
        // With no configured maxHeight the cap is 90% of the app height; for example, an app
        // height of 2000 px gives 1800.
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getAppHeight(getContext()) * 0.9f) : popupInfo.maxHeight;
    }

    @Override
    public int getPopupHeight() {
        // Returns the configured maxHeight as it is, which is 0 when none was set, without the 90%
        // fallback that getMaxHeight applies.
        return popupInfo.maxHeight;
    }

    private void onProtocolClick(View v) {
        // The page address is looked up by menu key and opened in H5Activity on top of the host
        // activity.
        Intent intent = H5Activity.Companion.getIntent(getContext(), MyPageMenuUtil.getMenuLinkUrl("app_h5_article_comment_forbidden"));
        activity.startActivity(intent);
    }

    private void onSendClick(View v) {
        sendComment();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_paragraph;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Sends only when chapter and paragraph exist, the trimmed input is not empty and no request
     * is pending; whitespace-only input is silently ignored. The untrimmed text is sent, and the
     * numeric chapter and paragraph ids are turned into strings by concatenation.
     */
    public final void sendComment() {
        if (chapter != null && paragraph != null && !commentInput.getText().toString().trim().isEmpty() && sendable) {
            sendable = false;
            JavaToKotlinNet.INSTANCE.sendParagraphComment(
                    chapter.getNovelId(),
                    chapter.getNovelChapterId() + "",
                    paragraph.getParagraphId() + "",
                    commentInput.getText().toString(),
                    this::onCommentResult
            );
        }
    }

    /**
     * sendable is reset first so that a failed send can be retried. On the "ServiceFail" result
     * the text and the dialog are kept. Otherwise the input is cleared before dismiss, so the
     * onDismiss draft save receives an empty string.
     */
    private void onCommentResult(Object s) {
        sendable = true;
        if (s == "ServiceFail") {
        } else {
            commentInput.setText("");
            dismiss();
            listener.commitSuccess();
        }
    }


    private void focusCommentInput() {
        KeyboardUtils.showKeyboard(commentInput);
    }

    @Override
    public BasePopupView show() {
        if (activity != null) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return null;
            }
            return super.show();
        } else {
            return null;
        }
    }

    @Override
    public void beforeShow() {

    }

    @Override
    public void beforeShow(BasePopupView popupView) {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onClickOutside(BasePopupView popupView) {

    }

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {

    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

    }

    @Override
    public void onDismiss() {
        if (commentInput != null) {
            KeyboardUtils.hideKeyboard(commentInput);

            if(listener!=null){
                listener.saveComment(commentInput.getText().toString());
            }
        }

        super.onDismiss();
    }

    /**
     * Chooses gray or green button drawables by whether the raw text is empty, with day and night
     * variants. The test is not trimmed, so input of only spaces shows the green state even though
     * sendComment ignores it.
     */
    public final void setSendColor() {
        if (commentInput.getText().toString().isEmpty()) {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                sendButton.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.white));
                sendButton.setBackgroundResource(R.drawable.button_gray_5);
            } else {
                sendButton.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.colorbdbdbd));
                sendButton.setBackgroundResource(R.drawable.button_gray_5_night);
            }
        } else {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                sendButton.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.white));
                sendButton.setBackgroundResource(R.drawable.button_green_5);
            } else {
                sendButton.setTextColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_E3E3E3));
                sendButton.setBackgroundResource(R.drawable.button_green_5_night);
            }
        }
    }
}
