/*
 * Banner adapter whose pages are built in code, without layout inflation. Each page is an
 * ExposureLayout that BannerImageHolder fills with one image. Subclasses bind each Banner item to
 * the holder.
 */
package com.jalvilia.adapter;

import android.view.ViewGroup;

import com.jalvilia.net.response.Banner;
import com.jalvilia.widget.ExposureLayout;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/** Banner pages of images; callers bind each page in onBindView. */
public abstract class BannerImageAdapter extends BannerAdapter<Banner, BannerImageHolder> {

    public BannerImageAdapter(List<Banner> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ExposureLayout layout = new ExposureLayout(parent.getContext());
        // MATCH_PARENT on both sides makes each page fill the banner.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerImageHolder(layout);
    }
}
