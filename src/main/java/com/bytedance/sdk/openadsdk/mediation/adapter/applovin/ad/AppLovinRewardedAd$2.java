/*
 * Turns AppLovin reward-validation outcomes into calls on the owning rewarded ad's reward
 * callback. A verified reward becomes a PAGMRewardItem, while over-quota, rejected and failed
 * requests each become a PAGMErrorModel with code 103 and the response or code in its message.
 * Every handler reads the callback field at the moment it runs and does nothing when it is null.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardItem;

import java.util.Map;

class AppLovinRewardedAd$2 implements AppLovinAdRewardListener {
    final AppLovinRewardedAd rewardedAd;

    public AppLovinRewardedAd$2(AppLovinRewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void userOverQuota(AppLovinAd appLovinAd, Map<String, String> map) {
        PAGMRewardAdCallback callback = rewardedAd.pagmRewardAdCallback;
        if (callback != null) {
            callback.onUserEarnedRewardFail(new PAGMErrorModel(103, "Rewarded video validation request for ad did exceed quota with response: " + map));
        }
    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map<String, String> options) {
        PAGMRewardAdCallback callback = rewardedAd.pagmRewardAdCallback;
        if (callback != null) {
            callback.onUserEarnedRewardFail(new PAGMErrorModel(103, "Rewarded video validation request was rejected with response: " + options));
        }
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> options) {
        String currency = options.get("currency");
        // Parsing as a double accepts values such as "10.0", and the int cast then truncates
        // toward zero, so "2.9" gives 2. If the map has no amount entry, parseDouble throws before
        // the callback is reached.
        int amount = (int) Double.parseDouble(options.get("amount"));
        PAGMRewardAdCallback callback = rewardedAd.pagmRewardAdCallback;
        if (callback != null) {
            callback.onUserEarnedReward(new PAGMRewardItem(amount, currency));
        }
    }

    @Override
    public void validationRequestFailed(final AppLovinAd ad, final int responseCode) {
        PAGMRewardAdCallback callback = rewardedAd.pagmRewardAdCallback;
        if (callback != null) {
            callback.onUserEarnedRewardFail(new PAGMErrorModel(103, "Rewarded video validation request for ad failed with error code: " + responseCode));
        }
    }
}
