/*
 * A bottom sheet with a delete action and a cancel action for a comment. The constructor picks one
 * of two modes: a book comment identified by bookId and commentId, or a chapter or paragraph
 * comment taken from a MyChapterComment. Tapping delete starts the matching request in
 * JavaToKotlinNet and closes the sheet at once, and when the request reports success a toast is
 * shown and callback.onDeleted() runs. The width defaults to the full app width, and show() is
 * skipped when the Activity is gone.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.net.J2KCallBack;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.myComment.entity.MyChapterComment;
import com.jalvilia.util.ToastUtils2;
import com.pointsculture.fundrama.R;

import listener.OnCommentDeleteListener;

public class BottomDeleteCommentDialog extends BaseBottomPopupView {
    /**
     * No constructor assigns these two; they are read only in the chapter path when comment is
     * null.
     */
    public String chapterId;
    public String paragraphId;
    public Activity activity;
    public MyChapterComment comment;
    public OnCommentDeleteListener callback;
    public boolean isChapterComment;
    public String commentId;
    public String bookId;

    /**
     * Book-comment mode: isChapterComment stays false, so delete goes to deleteBookComment.
     */
    public BottomDeleteCommentDialog(Activity activity, String commentId, String bookId, OnCommentDeleteListener callback) {
        super(activity);
        this.activity = activity;
        this.commentId = commentId;
        this.bookId = bookId;
        this.callback = callback;
    }


    /**
     * Chapter-comment mode: bookId and commentId stay null, so if comment is null the fallback
     * request is sent with null ids.
     */
    public BottomDeleteCommentDialog(Activity activity, MyChapterComment comment, boolean isChapterComment, OnCommentDeleteListener callback) {
        super(activity);
        this.activity = activity;
        this.comment = comment;
        this.callback = callback;
        this.isChapterComment = isChapterComment;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_comment_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LinearLayout llCommentDelete = findViewById(R.id.ll_comment_delete);
        TextView tvCancelDialog = findViewById(R.id.tv_cancel_dialog);
        tvCancelDialog.setOnClickListener(v -> {
            dismiss();
        });

        // dismiss runs right after the request starts, not after it returns; the result handlers
        // call dismiss again and still call the callback, so callback must be non-null.
        llCommentDelete.setOnClickListener(v -> {
            if (!isChapterComment) {
                deleteBookComment(bookId, commentId);
            } else {
                if (comment != null) {
                    // The ids are turned into strings by concatenation from the comment's fields,
                    // while paragraphId is passed unchanged.
                    deleteParagraphComment(comment.novelId + "", comment.chapterId + "", comment.paragraphId, comment.getCommendId() + "");
                } else {
                    deleteParagraphComment(bookId, chapterId, paragraphId, commentId);
                }
            }
            dismiss();
        });
    }

    @Override
    public int getMaxWidth() {
        // A zero popupInfo.maxWidth falls back to XPopupUtils.getAppWidth(getContext()), multiplied by 1f
        // and truncated to int.
        int maxWidth = popupInfo.maxWidth;
        return maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1f) : maxWidth;
    }

    @Override
    public BasePopupView show() {
        return (activity != null && (!activity.isDestroyed()) && (!activity.isFinishing())) ? super.show() : null;
    }

    /**
     * 删除段落评论
     */
    public final void deleteParagraphComment(String novelId, String chapterId, String paragraphId, String commendId) {
        JavaToKotlinNet.INSTANCE.deleteNovelParagraphComment(novelId, chapterId, paragraphId, commendId, new J2KCallBack() {
            @Override
            public void backT(Object o) {
                // Any Boolean result counts as success, whether true or false; null or any other
                // type gives no toast and no callback.
                if (o != null && (o instanceof Boolean)) {
                    ToastUtils2.showLongToastRes(activity, R.string.delete_success);
                    dismiss();
                    callback.onDeleted();
                }
            }
        });
    }

    public final void deleteBookComment(String bookId, String commendId) {
        JavaToKotlinNet.INSTANCE.deleteBookComment(bookId, commendId, (it) -> onDeleteBookCommentResult(it));
    }

    /**
     * Any non-null result counts as success, and a null result is ignored without a message.
     */
    public final void onDeleteBookCommentResult(Object it) {
        if (it == null) {
            return;
        }
        ToastUtils2.showLongToastRes(activity, R.string.delete_success);
        dismiss();
        callback.onDeleted();
    }
}
