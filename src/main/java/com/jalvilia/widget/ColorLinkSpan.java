/*
 * A clickable text span that passes taps to an optional listener and draws its text in a color
 * resource chosen by the caller, underlined or not.
 */
package com.jalvilia.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ColorLinkSpan extends ClickableSpan {

   public View.OnClickListener listener;
   public Activity activity;
   public boolean underline;
   public int color=Color.BLUE;
   public int colorResId;


    public ColorLinkSpan(View.OnClickListener listener, Activity activity, boolean underline, int colorResId){
        super();
        this.listener=listener;
        this.activity = activity;
        this.underline=underline;
        this.colorResId=colorResId;
    }


    @Override
    public void onClick(View widget) {
        if(listener!=null){
            // A null listener makes the tap a no-op.
            listener.onClick(widget);
        }
    }


    @Override
    public void updateDrawState(TextPaint paint) {
        // The color is looked up through activity on every redraw, so activity must stay non-null
        // and colorResId must name a color resource, or the lookup throws.
        paint.setColor(activity.getResources().getColor(colorResId));
        paint.setUnderlineText(underline);
    }
}
