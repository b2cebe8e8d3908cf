/*
 * Works out the slot id and the Google Mobile Ads AdSize for an AdMobBannerAd from its
 * configuration. It then posts a BannerUiTask through PAGMUtils.runOnUiThread to build and load
 * the AdView. A problem before that hand-off is reported to adImpl.mCallback and ends the run: 101
 * for a missing slot id, 103 for an unusable size, and 104 for a thrown exception.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.os.BaseBundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.AdSize;

class BannerLoadTask implements Runnable {
    final AdMobBannerAd adImpl;

    public BannerLoadTask(AdMobBannerAd adImpl) {
        this.adImpl = adImpl;
    }


    @Override
    public void run() {
        try {
            BaseBundle serverParameterBundle = adImpl.mConfiguration.getServerParameters();
            String adnSlotId = serverParameterBundle.getString("adn_slot_id");
            if (TextUtils.isEmpty(adnSlotId)) {
                adImpl.mCallback.onFailure(new PAGMErrorModel(101,
                        "Failed to load banner ad from AdMob. Missing or invalid adUnitId."));
                return;
            }

            AdSize adSize = null;
            PAGMBannerSize pagBannerSize = adImpl.mConfiguration.getPagBannerSize();
            
            // A missing key defaults to 3. Only 19 takes the branch below, which needs the
            // requested size but skips the server-side mapping.
            int subAdType = serverParameterBundle.getInt("sub_ad_type", 3);
            if(subAdType == 19){//自适应Banner
                if(null == pagBannerSize){
                    adImpl.mCallback.onFailure(new PAGMErrorModel(103,
                            "Invalid banner size."));
                    return;
                }
                // Only the requested width is used; the SDK works out the height for the current
                // orientation.
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adImpl.mConfiguration.getContext(), pagBannerSize.getWidth());
            } else {
                // get expect ad size

                pagBannerSize = PAGMBannerUtils.mappingSize(
                        adImpl.mConfiguration.getServerParameters(),
                        pagBannerSize, AdMobUtils.getBannerSizeCollections(adImpl.mConfiguration.getContext())
                );
                // mappingSize weighs the server parameters, the requested size and the size
                // collection from AdMobUtils. A null result ends the load with code 103.
                if (null == pagBannerSize) {
                    adImpl.mCallback.onFailure(new PAGMErrorModel(103,
                            "Invalid banner size."));
                    return;
                }

                // match placement size from expect size
                if (pagBannerSize.getMappingModel() == PAGMBannerSize.MappingModel.DEFAULT_PENETRATE) {
                    // Under a DEFAULT_PENETRATE mapping, the mapped width and height are used as a
                    // custom AdSize.
                    adSize = new AdSize(pagBannerSize.getWidth(), pagBannerSize.getHeight());
                } else {
                    // Otherwise a standard size is chosen by width. 320 by 50 gives BANNER, and
                    // 320 with any other height gives LARGE_BANNER, for example 320 by 100 or 320
                    // by 250. 300 gives MEDIUM_RECTANGLE whatever the height, 468 gives
                    // FULL_BANNER and 728 gives LEADERBOARD.
                    if(pagBannerSize.getWidth() == 320){
                        if(pagBannerSize.getHeight() == 50){
                            adSize = AdSize.BANNER;
                        }else{
                            adSize = AdSize.LARGE_BANNER;
                        }
                    }else{
                        if(pagBannerSize.getWidth() == 300){
                            adSize = AdSize.MEDIUM_RECTANGLE;
                        }else if(pagBannerSize.getWidth() == 468){
                            adSize = AdSize.FULL_BANNER;
                        }else if(pagBannerSize.getWidth() == 728){
                            adSize = AdSize.LEADERBOARD;
                        }
                    }
                }
            }

            // The task passes itself so BannerUiTask and BannerAdListener can reach adImpl through
            // loadTask.
            BannerUiTask uiTask = new BannerUiTask(BannerLoadTask.this, adSize, adnSlotId);
            PAGMUtils.runOnUiThread(uiTask);
        } catch (Throwable t) {
            // Exceptions from reading parameters, mappingSize or the AdSize calls end up here as
            // code 104 and are logged.
            adImpl.mCallback.onFailure(new PAGMErrorModel(
                    104,
                    "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
            PAGMLog.e("AMLoadBanner", t.getMessage());
        }
    }
}
