// Stands for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator, not served): drawn under the titles, following the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The title views, in order, that the indicator lines up with. */
    void onPositionDataProvide(List<View> titleViews);
}
