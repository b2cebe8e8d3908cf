/*
 * Banner adapter over the reservation scroll items. Each line is a LinearLayout built in code and
 * filled with views by BannerReserveUserHolder. Binding each item's data to those views is left to
 * subclasses.
 */
package com.jalvilia.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalvilia.net.response.DailyTaskReservationScrollInfoItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/** Banner of the users who claimed their reservation reward; callers bind each line. */
public abstract class BannerReserveUserAdapter extends BannerAdapter<DailyTaskReservationScrollInfoItem, BannerReserveUserHolder> {

    public BannerReserveUserAdapter(List<DailyTaskReservationScrollInfoItem> datas) {
        super(datas);
    }

    @Override
    public BannerReserveUserHolder onCreateHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        // Full-size params let each line take the whole banner page, and the holder centers its
        // content vertically inside it.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerReserveUserHolder(layout);
    }
}
