/*
 * Handles the result of a Pangle rewarded load started by RewardAdUtil.loadPangleAd. On success it
 * stores the ad, clears the in-flight flag and resets the backoff counter. It then attaches an
 * interaction callback that reports show revenue, reports rewards, and reloads after dismissal or
 * show failure. On error it clears the ad and may post pangleRunnable on RewardAdUtil's handler
 * after an exponential delay.
 */
package com.belsavan.ad.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadCallback;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.PangleAdInfoUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class PangleLoadCallback implements PAGRewardedAdLoadCallback {
    private final RewardAdUtil rewardAdUtil;
    /**
     * Position this load was made for; it is reloaded when the ad is dismissed or fails to show.
     */
    private final AdListPositionResponse response;

    public PangleLoadCallback(RewardAdUtil rewardAdUtil, AdListPositionResponse response) {
        this.rewardAdUtil = rewardAdUtil;
        this.response = response;
    }

    @Override
    public void onAdLoaded(PAGRewardedAd rewardedAd) {
        // Stored before anything else so isRewardAdReady can see the ad at once; Pangle readiness
        // still also requires isReady.
        RewardAdUtil.setPangleRewardedAd(rewardAdUtil, rewardedAd);
        rewardAdUtil.setRequest(rewardAdUtil, false);
        // Reset to 1 so that the next error starts the backoff again at attempt 2, which is a
        // 4-second delay.
        rewardAdUtil.setRetryAttempt(rewardAdUtil, 1);
        rewardedAd.setAdInteractionCallback(new PAGRewardedAdInteractionCallback() {
            @Override
            public void onAdShowed() {
                // Revenue is read at show time from the ad's revenue info; if either that or its
                // show eCPM is null, nothing is reported.
                PAGRevenueInfo pagRevenueInfo = rewardedAd.getPAGRevenueInfo();
                if (null != pagRevenueInfo) {
                    PAGAdEcpmInfo showEcpm = pagRevenueInfo.getShowEcpm();
                    if (null != showEcpm) {
                        String adnName = showEcpm.getAdnName();
                        String cpm = showEcpm.getCpm();
                        String currency = showEcpm.getCurrency();
                        String adUnit = showEcpm.getAdUnit();
                        String placement = showEcpm.getPlacement();
                        String country = showEcpm.getCountry();
                        String abTest = showEcpm.getABTest();
                        String adFormat = showEcpm.getAdFormat();
                        String biddingType = showEcpm.getBiddingType();
                        String revenue = showEcpm.getRevenue();
                        String precision = showEcpm.getPrecision();
                        String segmentId = showEcpm.getSegmentID();

                        try {
                            JSONObject jsonObject = new JSONObject();
                            // The whole eCPM object is converted to JSON for returnJson, and
                            // revenue is the string the SDK returns, passed through unchanged.
                            jsonObject.put("returnJson", PangleAdInfoUtils.convertToJson(showEcpm));
                            jsonObject.put("currency", showEcpm.getCurrency());
                            jsonObject.put("publisherRevenue", showEcpm.getRevenue());
                            jsonObject.put("networkName", showEcpm.getAdnName());
                            // Assumes playRewardAd has set currentPLayAdResponse; only
                            // JSONException is caught below.
                            jsonObject.put("adCode", rewardAdUtil.currentPLayAdResponse.getAdpositioncode());
                            jsonObject.put("adPositionClass", "rewarded_video");
                            jsonObject.put("adgroupName", rewardAdUtil.currentPLayAdResponse.adPositionName);
                            jsonObject.put("adunitId", rewardAdUtil.currentPLayAdResponse.getAdrespositionid());
                            // The eCPM ad unit is used as the impression id for this record.
                            jsonObject.put("impressionId", showEcpm.getAdUnit());
                            jsonObject.put("adType", "pangle");
                            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                            // The raw revenue info also goes to the host listener's Pangle logging
                            // call, after the JSON upload.
                            ADManage.getInstance().getRewardListener().logPangleAdRevenue(pagRevenueInfo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }


            @Override
            public void onAdDismissed() {
                // Clearing the ad before reloading makes isRewardAdReady report Pangle as not
                // ready until the new load succeeds.
                RewardAdUtil.setPangleRewardedAd(rewardAdUtil, null);
                RewardAdUtil.callLoadPangleAd(rewardAdUtil, response);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onUserEarnedReward(PAGRewardItem ev) {
                if (ev != null) {
                    // Here both the host upload and the caller's RewardInterface sit inside the
                    // null check on the reward item, so a null item reports nothing at all. The
                    // source is given as "pangle" and the position code is repeated as adapterId.
                    RewardAdUtil.callSaveIncentiveVideoReward(rewardAdUtil, "" +
                                    ev.getRewardAmount(), rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdrespositionid() : "",
                            rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "",
                            "pangle",
                            rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "");
                    if (RewardAdUtil.getRewardInterface(rewardAdUtil) != null) {
                        RewardAdUtil.getRewardInterface(rewardAdUtil).onReward(true, "" + ev.getRewardAmount(), rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdrespositionid() : "",
                                rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "",
                                "pangle",
                                rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "");
                    }
                }
            }

            @Override
            public void onUserEarnedRewardFail(PAGErrorModel error) {

            }

            @Override
            public void onAdReturnRevenue(PAGAdEcpmInfo revenueInfo) {

            }

            @Override
            public void onAdShowFailed(PAGErrorModel error) {
                // A show failure is treated like a dismissal: the ad is dropped and this
                // callback's position is loaded again right away, without backoff.
                RewardAdUtil.setPangleRewardedAd(rewardAdUtil, null);
                RewardAdUtil.callLoadPangleAd(rewardAdUtil, response);
            }
        });
    }

    @Override
    public void onError(PAGErrorModel errorModel) {
        RewardAdUtil.setPangleRewardedAd(rewardAdUtil, null);
        // The in-flight flag is cleared whether or not a retry is scheduled below.
        rewardAdUtil.setRequest(rewardAdUtil, false);
        // The counter goes up before the delay is computed, and the exponent is capped at 8.
        // Example: the first error after a success gives attempt 2, so the delay is 2^2 = 4 s.
        rewardAdUtil.setRetryAttempt(rewardAdUtil, rewardAdUtil.getRetryAttempt(rewardAdUtil) + 1);
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, rewardAdUtil.getRetryAttempt(rewardAdUtil))));
        if (rewardAdUtil.getHandler(rewardAdUtil) == null) {
            return;
        }
        if (rewardAdUtil.getPangleRunnable(rewardAdUtil) == null) {
            return;
        }
        // Retries stop once the counter passes 3. After a success, at most two retries are
        // scheduled: attempt 2 waits 4 s, attempt 3 waits 8 s, and attempt 4 posts nothing.
        if (rewardAdUtil.getRetryAttempt(rewardAdUtil) > 3) {
            return;
        }
        // pangleRunnable reloads requestAdResponse, the last position set by loadRewardAd or
        // playRewardAd, which may differ from this callback's response.
        rewardAdUtil.getHandler(rewardAdUtil).postDelayed(rewardAdUtil.getPangleRunnable(rewardAdUtil), delayMillis);
    }
}
