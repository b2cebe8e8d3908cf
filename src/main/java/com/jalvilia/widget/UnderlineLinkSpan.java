/*
 * A clickable text span that passes taps to an optional listener and always draws its text in the
 * fixed color resource color_009018, underlined only when the flag is set.
 */
package com.jalvilia.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belsavan.easyad.R;

public class UnderlineLinkSpan extends ClickableSpan {

   public View.OnClickListener listener;
   public Activity activity;
   public boolean underline;
   public int color=Color.BLUE;


    public UnderlineLinkSpan(View.OnClickListener listener, Activity activity, boolean underline){
        super();
        this.listener=listener;
        this.activity = activity;
        this.underline=underline;
    }


    @Override
    public void onClick(View widget) {
        if(listener!=null){
            listener.onClick(widget);
        }
    }


    @Override
    public void updateDrawState(TextPaint paint) {
        // The color is read through activity on each redraw, so activity must be non-null while
        // the span is drawn; R here is the easyad library's resource class, not the app's.
        paint.setColor(activity.getResources().getColor(R.color.color_009018));
        paint.setUnderlineText(underline);
    }
}
