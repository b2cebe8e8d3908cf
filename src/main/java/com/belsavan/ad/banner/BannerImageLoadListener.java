/*
 * Callback for the app's own image banner: on success Glide loads the image URL into the view
 * BannerADUtil already put in the container, with the loading drawable as placeholder and error
 * image; on failure BannerADUtil loads the position's next fallback item using the stored count.
 */
package com.belsavan.ad.banner;

import android.view.View;

import com.bumptech.glide.Glide;
import com.belsavan.ad.AdListPositionResponse;
import com.jalvilia.widget.ResizableImageView;
import com.belsavan.easyad.R;

public class BannerImageLoadListener implements BannerMyselfPlatformLoadListener {
    public final BannerADUtil bannerADUtil;
    public final ResizableImageView imageView;
    public final String adPositionCode;
    public final boolean isRefresh;
    public final AdListPositionResponse adPositionResponse;
    public final int retryCount;

    public BannerImageLoadListener(BannerADUtil bannerADUtil, ResizableImageView imageView, String adPositionCode, AdListPositionResponse adPositionResponse, boolean isRefresh, int retryCount) {
        this.bannerADUtil = bannerADUtil;
        this.imageView = imageView;
        this.adPositionCode = adPositionCode;
        this.adPositionResponse = adPositionResponse;
        this.isRefresh = isRefresh;
        this.retryCount = retryCount;
    }

    @Override
    public void click(View.OnClickListener listener) {
        // A null click handler leaves the view's current one in place.
        if (listener != null) {
            imageView.setOnClickListener(listener);
        }
    }

    @Override
    public void loadADFail() {
        bannerADUtil.retryLoadBannerAd(bannerADUtil,adPositionCode, adPositionResponse,isRefresh,retryCount);
    }

    @Override
    public void loadADSuccess(String imageUrl) {
        // Glide is tied to the activity held by BannerADUtil, so the load follows that activity's
        // lifecycle.
        Glide.with(bannerADUtil.getActivity(bannerADUtil)).load(imageUrl).fitCenter()
                .placeholder(R.drawable.ad_loading).error(R.drawable.ad_loading).into(imageView);
    }

}
