/*
 * Holds the ad module's process-wide state in a double-checked singleton; the volatile instance
 * makes its lazy creation visible across threads. It keeps the host's RewardListener, the native
 * ad listeners, the user id and the current Activity. Position lookups are not stored here: they
 * go to ADUtil, which reads the cached list from MMKV.
 */
package com.belsavan.ad;

import android.app.Activity;

import com.belsavan.ad.reward.RewardListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad module state shared with the host app: its reward/revenue listener, the user id and the ad
 * positions (read through ADUtil).
 */
public class ADManage {
    public static final String TAG = "ADManage";
    private static volatile ADManage instance;
    public Activity activity;
    private RewardListener rewardListener;
    private NativeAdsLoadListener nativeAdsLoadListener;
    private NativeAdsRequestListener nativeAdsRequestListener;
    private String userID;

    /** The host fetches adproper native ads for a resource id and answers the load listener. */
    public interface NativeAdsRequestListener {
        void request(String adResourceId);
    }

    public static ADManage getInstance() {
        if (instance == null) {
            synchronized (ADManage.class) {
                if (instance == null) {
                    instance = new ADManage();
                }
            }
        }
        return instance;
    }

    public RewardListener getRewardListener() {
        return rewardListener;
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Null when no position has this code.
     */
    public AdListPositionResponse getPosition(String adPositionCode) {
        return ADUtil.getAdListPositionResponse(adPositionCode);
    }

    /** Every position of the given ADType. */
    public List<AdListPositionResponse> getAdUnitList(String adType) {
        // Matches adType exactly against each position and keeps the server list's order; adType
        // must be non-null, because equals is called on it.
        List<AdListPositionResponse> list = new ArrayList<>();
        for (AdListPositionResponse response : ADUtil.getAdListPosition()) {
            if (adType.equals(response.adType)) {
                list.add(response);
            }
        }
        return list;
    }

    public void setNativeAdsLoadListener(NativeAdsLoadListener nativeAdsLoadListener) {
        this.nativeAdsLoadListener = nativeAdsLoadListener;
    }

    public NativeAdsRequestListener getNativeAdsRequestListener() {
        return nativeAdsRequestListener;
    }

    public void setNativeAdsRequestListener(NativeAdsRequestListener nativeAdsRequestListener) {
        this.nativeAdsRequestListener = nativeAdsRequestListener;
    }
}
