package com.belsavan.ad.reward;

/** Progress of the chained rewarded ads on the task page. */
public class RewardADConstant {
    public static int rewardADShowCount = 0;
    public static int rewardADShowGold = 0;
}
