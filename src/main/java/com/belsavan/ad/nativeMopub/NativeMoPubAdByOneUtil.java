/*
 * Preloads one native ad per position code and hands it out on demand. Each load picks a network
 * from the position's adresourceid and stores a MaxNative in nativeMap once that network reports
 * success. A flag in isLoading keeps a second request for the same code from starting another
 * load. getNativeAds returns a ready ad without removing it, or starts a load and returns null;
 * getShowNativeAds removes the ready ad and preloads its replacement.
 */
package com.belsavan.ad.nativeMopub;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.thinkup.core.api.AdError;
import com.thinkup.nativead.api.TUNative;
import com.thinkup.nativead.api.TUNativeNetworkListener;

import java.util.HashMap;

/**
 * Keeps one native ad per position code, from the network its adresourceid names ("9" Pangle,
 * "10" MAX, "11" AdMob, "12" TopOn). getNativeAds only peeks (loading when nothing is ready);
 * getShowNativeAds hands the ready ad out and loads the next one.
 */
public class NativeMoPubAdByOneUtil {
    private volatile static NativeMoPubAdByOneUtil instance;
    private final String pangleString = "9";
    private final String applovinMaxString = "10";
    private final String adMobString = "11";
    private final String topOnString = "12";
    /**
     * Position code to its ad; only onLoaded adds entries, so every entry present is loaded.
     */
    private final HashMap<String, MaxNative> nativeMap = new HashMap<>();
    /**
     * True from the start of a load until the network reports success or failure; a missing entry
     * counts as not loading.
     */
    private final HashMap<String, Boolean> isLoading = new HashMap<>();

    public static NativeMoPubAdByOneUtil getInstance() {
        if (instance == null) {
            synchronized (NativeMoPubAdByOneUtil.class) {
                if (instance == null) {
                    instance = new NativeMoPubAdByOneUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Unknown codes return null and load nothing. For example, the first call for an enabled code
     * finds no ad and no load running, so it starts one and returns null; calls after success
     * return that same ad until getShowNativeAds or destroy removes it.
     */
    public MaxNative getNativeAds(Context context, String positionCode) {
        AdListPositionResponse response = ADUtil.getAdListPositionResponse(positionCode);
        if (response == null) {
            return null;
        }
        MaxNative maxNative = nativeMap.get(positionCode);
        if (maxNative != null && maxNative.isLoaded) {
            return maxNative;
        }
        // A failed load clears the flag, so the next call retries.
        if (!Boolean.TRUE.equals(isLoading.get(positionCode))) {
            loadAd(context, response);
        }
        return null;
    }

    /**
     * Removing the ad keeps the next caller from getting the same one, and the new load refills
     * the slot. With nothing ready, it acts like getNativeAds.
     */
    public MaxNative getShowNativeAds(Context context, String positionCode) {
        MaxNative maxNative = getNativeAds(context, positionCode);
        if (maxNative != null) {
            nativeMap.remove(positionCode);
            loadAd(context, ADUtil.getAdListPositionResponse(positionCode));
        }
        return maxNative;
    }

    private void loadAd(Context context, AdListPositionResponse response) {
        // Disabled positions (enableflag not "1") and positions without a resource id never load,
        // and their flag stays untouched.
        if (!"1".equals(response.getEnableflag()) || TextUtils.isEmpty(response.getAdresourceid())) {
            return;
        }
        String code = response.getAdpositioncode();
        MaxNative maxNative = new MaxNative();
        // Set before choosing the network; the branch for an unknown resource id clears it again
        // at once.
        isLoading.put(code, true);
        if (applovinMaxString.equals(response.getAdresourceid())) {
            maxNative.platform = maxNative.MAX;
            // The loader is kept on the MaxNative so destroyAd can free it along with the ad.
            MaxNativeAdLoader loader = new MaxNativeAdLoader(response.getAdrespositionid(), context);
            maxNative.maxNativeAdLoader = loader;
            loader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
                    maxNative.adView = maxNativeAdView;
                    maxNative.maxAd = maxAd;
                    onLoaded(code, maxNative);
                }

                @Override
                public void onNativeAdLoadFailed(String s, MaxError maxError) {
                    isLoading.put(code, false);
                }
            });
            loader.loadAd();
        } else if (pangleString.equals(response.getAdresourceid())) {
            maxNative.platform = maxNative.PANGLE;
            PAGNativeAd.loadAd(response.getAdrespositionid(), new PAGNativeRequest(), new PAGNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(PAGNativeAd ad) {
                    maxNative.pagNativeAd = ad;
                    onLoaded(code, maxNative);
                }

                @Override
                public void onError(PAGErrorModel pagErrorModel) {
                    isLoading.put(code, false);
                }
            });
        } else if (adMobString.equals(response.getAdresourceid())) {
            maxNative.platform = maxNative.AdMob;
            new AdLoader.Builder(context, response.getAdrespositionid())
                    .forNativeAd(nativeAd -> {
                        maxNative.admobNativeAd = nativeAd;
                        onLoaded(code, maxNative);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoading.put(code, false);
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } else if (topOnString.equals(response.getAdresourceid())) {
            maxNative.platform = maxNative.TopOn;
            // A one-element array lets the listener reach the TUNative built in the same statement
            // and read its ad on success.
            TUNative[] tuNative = new TUNative[1];
            tuNative[0] = new TUNative(context, response.getAdrespositionid(), new TUNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    maxNative.topOnNativeAd = tuNative[0].getNativeAd();
                    onLoaded(code, maxNative);
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    isLoading.put(code, false);
                }
            });
            tuNative[0].makeAdRequest();
        } else {
            isLoading.put(code, false);
        }
    }

    /**
     * Shared success path for every network: clear the flag, mark the ad loaded, then store it,
     * replacing any entry for the code.
     */
    private void onLoaded(String code, MaxNative maxNative) {
        isLoading.put(code, false);
        maxNative.isLoaded = true;
        nativeMap.put(code, maxNative);
    }

    /** A view for an AdMob native ad: headline, body and button; isBig keeps the body. */
    public View getAdmobNativeView(Activity activity, NativeAd nativeAd, boolean isBig) {
        // Builds a plain vertical layout inside a NativeAdView and registers each TextView with
        // its asset setter so AdMob links it to the ad; setNativeAd comes after the assets are
        // registered. Without isBig, the body text is left out.
        NativeAdView adView = new NativeAdView(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        content.addView(headline);
        adView.setHeadlineView(headline);
        if (isBig) {
            TextView body = new TextView(activity);
            body.setText(nativeAd.getBody());
            content.addView(body);
            adView.setBodyView(body);
        }
        TextView cta = new TextView(activity);
        cta.setText(nativeAd.getCallToAction());
        content.addView(cta);
        adView.setCallToActionView(cta);
        adView.addView(content);
        adView.setNativeAd(nativeAd);
        return adView;
    }

    public void destroy(String positionCode) {
        // A code with no entry is a no-op, since destroyAd accepts null.
        destroyAd(nativeMap.remove(positionCode));
    }

    /**
     * isLoading is left as it is, so a load still running stores its ad after this clears the map.
     */
    public void destroy() {
        for (MaxNative maxNative : nativeMap.values()) {
            destroyAd(maxNative);
        }
        nativeMap.clear();
    }

    /**
     * Frees MAX (the ad, then its loader), AdMob and TopOn objects; a Pangle ad has nothing
     * released here.
     */
    private void destroyAd(MaxNative maxNative) {
        if (maxNative == null) {
            return;
        }
        if (maxNative.maxNativeAdLoader != null) {
            if (maxNative.maxAd != null) {
                maxNative.maxNativeAdLoader.destroy(maxNative.maxAd);
            }
            maxNative.maxNativeAdLoader.destroy();
        }
        if (maxNative.admobNativeAd != null) {
            maxNative.admobNativeAd.destroy();
        }
        if (maxNative.topOnNativeAd != null) {
            maxNative.topOnNativeAd.destroy();
        }
    }
}
