/*
 * Supplies a CommonNavigator with bold 15 sp text tabs built from titles and a 35 dp underline
 * under the selected one, and maps each tab tap to the same index on the ViewPager2. The navigator
 * calls getCount, then getTitleView per position and getIndicator; a title switches from its
 * normal color to the selected color, which uses the same resource as the line.
 */
package com.jalvilia.adapter;

import android.content.Context;
import android.graphics.Typeface;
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

public class UnderlinePagerTabAdapter extends CommonNavigatorAdapter {
    public Context context;

    public List titles;
    public ViewPager2 viewPager;

    /**
     * Reads viewPager when called, so the click handlers pick up whichever pager is assigned at
     * that moment.
     */
    public static ViewPager2 getViewPager(UnderlinePagerTabAdapter adapter) {
        return adapter.viewPager;
    }

    public UnderlinePagerTabAdapter(Context context, List titles, ViewPager2 viewPager) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // Tab count follows the list size, so titles must be non-null here.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setYOffset(UIUtil.dip2px(context, 3));

        indicator.setColors(this.context.getResources().getColor(R.color.color01C57D));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 35));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // Entries of the raw List must be CharSequence values such as String, or this cast throws
        // ClassCastException.
        simplePagerTitleView.setText((CharSequence) titles.get(position));
        simplePagerTitleView.setNormalColor(this.context.getResources().getColor(R.color.color999999));
        simplePagerTitleView.setSelectedColor(this.context.getResources().getColor(R.color.color01C57D));
        simplePagerTitleView.setTextSize(15);
        simplePagerTitleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index passed is the tab's position in titles, so the pager's pages must be
                // in the same order as titles.
                getViewPager(UnderlinePagerTabAdapter.this).setCurrentItem(position);

            }
        });

        return simplePagerTitleView;
    }

}
