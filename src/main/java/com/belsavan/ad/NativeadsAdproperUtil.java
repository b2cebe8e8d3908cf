/*
 * Keeps one shared cache of native ad resources and refreshes it through ADManage when the cache
 * is empty or older than timeOut minutes. getNativeads registers a load listener and fires the
 * request. The listener later fills the cache, restamps the time and clears isLoadAd, which blocks
 * a second request while one is pending. getNativeAds serves the cache shuffled and starts a
 * refresh when it is stale.
 */
package com.belsavan.ad;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeadsAdproperUtil {
    private long LastRequestTime = 0l;
    // 获取广告接口超出时间间隔（分钟）
    private int timeOut = 30;

    private static NativeadsAdproperUtil mNativeadsUtil;
    private List<GetAdResourceResponse.AdResource> mNativeAds = new ArrayList<>();
    private boolean isLoadAd = false;

    public static NativeadsAdproperUtil getInstance() {
        if (mNativeadsUtil == null) {
            synchronized (NativeadsAdproperUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsAdproperUtil();
                }
            }
        }
        return mNativeadsUtil;
    }


    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    // 缓存过期或为空时触发重新请求
    public List<GetAdResourceResponse.AdResource> getNativeAds(boolean isRandom, Context context) {
        // Shuffles the shared list in place, so every caller sees the new order; with isRandom
        // false the live list itself is returned.
        Collections.shuffle(mNativeAds);
        if (isRandom) {
            // With the default 30 minutes the window is 30*60*1000 = 1,800,000 ms; the product is
            // int arithmetic, which stays in range up to 35791 minutes. A stale or empty cache is
            // copied before the refresh starts, so the callback's clear() cannot empty the list
            // handed back here.
            if (mNativeAds.size() > 0 && System.currentTimeMillis() - LastRequestTime < timeOut * 60 * 1000) {
                return mNativeAds;
            } else {
                List<GetAdResourceResponse.AdResource> list = new ArrayList<>();
                list.addAll(mNativeAds);
                if (!isLoadAd) {
                    getNativeads(context);
                }

                return list;

            }

        } else
            return mNativeAds;
    }

    public void getNativeads(Context context) {
        // LastRequestTime is stamped when the request starts, so after a failed refresh of a
        // non-empty cache the next attempt waits a full interval, while an empty cache retries on
        // the next call.
        if (context != null && (mNativeAds.size() <= 0 || System.currentTimeMillis() - LastRequestTime >= timeOut * 60 * 1000) && !isLoadAd) {
            isLoadAd = true;
            LastRequestTime = System.currentTimeMillis();
            ADManage.getInstance().setNativeAdsLoadListener(new NativeAdsLoadListener() {
                @Override
                public void loadADFail() {
                    isLoadAd = false;
                }

                @Override
                public void loadADSuccess(List l) {
                    isLoadAd = false;
                    LastRequestTime = System.currentTimeMillis();
                    mNativeAds.clear();
                    mNativeAds.addAll(l);
                }
            });
            if (ADManage.getInstance().getNativeAdsRequestListener() == null) {
                String tag = ADManage.TAG;
            }
            if (ADManage.getInstance().getNativeAdsRequestListener() != null)
                ADManage.getInstance().getNativeAdsRequestListener().request("2");
        }


    }

}
