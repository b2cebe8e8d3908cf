/*
 * Loads and shows interstitial ads for an ad position code through the network that the position's
 * resource id selects: AppLovin MAX, AdMob, Pangle or TopOn. One shared instance holds one ad slot
 * per network plus the current Activity; callers set the Activity, call loadJuanBingAd to
 * prefetch, and later call playJuanBingAd, which shows the held ad and reports the close through a
 * DismissInterface. All networks share one isRequest flag, request time and retry counter, so an
 * in-flight request for one network blocks new requests for any network for up to 60 seconds. Load
 * failures retry through Handler runnables with exponential delay, and the static accessors at the
 * end let the AdMob and Pangle callback classes update this state.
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
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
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
 * 短剧网页插屏广告的加载与播放
 */
public class VideoAdForShortWebUtil {

    /**
     * Used by the listener form of the readiness check.
     */
    public interface JuanBingReadyListener {
        void JuanBingReady(boolean isReady);
    }

    /**
     * Each constant is compared with the position's getAdresourceid to choose the network.
     */
    private final String pangleString = "9";  //穿山甲广告资源id
    private final String admobString = "11"; //admob广告资源id
    private final String applovinMaxString = "10"; //max广告资源id
    private final String topOnString = "12";//TopOn广告资源id

    public static boolean init = false;

    /**
     * Set by each play call and copied into revenue records, so it holds the last played value
     * until the next play.
     */
    public Long playletId = 0L;

    private PAGInterstitialAd pangleInterstitialAd;

    private TUInterstitial mTopOnInterstitialAd;

    private MaxInterstitialAd maxInterstitialAd;

    private InterstitialAd adMobInterstitialAd;

    /**
     * Lazily created shared instance returned by getInstance.
     */
    private static VideoAdForShortWebUtil videoAdForWebUtil;

    /**
     * Set by every loadJuanBingAd call, even to null, and read by the retry runnables so a retry
     * reloads the most recently requested position.
     */
    private AdListPositionResponse requestAdResponse;//每次拉取到的广告信息

    /**
     * True while a load is in flight for any network; load methods treat it as stale once
     * requestTime is over 60 s old, so a callback that never arrives cannot block loading for
     * longer.
     */
    private boolean isRequest;

    private long requestTime;

    private Activity mContext;

    private DismissInterface dismissInterface;

    /**
     * Static and set by playJuanBingAd; it builds the preference key that stores the last show
     * time for the display interval.
     */
    public static String clickPositionCode = "";

    /**
     * Set only when play finds the position; revenue listeners read code, name and unit id from
     * it, so a play call must come before any revenue event.
     */
    AdListPositionResponse currentPLayAdResponse;//当前播放的广告信息

    /**
     * Starts at 1 and is reset to 1 on each successful load; failures increment it and derive the
     * retry delay from it.
     */
    private int retryAttempt = 1;

    /**
     * new Handler() binds to the looper of the thread that constructs the singleton, so retries
     * run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Retry for MAX reloads the existing MAX object and marks the request in flight; it does
     * nothing if that object was never created or no Activity is set.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (maxInterstitialAd != null) {
                if (mContext != null) {
                    isRequest = true;
                    requestTime = System.currentTimeMillis();
                    maxInterstitialAd.loadAd();
                }
            }
        }
    };


    /**
     * Retries for AdMob, Pangle and TopOn go through the normal load methods with
     * requestAdResponse, so they still obey the already-loaded and in-flight checks.
     */
    private Runnable admobRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null) {
                if (requestAdResponse != null) {
                    loadAdmobAd(requestAdResponse);
                }
            }
        }
    };


    private Runnable pangleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null) {
                if (requestAdResponse != null) {
                    loadPangleAd(requestAdResponse);
                }
            }
        }
    };

    private Runnable topOnRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null) {
                if (requestAdResponse != null) {
                    loadTopOnAd(requestAdResponse);
                }
            }
        }
    };

    /**
     * Double-checked locking creates the instance once; later calls return the same object.
     */
    public static VideoAdForShortWebUtil getInstance() {
        if (videoAdForWebUtil == null) {
            synchronized (VideoAdForShortWebUtil.class) {
                if (videoAdForWebUtil == null) {
                    videoAdForWebUtil = new VideoAdForShortWebUtil();
                }
            }
        }
        return videoAdForWebUtil;
    }

    private VideoAdForShortWebUtil() {

    }


    /**
     * Must be called before loading, since every load method returns early while no Activity is
     * set; AdMob, Pangle and TopOn shows also use it as the host.
     */
    public void setCurrentActivity(Activity activity) {
        this.mContext = activity;
    }



    public void isJuanBingReady(JuanBingReadyListener juanBingReadyListener) {

        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            juanBingReadyListener.JuanBingReady(true);
            return;
        }
        if (adMobInterstitialAd != null) {
            juanBingReadyListener.JuanBingReady(true);
            return;
        }

        if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            juanBingReadyListener.JuanBingReady(true);
            return;
        }

        if(mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()){
            juanBingReadyListener.JuanBingReady(true);
            return;
        }

        juanBingReadyListener.JuanBingReady(false);
    }

    /**
     * An ad counts as ready in the order MAX, AdMob, Pangle, TopOn; AdMob is ready whenever its
     * slot is non-null, because the slot is cleared after each show.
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

        if(mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()){
            return true;
        }

        return false;

    }

    /**
     * Prefetches for the position: looks it up, remembers it for retries and, when enableflag is
     * "1", starts a load on the network whose resource id matches; other ids load nothing.
     */
    public void loadJuanBingAd(String adCode) {
        AdListPositionResponse juanBingAdPosition = ADUtil.getAdListPositionResponse(adCode);
        requestAdResponse = juanBingAdPosition;
        if (juanBingAdPosition != null) {
            if (juanBingAdPosition.getEnableflag().equals("1")) { //广告位激活
                if (applovinMaxString.equals(juanBingAdPosition.getAdresourceid())) { //Max广告
                    loadApplovinMaxAd(juanBingAdPosition);
                } else {
                    if (admobString.equals(juanBingAdPosition.getAdresourceid())) {  //加载admob广告
                        loadAdmobAd(juanBingAdPosition);
                    } else {
                        if (pangleString.equals(juanBingAdPosition.getAdresourceid())) { //加载穿山甲广告
                            loadPangleAd(juanBingAdPosition);
                        } else {
                            if (topOnString.equals(juanBingAdPosition.getAdresourceid())){
                                loadTopOnAd(juanBingAdPosition);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the playlet and click code, then dispatches to the matching play method; an unknown
     * position, a disabled flag or an unmatched resource id calls dismiss at once, so the caller
     * is released even when no ad can be shown.
     */
    public void playJuanBingAd(String adCode, DismissInterface dismissInterface, Long playletId) {
        this.playletId = playletId;
        clickPositionCode = adCode;
        // The dismiss interface is replaced on every play, so only the latest caller is notified
        // when an ad closes.
        setDismissInterface(dismissInterface);
        AdListPositionResponse juanBingAdPosition = ADUtil.getAdListPositionResponse(adCode);
        if (juanBingAdPosition != null) {
            currentPLayAdResponse = juanBingAdPosition;
            if (juanBingAdPosition.getEnableflag().equals("1")) { //广告位激活
                if (applovinMaxString.equals(juanBingAdPosition.getAdresourceid())) { //Max广告
                    playApplovinMaxAd(juanBingAdPosition);
                } else {
                    if (admobString.equals(juanBingAdPosition.getAdresourceid())) {  //播放admob广告
                        playAdmobAd(juanBingAdPosition);
                    } else {
                        if (pangleString.equals(juanBingAdPosition.getAdresourceid())) {//播放穿山甲广告
                            playPangleAd(juanBingAdPosition);
                        } else {
                            if (topOnString.equals(juanBingAdPosition.getAdresourceid())) {//播放TopOn广告
                                playTopOnAd(juanBingAdPosition);
                            } else {
                                if (dismissInterface != null) {
                                    dismissInterface.dismiss();
                                }
                            }
                        }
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
     * Destroys the MAX ad, drops all four slots and the caller, and cancels pending retries;
     * isRequest and requestTime are kept, so a load within 60 s of the last request still waits.
     */
    public void destroy(){
        if(maxInterstitialAd != null){
            maxInterstitialAd.destroy();
        }
        dismissInterface = null;
        maxInterstitialAd = null;
        adMobInterstitialAd = null;
        pangleInterstitialAd = null;
        mTopOnInterstitialAd = null;
        if(handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if(handler != null && admobRunnable != null) {
            handler.removeCallbacks(admobRunnable);
        }
        if(handler != null && pangleRunnable != null) {
            handler.removeCallbacks(pangleRunnable);
        }
        if(handler != null && topOnRunnable != null) {
            handler.removeCallbacks(topOnRunnable);
        }
    }

    /**
     * Shows are rate-limited per click code: the last show time is persisted and compared with
     * displayinterval seconds. With an interval of 30 and a show 10 s ago, 10000 < 30000, so the
     * caller is released without an ad.
     */
    private void playApplovinMaxAd(AdListPositionResponse adPosition) {

        long showTime = SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0);

        // A null position gives an interval of 0, which does not block.
        long displayTime = adPosition == null ? 0 : adPosition.getDisplayinterval() * 1000L;

        if (System.currentTimeMillis() - showTime < displayTime) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            return;
        }
        // The show time is written right after showAd, so the interval counts from the show
        // request, not from the ad's close.
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            maxInterstitialAd.showAd(adPosition.adPositionName);
            SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
        } else {
            // When nothing is ready the caller is released immediately and a reload is started for
            // the next play.
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            if (maxInterstitialAd != null) {
                maxInterstitialAd.loadAd();
            }
        }
    }

    /**
     * Same interval gate as MAX; a non-null AdMob slot is taken as ready.
     */
    private void playAdmobAd(AdListPositionResponse adPosition) {
        long showTime = SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0);
        long displayTime = adPosition == null ? 0 : adPosition.getDisplayinterval() * 1000L;
        if (System.currentTimeMillis() - showTime < displayTime) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            return;
        }
        if (adMobInterstitialAd != null) {
            // AdmobFullScreenCallback clears the slot when this ad closes or fails to show,
            // reloads and releases the caller.
            adMobInterstitialAd.show(mContext);
            SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
        } else {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            loadAdmobAd(adPosition);
        }
    }

    /**
     * Same interval gate; PangleInteractionCallback clears, reloads and releases the caller after
     * this ad closes.
     */
    private void playPangleAd(AdListPositionResponse adPosition) {
        long showTime = SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0);
        long displayTime = adPosition == null ? 0 : adPosition.getDisplayinterval() * 1000L;
        if (System.currentTimeMillis() - showTime < displayTime) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            return;
        }
        if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            pangleInterstitialAd.show(mContext);
            SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
        } else {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            loadPangleAd(adPosition);
        }
    }
    /**
     * Same interval gate; TopOn is shown with the position name as scenario id, and its close is
     * handled by the listener set in loadTopOnAd.
     */
    private void playTopOnAd(AdListPositionResponse adPosition) {
        long showTime = SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0);
        long displayTime = adPosition == null ? 0 : adPosition.getDisplayinterval() * 1000L;
        if (System.currentTimeMillis() - showTime < displayTime) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            return;
        }
        if (mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()) {
            TUShowConfig showConfig = new TUShowConfig.Builder()
                    //设置广告的场景ID
                    .scenarioId(adPosition.adPositionName)
                    .build();
            mTopOnInterstitialAd.show(mContext, showConfig);
            SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
        } else {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            loadTopOnAd(adPosition);
        }
    }

    /**
     * Creates the MAX object once, with its listeners, and reuses it for later loads; nothing
     * happens if an ad is already ready, no Activity is set or the AppLovin SDK is not
     * initialized.
     */
    private void loadApplovinMaxAd(AdListPositionResponse adPosition) {
        if ((maxInterstitialAd == null || !maxInterstitialAd.isReady())) {  //内存中不存在优质位广告，如果已经存在就不请求
            if (mContext == null) {
                return;
            }
            if (!AppLovinSdk.getInstance(mContext).isInitialized()) {
                return;
            }
            // A request over 60 s old is treated as lost, clearing the shared in-flight flag; e.g.
            // a requestTime 61000 ms ago lets a new request through.
            if (System.currentTimeMillis() - requestTime > 60 * 1000) {
                isRequest = false;
            }
            if (!isRequest) {
                if (maxInterstitialAd == null) {
                    maxInterstitialAd = new MaxInterstitialAd(adPosition.getAdrespositionid(), mContext);
                    maxInterstitialAd.setListener(new MaxAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            // A successful load ends the request and restarts the backoff at 1.
                            isRequest = false;
                            retryAttempt = 1;
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            // After a failed display or a close the ad is reloaded at once and the
                            // caller released; the flag marks that reload as in flight.
                            isRequest = true;
                            requestTime = System.currentTimeMillis();
                            if (maxInterstitialAd != null) {
                                maxInterstitialAd.loadAd();
                            }
                            if (dismissInterface != null) {
                                dismissInterface.dismiss();
                            }
                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {
                            isRequest = true;
                            requestTime = System.currentTimeMillis();
                            if (maxInterstitialAd != null) {
                                maxInterstitialAd.loadAd();
                            }
                            if (dismissInterface != null) {
                                dismissInterface.dismiss();
                            }
                        }


                        @Override
                        public void onAdClicked(MaxAd ad) {

                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {

                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {
                            isRequest = false;
                            retryAttempt++;
                            // Backoff doubles per failure: attempt 2 waits 4 s, attempt 8 waits
                            // 256 s, and from attempt 9 no retry is posted.
                            long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                            if (handler != null && runnable != null && retryAttempt <= 8) {
                                handler.postDelayed(runnable, retryDelay);
                            }
                        }
                    });

                    // Revenue is reported in USD with an empty returnJson; placement fields come
                    // from currentPLayAdResponse, set by the last play.
                    maxInterstitialAd.setRevenueListener(new MaxAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(MaxAd ad) {
                            try {
                                JSONObject eventValues = new JSONObject();
                                eventValues.put("returnJson",new JSONObject());
                                eventValues.put("currency","USD");
                                eventValues.put("publisherRevenue",ad.getRevenue());
                                eventValues.put("networkName",ad.getNetworkName());
                                eventValues.put("adCode",currentPLayAdResponse.getAdpositioncode());
                                eventValues.put("adPositionClass","interstitial");
                                eventValues.put("adgroupName",currentPLayAdResponse.adPositionName);
                                eventValues.put("adunitId",currentPLayAdResponse.getAdrespositionid());
                                eventValues.put("impressionId",ad.getCreativeId());
                                eventValues.put("playletId", playletId);
                                eventValues.put("adType","max");//广告sdk
                                ADManage.getInstance().getRewardListener().uploadAdValueInfo(eventValues);
                                ADManage.getInstance().getRewardListener().uploadPlayLetAdValueInfo(eventValues);
                                ADManage.getInstance().getRewardListener().logMaxAdRevenue(ad);
                            } catch (JSONException e) {

                            }
                        }
                    });

                }
                // Any scheduled MAX retry is cancelled because this load replaces it.
                if (maxInterstitialAd != null) {
                    maxInterstitialAd.loadAd();
                    if (handler != null && runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                }
                isRequest = true;
                requestTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Skips when a Pangle ad is ready, no Activity is set, or another request under 60 s old is in
     * flight; otherwise a new ad is requested and the result arrives in PangleLoadCallback.
     */
    private void loadPangleAd(AdListPositionResponse adPosition) {
        if (pangleInterstitialAd != null && pangleInterstitialAd.isReady()) {
            return;
        }
        if (mContext == null) {
            return;
        }
        if (System.currentTimeMillis() - requestTime > 60 * 1000) {
            isRequest = false;
        }
        if (!isRequest) {
            if (pangleInterstitialAd == null || (pangleInterstitialAd != null && !pangleInterstitialAd.isReady ())) {
                isRequest = true;
                requestTime = System.currentTimeMillis();
                if (handler != null && pangleRunnable != null) {
                    handler.removeCallbacks(pangleRunnable);
                }
                // Each load creates a new callback bound to this position, which the interaction
                // callback later uses to reload the same position.
                PAGInterstitialAd.loadAd(adPosition.getAdrespositionid(), new PAGInterstitialRequest(mContext),
                        new PangleLoadCallback(this, adPosition));
            }
        }
    }

    /**
     * Returns while any AdMob ad is held, since that slot counts as ready; otherwise starts a load
     * whose result AdmobLoadCallback stores.
     */
    private void loadAdmobAd(AdListPositionResponse adPosition) {
        if (adMobInterstitialAd != null) {
            return;
        }
        if (mContext != null) {
            if (System.currentTimeMillis() - requestTime > 60 * 1000) {
                isRequest = false;
            }
            if (!isRequest) {
                if (adMobInterstitialAd == null) {
                    isRequest = true;
                    requestTime = System.currentTimeMillis();
                    if (handler != null && admobRunnable != null) {
                        handler.removeCallbacks(admobRunnable);
                    }
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(mContext, adPosition.getAdrespositionid(), adRequest,
                            new AdmobLoadCallback(this, adPosition));
                }
            }
        }
    }

    /**
     * Creates the TopOn object once with revenue and ad listeners, then calls load on it; later
     * calls reuse the same object.
     */
    private void loadTopOnAd(AdListPositionResponse adPosition) {
        if (mTopOnInterstitialAd != null && mTopOnInterstitialAd.isAdReady()) {
            return;
        }
        if (mContext != null) {
            if (System.currentTimeMillis() - requestTime > 60 * 1000) {
                isRequest = false;
            }
            if (!isRequest) {
                if (mTopOnInterstitialAd == null) {
                    mTopOnInterstitialAd = new TUInterstitial(mContext,adPosition.getAdrespositionid());
                    // TopOn revenue goes to the two uploads only, with no separate revenue log
                    // call.
                    mTopOnInterstitialAd.setAdRevenueListener(new TUAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(TUAdInfo tuAdInfo) {
                            // A null info is ignored and JSON failures are dropped.
                            if(tuAdInfo != null) {
                                try {
                                    JSONObject eventValues = new JSONObject();
                                    eventValues.put("returnJson", TopOnATAdInfoUtils.convertToJson(tuAdInfo));
                                    eventValues.put("currency", tuAdInfo.getCurrency());
                                    eventValues.put("publisherRevenue", tuAdInfo.getPublisherRevenue());
                                    eventValues.put("networkName", tuAdInfo.getNetworkName());
                                    eventValues.put("adCode", currentPLayAdResponse.getAdpositioncode());
                                    eventValues.put("adPositionClass", "interstitial");
                                    eventValues.put("adgroupName", currentPLayAdResponse.adPositionName);
                                    eventValues.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                                    eventValues.put("impressionId", tuAdInfo.getPlacementId());
                                    eventValues.put("playletId", playletId);
                                    eventValues.put("adType", "topon");//广告sdk
                                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(eventValues);
                                    ADManage.getInstance().getRewardListener().uploadPlayLetAdValueInfo(eventValues);
                                } catch (JSONException e) {

                                }
                            }
                        }
                    });
                    mTopOnInterstitialAd.setAdListener(new TUInterstitialListener() {
                        @Override
                        public void onInterstitialAdLoaded() {
                            //广告加载成功
                            isRequest = false;
                            retryAttempt = 1;
                        }

                        @Override
                        public void onInterstitialAdLoadFail(AdError adError) {
                            //广告加载失败
                            isRequest = false;
                            // Same backoff as MAX: 4 s at attempt 2 up to 256 s at attempt 8, none
                            // after.
                            retryAttempt++;
                            long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                            if (handler != null && topOnRunnable != null && retryAttempt <= 8) {
                                handler.postDelayed(topOnRunnable, retryDelay);
                            }
                        }

                        @Override
                        public void onInterstitialAdClicked(TUAdInfo tuAdInfo) {
                            //广告被点击
                        }

                        @Override
                        public void onInterstitialAdShow(TUAdInfo tuAdInfo) {
                            //广告展示
                        }

                        @Override
                        public void onInterstitialAdClose(TUAdInfo tuAdInfo) {
                            //广告关闭
                            if (mTopOnInterstitialAd != null) {
                                // On close or video error the ad is reloaded at once and the
                                // caller released, as in the MAX listener.
                                isRequest = true;
                                requestTime = System.currentTimeMillis();
                                mTopOnInterstitialAd.load();
                            }
                            if (dismissInterface != null) {
                                dismissInterface.dismiss();
                            }
                        }

                        @Override
                        public void onInterstitialAdVideoStart(TUAdInfo tuAdInfo) {
                            //开始播放
                        }

                        @Override
                        public void onInterstitialAdVideoEnd(TUAdInfo tuAdInfo) {
                            //结束播放
                        }

                        @Override
                        public void onInterstitialAdVideoError(AdError adError) {
                            //播放错误
                            if (mTopOnInterstitialAd != null) {
                                isRequest = true;
                                requestTime = System.currentTimeMillis();
                                mTopOnInterstitialAd.load();
                            }
                            if (dismissInterface != null) {
                                dismissInterface.dismiss();
                            }
                        }
                    });
                }
                // The in-flight flag and time are set after load is called, and any pending TopOn
                // retry is cancelled.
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
     * Private, so the dismiss interface is set only through playJuanBingAd.
     */
    private VideoAdForShortWebUtil setDismissInterface(DismissInterface dismissInterface) {
        this.dismissInterface = dismissInterface;
        return this;
    }

    // 供广告回调类访问内部状态
    public static DismissInterface getDismissInterface(VideoAdForShortWebUtil util) {
        return util.dismissInterface;
    }

    public static InterstitialAd getAdMobInterstitialAd(VideoAdForShortWebUtil util) {
        return util.adMobInterstitialAd;
    }

    public static Runnable getRunnable(VideoAdForShortWebUtil util) {
        return util.runnable;
    }

    public static Runnable getAdmobRunnable(VideoAdForShortWebUtil util) {
        return util.admobRunnable;
    }

    /**
     * Load callbacks use this to end the shared in-flight request.
     */
    public static void setIsRequest(VideoAdForShortWebUtil util, boolean isRequest) {
        util.isRequest = isRequest;
    }

    public static Activity getCurrentActivity(VideoAdForShortWebUtil util) {
        return util.mContext;
    }

    /**
     * Load callbacks post their retry runnables on this handler.
     */
    public static Handler getHandler(VideoAdForShortWebUtil util) {
        return util.handler;
    }

    public static Runnable getPangleRunnable(VideoAdForShortWebUtil util) {
        return util.pangleRunnable;
    }

    /**
     * Null clears the Pangle slot so that loadPangleAd will request again.
     */
    public static void setPangleInterstitialAd(VideoAdForShortWebUtil util, PAGInterstitialAd pangleInterstitialAd) {
        util.pangleInterstitialAd = pangleInterstitialAd;
    }

    public static void setRequestTime(VideoAdForShortWebUtil util, long requestTime) {
        util.requestTime = requestTime;
    }

    public static Runnable getTopOnRunnable(VideoAdForShortWebUtil util) {
        return util.topOnRunnable;
    }

    public static AdListPositionResponse getRequestAdResponse(VideoAdForShortWebUtil util) {
        return util.requestAdResponse;
    }

    /**
     * Lets PangleInteractionCallback request the next ad after a close, subject to loadPangleAd's
     * checks.
     */
    public static void invokeLoadPangleAd(VideoAdForShortWebUtil util, AdListPositionResponse response) {
        util.loadPangleAd(response);
    }

    public static void invokeLoadTopOnAd(VideoAdForShortWebUtil util, AdListPositionResponse response) {
        util.loadTopOnAd(response);
    }

    public static MaxInterstitialAd getMaxInterstitialAd(VideoAdForShortWebUtil util) {
        return util.maxInterstitialAd;
    }

    /**
     * Null empties the AdMob slot, which both marks it not ready and allows loadAdmobAd to request
     * again.
     */
    public static void setAdMobInterstitialAd(VideoAdForShortWebUtil util, InterstitialAd adMobInterstitialAd) {
        util.adMobInterstitialAd = adMobInterstitialAd;
    }

    public static void invokeLoadAdmobAd(VideoAdForShortWebUtil util, AdListPositionResponse response) {
        util.loadAdmobAd(response);
    }

    /**
     * Callbacks set this to 1 on success and read, increment and write it back on failure to
     * compute the backoff.
     */
    public static void setRetryAttempt(VideoAdForShortWebUtil util, int retryAttempt) {
        util.retryAttempt = retryAttempt;
    }

    public static TUInterstitial getTopOnInterstitialAd(VideoAdForShortWebUtil util) {
        return util.mTopOnInterstitialAd;
    }

    public static int getRetryAttempt(VideoAdForShortWebUtil util) {
        return util.retryAttempt;
    }

}
