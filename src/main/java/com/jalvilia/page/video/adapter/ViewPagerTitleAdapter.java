/*
 * Supplies a MagicIndicator CommonNavigator with one title view per element of items and a line
 * indicator under the selected title. Each title is tied to a ViewPager2, so tapping the title at
 * index i moves the pager to page i. Colours come from this.context, while sizes in dip are
 * converted with the context each call passes in.
 */
package com.jalvilia.page.video.adapter;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.widget.PagerTitleView;
import com.belsavan.easyad.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public  class ViewPagerTitleAdapter extends CommonNavigatorAdapter {
    public List items;
    public Context context;

    public ViewPager2 viewPager;
    public ViewPagerTitleAdapter(Context context, List items, ViewPager2 viewPager) {
        this.context = context;
        this.items = items;
        this.viewPager = viewPager;
    }
    @Override
    public int getCount() {
        // One title per element, so an empty list gives no titles and a null list throws.
        return items.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // MODE_EXACTLY with setLineWidth fixes the line at 30 dip wide, whatever the title width.
        // It sits 3 dip from the bottom edge with 3 dip rounded corners.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setYOffset(UIUtil.dip2px(context, 3));
        indicator.setColors(this.context.getResources().getColor(R.color.color_009018));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 30));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        PagerTitleView titleView = new PagerTitleView(context);
        // items is a raw List, and each element is cast to CharSequence. An element of any other
        // type throws ClassCastException when its title is built.
        titleView.setText((CharSequence) items.get(index));
        titleView.setNormalColor(this.context.getResources().getColor(com.pointsculture.fundrama.R.color.color828282));
        titleView.setSelectedColor(this.context.getResources().getColor(R.color.color_white_ffffff));
        titleView.setSelectedsize(14);
        titleView.setNormalSize(13);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final index captured here is the title's position, so each title always
                // jumps the pager to its own page.
                viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }
}
