/*
 * Dismissible task card inflated from a fixed layout. Its setters for title and reward text ignore
 * null or empty values, and it takes listeners for the close icon and the whole card.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pointsculture.fundrama.R;

public class GuideTaskView extends RelativeLayout {
    public TextView titleText;
    public TextView goldText;
    public RelativeLayout rootLayout;
    public ImageView closeButton;
    public Context hostContext;

    public GuideTaskView(Context context) {
        super(context);
        hostContext = context;
        initViews(context);
    }

    public GuideTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;
        initViews(context);
    }

    public GuideTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hostContext = context;
        initViews(context);
    }

    public final void initViews(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the call returns this view, and the layout's views become its
        // children.
        View view = inflater.inflate(R.layout.guide_task_view_layout, this, true);

        closeButton = view.findViewById(R.id.iv_close_guide);
        titleText   = view.findViewById(R.id.tv_task_title);
        goldText    = view.findViewById(R.id.tv_task_gold);
        rootLayout  = view.findViewById(R.id.ll_guide_task);
    }

    public void setGold(String count){
        if(!TextUtils.isEmpty(count)){
            goldText.setText(count);
        }
    }

    public void setTitle(String tip){
        if(!TextUtils.isEmpty(tip)){
            titleText.setText(tip);
        }
    }

    public void setLeftListener(OnClickListener l){
        closeButton.setOnClickListener(l);
    }

    public void setRootViewListener(OnClickListener l){
        // The listener covers the whole card area, unlike the book-history card, where only the
        // button takes the caller's listener.
        rootLayout.setOnClickListener(l);
    }
}
