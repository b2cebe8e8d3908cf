/*
 * Adapts Mintegral's new-interstitial format to the PAGM app-open ad contract, with this class as
 * the listener for its events. Two handler fields cover a plain request and a bid request, and
 * getReqId and isReadyStatus consult the plain handler before falling back to the bid handler.
 * Resource-load results go to the constructor's PAGMAdLoadCallback, and show-side events go to the
 * inherited pagmAppOpenAdCallback when it is set. Both failure paths log the SDK message under the
 * mintegral_in_pangle tag.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralAdapterUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import java.util.Map;

public class MintegralAppOpenInterstitialAd extends PAGMAppOpenAd implements NewInterstitialListener {

    protected final PAGMAppOpenAdConfiguration mConfiguration;
    protected final PAGMAdLoadCallback<PAGMAppOpenAd> mCallback;
    protected String adUnitId;
    protected String placementId;
    /**
     * Set only by onResourceLoadSuccess; it gates the plain handler's request id but not the bid
     * handler's.
     */
    protected boolean isLoadSuccess = false;
    private MBNewInterstitialHandler mbNewInterstitialHandler;
    /**
     * Bid handler. getReqId uses it when the plain handler is null or not yet loaded, and
     * isReadyStatus uses it only when the plain handler is null.
     */
    private MBBidNewInterstitialHandler mbBidNewInterstitialHandler;

    /**
     * mintegral SDK 请求广告的实例
     */
    public MintegralAppOpenInterstitialAd(PAGMAppOpenAdConfiguration configuration, PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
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
        // For example, a plain handler that is set while isLoadSuccess is false, plus a bid
        // handler that is present, gives the bid handler's id; with no bid handler it gives
        // super.getReqId().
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
        // If both handlers are set, only the plain one decides, and the bid handler's isBidReady
        // is never consulted.
        if (null != mbNewInterstitialHandler) {
            if (mbNewInterstitialHandler.isReady()) {
                return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
            } else {
                return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } else if (null != mbBidNewInterstitialHandler) {
            if (mbBidNewInterstitialHandler.isBidReady()) {
                return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
            } else {
                return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        }
        // With neither handler set, the ad is reported not ready.
        return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void showAd(Activity activity, Map extraInfo) {
    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
        isLoadSuccess = true;
        // Load success is reported here, while onLoadCampaignSuccess does nothing.
        mCallback.onSuccess(this);
    }

    @Override
    public void onResourceLoadFail(MBridgeIds mBridgeIds, String errorMsg) {
        // The caller is told of the failure before the message is logged, and isLoadSuccess is
        // left untouched.
        mCallback.onFailure(MintegralAdapterUtils.getAdnError(errorMsg));
        PAGMLog.e("mintegral_in_pangle", "Mintegral Interstitial onResourceLoadFail, reason is:", errorMsg);
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String errorMsg) {
        // Show failures are forwarded only when an app-open callback is attached, but they are
        // logged either way.
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdShowFailed(MintegralAdapterUtils.getAdnError(errorMsg));
        }
        PAGMLog.e("mintegral_in_pangle", "Mintegral Interstitial onAdShowFailed, reason is:", errorMsg);
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdShowed();
            // Each reported show is followed by a revenue report with a null value.
            pagmAppOpenAdCallback.onAdReturnRevenue(null);
        }
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        if (pagmAppOpenAdCallback != null) {
            // Closing is reported as dismissal, and the reward info is not used.
            pagmAppOpenAdCallback.onAdDismissed();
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
        if (pagmAppOpenAdCallback != null) {
            pagmAppOpenAdCallback.onAdClicked();
        }
    }

    @Override
    public void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {
    }
}
