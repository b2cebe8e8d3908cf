/*
 * Card that inflates a fixed layout into itself and exposes setters for the cover image, title,
 * chapter or episode line and action button text, plus listeners for the close icon and action
 * button. The constructor's context is kept for image loading and string formatting. Text setters
 * given null or empty values leave the current text in place.
 */
package com.jalvilia.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pointsculture.fundrama.R;

public class GuideBookHistoryView extends RelativeLayout {
    public TextView titleText;
    public TextView goTaskText;
    public TextView chapterNoText;
    public RelativeLayout taskLayout;
    public ImageView bookPhoto;
    public ImageView closeButton;
    public Context hostContext;

    public GuideBookHistoryView(Context context) {
        super(context);
        hostContext = context;
        initViews(context);
    }

    public GuideBookHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;
        initViews(context);
    }

    public GuideBookHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hostContext = context;
        initViews(context);
    }

    public final void initViews(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the call returns this view, so the lookups below search the
        // inflated children.
        View view = inflater.inflate(R.layout.guide_book_histroy_view_layout, this, true);

        closeButton      =     view.findViewById(R.id.iv_close_guide);
        bookPhoto        =     view.findViewById(R.id.iv_bookphoto);
        titleText        =     view.findViewById(R.id.tv_task_title);
        goTaskText       =     view.findViewById(R.id.tv_go_task);
        chapterNoText    =     view.findViewById(R.id.tv_book_chapter_no);
        taskLayout       =     view.findViewById(R.id.ll_guide_task);
    }

    public void setBookPhoto(String url){
        Context ctx = hostContext;
        // Glide rejects loads for a destroyed activity, so the image is skipped in that case.
        if(ctx instanceof Activity && ((Activity) ctx).isDestroyed()){
            return;
        }
        // The same default drawable serves as the placeholder while loading and as the fallback on
        // error.
        Glide.with(hostContext).load(url).placeholder(R.drawable.ic_book_list_default).error(R.drawable.ic_book_list_default).into(bookPhoto);
    }

    public void setTitle(String tip){
        if(!TextUtils.isEmpty(tip)){
            titleText.setText(tip);
        }
    }

    public void setchapterNo(String title){
        if(!TextUtils.isEmpty(title)){
            chapterNoText.setText(hostContext.getString(R.string.last_read_chapter_no,title));
        }
    }

    public void setVideoNo(String count){
        if(!TextUtils.isEmpty(count)){
            chapterNoText.setText(hostContext.getString(R.string.key4_fd,count));
        }
        // The button label switches to the continue text even when no count was given.
        goTaskText.setText(hostContext.getString(R.string.reset_continue));
    }

    public void setLeftListener(OnClickListener l){
        closeButton.setOnClickListener(l);
    }

    public void setRootViewListener(OnClickListener l){
        // Only the action button gets the listener; the close icon is wired in setLeftListener.
        goTaskText.setOnClickListener(l);
        // Swallow clicks on the card itself
        taskLayout.setOnClickListener(v -> {

        });
    }
}
