/*
 * Builds a CommonNavigator tab strip from titles whose taps are reported to an OnTabClickListener
 * instead of moving a pager. Each tab shows its title in bold 17 sp with the same color whether
 * selected or not, and a thin fixed-width line under the current tab marks the selection; the
 * caller decides what a tap does with the position it receives.
 */
package com.jalvilia.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.jalvilia.widget.dialog.InviteAndAskCardDialog;
import com.belsavan.easyad.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class InviteCardTabNavigator extends CommonNavigatorAdapter {
    public Context context;
    /**
     * Receives the tapped position; it must be non-null by the time any tab is clicked.
     */
    public InviteAndAskCardDialog.OnTabClickListener listener;

    public List titles;
    public InviteCardTabNavigator(Context context, List titles,InviteAndAskCardDialog.OnTabClickListener listener) {
        this.context = context;
        this.titles = titles;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Tab count follows the list size, so titles must be non-null when the navigator asks for
        // it.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setYOffset(UIUtil.dip2px(context, 1));
        indicator.setLineHeight(UIUtil.dip2px(context, 1.5));
        indicator.setColors(this.context.getResources().getColor(R.color.color01C57D));
        indicator.setLineWidth(UIUtil.dip2px(this.context,20));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText((CharSequence) titles.get(position));
        simplePagerTitleView.setNormalColor(this.context.getResources().getColor(com.pointsculture.fundrama.R.color.color333333));
        // Normal and selected colors use the same resource, so only the indicator line shows which
        // tab is current.
        simplePagerTitleView.setSelectedColor(this.context.getResources().getColor(com.pointsculture.fundrama.R.color.color333333));
        simplePagerTitleView.setTextSize(17);
        simplePagerTitleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when this view was built, matching the entry's
                // index in titles.
                listener.onTabClick(position);

            }
        });

        return simplePagerTitleView;
    }

}
