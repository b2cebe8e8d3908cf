/*
 * Adapts an AdMob NativeAd to the mediation native ad type. LoadNativeAdTask stores the loaded ad
 * in mUnifiedNativeAd and calls prepareUnifiedNativeAd. That method creates mAdmobView and copies
 * the text, icon URL and a MediaView into the base class. registerViewForInteraction then moves
 * the publisher's container content into mAdmobView and maps the binder's views onto AdMob's asset
 * slots. It also hands over the ad, so preparation has to happen before registration.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMViewBinder;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;
import java.util.Map;

/**
 * 管理 Admob Sdk 返回的 Adview 广告对象
 */
public class AdMobNativeAd extends PAGMNativeAd {

    /**
     * Created by prepareUnifiedNativeAd and later placed as the only child of the publisher's
     * container; it may be swapped for a NativeAdView already found there.
     */
    public NativeAdView mAdmobView;
    //admob广告
    public NativeAd mUnifiedNativeAd;
    @NonNull
    final PAGMNativeAdConfiguration mConfiguration;
    final PAGMAdLoadCallback<PAGMNativeAd> mCallback;
    /**
     * Taken from the configuration at construction and used to create the NativeAdView and
     * MediaView.
     */
    private final Context mContext;

    public AdMobNativeAd(@NonNull PAGMNativeAdConfiguration adConfiguration, @NonNull PAGMAdLoadCallback<PAGMNativeAd> loadCallback) {
        mConfiguration = adConfiguration;
        mContext = mConfiguration.getContext();
        mCallback = loadCallback;
    }

    public void loadAd() {

    }

    /**
     * Gets the native layer instance corresponding to a feed broadcast.
     *
     * @param pagmViewBinder Includes information about the view (the container layout of the adlayer).
     */
    private void getNativeAdLayout(@NonNull PAGMViewBinder pagmViewBinder) {

        ViewGroup mainLayout = pagmViewBinder.getContainerViewGroup();

        // If the container already starts with a NativeAdView, such as one placed by an earlier
        // call, it is reused and the container is left as is, so no second wrapper is nested.
        if (mainLayout.getChildAt(0) instanceof NativeAdView) {
            mAdmobView = (NativeAdView) mainLayout.getChildAt(0);
            return;
        }

        // Always taking index 0 moves every child across in its original order. Each child is
        // detached before addView because a view can have only one parent, and it keeps its own
        // LayoutParams.
        while (mainLayout.getChildCount() > 0) {
            View child = mainLayout.getChildAt(0);
            mainLayout.removeViewInLayout(child);
            if (child != null) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                mAdmobView.addView(child, layoutParams);
            }
        }

        // The container ends up holding only mAdmobView, with both width and height set to -1,
        // which is MATCH_PARENT.
        mainLayout.removeAllViews();
        mainLayout.addView(mAdmobView, -1, -1);
    }

    /**
     * Preparing the native layer of a feed broadcast.
     */
    final void prepareUnifiedNativeAd(@NonNull final NativeAd unifiedNativeAd) {
        // A fresh NativeAdView is built for each prepared ad; registration later fills it with the
        // publisher's views.
        mAdmobView = new NativeAdView(mContext);
        setTitle(unifiedNativeAd.getHeadline());
        setAdDescription(unifiedNativeAd.getBody());
        setActionText(unifiedNativeAd.getCallToAction());
        setSource(unifiedNativeAd.getAdvertiser());
        // The icon URL is set only when both the image and its URI exist; otherwise it stays
        // unset.
        if (unifiedNativeAd.getIcon() != null && unifiedNativeAd.getIcon().getUri() != null) {
            setIconUrl(unifiedNativeAd.getIcon().getUri().toString());
        }
        // The MediaView is stored through setMediaView so that registerViewForInteraction can
        // fetch it again and register it with AdMob.
        MediaView mediaView = new MediaView(mContext);
        mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
        setMediaView(mediaView);
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // The map stays empty until LoadNativeAdTask has stored the loaded ad; once it has, the ad
        // object and ad_type 5 are added.
        Map<String, Object> map = new ArrayMap<>();
        if (mUnifiedNativeAd != null) {
            map.put("admob_ad", mUnifiedNativeAd);
            map.put("ad_type", 5);
        }
        return map;
    }

    @Override
    public String getReqId() {
        if (mUnifiedNativeAd != null) {
            // Response info is checked for null here before the id is read, so this returns null
            // both without an ad and without response info.
            if (mUnifiedNativeAd.getResponseInfo() == null) {
                return null;
            } else {
                return mUnifiedNativeAd.getResponseInfo().getResponseId();
            }
        }
        return null;
    }

    @Override
    public void registerViewForInteraction(@NonNull PAGMViewBinder pagmViewBinder, @NonNull List<View> clickableViews) {
        // Reparents the container content first, so the asset views set below are descendants of
        // mAdmobView.
        getNativeAdLayout(pagmViewBinder);
        // Stops without binding when no NativeAdView is available.
        if (mAdmobView == null) {return;}
        mAdmobView.setHeadlineView(pagmViewBinder.getTitleTextView());
        mAdmobView.setBodyView(pagmViewBinder.getDescriptionTextView());
        mAdmobView.setCallToActionView(pagmViewBinder.getCallToActionButtonView());
        mAdmobView.setIconView(pagmViewBinder.getIconImageView());

        // The binder's logo layout is registered as AdMob's advertiser view.
        mAdmobView.setAdvertiserView(pagmViewBinder.getLogoLayout());
        // The cast relies on prepareUnifiedNativeAd having stored a MediaView through
        // setMediaView.
        mAdmobView.setMediaView((MediaView) getMediaView());
        // The ad is handed over last, after all asset views are assigned, so AdMob binds it to the
        // views set above.
        mAdmobView.setNativeAd(mUnifiedNativeAd);
    }

    @Override
    public void unregisterView() {
        // Destroys the AdMob ad held in mUnifiedNativeAd.
        mUnifiedNativeAd.destroy();
    }
}
