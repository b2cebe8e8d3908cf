/*
 * Presents a Mintegral banner view as a PAGM banner ad and listens for its events.
 * getMintegralBannerSizeFromPangleBannerSize maps the configured PAGM size to a Mintegral
 * BannerSize, using PAGMBannerUtils.mappingSize and the adapter's size collection. Load results go
 * to the constructor's PAGMAdLoadCallback. Impression, click and close events go to the inherited
 * pagmBannerAdCallback when it is set. The view in mbBannerView is what getBannerView hands out,
 * what getReqId reads its id from after a successful load, and what onDestroy releases.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

public class MintegralBannerAd extends PAGMBannerAd implements BannerAdListener {
    protected final PAGMBannerAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMBannerAd> mCallback;
    protected MBBannerView mbBannerView;
    protected String adUnitId;
    protected String placementId;
    /**
     * Set only in onLoadSuccessed; getReqId reads the view's request id only once this is true.
     */
    protected boolean isLoadSuccess = false;

    public MintegralBannerAd(PAGMBannerAdConfiguration configuration, PAGMAdLoadCallback<PAGMBannerAd> callback) {
        this.mConfiguration = configuration;
        this.mCallback = callback;
    }

    public void loadAd() {
    }

    @Override
    public View getBannerView() {
        // Returns null if no view has been assigned yet.
        return mbBannerView;
    }

    public BannerSize getMintegralBannerSizeFromPangleBannerSize() {
        PAGMBannerSize bannerSize = PAGMBannerUtils.mappingSize(mConfiguration.getServerParameters(), mConfiguration.getPagBannerSize(), MintegralAdapterUtils.getBannerSizeCollection());
        // When no size can be mapped the result is null, so callers must handle a null BannerSize.
        if (bannerSize == null) {
            return null;
        }
        // The following sizes are currently supported:
        // 320 * 50
        // 300 * 250
        // 728 * 90
        // 320 * 90

        if (bannerSize.getWidth() == 320 && bannerSize.getHeight() == 90) {
            // Sizes are matched as exact width and height pairs. For example, 320x90 gives
            // BannerSize(1, 0, 0), 320x50 gives BannerSize(4, 0, 0), and any unlisted pair such as
            // 468x60 becomes BannerSize(5, 468, 60).
            return new BannerSize(1, 0, 0);
        } else if (bannerSize.getWidth() == 320 && bannerSize.getHeight() == 50) {
            return new BannerSize(4, 0, 0);
        } else if (bannerSize.getWidth() == 300 && bannerSize.getHeight() == 250) {
            return new BannerSize(2, 0, 0);
        } else if (bannerSize.getWidth() == 728 && bannerSize.getHeight() == 90) {
            // For 728x90 the width 728 is passed on with a height of 0, while the other fixed
            // sizes pass 0 for both.
            return new BannerSize(3, bannerSize.getWidth(), 0);
        } else {
            // support other sizes
            return new BannerSize(5, bannerSize.getWidth(), bannerSize.getHeight());
        }
    }

    /**
     * 如果 pa 是竞价方式请求，每次加载广告要返回该次广告请求 requestId
     *
     * @return requestId
     */
    @Override
    public String getReqId() {
        // Without a view, or before a successful load, the base class's request id is used.
        if (null != mbBannerView && isLoadSuccess) {
            return mbBannerView.getRequestId();
        }
        return super.getReqId();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the Mintegral view is released if one exists.
        super.onDestroy();
        if (null != mbBannerView) {
            mbBannerView.release();
        }
    }

    @Override
    public void onLoadSuccessed(MBridgeIds placementId) {
        isLoadSuccess = true;
        mCallback.onSuccess(this);
    }

    @Override
    public void onLoadFailed(MBridgeIds placementId, String errorMsg) {
        mCallback.onFailure(MintegralAdapterUtils.getAdnError(errorMsg));
        PAGMLog.e("mintegral_in_pangle", "Mintegral Banner onLoadFailed(), reason is: ", errorMsg);
    }

    @Override
    public void onLogImpression(MBridgeIds placementId) {
        // The impression-log event is what counts as the banner being shown, and a null revenue
        // report follows it.
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdShowed();
            pagmBannerAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onClick(MBridgeIds placementId) {
        if (pagmBannerAdCallback != null) {
            pagmBannerAdCallback.onAdClicked();
        }
    }

    @Override
    public void onLeaveApp(MBridgeIds mBridgeIds) {
    }

    @Override
    public void showFullScreen(MBridgeIds mBridgeIds) {
    }

    @Override
    public void closeFullScreen(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onCloseBanner(MBridgeIds mBridgeIds) {
        if (pagmBannerAdCallback != null) {
            // A closed banner is reported as dismissed.
            pagmBannerAdCallback.onAdDismissed();
        }
    }
}
