/*
 * Wraps a Mintegral splash handler as a PAGM app-open ad and acts as both its load listener and
 * its show listener. Load results go to the PAGMAdLoadCallback passed to the constructor. Show,
 * click and dismiss events go to the inherited pagmAppOpenAdCallback and are dropped while it is
 * null. onLoadSuccessed sets isLoadSuccess, and getReqId needs that flag before it reports the
 * handler's request id. isReadyStatus chooses the handler's plain or bid-aware readiness check
 * depending on whether mBidResponse is empty.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralAdapterUtils;
import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;

import java.util.Map;

public class MintegralAppOpenAd extends PAGMAppOpenAd implements MBSplashLoadListener, MBSplashShowListener {
    protected final PAGMAppOpenAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMAppOpenAd> mCallback;
    protected String adUnitId;
    protected String placementId;
    /**
     * Set only in onLoadSuccessed and not reset here, so once it is true getReqId keeps asking the
     * handler for its id.
     */
    protected boolean isLoadSuccess = false;
    private MBSplashHandler mbNewInterstitialHandler;
    /**
     * Bid payload. Null and empty both count as absent and send isReadyStatus to the handler's
     * no-argument isReady.
     */
    private String mBidResponse;

    /**
     * mintegral SDK 请求广告的实例
     */
    public MintegralAppOpenAd(PAGMAppOpenAdConfiguration configuration, PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        this.mConfiguration = configuration;
        this.mCallback = callback;
    }

    public void loadAd() {
    }

    /**
     * 如果 pa 是竞价方式请求，每次加载广告要返回该次广告请求 requestId
     */
    @Override
    public String getReqId() {
        // Both checks are needed: with no handler, or before a successful load, the base class
        // value is returned; for example, a handler that is present while its load is still
        // pending gives super.getReqId().
        if (this.mbNewInterstitialHandler != null && isLoadSuccess) {
            return this.mbNewInterstitialHandler.getRequestId();
        }
        return super.getReqId();
    }

    /**
     * 用来决定广告加载成功后，广告是否可以进行展示。
     *
     * @return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY：广告可以展示，其他：广告不能展示
     */
    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // A null handler skips both checks and falls through to AD_IS_NOT_READY.
        if (this.mbNewInterstitialHandler != null) {
            if (TextUtils.isEmpty(mBidResponse)) {
                if (this.mbNewInterstitialHandler.isReady()) {
                    return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
                } else {
                    return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
            // When a bid payload exists, it is passed to the handler so readiness is checked
            // against that payload.
            if (this.mbNewInterstitialHandler.isReady(mBidResponse)) {
                return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
            } else {
                return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        }
        return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void showAd(Activity activity, Map extraInfo) {
    }

    @Override
    public void onLoadSuccessed(MBridgeIds placementId, int nativeType) {
        isLoadSuccess = true;
        mCallback.onSuccess(this);
    }

    @Override
    public void onLoadFailed(MBridgeIds placementId, String msg, int nativeType) {
        // The SDK message is turned into an error by MintegralAdapterUtils.getAdnError, and
        // isLoadSuccess is left as it was.
        mCallback.onFailure(MintegralAdapterUtils.getAdnError(msg));
    }

    @Override
    public void onAdTick(MBridgeIds mBridgeIds, long l) {
    }

    @Override
    public void isSupportZoomOut(MBridgeIds mBridgeIds, boolean b) {
    }

    @Override
    public void onDismiss(MBridgeIds mBridgeIds, int i) {
        // Show-side events are ignored while no app-open callback is attached.
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdDismissed();
        }
        if (mbNewInterstitialHandler != null) {
            // The handler is released after the dismiss callback is notified; onShowFailed ends
            // the same way, so both end states free it.
            mbNewInterstitialHandler.onDestroy();
        }
    }

    @Override
    public void onShowSuccessed(MBridgeIds mBridgeIds) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdShowed();
            // Revenue is reported with a null value right after every show that reaches the
            // callback.
            pagmAppOpenAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onShowFailed(MBridgeIds mBridgeIds, String msg) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdShowFailed(MintegralAdapterUtils.getAdnError(msg));
        }
        if (mbNewInterstitialHandler != null) {
            mbNewInterstitialHandler.onDestroy();
        }
    }

    @Override
    public void onAdClicked(MBridgeIds mBridgeIds) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdClicked();
        }
    }

    @Override
    public void onZoomOutPlayStart(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onZoomOutPlayFinish(MBridgeIds mBridgeIds) {
    }
}
