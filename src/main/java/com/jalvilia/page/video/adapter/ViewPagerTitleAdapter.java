package com.jalvilia.page.video.adapter;

import L1IIlli.ILil_2;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.widget.PagerTitleView;
import com.belsavan.easyad.R;

import java.util.List;

import lu4e28u4e28il.I1I_2;
import lu4e28u4e28il.IL1Iii_2;
import lu4e28u4e28il.Iu4e28L_2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public  class ViewPagerTitleAdapter extends IL1Iii_2 {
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
        // The list is not copied, so changes to it show up in the next count.
        return items.size();
    }

    @Override
    public I1I_2 getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setYOffset(ILil_2.IL1Iii(context, 3));
        // Colours and line width come from the constructor's context, not the one passed in;
        // offset and radius use the passed context.
        indicator.setColors(this.context.getResources().getColor(R.color.color_009018));
        indicator.setLineWidth(ILil_2.IL1Iii(this.context, 30));
        indicator.setRoundRadius(ILil_2.IL1Iii(context, 3));
        return indicator;
    }

    @Override
    public Iu4e28L_2 getTitleView(Context context, final int index) {
        PagerTitleView titleView = new PagerTitleView(context);
        // The list must hold CharSequence values; any other element type throws ClassCastException
        // here.
        titleView.setText((CharSequence) items.get(index));
        titleView.setNormalColor(this.context.getResources().getColor(com.pointsculture.fundrama.R.color.color828282));
        titleView.setSelectedColor(this.context.getResources().getColor(R.color.color_white_ffffff));
        titleView.setSelectedsize(14);
        titleView.setNormalSize(13);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is captured per title, so items must be in the same order as the pager's
                // pages.
                viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }
}
