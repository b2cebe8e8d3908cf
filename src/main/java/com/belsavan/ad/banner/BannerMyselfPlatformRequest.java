/*
 * Serves a house banner from the adproper native ad cache. Only the first cached ad is used, and
 * adPosition plays no part in the choice.
 */
package com.belsavan.ad.banner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.GetAdResourceResponse;
import com.belsavan.ad.NativeadsAdproperUtil;

import java.util.List;

/**
 * House banners come from the adproper ad cache: the first ad's picture, opening its promotion
 * link when tapped.
 */
public class BannerMyselfPlatformRequest {
    public static void loadImage(Activity activity, AdListPositionResponse adPosition, BannerMyselfPlatformLoadListener listener) {
        List<GetAdResourceResponse.AdResource> ads = NativeadsAdproperUtil.getInstance().getNativeAds(true, activity);
        // Fails when the cache is empty or the first ad has no image URL; later ads are not tried.
        if (ads.isEmpty() || TextUtils.isEmpty(ads.get(0).getPhotoUrl1())) {
            listener.loadADFail();
            return;
        }
        GetAdResourceResponse.AdResource ad = ads.get(0);
        listener.loadADSuccess(ad.getPhotoUrl1());
        // A tap handler is offered only when there is a promotion URL; it opens the URL with
        // ACTION_VIEW.
        if (!TextUtils.isEmpty(ad.getPromotionUrl())) {
            listener.click(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getPromotionUrl()))));
        }
    }
}
