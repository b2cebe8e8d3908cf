/*
 * Picks the native ads to show for a named ad position. getNativeAdData looks up the position's
 * settings, may switch to the shared inner list position, checks the enable flag, then collects
 * ads from the position and its child positions by resource id. Resource id 6 is served from the
 * NativeadsAdproperUtil cache; ids 2 and 7, and any other id, yield no ads here.
 * setAdproperAdTimeOut, setMoPubTimeOut and setNumberOfAds forward to the per-source utilities.
 */
package com.belsavan.ad;

import android.content.Context;
import android.text.TextUtils;

import com.belsavan.ad.nativeMopub.NativeMoPubAdUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生加载 工具
 */

public class NativeadsLoadUtil {

    private static NativeadsLoadUtil mNativeadsUtil;

    public NativeadsLoadUtil() {
    }

    public static NativeadsLoadUtil getInstance() {
        if (mNativeadsUtil == null) {
            synchronized (NativeadsLoadUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsLoadUtil();
                }
            }
        }
        return mNativeadsUtil;
    }


    // 获取广告接口 超出时间间隔
    public void setTimeOut(int timeOut) {
    }

    //设置 adproper 获取广告接口 超出时间间隔
    public void setAdproperAdTimeOut(int timeOut) {
        // The value is in minutes, because NativeadsAdproperUtil multiplies it by 60 * 1000 to get
        // its cache window.
        NativeadsAdproperUtil.getInstance().setTimeOut(timeOut);
    }

    // 设置 moPub 获取广告接口 超出时间间隔
    public void setMoPubTimeOut(int timeOut) {
        NativeMoPubAdUtil.getInstance().setTimeOut(timeOut);
    }

    // 设置 HyBid 获取广告接口 超出时间间隔
    public void setHyBidAdTimeOut(int timeOut) {
    }

    //多广告位 保证获取使用数量
    public void setNumberOfAds(int number){
        NativeMoPubAdUtil.getInstance().setMinNum(number);
    }

    /**
     * 初始化原生广告 各个平台
     */
    private void initAd(Context context, AdListPositionResponse mPositionResponse) {
        //facebook
        if (mPositionResponse.getAdresourceid().equals("2")) {
            // Id 2 goes to the Facebook initializer, 6 starts an adproper cache load and 7 needs
            // nothing; the chain calls equals on the id, so the id must be non-null.
            initFacebookNativeAd(context, mPositionResponse);
        } else if (mPositionResponse.getAdresourceid().equals("6")) {
            //adproper 中插广告
            initAdproperAd(context);
        } else if (mPositionResponse.getAdresourceid().equals("7")) {
            // 无需初始化
        }

    }

    //adproper 中插广告
    private void initAdproperAd(Context context) {
        NativeadsAdproperUtil.getInstance().getNativeads(context);
    }

    private void initHyBidNativeAd(Context context, AdListPositionResponse mPositionResponse) {
    }

    private void initFacebookNativeAd(Context context, AdListPositionResponse mPositionResponse) {
    }

    // 获取 广告类
    public List getNativeAdData(Context context, String adposition) {
        List list = new ArrayList();
        // An unknown position gives an empty list, never null, as do all the early exits below.
        AdListPositionResponse mPositionResponse = ADUtil.getAdListPositionResponse(adposition);
        if (mPositionResponse == null) {
            return list;
        }
        // != compares references, so only this constant or an identical interned literal counts as
        // the inner position. Any other position whose usedMainFlowState is 1, the default, is
        // replaced by the inner position's settings; for example, novel_chapter_insert with state
        // 1 returns the ads of articlelist_inner.
        if (adposition != GoogleADConstant.ARTICLELIST_INNER) {
            if (mPositionResponse.getUsedMainFlowState() == 1) {
                adposition = GoogleADConstant.ARTICLELIST_INNER;
                mPositionResponse =ADUtil.getAdListPositionResponse(adposition);
                if (mPositionResponse == null) {
                    return list;
                }
            }
        }
        // Only an enable flag of exactly "1" lets ads through; null, empty or any other value
        // returns the empty list.
        String enableflag = mPositionResponse.getEnableflag();
        if (TextUtils.isEmpty(enableflag)) {
            return list;
        }
        //广告是否开启
        if (!enableflag.equals("1")) {
            return list;
        }
        if (!TextUtils.isEmpty(mPositionResponse.getAdresourceid())) {
            // Id 8 means adproper first: getAdData adds nothing for id 8 itself, then the first
            // child with id 6 adds the cached adproper ads and ends the search. For children 7, 6,
            // 6, the 7 is skipped and only the first 6 contributes, so the ads appear once.
            if (mPositionResponse.getAdresourceid().equals("8")) {
                //优先 adproper 广告
                list.addAll(getAdData(context, mPositionResponse));
                if (mPositionResponse.getItem() != null && mPositionResponse.getItem().size() > 0) {
                    for (AdListPositionResponse mPositionResponse1 : mPositionResponse.getItem()) {
                        if (!TextUtils.isEmpty(mPositionResponse1.getAdresourceid()) && mPositionResponse1.getAdresourceid().equals("6")) {
                            list.addAll(getAdData(context, mPositionResponse1));
                            return list;
                        }
                    }
                }
            } else {
                // Other ids take ads from the position and from every child with a non-empty id,
                // in item order. Two children with id 6 would add the adproper cache twice, each
                // copy shuffled separately.
                list.addAll(getAdData(context, mPositionResponse));
                if (mPositionResponse.getItem() != null && mPositionResponse.getItem().size() > 0) {
                    for (AdListPositionResponse mPositionResponse1 : mPositionResponse.getItem()) {
                        if (!TextUtils.isEmpty(mPositionResponse1.getAdresourceid()))
                            list.addAll(getAdData(context, mPositionResponse1));
                    }
                }
            }

        }
        return list;
    }

    private List getAdData(Context context, AdListPositionResponse mPositionResponse) {
        List list = new ArrayList();

        //FACEBOOK 广告
        if (mPositionResponse.getAdresourceid().equals("2")) {
            list.addAll(getFaceBookAds(context, mPositionResponse));
            //adproper广告
        } else if (mPositionResponse.getAdresourceid().equals("6")) {
            list.addAll(getAdproperAds(context));
        } else if (mPositionResponse.getAdresourceid().equals("7")) {
            // 不返回广告
        }
        return list;
    }


    private List getHyBidAds(Context context, AdListPositionResponse mPositionResponse) {
        List list = new ArrayList();
        return list;

    }

    private List getFaceBookAds(Context context, AdListPositionResponse mPositionResponse) {
        List list = new ArrayList();
        return list;
    }

    private List getAdproperAds(Context context) {
        List list = new ArrayList();
        // Asks for the random path, which may start a refresh when the cache is stale, and copies
        // the result so the caller never holds the cache's own list.
        list.addAll(NativeadsAdproperUtil.getInstance().getNativeAds(true, context));
        return list;
    }

}
