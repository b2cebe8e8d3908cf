/*
 * Callbacks a rewarded-ad caller implements. Both default onReward forms route a granted reward
 * into success().
 */
package com.belsavan.ad.reward;

/**
 * A rewarded-ad caller. A granted reward ends in success().
 */
public interface RewardInterface {
    void success();

    void close();

    void cancel();

    void onShowFail();

    void onDismiss();

    void click();

    default void onReward() {
        success();
    }

    /**
     * Only isReward decides here, and the other arguments are not read. A false isReward calls
     * nothing.
     */
    default void onReward(boolean isReward, String rewardAmount, String positionId, String positionCode, String platform, String adapterId) {
        if (isReward) {
            success();
        }
    }
}
