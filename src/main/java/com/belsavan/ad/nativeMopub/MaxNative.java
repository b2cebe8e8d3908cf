package com.belsavan.ad.nativeMopub;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * One native ad of a position; platform names which of the ad fields is set.
 */
public class MaxNative {
    public final String MAX = "max";
    public final String PANGLE = "pangle";
    public final String AdMob = "admob";
    public final String TopOn = "TopOn";

    public String platform;
    public boolean isLoaded;
    /** MAX: the rendered native view. */
    public View adView;
    public MaxAd maxAd;
    public MaxNativeAdLoader maxNativeAdLoader;
    public PAGNativeAd pagNativeAd;
    public NativeAd admobNativeAd;
    public com.thinkup.nativead.api.NativeAd topOnNativeAd;
}
