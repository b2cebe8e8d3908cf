/*
 * Extends the youth Banner carousel with a Glide image adapter. initStyle sets the gallery effect
 * and the dot indicator. setBannerData installs an adapter whose pages load images and navigate on
 * tap. startLoop, stopLoop and release wrap the carousel's own start, stop and destroy calls.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.jalvilia.adapter.BannerImageAdapter;
import com.jalvilia.adapter.BannerImageHolder;
import com.jalvilia.net.response.Banner;
import com.jalvilia.util.ActivityNavigator;
import com.jalvilia.util.ClickThrottle;
import com.jalvilia.util.EventUtils;
import com.pointsculture.fundrama.R;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * The home banner carousel: image pages that open their jump target when tapped.
 */
public class BannerView extends com.youth.banner.Banner<Banner, BannerImageAdapter> {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Neighbour pages peek leftWidth/rightWidth dp at the sides, scaled by scale. */
    public void initStyle(int leftWidth, int rightWidth, float scale) {
        setBannerGalleryEffect(leftWidth, rightWidth, scale);
        setIndicator(new CircleIndicator(getContext()));
    }

    public void setBannerData(List<Banner> list, int position) {
        // Each call sets a fresh adapter, which replaces the previous list.
        setAdapter(new BannerImageAdapter(list) {
            @Override
            public void onBindView(BannerImageHolder holder, Banner banner, int position, int size) {
                // The default banner drawable shows while the image loads and when the URL fails.
                Glide.with(holder.itemView).load(banner.getImageUrl())
                        .placeholder(R.drawable.bg_banner_default)
                        .error(R.drawable.bg_banner_default)
                        .into(holder.getImageView());
                holder.getImageView().setOnClickListener(v -> {
                    // Repeated taps within the throttle window for this view id are dropped before
                    // any navigation.
                    if (ClickThrottle.checkClick(v.getId())) return;
                    ActivityNavigator.navigate(getContext(), banner.getType(), banner.getJumpurl(), banner.getExtra());
                    // Logged after navigation as a Home_banner_jump event. The banner id is
                    // converted to text and the banner type is the jump type.
                    EventUtils.INSTANCE.postJumpEvent(banner.getType(), banner.getBannerId() + "", "Home_banner");
                });
            }
        });
    }

    public void startLoop() {
        start();
    }

    public void stopLoop() {
        stop();
    }

    public void release() {
        destroy();
    }
}
