/*
 * Load, playback and reward listener for the TopOn rewarded ad held by RewardAdUtil. A successful
 * load clears the in-flight flag and resets the shared backoff counter. A failed load schedules
 * topOnRunnable after an exponential delay. Closing the ad or failing to play reloads the same ad
 * object at once. A reward is reported to the host and then to the caller's RewardInterface.
 */
package com.belsavan.ad.reward;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.rewardvideo.api.TURewardVideoListener;

import java.util.concurrent.TimeUnit;

public class TopOnRewardListener implements TURewardVideoListener {

    private final RewardAdUtil rewardAdUtil;

    public TopOnRewardListener(RewardAdUtil rewardAdUtil) {
        this.rewardAdUtil = rewardAdUtil;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        RewardAdUtil.setRequest(rewardAdUtil, false);
        // Reset so that the next failure starts the backoff at attempt 2, which is 4 s.
        RewardAdUtil.setRetryAttempt(rewardAdUtil, 1);
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {//加载奖励激励广告失败回调
        RewardAdUtil.setRequest(rewardAdUtil, false);
        // The counter is raised before the delay is computed: 2 gives 4 s, 3 gives 8 s, and so on
        // up to 8, which gives 256 s.
        RewardAdUtil.setRetryAttempt(rewardAdUtil, RewardAdUtil.getRetryAttempt(rewardAdUtil) + 1);
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, RewardAdUtil.getRetryAttempt(rewardAdUtil))));
        if (RewardAdUtil.getHandler(rewardAdUtil) == null) {
            return;
        }
        if (RewardAdUtil.getTopOnRunnable(rewardAdUtil) == null) {
            return;
        }
        // At 9 the retry is dropped, so at most seven retries follow a success.
        if (RewardAdUtil.getRetryAttempt(rewardAdUtil) > 8) {
            return;
        }
        // topOnRunnable calls loadTopOnAd with requestAdResponse, which builds a new ad object
        // rather than reloading this one.
        RewardAdUtil.getHandler(rewardAdUtil).postDelayed(RewardAdUtil.getTopOnRunnable(rewardAdUtil), delayMillis);
    }

    @Override
    public void onRewardedVideoAdPlayStart(TUAdInfo tuAdInfo) {
    }

    @Override
    public void onRewardedVideoAdPlayEnd(TUAdInfo tuAdInfo) {

    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, TUAdInfo tuAdInfo) {
        if (RewardAdUtil.getTopOnRewardVideoAd(rewardAdUtil) != null) {
            // A play failure reloads the existing object immediately, with no backoff and without
            // changing the counter.
            RewardAdUtil.setRequest(rewardAdUtil, true);
            RewardAdUtil.setRequestTime(rewardAdUtil, System.currentTimeMillis());
            RewardAdUtil.getTopOnRewardVideoAd(rewardAdUtil).load();
        }
    }

    @Override
    public void onRewardedVideoAdClosed(TUAdInfo tuAdInfo) {//关闭奖励激励广告回调
        if (RewardAdUtil.getTopOnRewardVideoAd(rewardAdUtil) != null) {
            // After a close, the same object is reloaded at once so that the next play can find an
            // ad.
            RewardAdUtil.setRequest(rewardAdUtil, true);
            RewardAdUtil.setRequestTime(rewardAdUtil, System.currentTimeMillis());
            RewardAdUtil.getTopOnRewardVideoAd(rewardAdUtil).load();
        }
    }

    @Override
    public void onRewardedVideoAdPlayClicked(TUAdInfo tuAdInfo) {

    }

    @Override
    public void onReward(TUAdInfo tuAdInfo) {//奖励发放成功回调
        if (tuAdInfo != null) {
            // The scenario reward number is used as the amount. The host upload needs tuAdInfo,
            // while the caller's interface is still told without it, with an empty amount.
            RewardAdUtil.callSaveIncentiveVideoReward(rewardAdUtil, tuAdInfo.getScenarioRewardNumber() + "",
                    rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdrespositionid() : "",
                    rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "",
                    "topon",
                    rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "");
        }
        if (RewardAdUtil.getRewardInterface(rewardAdUtil) != null) {
            RewardAdUtil.getRewardInterface(rewardAdUtil).onReward(true, tuAdInfo != null ? tuAdInfo.getScenarioRewardNumber() + "" : "",
                    rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdrespositionid() : "",
                    rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "",
                    "topon",
                    rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "");
        }

    }
}
