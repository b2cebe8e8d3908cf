package com.belsavan.ad.mrec;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

/** One MREC slot of a position: its network, view and load state. */
public class MrecBean {
    public String adResourceId;
    public String adPositionCode;
    public View adView;
    public boolean isLoaded;
    public PAGBannerAd pagBannerAd;
}
