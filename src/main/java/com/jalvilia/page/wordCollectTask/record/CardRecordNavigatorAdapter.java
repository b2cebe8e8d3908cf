/*
 * Supplies the tab strip for CardRecordActivity: one title view for each entry in the shared
 * titles list, plus a single underline indicator. Tapping a title view moves the ViewPager to that
 * view's position. The navigator drives TitleView's selection and swipe callbacks, which change
 * text size and color. Colors and the line width are read through the context given to the
 * constructor, while the indicator and views are created with the context the navigator passes in.
 */
package com.jalvilia.page.wordCollectTask.record;

import util.DensityUtil;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pointsculture.fundrama.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CardRecordNavigatorAdapter extends CommonNavigatorAdapter {
    public Context context;

    public List titles;

    public ViewPager viewPager;

    public CardRecordNavigatorAdapter(Context context, List titles, ViewPager viewPager) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // The tab count follows the titles list, so it must stay the same length as the pager's
        // fragment list or a tab would point at a missing page.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The underline uses the same color resource as a selected title, so the line and the
        // active text match; the offset and width pass 3.0 and 34.0 through DensityUtil.dip2px.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setYOffset(DensityUtil.dip2px(context, 3.0));
        indicator.setColors(this.context.getResources().getColor(R.color.colorCAC8F7));
        indicator.setLineWidth(DensityUtil.dip2px(this.context, 34.0));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        TitleView titleView = new TitleView(context);
        // Each element is cast to CharSequence, which works for the strings the activity adds; an
        // element of any other type would throw ClassCastException here.
        titleView.setText((CharSequence) titles.get(i));
        titleView.setNormalColor(this.context.getResources().getColor(R.color.colorACABC5));
        titleView.setSelectedColor(this.context.getResources().getColor(R.color.colorCAC8F7));
        titleView.setTextSize(15);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener captures its own i, so tapping title 1 always moves to page 1,
                // whichever page is showing.
                viewPager.setCurrentItem(i);
            }
        });
        return titleView;
    }

    public class TitleView extends SimplePagerTitleView {
        /**
         * Threshold on the swipe fraction at which onLeave and onEnter swap colors;
         * setChangePercent changes it for this one view only.
         */
        public float changePercent = 0.5f;

        @Override
        public void onDeselected(int index, int totalCount) {
            // On deselection only the size and typeface reset to 14 and normal, and the color is
            // left to the onLeave and onEnter callbacks.
            setTextSize(14);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        @Override
        public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
            // The color flips at changePercent (default 0.5) instead of fading, so a swipe
            // switches it halfway. onEnter uses the opposite pairing, so the leaving and entering
            // titles swap colors at the same point.
            if (percent >= changePercent) {
                setTextColor(mNormalColor);
            } else {
                setTextColor(mSelectedColor);
            }
        }

        @Override
        public void onSelected(int index, int totalCount) {
            // 15 matches the size set in getTitleView, while onDeselected sets 14.
            setTextSize(15);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        @Override
        public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
            // Example with the default of 0.5: at percent 0.3 the entering title stays at the
            // normal color, and at 0.6 it switches to the selected color, at the same point where
            // the leaving title goes back to normal.
            if (percent >= changePercent) {
                setTextColor(mSelectedColor);
            } else {
                setTextColor(mNormalColor);
            }
        }

        public TitleView(Context context) {
            super(context);
            // The side padding goes through DensityUtil.dip2px(10.0), while the bottom value of 5
            // is passed to setPadding as a raw pixel count.
            int padding = DensityUtil.dip2px(context, 10.0);
            setPadding(padding, 0, padding, 5);
        }

        public float getChangePercent() {
            return changePercent;
        }

        public void setChangePercent(float changePercent) {
            this.changePercent = changePercent;
        }
    }

}
