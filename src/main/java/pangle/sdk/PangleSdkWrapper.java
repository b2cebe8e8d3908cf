/*
 * Exposes static Pangle SDK calls as instance methods, each forwarding its arguments unchanged and
 * returning the SDK's result. It covers SDK start-up, consent and user-data settings, bidding
 * tokens, version and init-state queries, and ad loading for five formats. The class keeps no
 * fields, so any two instances behave the same. Because the class is not final and its methods are
 * instance methods, code that receives a PangleSdkWrapper can be given a subclass instead of
 * calling the SDK directly. Load outcomes go to listeners and callbacks, never to return values.
 */
package pangle.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.bidding.PAGBiddingRequest;
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

/**
 * Initializes Pangle SDK and fetches tokens. It also proxies other Pangle SDK calls.
 */
public class PangleSdkWrapper {

  /**
   * Wrapper around {@link PAGSdk#init(Context, PAGConfig, PAGSdk.PAGInitCallback)}.
   */
  public void init(
      @NonNull Context context,
      @NonNull PAGConfig config,
      @NonNull PAGSdk.PAGInitCallback initCallback) {
    // Nothing is returned; the init result arrives only through initCallback.
    PAGSdk.init(context, config, initCallback);
  }

  /**
   * Wrapper around {@link PAGConfig#setPAConsent(int)}.
   */
  public void setPaConsent(int paConsent) {
    // A static setter, so the value is not tied to any PAGConfig instance built elsewhere.
    PAGConfig.setPAConsent(paConsent);
  }

  /**
   * Wrapper around {@link PAGConfig#setGDPRConsent(int)}.
   */
  public void setGdprConsent(int gdprConsent) {
    // Also static: the consent value is set on the SDK globally, not on a config object.
    PAGConfig.setGDPRConsent(gdprConsent);
  }

  /**
   * Wrapper around {@link PAGSdk#getBiddingToken(Context, PAGBiddingRequest, BiddingTokenCallback)}.
   */
  public void getBiddingToken(
          @NonNull Context context,
          @NonNull PAGBiddingRequest pagBiddingRequest,
          BiddingTokenCallback biddingTokenCallback) {
    // Unlike the other parameters, biddingTokenCallback has no @NonNull; it goes to the SDK as
    // received, and the token arrives through it.
    PAGSdk.getBiddingToken(context, pagBiddingRequest, biddingTokenCallback);
  }

  /**
   * Wrapper around {@link PAGSdk#getSDKVersion()}.
   */
  @SuppressWarnings("deprecation")
  public String getSdkVersion() {
    // Returns the SDK's version string as is; @SuppressWarnings only silences the deprecation
    // warning on this call.
    return PAGSdk.getSDKVersion();
  }

  /**
   * Wrapper around {@link PAGConfig#setUserData(String)}.
   */
  @SuppressWarnings("deprecation")
  public void setUserData(String pangleUserData) {
    // Static like the consent setters, so the data applies globally rather than to a config
    // object.
    PAGConfig.setUserData(pangleUserData);
  }

  /**
   * Wrapper around {@link PAGSdk#isInitSuccess()}.
   */
  public boolean isInitSuccess() {
    // Reads the SDK's global state; it holds no instance state, so every instance returns the same
    // value.
    return PAGSdk.isInitSuccess();
  }

  /**
   * Wrapper around {@link PAGAppOpenAd#loadAd(String, PAGAppOpenRequest, PAGAppOpenAdLoadListener)}.
   */
  @SuppressWarnings("deprecation")
  public void loadAppOpenAd(
      @NonNull String slotId,
      @NonNull PAGAppOpenRequest pagRequest,
      @NonNull PAGAppOpenAdLoadListener appOpenAdLoadListener) {
    // The wrapper keeps no reference to the request or listener; the loaded ad or error reaches
    // appOpenAdLoadListener.
    PAGAppOpenAd.loadAd(slotId, pagRequest, appOpenAdLoadListener);
  }

  /**
   * Wrapper around {@link PAGNativeAd#loadAd(String, PAGNativeRequest, PAGNativeAdLoadListener)}.
   */
  @SuppressWarnings("deprecation")
  public void loadNativeAd(
      @NonNull String slotId,
      @NonNull PAGNativeRequest pagRequest,
      @NonNull PAGNativeAdLoadListener nativeAdLoadListener) {
    // Native load results go only to nativeAdLoadListener; this call returns nothing.
    PAGNativeAd.loadAd(slotId, pagRequest, nativeAdLoadListener);
  }

  /**
   * Wrapper around {@link PAGBannerAd#loadAd(String, PAGBannerRequest, PAGBannerAdLoadListener)}.
   */
  @SuppressWarnings("deprecation")
  public void loadBannerAd(
      @NonNull String slotId,
      @NonNull PAGBannerRequest pagRequest,
      @NonNull PAGBannerAdLoadListener bannerAdLoadListener) {
    // Banner outcomes reach bannerAdLoadListener; the request carries the size chosen by the
    // caller.
    PAGBannerAd.loadAd(slotId, pagRequest, bannerAdLoadListener);
  }

  /**
   * Wrapper around {@link com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd#loadAd(String, PAGInterstitialRequest, PAGInterstitialAdLoadListener)}.
   */
  @SuppressWarnings("deprecation")
  public void loadInterstitialAd(
          @NonNull String slotId,
          @NonNull PAGInterstitialRequest pagRequest,
          @NonNull PAGInterstitialAdLoadListener interstitialAdLoadListener) {
    // Interstitial results arrive through interstitialAdLoadListener and nothing is stored here.
    PAGInterstitialAd.loadAd(slotId, pagRequest, interstitialAdLoadListener);
  }

  /**
   * Wrapper around {@link PAGRewardedAd#loadAd(String, PAGRewardedRequest, PAGRewardedAdLoadListener)}.
   */
  @SuppressWarnings("deprecation")
  public void loadRewardedAd(
          @NonNull String slotId,
          @NonNull PAGRewardedRequest pagRequest,
          @NonNull PAGRewardedAdLoadListener rewardedAdLoadListener) {
    // Rewarded results arrive through rewardedAdLoadListener, like the other load calls.
    PAGRewardedAd.loadAd(slotId, pagRequest, rewardedAdLoadListener);
  }
}
