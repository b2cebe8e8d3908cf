/*
 * Feeds a CommonNavigator tab strip from titles, one text tab per entry, with a rounded 30 dp
 * underline, and switches the linked ViewPager2 to a tab's page when it is tapped. Title color
 * changes from the normal to the selected resource as the navigator marks a tab current; the pager
 * is read from the viewPager field on each tap.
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

public class RoundedPagerTabAdapter extends CommonNavigatorAdapter {
    public Context context;

    public List titles;
    public ViewPager2 viewPager;

    /**
     * Looked up at tap time, so replacing viewPager after the tabs are built changes which pager
     * the taps drive.
     */
    public static ViewPager2 getViewPager(RoundedPagerTabAdapter adapter) {
        return adapter.viewPager;
    }

    public RoundedPagerTabAdapter(Context context, List titles, ViewPager2 viewPager) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // Rounds the line ends by 3 dp converted to pixels, for example 6 px on a 2.0-density
        // screen.
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));

        indicator.setColors(this.context.getResources().getColor(R.color.color_019118));
        indicator.setLineWidth(UIUtil.dip2px(this.context,30));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // The raw List is cast per element, so entries must be CharSequence values such as String.
        simplePagerTitleView.setText((CharSequence) titles.get(position));
        simplePagerTitleView.setNormalColor(this.context.getResources().getColor(com.pointsculture.fundrama.R.color.color777777));
        simplePagerTitleView.setSelectedColor(this.context.getResources().getColor(com.pointsculture.fundrama.R.color.color333333));
        simplePagerTitleView.setTextSize(18);

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index passed is the tab's position in titles, so the pager's pages must be
                // in the same order as titles.
                getViewPager(RoundedPagerTabAdapter.this).setCurrentItem(position);

            }
        });

        return simplePagerTitleView;
    }

}
