/*
 * Reward listener for an AdMob rewarded ad. It reports the earned amount first to the host through
 * callSaveIncentiveVideoReward and then to the RewardInterface given to the latest playRewardAd.
 * Position id and code come from currentPLayAdResponse, with empty strings when no position is
 * set, and the position code is sent both as positionCode and as adapterId.
 */
package com.belsavan.ad.reward;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class AdmobRewardListener implements OnUserEarnedRewardListener {
    private final RewardAdUtil rewardAdUtil;

    public AdmobRewardListener(RewardAdUtil rewardAdUtil) {
        this.rewardAdUtil = rewardAdUtil;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // The host upload happens only when a reward item is present; its amount is turned into a
        // string by concatenation.
        if (rewardItem != null) {
            RewardAdUtil.callSaveIncentiveVideoReward(rewardAdUtil, "" +
                            rewardItem.getAmount(), rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdrespositionid() : "",
                    rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "",
                    "admob",
                    rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "");
        }
        // The caller's interface is told even when rewardItem is null, with an empty amount,
        // whereas the host upload above is skipped in that case.
        if (RewardAdUtil.getRewardInterface(rewardAdUtil) != null) {
            RewardAdUtil.getRewardInterface(rewardAdUtil).onReward(true, rewardItem != null ? "" + rewardItem.getAmount() : "", rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdrespositionid() : "",
                    rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "",
                    "admob",
                    rewardAdUtil.currentPLayAdResponse != null ? rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "");
        }
    }
}
