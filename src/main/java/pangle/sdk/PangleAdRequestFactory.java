/*
 * Builds the Pangle request objects and configuration builders used to load ads, plus the five
 * mediation adapters. Every request and builder method returns a fresh instance per call, so
 * nothing is shared between loads. Each adapter factory method forwards its configuration,
 * callback, helper and SDK wrapper unchanged and passes this factory itself last. An adapter built
 * here therefore creates its requests through the same factory instance that built it.
 */
package pangle.sdk;

import androidx.annotation.NonNull;

import adapters.PangleAppOpenAdapter;
import adapters.PangleBannerAdapter;
import adapters.PangleInterstitialAdapter;
import adapters.PangleNativeAdapter;
import adapters.PangleRewardedAdapter;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

/** Creates Pangle requests, config builders and ad loaders. */
public class PangleAdRequestFactory {
    /**
     * A new app open request on every call, with no settings applied.
     */
    public PAGAppOpenRequest createAppOpenAdRequest() {
        return new PAGAppOpenRequest();
    }

    /**
     * The given banner size is handed straight to the request constructor; no check or default is
     * applied here.
     */
    public PAGBannerRequest createBannerRequest(@NonNull PAGBannerSize pagBannerSize) {
        return new PAGBannerRequest(pagBannerSize);
    }

    /**
     * A fresh native request each time, so settings on one load do not carry into the next.
     */
    public PAGNativeRequest createNativeAdRequest() {
        return new PAGNativeRequest();
    }

    /**
     * Returns an unconfigured interstitial request; callers set any fields before loading.
     */
    public PAGInterstitialRequest createInterstitialRequest() {
        return  new PAGInterstitialRequest();
    }

    /**
     * A fresh rewarded request with nothing applied to it.
     */
    public PAGRewardedRequest createRewardedRequest() {
        return new PAGRewardedRequest();
    }

    /**
     * The builder is new and empty, so every configuration starts from the SDK's builder defaults.
     */
    public PAGConfig.Builder configBuilder() {
        return new PAGConfig.Builder();
    }

    /**
     * Builds a rewarded adapter from the caller's objects.
     */
    public PangleRewardedAdapter createPangleRewardedAdapter(
            @NonNull MediationRewardedAdConfiguration mediationRewardedAdConfiguration,
            @NonNull MediationAdLoadCallback mediationRewardedAdCallback,
            @NonNull com.google.ads.mediation.pangle.IL1Iii_2 pangleMediationHelper,
            @NonNull PangleSdkWrapper pangleSdkWrapper) {
        // Arguments keep their order, and this factory goes last so the adapter reuses it for its
        // own requests.
        return new PangleRewardedAdapter(mediationRewardedAdConfiguration,
                mediationRewardedAdCallback,
                pangleMediationHelper,
                pangleSdkWrapper,
                this);
    }

    /**
     * Builds a banner adapter and passes it this same factory.
     */
    public PangleBannerAdapter createPangleBannerAdapter(
            @NonNull MediationBannerAdConfiguration mediationBannerAdConfiguration,
            @NonNull MediationAdLoadCallback mediationBannerAdCallback,
            @NonNull com.google.ads.mediation.pangle.IL1Iii_2 pangleMediationHelper,
            @NonNull PangleSdkWrapper pangleSdkWrapper) {
        return new PangleBannerAdapter(mediationBannerAdConfiguration,
                mediationBannerAdCallback,
                pangleMediationHelper,
                pangleSdkWrapper,
                this);
    }

    /**
     * Builds an interstitial adapter with the same argument order and the factory appended.
     */
    public PangleInterstitialAdapter createPangleInterstitialAdapter(
            @NonNull MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration,
            @NonNull MediationAdLoadCallback mediationInterstitialAdCallback,
            @NonNull com.google.ads.mediation.pangle.IL1Iii_2 pangleMediationHelper,
            @NonNull PangleSdkWrapper pangleSdkWrapper) {
        return new PangleInterstitialAdapter(mediationInterstitialAdConfiguration,
                mediationInterstitialAdCallback,
                pangleMediationHelper,
                pangleSdkWrapper,
                this);
    }

    /**
     * Builds an app open adapter the same way, ending with this factory.
     */
    public PangleAppOpenAdapter createPangleAppOpenAdapter(
            @NonNull MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration,
            @NonNull MediationAdLoadCallback mediationAppOpenAdCallback,
            @NonNull com.google.ads.mediation.pangle.IL1Iii_2 pangleMediationHelper,
            @NonNull PangleSdkWrapper pangleSdkWrapper) {
        return new PangleAppOpenAdapter(mediationAppOpenAdConfiguration,
                mediationAppOpenAdCallback,
                pangleMediationHelper,
                pangleSdkWrapper,
                this);
    }

    /**
     * Builds a native adapter; the callback is raw-typed, so it is not bound to a native ad type
     * here.
     */
    public PangleNativeAdapter createPangleNativeAdapter(
            @NonNull MediationNativeAdConfiguration mediationNativeAdConfiguration,
            @NonNull MediationAdLoadCallback mediationNativeAdCallback,
            @NonNull com.google.ads.mediation.pangle.IL1Iii_2 pangleMediationHelper,
            @NonNull PangleSdkWrapper pangleSdkWrapper) {
        return new PangleNativeAdapter(mediationNativeAdConfiguration,
                mediationNativeAdCallback,
                pangleMediationHelper,
                pangleSdkWrapper,
                this);
    }
}
