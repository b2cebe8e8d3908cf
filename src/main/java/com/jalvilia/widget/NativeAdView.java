/*
 * Hosts one native ad from whichever ad platform supplied it, inside an inflated layout of
 * placeholder views. The view acts as its own LifecycleOwner. Attaching sets its registry to
 * CREATED and subscribes to orientation events. Window visibility then drives START/RESUME or
 * PAUSE/STOP, and detaching sets DESTROYED, so the subscription is tied to the view's time in a
 * window. populateAds, also reached through refreshAds, rebuilds the ad container and records the
 * two click layouts that orientation events later show or hide.
 */
package com.jalvilia.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.pointsculture.fundrama.R;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.nativeMopub.MaxNative;
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil;
import com.belsavan.ad.utils.ReadUtils;

import eventbus.EventTracker;

public class NativeAdView<T> extends LinearLayout implements LifecycleOwner {

    /**
     * Its state is driven only by the attach, detach and window-visibility callbacks below, not by
     * an Activity or Fragment.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Kept for building the platform ad views, and for the Activity check that the admob branch
     * needs.
     */
    public Context context;
    public Object nativeAd;
    /**
     * Both click layouts stay null until populateAds has run, which is why onOrientationChanged
     * null-checks them.
     */
    public RelativeLayout leftClickLayout;
    public RelativeLayout rightClickLayout;

    public NativeAdView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this view as root puts the placeholders and the ad container straight into
        // the LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.item_native_ad_all_platfrom_layout, this, true);
    }
    private void observeOrientation() {
        // 观察屏幕方向变化事件
        EventTracker.get("Change_Orientation_Event")
                .observe(this, o -> onOrientationChanged(o)
                );
    }
    public final void onOrientationChanged(Object o) {
        // The event payload is ignored; the current orientation is read from ReadUtils each time,
        // so landscape shows both click layouts and portrait removes them from layout.
        if (ReadUtils.isHorizontal()) {
            // 横屏时，显示点击布局
            if (leftClickLayout != null) {
                leftClickLayout.setVisibility(VISIBLE);
            }
            if (rightClickLayout != null) {
                rightClickLayout.setVisibility(VISIBLE);
            }
        } else {
            // 竖屏时，隐藏点击布局
            if (leftClickLayout != null) {
                leftClickLayout.setVisibility(GONE);
            }
            if (rightClickLayout != null) {
                rightClickLayout.setVisibility(GONE);
            }
        }
    }
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destory(){
    }

    public T getmNativeAd() {
        // Unchecked cast: a wrong T shows up as a ClassCastException where the caller uses the
        // result, not here.
        return (T) nativeAd;
    }

    public void refreshAds() {
        populateAds();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Runs on every attach, after the state is set so the owner is past INITIALIZED when the
        // observer is added.
        observeOrientation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        switch (visibility) {
            case View.VISIBLE:  //显示在用户界面上。
                // START must come before RESUME, and PAUSE before STOP below, because the registry
                // moves through states one step at a time in that order.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                break;
            case View.INVISIBLE:  //界面不可见，但仍参与布局流程。
            case View.GONE:  //不显示在用户界面上，并且不参与布局计算（不占用空间）。
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the ad container with the current native ad of its platform.
     */
    public final void populateAds() {
            // Each call starts from a blank state: all five fixed placeholders are hidden, and the
            // shared container is emptied and hidden. Only a successful platform branch makes the
            // container visible again.
            RelativeLayout linearLayout = findViewById(com.belsavan.easyad.R.id.ll_native_ad_all);
            findViewById(R.id.il_native_admob).setVisibility(GONE);
            findViewById(R.id.il_native_pubnative).setVisibility(GONE);
            findViewById(R.id.il_native_one_image).setVisibility(GONE);
            findViewById(R.id.il_native_three_image).setVisibility(GONE);
            findViewById(R.id.il_native_big_image).setVisibility(GONE);
            LinearLayout nativeAd = findViewById(R.id.ll_nativead_mopub_or_pangle);
            nativeAd.removeAllViews();
            nativeAd.setVisibility(GONE);
            // Looked up here rather than in initView, so orientation changes have no effect before
            // the first populate.
            leftClickLayout = findViewById(R.id.rl_left_click);
            rightClickLayout = findViewById(R.id.rl_right_click);
            // A null result leaves the container empty and hidden. A platform string matching none
            // of the four branches (case-sensitive) does the same.
            MaxNative mMaxNative = NativeMoPubAdByOneUtil.getInstance().getShowNativeAds(getContext(), "novel_unite_native");
            if (mMaxNative != null) {
                AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse("novel_unite_native");
                if ("max".equals(mMaxNative.platform)) {
                    if (mMaxNative.adView != null) {
                        try {
                            // A View can have only one parent, so a cached adView shown elsewhere
                            // is detached first; otherwise addView would throw
                            // IllegalStateException.
                            if (mMaxNative.adView.getParent() != null) {
                                ((ViewGroup) (mMaxNative.adView.getParent())).removeView(mMaxNative.adView);
                            }
                            // If adding fails, the exception is printed and the container stays
                            // hidden.
                            nativeAd.addView(mMaxNative.adView);
                            nativeAd.setVisibility(VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else if ("pangle".equals(mMaxNative.platform)) {
                    try {
                        if (mMaxNative.pagNativeAd != null) {
                            // A new wrapper view is built on each populate and given the Pangle ad
                            // together with the placement's position settings.
                            NativePangleAdView nativePangleAdView = new NativePangleAdView(context);
                            nativePangleAdView.setPangleNativeAd(mMaxNative.pagNativeAd, adListPositionResponse);
                            if (nativePangleAdView.getParent() != null) {
                                ((ViewGroup)nativePangleAdView.getParent()).removeAllViews();
                            }
                            nativeAd.addView(nativePangleAdView);
                            nativeAd.setVisibility(VISIBLE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else if ("admob".equals(mMaxNative.platform)) {
                    // The admob view builder needs an Activity, so a view created from any other
                    // Context shows nothing for admob ads.
                    if (mMaxNative.admobNativeAd != null && context instanceof Activity) {
                        View adMobView = NativeMoPubAdByOneUtil.getInstance().getAdmobNativeView(((Activity) context), mMaxNative.admobNativeAd, false);
                        // Here the old parent is emptied completely rather than only losing this
                        // view.
                        if (adMobView.getParent() != null){
                            ((ViewGroup) adMobView.getParent()).removeAllViews();
                        }
                        nativeAd.addView(adMobView);
                        nativeAd.setVisibility(VISIBLE);
                    }
                } else if ("TopOn".equals(mMaxNative.platform)) {
                    if (mMaxNative.topOnNativeAd != null) {
                        // Like the Pangle branch, this wraps the ad in a new view configured with
                        // the placement's position settings.
                        NativeTopOnAdView nativeTopOnAdView = new NativeTopOnAdView(context);
                        nativeTopOnAdView.setTopOnNativeAd(mMaxNative.topOnNativeAd, adListPositionResponse);
                        if (nativeTopOnAdView.getParent() != null) {
                            ((ViewGroup) nativeTopOnAdView.getParent()).removeView(mMaxNative.adView);
                        }
                        nativeAd.addView(nativeTopOnAdView);
                        nativeAd.setVisibility(VISIBLE);
                    }
                }
            }
    }
}
