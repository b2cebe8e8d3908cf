/*
 * Adapter that supplies a MagicIndicator CommonNavigator with one tab per entry of titles and a
 * single line indicator. Each title is bold at size 14, with the normal and selected colors given
 * at construction. A tap on a title moves the shared ViewPager to that position. The indicator
 * uses the selected color, a fixed line width and a small vertical offset.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Raw List whose entries are cast to CharSequence in getTitleView, so every entry must be a
     * CharSequence; its size is the tab count.
     */
    public List titles;

    public ViewPager pager;

    public Context context;

    public int normalColor;
    public int selectedColor;

    public TabNavigatorAdapter(Context context,List titles,ViewPager pager,int normalColor,int selectedColor) {
        this.context=context;
        this.titles=titles;
        this.pager=pager;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;

    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Offset and line width are given in dp and converted to pixels: 5 dp for the offset and a
        // 35 dp line.
        indicator.setYOffset(UIUtil.dip2px(context, 5.0));
        indicator.setColors(selectedColor);
        indicator.setLineWidth(UIUtil.dip2px(this.context, 35.0));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        SimplePagerTitleView title = new SimplePagerTitleView(context);
        title.setText((CharSequence) titles.get(position));
        title.setNormalColor(normalColor);
        title.setSelectedColor(selectedColor);
        title.setTextSize(14);
        title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // position is captured as final, so each title moves the pager to its own page; for
        // example, tapping the third title calls setCurrentItem(2).
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position);
            }
        });
        return title;
    }
}
