/*
 * Adapts Mintegral's new-interstitial format to the PAGM interstitial contract. It handles the
 * same listener events as MintegralAppOpenInterstitialAd but reports show-side ones to the
 * inherited pagmInterstitialAdCallback. Either a plain handler or a bid handler can be present,
 * and request id and readiness queries try the plain one first. Load outcomes reach the
 * constructor's PAGMAdLoadCallback, and load or show failures are logged under the
 * mintegral_in_pangle tag after being forwarded.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import java.util.Map;

public class MintegralInterstitialAd extends PAGMInterstitialAd implements NewInterstitialListener {

    protected final PAGMInterstitialAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMInterstitialAd> mCallback;
    protected String adUnitId;
    protected String placementId;
    /**
     * Becomes true only in onResourceLoadSuccess; until then getReqId skips the plain handler.
     */
    protected boolean isLoadSuccess = false;
    private MBNewInterstitialHandler mbNewInterstitialHandler;
    /**
     * Bid handler. getReqId falls back to it whenever the plain handler is absent or not yet
     * loaded, and isReadyStatus uses it only when the plain handler is null.
     */
    private MBBidNewInterstitialHandler mbBidNewInterstitialHandler;

    /**
     * mintegral SDK 请求广告的实例
     */
    public MintegralInterstitialAd(PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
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
        // For example, with no plain handler and a bid handler present, the bid handler's id is
        // returned even before any load success, because that branch does not check isLoadSuccess.
        if (null != mbNewInterstitialHandler && isLoadSuccess) {
            return mbNewInterstitialHandler.getRequestId();
        } else if (null != mbBidNewInterstitialHandler) {
            return mbBidNewInterstitialHandler.getRequestId();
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
        // Readiness comes from the handler itself rather than from isLoadSuccess, so each call
        // reflects the handler's current state.
        if (null != mbNewInterstitialHandler) {
            if (mbNewInterstitialHandler.isReady()) {
                return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
            } else {
                return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } else if (null != mbBidNewInterstitialHandler) {
            // The bid handler's readiness uses isBidReady instead of isReady.
            if (mbBidNewInterstitialHandler.isBidReady()) {
                return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
            } else {
                return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        }
        // With no handler at all, the ad is reported not ready.
        return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void showAd(Activity activity, Map extraInfo) {
    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
        isLoadSuccess = true;
        // onLoadCampaignSuccess below does nothing, so success is reported only from this
        // callback.
        mCallback.onSuccess(this);
    }

    @Override
    public void onResourceLoadFail(MBridgeIds mBridgeIds, String errorMsg) {
        // The error is converted by MintegralAdapterUtils.getAdnError, and the failure is
        // forwarded before it is logged.
        mCallback.onFailure(MintegralAdapterUtils.getAdnError(errorMsg));
        PAGMLog.e("mintegral_in_pangle", "Mintegral Interstitial onResourceLoadFail, reason is:", errorMsg);
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String errorMsg) {
        // Without an attached interstitial callback, a show failure is only logged.
        if (pagmInterstitialAdCallback != null) {
            pagmInterstitialAdCallback.onAdShowFailed(MintegralAdapterUtils.getAdnError(errorMsg));
        }
        PAGMLog.e("mintegral_in_pangle", "Mintegral Interstitial onAdShowFailed, reason is:", errorMsg);
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        if (pagmInterstitialAdCallback != null) {
            pagmInterstitialAdCallback.onAdShowed();
            // A null revenue report follows every show that reaches the callback.
            pagmInterstitialAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        if (pagmInterstitialAdCallback != null) {
            // Close is reported as dismissal, and the RewardInfo argument is not read.
            pagmInterstitialAdCallback.onAdDismissed();
        }
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
    }

    @Override
    public void onAdClicked(MBridgeIds mBridgeIds) {
        if (pagmInterstitialAdCallback != null) {
            pagmInterstitialAdCallback.onAdClicked();
        }
    }

    @Override
    public void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {
    }
}
