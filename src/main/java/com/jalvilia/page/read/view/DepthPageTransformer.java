/*
 * Page transformer that keeps the current page in place and stacks the following pages beneath it
 * instead of sliding them in. A page at or before position zero stays where it is. A page ahead is
 * shifted by pageWidth times position, which cancels the pager's own offset, and is pushed lower
 * in Z. RTL layout only flips the sign of that shift.
 */
package com.jalvilia.page.read.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

public class DepthPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View view, float position) {

        // The parent's layout direction decides the sign of the shift; the cast needs the page's
        // parent to be a ViewGroup.
        boolean isRTL = ((ViewGroup) view.getParent()).getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int pageWidth = view.getWidth();

        if (isRTL) {
            if (position > 0f) {
                // 抵消默认的平移，并把后面的页面放在当前页之下
                view.setTranslationX(pageWidth * position);
                view.setTranslationZ(-position);
            } else {
                view.setTranslationX(0);
                view.setTranslationZ(0);
            }
        }else{
            if (position <= 0f) {
                view.setTranslationX(0);
                view.setTranslationZ(0);
            } else {
                // For example, a width of 1080 and a position of 0.5 give a translation of -540,
                // and a Z of -0.5 keeps the page under the current one.
                view.setTranslationX(-pageWidth * position);
                view.setTranslationZ(-position);
            }


        }

        // Resets alpha and scale on every call so that no earlier change to these properties stays
        // on a page.
        view.setAlpha(1);
        view.setScaleX(1f);
        view.setScaleY(1f);
    }
}
