/*
 * Bottom popup with a cancel entry and a complaint entry for a chapter. The complaint entry
 * requires a chapter and a logged-in user. It builds a report page URL with query parameters for
 * the correction type, novel, chapter and optionally the paragraph, opens it in H5Activity and
 * dismisses the popup. onCreate connects both entries to onClick.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.MyPageMenuUtil;
import com.jalvilia.widget.dialog.BaseBottomPopupView;
import com.pointsculture.fundrama.R;

public class ErrorRewardedComplaintDialog extends BaseBottomPopupView implements View.OnClickListener {
    public Activity activity;
    public int paragraphIndex;
    public ChapterBean chapter;
    public int correctionType;

    public ErrorRewardedComplaintDialog(Activity activity,int paragraphIndex, ChapterBean chapter, int correctionType) {
        super(activity);
        this.activity = activity;
        this.paragraphIndex = paragraphIndex;
        this.chapter = chapter;
        this.correctionType = correctionType;
    }

    @Override
    public int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_error_rewarded_complaint_layout;
    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses. The complaint click returns without dismissing when there is no
        // chapter or LoginUtil reports no login.
        switch (v.getId()) {
            case R.id.tv_cancle_dialog:
                dismiss();
                break;
            case R.id.ll_complaint:
                if(chapter==null){
                    return;
                }
                if(!LoginUtil.INSTANCE.isLogin(activity)){
                    return;
                }
                StringBuilder msgBuilder = new StringBuilder();
                msgBuilder.append(MyPageMenuUtil.getMenuLinkUrl("app_h5_article_report_page"));
                // The query text is appended directly to the looked-up address with no separator
                // before "type=". A correctionType of 0 gives type=1 and any other value gives
                // type=2; for example, 3 gives type=2 together with correctionId=3.
                msgBuilder.append("type="+(correctionType == 0 ? "1" : "2"));
                msgBuilder.append("&novelId="+chapter.getNovelId());
                msgBuilder.append("&novelChapterId="+chapter.getNovelChapterId());
                // paragraphId is added only when the index is not -1 and lies inside the paragraph
                // list; an index of 5 on a list of size 5 leaves it out.
                if (paragraphIndex!=-1&&chapter.getParagraphList()!=null&&chapter.getParagraphList().size()>paragraphIndex){
                    msgBuilder.append("&paragraphId="+chapter.getParagraphList().get(paragraphIndex).getParagraphId());
                }
                msgBuilder.append("&correctionId="+correctionType+"&");
                activity.startActivity(H5Activity.Companion.getIntent(activity, msgBuilder.toString()));
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView cancle = (TextView) findViewById(R.id.tv_cancle_dialog);
        LinearLayout complaint = (LinearLayout) findViewById(R.id.ll_complaint);
        cancle.setOnClickListener(this);
        complaint.setOnClickListener(this);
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
    public void onDismiss() {
        super.onDismiss();
    }
}
