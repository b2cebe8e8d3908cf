/*
 * Supplies a CommonNavigator tab strip with one text tab per entry in titles and a fixed-width
 * rounded underline under the current tab, and links tab taps to a ViewPager2. The navigator asks
 * getCount for the tab total, then getTitleView for each position and getIndicator for the line; a
 * tap calls setCurrentItem on the pager held in viewPager, which is read at tap time.
 */
package com.jalvilia.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.belsavan.easyad.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GreenPagerTabAdapter extends CommonNavigatorAdapter {
    public Context context;

    public List titles;
    public ViewPager2 viewPager;

    /**
     * Reads the field when called, so a click handler created earlier still reaches a pager
     * assigned to viewPager later.
     */
    public static ViewPager2 getViewPager(GreenPagerTabAdapter adapter) {
        return adapter.viewPager;
    }

    public GreenPagerTabAdapter(Context context, List titles, ViewPager2 viewPager) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // Sets how many tabs the navigator builds; titles must be non-null here, and an empty list
        // gives a strip with no tabs.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the lineWidth set below (32 dp, for example 64 px on a
        // 2.0-density screen) instead of matching the title width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));

        indicator.setColors(this.context.getResources().getColor(R.color.color_00c47d));
        indicator.setLineWidth(UIUtil.dip2px(this.context,32));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // Each element of the raw List is cast here, so entries must be CharSequence values such
        // as String.
        simplePagerTitleView.setText((CharSequence) titles.get(position));
        simplePagerTitleView.setNormalColor(this.context.getResources().getColor(com.pointsculture.fundrama.R.color.color777777));
        simplePagerTitleView.setSelectedColor(this.context.getResources().getColor(R.color.color_00c47d));
        simplePagerTitleView.setTextSize(15);

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewPager(GreenPagerTabAdapter.this).setCurrentItem(position);
            }
        });

        return simplePagerTitleView;
    }

}
