/*
 * Loads and shows an AppLovin banner for a mediation banner request. loadAd maps the requested
 * size to one of three AppLovin sizes, checks the context, and hands an AppLovinBannerLoadTask to
 * the init manager's loader executor. That task builds mAdView and starts the SDK load with this
 * object as the load listener. adReceived stores the ad and reports success, after which
 * getBannerView renders it into mAdView. The isShowed flag is shared with the task's display
 * listener, so the shown and revenue callbacks fire at most once, from whichever path gets there
 * first.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ApplovinConfig;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ApplovinInitManager;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppLovinBannerAd extends PAGMBannerAd implements AppLovinAdLoadListener {

    final PAGMBannerAdConfiguration mConfiguration;
    final PAGMAdLoadCallback<PAGMBannerAd> mCallback;
    /**
     * Created by AppLovinBannerLoadTask on the loader thread and reset to null by that task's
     * adHidden listener. It is null before the task runs.
     */
    AppLovinAdView mAdView;
    /**
     * Shared with the display listener in AppLovinBannerLoadTask. Whichever of getBannerView and
     * adDisplayed flips it first sends the shown callbacks.
     */
    final AtomicBoolean isShowed = new AtomicBoolean(false);
    /**
     * Set by adReceived; it stays null if the load fails.
     */
    private AppLovinAd mAd;

    public AppLovinBannerAd(PAGMBannerAdConfiguration mConfiguration, PAGMAdLoadCallback<PAGMBannerAd> mCallback) {
        this.mConfiguration = mConfiguration;
        this.mCallback = mCallback;
    }

    public void loadAd() {
        AppLovinAdSize appLovinAdSizeFromPangleBannerSize = appLovinBannerSizeFromPangleBannerSize();
        // A null size means none of the three supported sizes matched, so the load ends here with
        // APPLOVIN_ERROR_NO_FETCH.
        if (appLovinAdSizeFromPangleBannerSize == null) {
            mCallback.onFailure(AppLovinUtils.getAdError(ApplovinConfig.APPLOVIN_ERROR_NO_FETCH));
            return;
        }
        Context context = mConfiguration.getContext();
        if (context == null) {
            mCallback.onFailure(AppLovinUtils.getAdError(105));
            return;
        }

        Bundle serverParameters = mConfiguration.getServerParameters();
        // The zone id may be empty, in which case the load task requests an ad by size alone.
        String zoneId = AppLovinSdkUtils.retrieveZoneId(serverParameters);
        try {
            // 通过子线程来实现 Applovin 的加载回调
            ApplovinInitManager.getInstance().LoaderExecutor().execute(new AppLovinBannerLoadTask(this,appLovinAdSizeFromPangleBannerSize,context,zoneId));
        } catch (Exception e) {
            // An exception while submitting the task is only logged here; mCallback receives no
            // failure for it.
            PAGMLog.e("ApplovinBannerAd", e.getMessage());
        }
    }

    @Nullable
    private AppLovinAdSize appLovinBannerSizeFromPangleBannerSize() {
        // Only three exact sizes map: 320x50 to BANNER, 300x250 to MREC and 728x90 to LEADER. Any
        // other mapped size, such as 468x60, leaves this null and makes loadAd fail. Each check
        // tests a distinct width and height pair, so at most one matches.
        AppLovinAdSize theAppLovinBannerSize = null;
        PAGMBannerSize pangleBannerSize = PAGMBannerUtils.mappingSize(mConfiguration.getServerParameters(),mConfiguration.getPagBannerSize(), AppLovinUtils.getBannerSizeCollections());
        if (pangleBannerSize == null) {
            return null;
        }
        if (pangleBannerSize.getWidth() == 320 && pangleBannerSize.getHeight() == 50) {
            theAppLovinBannerSize = AppLovinAdSize.BANNER;
        }
        if (pangleBannerSize.getWidth() == 300 && pangleBannerSize.getHeight() == 250) {
            theAppLovinBannerSize = AppLovinAdSize.MREC;
        }
        if (pangleBannerSize.getWidth() == 728 && pangleBannerSize.getHeight() == 90) {
            theAppLovinBannerSize = AppLovinAdSize.LEADER;
        }
        return theAppLovinBannerSize;
    }

    @Override
    public void adReceived(final AppLovinAd appLovinAd) {
        mAd = appLovinAd;
        // Success is reported with this wrapper; the caller then obtains the view through
        // getBannerView.
        mCallback.onSuccess(this);
    }

    @Override
    public void failedToReceiveAd(int i) {
        // AppLovin's integer error code is converted into the mediation error model.
        mCallback.onFailure(AppLovinUtils.getAdError(i));
    }

    @Override
    public View getBannerView() {
        // Renders the ad stored by adReceived into the view built by the load task, on every call.
        mAdView.renderAd(mAd);
        if (isShowed.compareAndSet(false, true)) {
            // The callbacks are posted to the UI thread handler. pagmBannerAdCallback is read when
            // the posted runnable runs, not when this method is called.
            PAGMUtils.getUiThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (pagmBannerAdCallback != null) {
                        pagmBannerAdCallback.onAdShowed();
                        pagmBannerAdCallback.onAdReturnRevenue(null);
                    }
                }
            });
        }
        return mAdView;
    }

    @Override
    public String getReqId() {
        return null;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Before an ad is received, mAd is null and is passed to extra as such.
        return AppLovinUtils.extra(mAd);
    }

    @Override
    public void onDestroy() {
        // mAdView is null before the load task runs and after adHidden clears it; destroy is
        // called only when a view exists.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
