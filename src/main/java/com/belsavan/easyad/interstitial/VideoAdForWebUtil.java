/*
 * Loads and shows full-screen interstitial ads for web-triggered positions through one of four ad
 * SDKs (AppLovin MAX, AdMob, Pangle, TopOn), chosen per position code from the configuration
 * returned by ADUtil. loadJuanBingAd preloads an ad into the matching field, and playJuanBingAd
 * later shows it. playJuanBingAd shows nothing when a per-position display interval has not
 * passed, and it always tells the caller through DismissInterface when no ad is shown or the shown
 * ad closes. The four networks share one in-flight flag, one request timestamp and one retry
 * counter on a single singleton. Failed loads are retried with exponential backoff through a
 * Handler. Revenue callbacks report a JSON summary to ADManage's reward listener using the
 * position that was last played.
 */
package com.belsavan.easyad.interstitial;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.PangleAdInfoUtils;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.utils.TopOnATAdInfoUtils;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUAdRevenueListener;
import com.thinkup.core.api.TUShowConfig;
import com.thinkup.interstitial.api.TUInterstitial;
import com.thinkup.interstitial.api.TUInterstitialListener;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton. setCurrentActivity must supply an Activity before any load or show can
 * do anything.
 */
public class VideoAdForWebUtil {
    /**
     * Lazily created by getInstance and never cleared, so destroy() empties this instance rather
     * than discarding it.
     */
    private static VideoAdForWebUtil videoAdForWebUtil;
    /**
     * Every load method returns without action while this is null, and the show calls pass it to
     * the SDKs. It is only replaced through setCurrentActivity.
     */
    private Activity mContext;
    private MaxInterstitialAd maxInterstitialAd;
    private InterstitialAd adMobInterstitialAd;
    private PAGInterstitialAd pangleInterstitialAd;
    private TUInterstitial mTopOnInterstitialAd;
    private DismissInterface dismissInterface;
    /**
     * These four codes are compared with getAdresourceid() in loadJuanBingAd and playJuanBingAd to
     * pick the SDK. A resource id matching none of them loads nothing, and on play it only
     * triggers dismiss.
     */
    private final String pangleString = "9";
    private final String admobString = "11";
    private final String applovinMaxString = "10";
    private final String topOnString = "12";
    /**
     * The configuration from the last loadJuanBingAd call, even when it was null or disabled. The
     * AdMob, Pangle and TopOn retry runnables reload with it and skip their retry while it is
     * null.
     */
    private AdListPositionResponse requestAdResponse;
    public static boolean init = false;
    /**
     * A single in-flight flag shared by all four networks, so a pending load for one blocks a load
     * for another. Each load method treats the flag as stale once requestTime is more than 60 s
     * old, so a callback that never arrives blocks new loads for about a minute at most.
     */
    private boolean isRequest = false;
    /**
     * Static and overwritten by every playJuanBingAd call. It forms the key of the stored
     * last-show time, so the display interval is enforced per position code.
     */
    public static String clickPositionCode = "";
    /**
     * Set only by playJuanBingAd when a configuration is found. All three revenue callbacks read
     * its code, name and unit id, so a play must have set it before any revenue event arrives.
     */
    AdListPositionResponse currentPLayAdResponse;
    private VideoAdForWebUtil() {

    }

    /**
     * Double-checked locking: the unsynchronised null test skips the lock once the instance
     * exists, and the second test inside the lock stops two racing threads from each creating one.
     */
    public static VideoAdForWebUtil getInstance() {
        if (videoAdForWebUtil == null) {
            synchronized (VideoAdForWebUtil.class) {
                if (videoAdForWebUtil == null) {
                    videoAdForWebUtil = new VideoAdForWebUtil();
                }
            }
        }
        return videoAdForWebUtil;
    }

    //重试次数，加载失败后的重试间隔为 2 ^ retryAttempt 秒：2 ^ 1s，2 ^ 2s，2 ^ 3s等
    private int retryAttempt = 1;
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * every retry runnable runs on that thread. The retry counter above is shared by all networks
     * and reset to 1 by any successful load.
     */
    private Handler handler = new Handler();
    /**
     * Retry for MAX. It calls loadAd on the existing MaxInterstitialAd directly rather than
     * through loadApplovinMaxAd, so it bypasses the SDK-initialised and stale-flag checks. It
     * marks the request as in flight itself.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (maxInterstitialAd != null && mContext != null) {
                isRequest = true;
                requestTime = System.currentTimeMillis();
                maxInterstitialAd.loadAd();
            }
        }
    };
    /**
     * Retries through loadAdmobAd with the stored configuration, so the usual guards (no cached
     * ad, activity present, flag free) still decide whether a request is sent.
     */
    private Runnable admobRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null && requestAdResponse != null) {
                loadAdmobAd(requestAdResponse);
            }
        }
    };
    private Runnable pangleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null && requestAdResponse != null) {
                loadPangleAd(requestAdResponse);
            }
        }
    };
    private Runnable topOnRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null && requestAdResponse != null) {
                loadTopOnAd(requestAdResponse);
            }
        }
    };

    /**
     * Milliseconds at which the last load was started, from any network. It is compared with the
     * current time for the 60-second stale rule.
     */
    private long requestTime = 0;

    /**
     * These static accessors expose private state and loadAdmobAd to code that holds an instance.
     */
    public static DismissInterface getDismissInterface(VideoAdForWebUtil videoAdUtilE) {
        return videoAdUtilE.dismissInterface;
    }

    public static InterstitialAd getAdMobInterstitialAd(VideoAdForWebUtil videoAdUtilE) {
        return videoAdUtilE.adMobInterstitialAd;
    }

    public static void setAdMobInterstitialAd(VideoAdForWebUtil videoAdUtilE, InterstitialAd interstitialAd) {
        videoAdUtilE.adMobInterstitialAd = interstitialAd;
    }

    public static void loadAdmobAdFor(VideoAdForWebUtil videoAdUtilE, AdListPositionResponse response) {
        videoAdUtilE.loadAdmobAd(response);
    }

    /**
     * Requests an AdMob interstitial only when none is cached, an activity is set, and no other
     * load is counted as in flight. The ad arrives asynchronously in the callback, which stores
     * it. Nothing is returned to the caller.
     */
    private void loadAdmobAd(AdListPositionResponse response) {
        if (adMobInterstitialAd == null && mContext != null) {
            // Example: requestTime is 0 and now is 61000. 61000 − 0 = 61000, which exceeds 60000,
            // so the flag is cleared and the load goes ahead even though the earlier callback
            // never came.
            if (System.currentTimeMillis() - requestTime > 1000 * 60) {
                isRequest = false;
            }
            if (!isRequest && adMobInterstitialAd == null) {
                isRequest = true;
                requestTime = System.currentTimeMillis();
                // Cancels any queued retry so that it cannot start a second AdMob request on top
                // of the one sent now.
                if (handler != null && admobRunnable != null) {
                    handler.removeCallbacks(admobRunnable);
                }
                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(mContext, response.getAdrespositionid(), adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // Once stored, a non-null ad counts as ready in isJuanBingReady.
                                // The paid and full-screen callbacks are bound to this instance
                                // and to the response used for this load.
                                adMobInterstitialAd = interstitialAd;
                                isRequest = false;
                                retryAttempt = 1;
                                interstitialAd.setOnPaidEventListener(new AdmobPaidEventListener(VideoAdForWebUtil.this));
                                interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(VideoAdForWebUtil.this, response));
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                isRequest = false;
                                retryAttempt++;
                                // The counter is raised before use, so the first failure (counter
                                // 2) waits 2^2 = 4 s and the second waits 8 s. The exponent stops
                                // at 8, so no wait exceeds 256 s.
                                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                                // The retry is posted only while the counter is 8 or less.
                                // Counting from 1, that allows seven scheduled retries (4 s up to
                                // 256 s), and the eighth failure in a row stops retrying.
                                if (handler != null && admobRunnable != null && retryAttempt <= 8) {
                                    handler.postDelayed(admobRunnable, delayMillis);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Works only once the AppLovin SDK reports itself initialised, and only when there is no MAX
     * ad or the existing one is not ready. Otherwise the call does nothing, and nothing schedules
     * a later attempt.
     */
    private void loadApplovinMaxAd(AdListPositionResponse response) {
        if (((maxInterstitialAd != null && !maxInterstitialAd.isReady()) || maxInterstitialAd == null) && mContext != null && AppLovinSdk.getInstance(mContext).isInitialized()) {
            if (System.currentTimeMillis() - requestTime > 1000 * 60) {
                isRequest = false;
            }
            if (!isRequest) {
                // The MAX object and its listeners are created once and then reused. A later call
                // with a different ad unit id keeps loading the first unit until destroy() clears
                // the field.
                if (maxInterstitialAd == null) {
                    maxInterstitialAd = new MaxInterstitialAd(response.getAdrespositionid(), mContext);
                    maxInterstitialAd.setListener(new MaxAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd maxAd) {//广告成功加载。
                            isRequest = false;
                            retryAttempt = 1;
                        }

                        @Override
                        public void onAdLoadFailed(String s, MaxError maxError) {//由于没有填充或其他原因，广告请求失败。
                            isRequest = false;
                            retryAttempt++;
                            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                            if (handler != null && runnable != null && retryAttempt <= 8) {
                                handler.postDelayed(runnable, delayMillis);
                            }
                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {//全屏广告被隐藏，例如用户点击了“关闭”按钮或返回键。
                            // After a close, the next ad starts loading and is marked in flight
                            // before the caller is told, so the caller continues while a fresh ad
                            // is fetched.
                            isRequest = true;
                            requestTime = System.currentTimeMillis();
                            if (maxInterstitialAd != null) {
                                maxInterstitialAd.loadAd();
                            }
                            if (dismissInterface != null)
                                dismissInterface.dismiss();
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {//广告未显示给用户。如果缓存的广告不可用，就会发生这种情况。
                            isRequest = true;
                            requestTime = System.currentTimeMillis();
                            if (maxInterstitialAd != null) {
                                maxInterstitialAd.loadAd();
                            }
                            if (dismissInterface != null)
                                dismissInterface.dismiss();
                        }

                        @Override
                        public void onAdDisplayed(MaxAd maxAd) {//广告在屏幕上显示给用户。
                        }

                        @Override
                        public void onAdClicked(MaxAd maxAd) {//用户点击广告。
                        }

                    });
                    // Builds the revenue record with an empty returnJson, the currency fixed as
                    // USD, and the position details from currentPLayAdResponse. It sends the
                    // record to the reward listener both as JSON and as the raw MaxAd. A
                    // JSONException is swallowed, so neither report is made in that case.
                    maxInterstitialAd.setRevenueListener(new MaxAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(MaxAd maxAd) {
                            try {
                                JSONObject obj = new JSONObject();
                                JSONObject objValue = new JSONObject();

                                obj.put("returnJson", objValue);
                                obj.put("currency", "USD");
                                obj.put("publisherRevenue", maxAd.getRevenue());
                                obj.put("networkName", maxAd.getNetworkName());
                                obj.put("adCode", currentPLayAdResponse.getAdpositioncode());
                                obj.put("adPositionClass", "interstitial");
                                obj.put("adgroupName", currentPLayAdResponse.adPositionName);
                                obj.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                                obj.put("impressionId", maxAd.getCreativeId());
                                obj.put("adType", "max");
                                ADManage.getInstance().getRewardListener().uploadAdValueInfo(obj);
                                ADManage.getInstance().getRewardListener().logMaxAdRevenue(maxAd);
                            } catch (JSONException e) {
                            }

                        }
                    });
                }
                if (maxInterstitialAd != null) {
                    // Starts the load and then cancels any queued MAX retry so that the same
                    // object is not asked to load twice.
                    maxInterstitialAd.loadAd();
                    if (handler != null && runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                }
                // Marked after loadAd returns, so the 60-second window starts from the moment the
                // request was issued.
                isRequest = true;
                requestTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Pangle has no reusable ad object. Each successful load delivers a new PAGInterstitialAd, and
     * that ad is dropped (set to null) after it is dismissed, fails to show, or errors, which
     * forces a fresh load.
     */
    private void loadPangleAd(AdListPositionResponse response) {
        if (((pangleInterstitialAd != null && !pangleInterstitialAd.isReady()) || pangleInterstitialAd == null) && mContext != null) {
            final PAGInterstitialRequest request = new PAGInterstitialRequest(mContext);
            if (System.currentTimeMillis() - requestTime > 1000 * 60) {
                isRequest = false;
            }
            // The condition repeats the outer ad check; the stale-flag reset between the two
            // checks is what can open this branch.
            if (!isRequest && (pangleInterstitialAd == null || (pangleInterstitialAd != null && !pangleInterstitialAd.isReady()))) {
                isRequest = true;
                requestTime = System.currentTimeMillis();
                if (handler != null && pangleRunnable != null) {
                    handler.removeCallbacks(pangleRunnable);
                }
                // The interaction callback is attached to each newly delivered ad. It captures
                // that ad and the response used for this load.
                PAGInterstitialAd.loadAd(response.getAdrespositionid(), request, new PAGInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(PAGInterstitialAd ad) {
                        pangleInterstitialAd = ad;
                        isRequest = false;
                        retryAttempt = 1;
                        pangleInterstitialAd.setAdInteractionCallback(new PAGInterstitialAdInteractionCallback() {
                            @Override
                            public void onAdShowed() {
                                // Reads revenue from the ad that was just shown and returns
                                // without any report when either the revenue info or its eCPM
                                // block is missing.
                                PAGRevenueInfo info = ad.getPAGRevenueInfo();
                                if (info == null) {
                                    return;
                                }

                                // 穿山甲原始变现信息
                                PAGAdEcpmInfo adEcpmInfo = info.getShowEcpm();
                                if (adEcpmInfo == null) {
                                    return;
                                }

                                // 联盟方信息，比如AdMob、AppLovin、IronSource等
                                String adnName = adEcpmInfo.getAdnName();
                                // 单位为分,不是美元
                                String CPM = adEcpmInfo.getCpm();
                                // 货币类型
                                String currency = adEcpmInfo.getCurrency();
                                // 联盟广告位ID
                                String adUnitId = adEcpmInfo.getAdUnit();
                                // 穿山甲广告位ID
                                String placementId = adEcpmInfo.getPlacement();
                                String country = adEcpmInfo.getCountry();
                                // 分包测试标签
                                String tag = adEcpmInfo.getABTest();
                                // 联盟方广告格式
                                String adJson = adEcpmInfo.getAdFormat();
                                String biddingType = adEcpmInfo.getBiddingType();
                                // 广告收益
                                String revenue = adEcpmInfo.getRevenue();
                                String preEcpm = adEcpmInfo.getPrecision();
                                // 中间层广告位ID
                                String segmentId = adEcpmInfo.getSegmentID();

                                //ECPM上报
                                try {
                                    JSONObject obj = new JSONObject();
                                    // Unlike MAX, returnJson carries the converted eCPM details.
                                    // publisherRevenue and currency come from the SDK's own
                                    // strings, and impressionId holds the network ad unit.
                                    JSONObject objValue = PangleAdInfoUtils.convertToJson(adEcpmInfo);

                                    obj.put("returnJson", objValue);
                                    obj.put("currency", adEcpmInfo.getCurrency());
                                    obj.put("publisherRevenue", adEcpmInfo.getRevenue());
                                    obj.put("networkName", adEcpmInfo.getAdnName());
                                    obj.put("adCode", currentPLayAdResponse.getAdpositioncode());
                                    obj.put("adPositionClass", "interstitial");
                                    obj.put("adgroupName", currentPLayAdResponse.adPositionName);
                                    obj.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                                    obj.put("impressionId", adEcpmInfo.getAdUnit());
                                    obj.put("adType", "pangle");
                                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(obj);
                                    ADManage.getInstance().getRewardListener().logPangleAdRevenue(info);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onAdDismissed() {
                                // Clearing the field first lets loadPangleAd pass its ad check.
                                // Because onAdLoaded already freed the flag, the reload is sent at
                                // once unless another network's load is still counted as in
                                // flight.
                                pangleInterstitialAd = null;
                                loadPangleAd(response);
                                if (dismissInterface != null)
                                    dismissInterface.dismiss();
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdShowFailed(PAGErrorModel errorModel) {
                                pangleInterstitialAd = null;
                                loadPangleAd(response);
                                if (dismissInterface != null)
                                    dismissInterface.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onError(PAGErrorModel errorModel) {
                        // Pangle retries only while the counter is 3 or less: the first failure
                        // waits 4 s, the second 8 s, and the third stops retrying.
                        pangleInterstitialAd = null;
                        isRequest = false;
                        retryAttempt++;
                        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                        if (handler != null && pangleRunnable != null && retryAttempt <= 3) {
                            handler.postDelayed(pangleRunnable, delayMillis);
                        }
                    }
                });
            }
        }
    }

    /**
     * Creates the TopOn object once and reuses it for every later load. A load is issued only when
     * that object is missing or not ready, an activity is set, and the in-flight flag is free or
     * stale.
     */
    private void loadTopOnAd(AdListPositionResponse response) {
        if (((mTopOnInterstitialAd != null && !mTopOnInterstitialAd.isAdReady()) || mTopOnInterstitialAd == null) && mContext != null) {
            if (System.currentTimeMillis() - requestTime > 1000 * 60) {
                isRequest = false;
            }
            if (!isRequest) {
                if (mTopOnInterstitialAd == null) {
                    mTopOnInterstitialAd = new TUInterstitial(mContext, response.getAdrespositionid());
                    // Skips null info. The impressionId reported here is the TopOn placement id,
                    // and unlike the MAX and Pangle paths, only the JSON upload is made.
                    mTopOnInterstitialAd.setAdRevenueListener(new TUAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(TUAdInfo tuAdInfo) {
                            if (tuAdInfo != null) {
                                //ECPM上报
                                try {
                                    JSONObject obj = new JSONObject();
                                    JSONObject objValue = TopOnATAdInfoUtils.convertToJson(tuAdInfo);

                                    obj.put("returnJson", objValue);
                                    obj.put("currency", tuAdInfo.getCurrency());
                                    obj.put("publisherRevenue", tuAdInfo.getPublisherRevenue());
                                    obj.put("networkName", tuAdInfo.getNetworkName());
                                    obj.put("adCode", currentPLayAdResponse.getAdpositioncode());
                                    obj.put("adPositionClass", "interstitial");
                                    obj.put("adgroupName", currentPLayAdResponse.adPositionName);
                                    obj.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                                    obj.put("impressionId", tuAdInfo.getPlacementId());
                                    obj.put("adType", "topon");
                                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(obj);
                                } catch (JSONException e) {
                                }
                            }
                        }
                    });
                    mTopOnInterstitialAd.setAdListener(new TUInterstitialListener() {
                        @Override
                        public void onInterstitialAdLoaded() {
                            isRequest = false;
                            retryAttempt = 1;
                        }

                        @Override
                        public void onInterstitialAdLoadFail(AdError adError) {
                            isRequest = false;
                            retryAttempt++;
                            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                            if (handler != null && topOnRunnable != null && retryAttempt <= 8) {
                                handler.postDelayed(topOnRunnable, delayMillis);
                            }
                        }

                        @Override
                        public void onInterstitialAdClicked(TUAdInfo tuAdInfo) {

                        }

                        @Override
                        public void onInterstitialAdShow(TUAdInfo tuAdInfo) {

                        }

                        @Override
                        public void onInterstitialAdClose(TUAdInfo tuAdInfo) {
                            // Reloads on the same object before notifying the caller, in the same
                            // way as MAX onAdHidden. A video error below is handled identically,
                            // so the caller is released either way.
                            if (mTopOnInterstitialAd != null) {
                                isRequest = true;
                                requestTime = System.currentTimeMillis();
                                mTopOnInterstitialAd.load();
                            }
                            if (dismissInterface != null)
                                dismissInterface.dismiss();
                        }

                        @Override
                        public void onInterstitialAdVideoStart(TUAdInfo tuAdInfo) {

                        }

                        @Override
                        public void onInterstitialAdVideoEnd(TUAdInfo tuAdInfo) {

                        }

                        @Override
                        public void onInterstitialAdVideoError(AdError adError) {
                            if (mTopOnInterstitialAd != null) {
                                isRequest = true;
                                requestTime = System.currentTimeMillis();
                                mTopOnInterstitialAd.load();
                            }
                            if (dismissInterface != null)
                                dismissInterface.dismiss();
                        }
                    });
                }
                // Loads, marks the request as in flight, and then cancels any queued TopOn retry
                // so that two loads are not stacked.
                mTopOnInterstitialAd.load();
                isRequest = true;
                requestTime = System.currentTimeMillis();
                if (handler != null && topOnRunnable != null) {
                    handler.removeCallbacks(topOnRunnable);
                }
            }
        }
    }

    /**
     * Gate shared by all four play methods. If the last show for this position code is more recent
     * than displayinterval seconds, the caller is released without an ad. If no ad is cached, the
     * caller is released and a load is started.
     */
    private void playAdmobAd(AdListPositionResponse response) {
        // Example: displayinterval is 30 and the last show was 10 s ago. 10000 < 30000, so nothing
        // is shown. With no stored time the default is 0, so the elapsed time is huge and the show
        // proceeds.
        if (System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0) < (response != null ? response.getDisplayinterval() * 1000L : 0)) {
            if (dismissInterface != null)
                dismissInterface.dismiss();
        } else {
            if (adMobInterstitialAd != null) {
                adMobInterstitialAd.show(mContext);
                // The show time is recorded right after show is called, whether or not the ad
                // actually appears, so a failed show still starts the interval.
                SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
            } else {
                // Dismissing before loading lets the caller continue immediately. The load result
                // only affects the next play.
                if (dismissInterface != null)
                    dismissInterface.dismiss();
                loadAdmobAd(response);
            }
        }
    }

    /**
     * MAX is shown with the position name as placement. When no ad is ready, this calls loadAd
     * directly without touching the in-flight flag. It does nothing if the MAX object was never
     * created by loadApplovinMaxAd.
     */
    private void playApplovinMaxAd(AdListPositionResponse response) {
        if (System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0) < (response != null ? response.getDisplayinterval() * 1000L : 0)) {
            if (dismissInterface != null)
                dismissInterface.dismiss();
        } else {
            if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
                maxInterstitialAd.showAd(response.adPositionName);
                SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
            } else {
                if (dismissInterface != null)
                    dismissInterface.dismiss();
                if (maxInterstitialAd != null) {
                    maxInterstitialAd.loadAd();
                }
            }
        }
    }

    /**
     * Shows only when the cached Pangle ad reports ready. Otherwise the caller is released and
     * loadPangleAd is called, which applies its own in-flight checks.
     */
    private void playPangleAd(AdListPositionResponse response) {

        if (System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0) < (response != null ? response.getDisplayinterval() * 1000L : 0)) {
            if (dismissInterface != null)
                dismissInterface.dismiss();
        } else {
            if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
                pangleInterstitialAd.show(mContext);
                SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
            } else {
                if (dismissInterface != null)
                    dismissInterface.dismiss();
                loadPangleAd(response);
            }

        }

    }

    /**
     * TopOn is shown with the position name passed as the scenario id. When no ad is ready, the
     * caller is released and loadTopOnAd is called to fetch one.
     */
    private void playTopOnAd(AdListPositionResponse response) {
        if (System.currentTimeMillis() - SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0) < (response != null ? response.getDisplayinterval() * 1000L : 0)) {
            if (dismissInterface != null)
                dismissInterface.dismiss();
        } else {
            if (mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()) {
                TUShowConfig tuShowConfig = new TUShowConfig.Builder()
                        .scenarioId(response.adPositionName)
                        .build();
                mTopOnInterstitialAd.show(mContext, tuShowConfig);
                SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
            } else {
                if (dismissInterface != null)
                    dismissInterface.dismiss();
                loadTopOnAd(response);
            }
        }
    }

    /**
     * Private and used only by playJuanBingAd, so the listener always belongs to the most recent
     * play call. Callbacks from a stale ad will notify that newest listener.
     */
    private VideoAdForWebUtil setDismissInterface(DismissInterface dismissInterface) {
        this.dismissInterface = dismissInterface;
        return this;
    }

    /**
     * Destroys the MAX object, drops every cached ad and the listener, and cancels all four
     * pending retries. The singleton and mContext stay in place.
     */
    public void destroy() {
        if (maxInterstitialAd != null) {
            maxInterstitialAd.destroy();
        }
        // isRequest, requestTime and retryAttempt are left as they are, so a load right after
        // destroy() can still be held off by the 60-second rule.
        dismissInterface = null;
        maxInterstitialAd = null;
        adMobInterstitialAd = null;
        pangleInterstitialAd = null;
        mTopOnInterstitialAd = null;
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (handler != null && admobRunnable != null) {
            handler.removeCallbacks(admobRunnable);
        }
        if (handler != null && pangleRunnable != null) {
            handler.removeCallbacks(pangleRunnable);
        }
        if (handler != null && topOnRunnable != null) {
            handler.removeCallbacks(topOnRunnable);
        }
    }

    /**
     * Checks MAX, AdMob, Pangle and TopOn in that order and answers true if any one of them has an
     * ad, regardless of which network the current position uses. AdMob counts as ready merely by
     * having a non-null cached ad.
     */
    public boolean isJuanBingReady() {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            return true;
        }
        if (adMobInterstitialAd != null) {
            return true;
        }
        if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            return true;
        }
        if (mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()) {
            return true;
        }
        return false;
    }

    /**
     * Callback form of the check above, with the same order and rules. It calls the listener
     * exactly once, synchronously, and needs a non-null listener.
     */
    public void isJuanBingReady(JuanBingReadyListener juanBingReadyListener) {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            juanBingReadyListener.JuanBingReady(true);
        } else if (adMobInterstitialAd != null) {
            juanBingReadyListener.JuanBingReady(true);
        } else if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            juanBingReadyListener.JuanBingReady(true);
        } else if (mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()) {
            juanBingReadyListener.JuanBingReady(true);
        } else {
            juanBingReadyListener.JuanBingReady(false);
        }
    }

    /**
     * Looks up the position configuration and starts the matching network's load.
     * requestAdResponse is updated first, even to null, so the retry runnables always use the
     * latest lookup.
     */
    public void loadJuanBingAd(String adCode) {
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adCode);
        requestAdResponse = adListPositionResponse;
        // Only an enable flag of "1" loads an ad. The flag is dereferenced directly, so a found
        // configuration must carry a non-null flag.
        if (adListPositionResponse != null && adListPositionResponse.getEnableflag().equals("1")) {
            if (applovinMaxString.equals(adListPositionResponse.getAdresourceid())) {
                loadApplovinMaxAd(adListPositionResponse);
            } else if (admobString.equals(adListPositionResponse.getAdresourceid())) {
                loadAdmobAd(adListPositionResponse);
            } else if (pangleString.equals(adListPositionResponse.getAdresourceid())) {
                loadPangleAd(adListPositionResponse);
            } else if (topOnString.equals(adListPositionResponse.getAdresourceid())) {
                loadTopOnAd(adListPositionResponse);
            }
        }
    }

    /**
     * Every path either shows an ad, whose close or failure triggers dismiss through the network
     * callbacks, or calls dismiss right away, so the caller is always released.
     */
    public void playJuanBingAd(String adCode, DismissInterface dismissInterface) {
        // Both are set before the lookup, so even a missing configuration updates the
        // frequency-cap key and the listener that stale ad callbacks will notify.
        clickPositionCode = adCode;
        this.setDismissInterface(dismissInterface);
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adCode);
        if (adListPositionResponse != null) {
            // Updated only when a configuration exists, so revenue reports are attributed to the
            // most recent position that was found, even if it is disabled.
            currentPLayAdResponse = adListPositionResponse;
            if (adListPositionResponse.getEnableflag().equals("1")) {
                if (applovinMaxString.equals(adListPositionResponse.getAdresourceid())) {
                    playApplovinMaxAd(adListPositionResponse);
                } else if (admobString.equals(adListPositionResponse.getAdresourceid())) {
                    playAdmobAd(adListPositionResponse);
                } else if (pangleString.equals(adListPositionResponse.getAdresourceid())) {
                    playPangleAd(adListPositionResponse);
                } else if (topOnString.equals(adListPositionResponse.getAdresourceid())) {
                    playTopOnAd(adListPositionResponse);
                } else {
                    // Covers a resource id matching none of the four network codes.
                    if (dismissInterface != null) {
                        dismissInterface.dismiss();
                    }
                }
            } else {
                if (dismissInterface != null) {
                    dismissInterface.dismiss();
                }
            }
        } else {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
        }
    }

    /**
     * Must be called before loading or showing, because every load and show depends on this
     * Activity. The reference is held until it is replaced.
     */
    public void setCurrentActivity(Activity activity) {
        mContext = activity;
    }

    /**
     * Receives the result of the asynchronous form of isJuanBingReady.
     */
    public interface JuanBingReadyListener {
        void JuanBingReady(boolean isReady);
    }
}
