/*
 * Looks up an ad position by code and proceeds only when its enable flag is exactly "1" and it has
 * a resource id, then handles that position and each child entry from getItem() in turn.
 * initNativeAd starts loading for each entry, and getNativeAdData collects whatever ads each entry
 * already has into one list. Both methods dispatch on the resource id, where "6" goes to
 * NativeadsAdproperUtil and "2" goes to the Facebook-named methods. The class keeps no state
 * besides its lazily created single instance.
 */
package com.belsavan.ad.banner;

import android.content.Context;
import android.text.TextUtils;

import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.NativeadsAdproperUtil;

import java.util.ArrayList;
import java.util.List;

public class NativeadsBannerLoadUtil {

    private static NativeadsBannerLoadUtil mNativeadsUtil;


    /**
     * Creates the instance on the first call, and every later call returns that same object.
     */
    public static NativeadsBannerLoadUtil getInstance() {
        if (mNativeadsUtil == null) {
            synchronized (NativeadsBannerLoadUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsBannerLoadUtil();
                }
            }
        }
        return mNativeadsUtil;
    }

    public void setTimeOut(int timeout){
    }

    /**
     * Forwards the timeout to NativeadsAdproperUtil, the only loader in this class that receives
     * one.
     */
    public void setAdproperAdTimeOut(int timeout){
        //adproper
        NativeadsAdproperUtil.getInstance().setTimeOut(timeout);
    }



    private void initAdproperAd(Context context) {
        NativeadsAdproperUtil.getInstance().getNativeads(context);
    }

    private void initFacebookNativeAd(Context context, AdListPositionResponse responseItem) {
    }

    /**
     * 初始化native小窗口图片 一个广告位
     *
     * @param context
     * @param positionCode
     */
    public void initNativeAd(Context context, String positionCode) {
        // A null result means no configuration exists for this code, so nothing is requested.
        AdListPositionResponse response = ADUtil.getAdListPositionResponse(positionCode);
        if (response == null) {
            return;
        }
        // A null, empty or any other value than "1" disables the whole position, including its
        // child entries.
        if (TextUtils.isEmpty(response.getEnableflag()) || !response.getEnableflag().equals("1")) {
            return;
        }
        if (TextUtils.isEmpty(response.getAdresourceid())) {
            return;
        }
        // The parent entry is started before its children. Children are not checked for the enable
        // flag, only for a resource id.
        initAd(context, response);
        //请求其他广告
        if (response.getItem() != null && response.getItem().size() > 0) {
            for (AdListPositionResponse responseItem : response.getItem()) {
                // A child without a resource id is skipped while the remaining children are still
                // processed.
                if (TextUtils.isEmpty(responseItem.getAdresourceid())){
                    continue;
                }
                initAd(context, responseItem);
            }
        }
    }

    /**
     * 获取对应的广告
     * @param context
     * @param response
     * @return
     */
    private List getAdData(Context context, AdListPositionResponse response) {
        // A resource id other than "2" or "6" yields an empty list, not null, so callers can
        // always addAll the result.
        List ads = new ArrayList();
        if (response.getAdresourceid().equals("2")) {
            List list = getFaceBookAds(context, response);
            ads.addAll(list);
        } else if (response.getAdresourceid().equals("6")) {
            List list = getAdproperAds(context);
            ads.addAll(list);
        }
        return ads;
    }

    private List getFaceBookAds(Context context, AdListPositionResponse response) {
        List ads = new ArrayList();
        return ads;
    }

    private List getAdproperAds(Context context) {
        List ads = new ArrayList();
        // Copies the helper's result into a new list, so the caller's list is not the helper's
        // own.
        List list = NativeadsAdproperUtil.getInstance().getNativeAds(true,context);
        ads.addAll(list);
        return ads;
    }

    /**
     * 初始化广告
     * @param context
     * @param response
     */
    private void initAd(Context context, AdListPositionResponse response) {
        if (response.getAdresourceid().equals("2")) {
            initFacebookNativeAd(context, response);
        } else if (response.getAdresourceid().equals("6")) {
            // An adproper request starts only after a native-ads request listener is registered
            // with ADManage. Without one, this returns silently.
            if (ADManage.getInstance().getNativeAdsRequestListener() == null) {
                return;
            }
            initAdproperAd(context);
        }
    }

    /**
     * 获取广告
     * @param context
     * @param positionCode
     * @return
     */
    public List getNativeAdData(Context context, String positionCode) {
        // Never returns null. Every failed check returns this empty list.
        List list = new ArrayList();
        AdListPositionResponse response = ADUtil.getAdListPositionResponse(positionCode);
        if (response == null) {
            return list;
        }
        if (TextUtils.isEmpty(response.getEnableflag()) || !response.getEnableflag().equals("1")) {
            return list;
        }
        if (TextUtils.isEmpty(response.getAdresourceid())) {
            return list;
        }
        // The list holds the parent's ads first, then each child's ads in getItem() order.
        List ads = getAdData(context, response);
        list.addAll(ads);
        //请求其他广告
        if (response.getItem() != null && response.getItem().size() > 0) {
            for (AdListPositionResponse responseItem : response.getItem()) {
                if (TextUtils.isEmpty(responseItem.getAdresourceid())){
                    continue;
                }
                List adData = getAdData(context, responseItem);
                list.addAll(adData);
            }
        }
        return list;
    }
}
