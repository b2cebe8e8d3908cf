/*
 * Bottom popup for one paragraph comment, with one action row and a cancel text. When the
 * comment's user id equals UserHelper's current user id, the row reads delete and calls
 * callback.toDelete. Otherwise it reads as a complaint and opens a report page in H5Activity.
 * Colors, backgrounds and icons come from the isDay flag passed in, not from the reader settings.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mvvm.utils.UserHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.net.response.GetNovelParagraphCommentListResp;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.MyPageMenuUtil;
import com.jalvilia.widget.dialog.BaseBottomPopupView;
import com.pointsculture.fundrama.R;

public class ParagraphCommentReportDialog extends BaseBottomPopupView {
    public Activity activity;
    public GetNovelParagraphCommentListResp.ListInfo comment;
    /**
     * Set by the caller at construction; true selects the day resources in onCreate and false
     * selects the night ones.
     */
    public boolean isDay;
    public Callback callback;

    public ParagraphCommentReportDialog(Activity activity, GetNovelParagraphCommentListResp.ListInfo comment, boolean isDay, Callback callback) {
        super(activity);
        this.activity = activity;
        this.comment = comment;
        this.isDay = isDay;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report_comment_layout;
    }


    /**
     * The callback runs before dismiss, so it must be non-null whenever the current user owns the
     * comment.
     */
    private void onDeleteClick(View v) {
        callback.toDelete();
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Does nothing when there is no comment or context. Otherwise it appends messageId, itemId and
     * itemType=3 directly to the looked-up address and opens the result.
     */
    private void onReportClick(View v) {
        if (comment == null || getContext() == null) {
            return;
        }
        StringBuilder msgBuilder = new StringBuilder();
        msgBuilder.append(MyPageMenuUtil.getMenuLinkUrl("app_h5_comment_report_page"));
        msgBuilder.append("messageId=" + comment.getCommentId());
        // Concatenating null writes the text "null", so the query always carries itemId=null.
        msgBuilder.append("&itemId=" + null);
        msgBuilder.append("&itemType=" + 3);
        msgBuilder.append("&");
        getContext().startActivity(H5Activity.Companion.getIntent(getContext(), msgBuilder.toString()));
        dismiss();
    }

    @Override
    public int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout llRoot = (LinearLayout) findViewById(R.id.ll_root);
        LinearLayout reportLL = (LinearLayout) findViewById(R.id.ll_comment_report);
        ImageView imageView = (ImageView) findViewById(R.id.iv_report);
        TextView reportText = (TextView) findViewById(R.id.tv_report);
        TextView cancleText = (TextView) findViewById(R.id.tv_cancel_dialog);
        View vline = (View) findViewById(R.id.v_line);
        if (!isDay) {
            reportText.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_ACACAC));
            llRoot.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_top_round_dialog_bg_night);
            cancleText.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color5));
            vline.setBackgroundColor(activity.getResources().getColor(R.color.color333333));
            // A comment is the user's own only when its user id is non-null and equal to
            // UserHelper.getUserId(); equals is called on the current user's id.
            if (comment.getCommentUserId() != null && UserHelper.getUserId().equals(comment.getCommentUserId())) {
                imageView.setImageResource(R.drawable.icon_comment_p_delete_night);
            } else {
                imageView.setImageResource(R.drawable.icon_comment_report_dialog_night);
            }
        } else {
            reportText.setTextColor(getContext().getResources().getColor(R.color.color333333));
            llRoot.setBackgroundResource(com.belsavan.easyad.R.drawable.shape_bg_white_tl_tr);
            cancleText.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color7));
            vline.setBackgroundColor(activity.getResources().getColor(com.belsavan.easyad.R.color.color_gray_ebebeb));
            if (comment.getCommentUserId() != null && UserHelper.getUserId().equals(comment.getCommentUserId())) {
                imageView.setImageResource(R.drawable.icon_comment_p_delete);
            } else {
                imageView.setImageResource(R.drawable.icon_comment_report_dialog);
            }
        }
        cancleText.setOnClickListener(this::onCancelClick);
        if (comment.getCommentUserId() != null && UserHelper.getUserId().equals(comment.getCommentUserId())) {
            reportText.setText(activity.getResources().getString(R.string.delete));
            reportLL.setOnClickListener(this::onDeleteClick);
        } else {
            reportText.setText(activity.getResources().getString(R.string.article_complain));
            reportLL.setOnClickListener(this::onReportClick);
        }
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
}
