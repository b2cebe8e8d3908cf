/*
 * Callers set the activity with setCurrentActivity, preload with loadRewardAd, check with
 * isRewardAdReady and show with playRewardAd. playRewardAd records the position and
 * RewardInterface that reward and revenue callbacks read later. Each network keeps at most one ad
 * in its own field: load callbacks fill it, and dismissal or show-failure callbacks clear it or
 * reload it. Failed loads are retried by posting a per-network Runnable to a single Handler after
 * 2^min(8, retryAttempt) seconds. destroy drops the ads, the interface and pending retries, but
 * keeps the activity and the positions.
 */
package com.belsavan.ad.reward;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.ToastUtils;
import com.belsavan.easyad.R;
import com.thinkup.core.api.TUShowConfig;
import com.thinkup.rewardvideo.api.TURewardVideoAd;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single entry point for rewarded video across AppLovin MAX, AdMob, Pangle and TopOn. When
 * Constants.isVietNam is set, only MAX is used, with a shared key. Otherwise the network is picked
 * per ad position by its adresourceid. Load state (isRequest, requestTime, retryAttempt) is one
 * set of fields shared by all networks, and the callback classes in this package reach it through
 * the static accessors below.
 */
public class RewardAdUtil {
    /**
     * Gets the answer of isRewardAdReady(listener). In this class the answer is given
     * synchronously, exactly once for a non-null listener, before that call returns.
     */
    public interface RewardAdReadyListener {
        void isRewardAdReady(boolean isReady);
    }
    /**
     * Lazily created by getInstance.
     */
    private static RewardAdUtil rewardAdUtil;
    private MaxRewardedAd maxRewardedAd;
    /**
     * Activity used for every load, every show and every toast. Only setCurrentActivity sets it,
     * so it must be set before loadRewardAd or playRewardAd, or the SDKs receive null.
     */
    private Activity mContext;
    /**
     * Set true when a MAX or TopOn load starts, and set false when a MAX, Pangle or TopOn load
     * finishes or fails.
     */
    private boolean isRequest;
    // MAX-only in-flight flag, so loads of other networks do not block MAX loads.
    private boolean isMaxRequest;
    private RewardInterface rewardInterface;
    /**
     * Last position handled by loadRewardAd or playRewardAd. The AdMob, Pangle and TopOn retry
     * runnables reload this position, so after the preload loop it holds the last position in the
     * list.
     */
    private AdListPositionResponse requestAdResponse;
    /**
     * Position of the ad being played; package-private so the listener classes can read it.
     * playRewardAd sets it to null first and then to the found position, and it stays set after
     * the ad closes.
     */
    AdListPositionResponse currentPLayAdResponse;
    /**
     * Start time in epoch milliseconds of the latest MAX or TopOn load or reload.
     */
    private long requestTime;
    private static boolean isExit;
    /**
     * Values of AdListPositionResponse.adresourceid that select a network, compared
     * case-insensitively. A position whose code matches none of them is never shown and gets no
     * toast or dialog.
     */
    private final String pangleString = "9";
    private final String applovinMaxString = "10";
    private final String adMobString = "11";
    private final String topOnString = "12";


    /**
     * Reset to 1 on each successful MAX, Pangle or TopOn load and raised by one on each failure;
     * the retry delay is 2^min(8, retryAttempt) seconds.
     */
    private int retryAttempt = 1;
    /**
     * The no-argument Handler posts to the Looper of the thread that builds this object, so that
     * thread needs a Looper.
     */
    private Handler handler = new Handler();
    /**
     * MAX retry. It reloads the existing MaxRewardedAd directly instead of calling
     * loadApplovinMaxAd, so it keeps the ad unit and listeners already attached. It does nothing
     * once destroy has cleared the ad or when there is no activity.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (maxRewardedAd == null) {
                return;
            }
            if (mContext == null) {
                return;
            }
            isRequest = true;
            isMaxRequest = true;
            requestTime = System.currentTimeMillis();
            maxRewardedAd.loadAd();
        }
    };

    public RewardAdUtil() {
    }

    /**
     * Double-checked creation: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static RewardAdUtil getInstance() {
        if (rewardAdUtil == null) {
            synchronized (RewardAdUtil.class) {
                if (rewardAdUtil == null) {
                    rewardAdUtil = new RewardAdUtil();
                }
            }
        }
        return rewardAdUtil;
    }

    /**
     * In VietNam mode preloads the shared MAX ad. Otherwise every rewarded-video position is loaded
     * through the loader of its network.
     */
    public void loadRewardAd(){
        // In this mode the position list is not read; loadApplovinMaxAd ignores its argument and
        // uses the shared MAX key.
        if (Constants.isVietNam){
            loadApplovinMaxAd(null);
        } else {
            // Positions are handled in list order, and each network loads only if its ad is absent
            // or not ready. MAX is the exception: its readiness and in-flight checks are inside
            // loadApplovinMaxAd. Matching here uses equals, so it is case-sensitive.
            for (AdListPositionResponse response : ADManage.getInstance().getAdUnitList(ADType.ADTYPE_INCENTIVE_VIDEO)) {
                requestAdResponse = response;
                // AdMob counts as loaded as soon as the field is non-null; no readiness call is
                // made.
                if (adMobString.equals(response.getAdresourceid()) && adMobRewardedAd == null) {
                    loadAdmobAd(response);
                } else if (pangleString.equals(response.getAdresourceid()) && (pangleRewardedAd == null || !pangleRewardedAd.isReady())) {
                    loadPangleAd(response);
                } else if (applovinMaxString.equals(response.getAdresourceid())) {
                    loadApplovinMaxAd(response);
                } else if (topOnString.equals(response.getAdresourceid()) && (mTopOnRewardVideoAd == null || !mTopOnRewardVideoAd.isAdReady())) {
                    loadTopOnAd(response);
                }
            }
        }
    }

    public void playRewardAd(String adPositionId, RewardInterface rewardInterface) {
        playRewardAd(adPositionId, rewardInterface, false);
    }

    public void playRewardAd(String adPositionId, RewardInterface rewardInterface, boolean showDialog) {
        if (Constants.isVietNam) {
            // Cleared before the lookup so that a missing position leaves no stale position behind
            // for the reward and revenue callbacks.
            currentPLayAdResponse = null;
            this.rewardInterface = rewardInterface;
            AdListPositionResponse response = ADManage.getInstance().getPosition(adPositionId);
            if (response == null) {
                if (showDialog) {
                    if (ADManage.getInstance().getRewardListener() != null) {
                        ADManage.getInstance().getRewardListener().showAdNotAvailableDialog();
                    }
                } else {
                    // Without showDialog, the fallback is a long toast of
                    // R.string.show_video_coins on mContext.
                    ToastUtils.showLong(mContext, R.string.show_video_coins);
                }
                return;
            }
            currentPLayAdResponse = response;
            // This mode uses the one-argument show. On a miss it also toasts and calls
            // loadRewardAd, and it ignores showDialog.
            playApplovinMaxAd(response);
        } else {
            currentPLayAdResponse = null;
            this.rewardInterface = rewardInterface;
            AdListPositionResponse response = ADManage.getInstance().getPosition(adPositionId);
            // Recorded so that the retry runnables reload this position.
            requestAdResponse = response;
            if (response == null) {
                // For an unknown position, preloading of every position starts first, and then the
                // user is told that no ad is available.
                loadRewardAd();
                if (showDialog) {
                    if (ADManage.getInstance().getRewardListener() != null) {
                        ADManage.getInstance().getRewardListener().showAdNotAvailableDialog();
                    }
                } else {
                    ToastUtils.showLong(mContext, R.string.show_video_coins);
                }
                return;
            }
            currentPLayAdResponse = response;
            // Dispatch by network code. On a miss, each of these show methods only notifies
            // through the dialog or the toast; none of them starts a load.
            if (adMobString.equalsIgnoreCase(response.getAdresourceid())) {
                playAdmobAd(showDialog, response);
            } else if (pangleString.equalsIgnoreCase(response.getAdresourceid())) {
                playPangleAd(showDialog, response);
            } else if (applovinMaxString.equalsIgnoreCase(response.getAdresourceid())) {
                playApplovinMaxAd(showDialog, response);
            }else if (topOnString.equalsIgnoreCase(response.getAdresourceid())) {
                playTopOnAd(showDialog, response);
            }
        }
    }

    public boolean isRewardAdReady(){
        return isRewardAdReady((String) null);
    }

    public boolean isRewardAdReady(String adPositionId){
        if (Constants.isVietNam){
            // This mode ignores the position and checks only the shared MAX ad.
            return maxRewardedAd != null && maxRewardedAd.isReady();
        }else {
            boolean isAdmobReady = false;
            boolean isPleReady = false;
            boolean isMaxReady = false;
            boolean isTopOnReady = false;
            // With no position, the result is true if any network holds a ready ad, whatever
            // position it was loaded for.
            if (adPositionId == null){
                isAdmobReady = adMobRewardedAd != null;
                isTopOnReady = mTopOnRewardVideoAd != null && mTopOnRewardVideoAd.isAdReady();
                isPleReady = pangleRewardedAd != null && pangleRewardedAd.isReady();
                isMaxReady = maxRewardedAd != null && maxRewardedAd.isReady();
            }else {
                AdListPositionResponse response = ADManage.getInstance().getPosition(adPositionId);
                if (response != null){
                    // With a position, only that position's network is checked, and an unknown
                    // position or code gives false. Each network has a single field, so an ad of
                    // the same network loaded for another position also counts.
                    if (adMobString.equalsIgnoreCase(response.getAdresourceid())){
                        // AdMob is ready whenever an ad object is held; the full-screen callback
                        // clears it after a dismissal or a show failure.
                        isAdmobReady = adMobRewardedAd != null;
                    }else if (pangleString.equalsIgnoreCase(response.getAdresourceid())) {
                        isPleReady = pangleRewardedAd != null && pangleRewardedAd.isReady();
                    }else if (applovinMaxString.equalsIgnoreCase(response.getAdresourceid())) {
                        isMaxReady = maxRewardedAd != null && maxRewardedAd.isReady();
                    }else if (topOnString.equalsIgnoreCase(response.getAdresourceid())) {
                        isTopOnReady = mTopOnRewardVideoAd != null && mTopOnRewardVideoAd.isAdReady();
                    }
                }
            }
            return isAdmobReady || isPleReady || isMaxReady || isTopOnReady;
        }

    }

    /**
     * Both modes start the walk at index 0; the private overload checks the mode itself.
     */
    public void isRewardAdReady(RewardAdReadyListener listener){
        if (listener == null) return;
        if (Constants.isVietNam){
            isRewardAdReady(listener, 0);
        }else {
            isRewardAdReady(listener, 0);
        }
    }

    /**
     * Walks the incentive-video positions from index and stops at the first ready one. Past the
     * end, or with a null or empty list, it falls back to the any-network check. Example: with
     * list [A, B] and neither ready, index 0 and index 1 are false, and index 2 returns
     * isRewardAdReady(null).
     */
    private void isRewardAdReady(RewardAdReadyListener listener, int index){
        if (listener == null) return;
        if (Constants.isVietNam){
            listener.isRewardAdReady(maxRewardedAd != null && maxRewardedAd.isReady());
        }else {
            List<AdListPositionResponse> adUnitList = ADManage.getInstance().getAdUnitList(ADType.ADTYPE_INCENTIVE_VIDEO);
            boolean isExitAd;
            if (adUnitList == null || adUnitList.isEmpty() || index >= adUnitList.size()){
                isExitAd = isRewardAdReady((String) null);
                listener.isRewardAdReady(isExitAd);
                return;
            }
            AdListPositionResponse response = adUnitList.get(index);
            isExitAd = isRewardAdReady(response.getAdrespositionid());
            if (isExitAd){
                listener.isRewardAdReady(true);
            }else {
                isRewardAdReady(listener, index + 1);
            }
        }
    }

    /**
     * destroy also clears rewardInterface, so a reward arriving afterwards reaches only the host
     * upload.
     */
    public void destroy() {
        rewardInterface = null;
        // The MAX ad is destroyed through its SDK, while the other networks' ads are only dropped.
        if (maxRewardedAd != null) {
            maxRewardedAd.destroy();
        }
        maxRewardedAd = null;
        // Cleared so that a later loadApplovinMaxAd is not blocked by a load that was in flight at
        // destroy time.
        isMaxRequest = false;
        if (handler != null && runnable != null) {
            // Pending backoff retries are removed so none of them fires after destroy. The
            // activity, the positions, retryAttempt and isRequest are left as they are.
            handler.removeCallbacks(runnable);
        }

        adMobRewardedAd = null;
        if (handler != null && admobRunnable != null) {
            handler.removeCallbacks(admobRunnable);
        }

        pangleRewardedAd = null;
        if (handler != null && pangleRunnable != null) {
            handler.removeCallbacks(pangleRunnable);
        }
        
        mTopOnRewardVideoAd = null;
        if (handler != null && topOnRunnable != null) {
            handler.removeCallbacks(topOnRunnable);
        }
    }



    /**
     * Must be called before loading or playing; the activity is held until it is replaced.
     */
    public void setCurrentActivity(Activity activity) {
        mContext = activity;
    }

    /**
     * 奖励广告相关
     */
    /**
     * ApplovinMax激励广告部分
     */
    private void loadApplovinMaxAd(AdListPositionResponse response) {
        // MaxRewardedAd.getInstance runs on every call, replacing the field, and setMaxListener
        // then reattaches both listeners. Here response may be null.
        if (Constants.isVietNam) {
            maxRewardedAd = MaxRewardedAd.getInstance(Constants.APPLovin_Common_App_Key, mContext);
        } else {
            // Outside this mode response must be non-null, and its adrespositionid is the MAX ad
            // unit id.
            maxRewardedAd = MaxRewardedAd.getInstance(response.getAdrespositionid(), mContext);
        }
        setMaxListener();
        if (maxRewardedAd == null) {
            return;
        }
        // Only one MAX load runs at a time: a load in flight or an ad already ready both skip the
        // request.
        if (isMaxRequest) {
            return;
        }
        if (maxRewardedAd.isReady()) {
            return;
        }
        if (maxRewardedAd != null) {
            isRequest = true;
            isMaxRequest = true;
            requestTime = System.currentTimeMillis();
            maxRewardedAd.loadAd();
        }
    }

    private void setMaxListener() {
        if (maxRewardedAd == null) {
            return;
        }


        maxRewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // A successful MAX load resets the shared backoff counter.
                isRequest = false;
                isMaxRequest = false;
                retryAttempt = 1;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                isRequest = false;
                isMaxRequest = false;
                // Example: the first failure after a success raises the counter to 2 and waits 2^2
                // = 4 s, and counter 8 waits 256 s. At 9 nothing is posted, so at most seven
                // retries follow a success.
                retryAttempt++;
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                if (handler == null) {
                    return;
                }
                if (runnable == null) {
                    return;
                }
                if (retryAttempt > 8) {
                    return;
                }
                handler.postDelayed(runnable, delayMillis);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError errpr) {
                // A failed show reloads at once, with no backoff, and skips the in-flight check in
                // loadApplovinMaxAd.
                if (maxRewardedAd == null) {
                    return;
                }
                isRequest = true;
                isMaxRequest = true;
                requestTime = System.currentTimeMillis();
                maxRewardedAd.loadAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                //广告消失或关闭的时候调用该方法
                if (maxRewardedAd == null) {
                    return;
                }
                // A new load starts as soon as the ad closes, so the next play can find an ad; the
                // flags mark that load as in flight.
                isRequest = true;
                isMaxRequest = true;
                requestTime = System.currentTimeMillis();
                maxRewardedAd.loadAd();

            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                // The host upload needs a reward object. The caller's RewardInterface is told even
                // without one, with an empty amount, and "applovinMax" is the source.
                if (reward != null) {
                    saveIncentiveVideoReward("" +
                            reward.getAmount(), currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "",
                            currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "",
                            "applovinMax",
                            currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                }
                if (rewardInterface != null) {
                    rewardInterface.onReward(true, reward != null ? "" + reward.getAmount() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "",
                            currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "",
                            "applovinMax",
                            currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                }
            }
        });

        // Currency is fixed to USD, revenue is the MAX double value rather than micros, and
        // returnJson is always an empty object here. A JSONException is swallowed.
        maxRewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject.put("returnJson", jsonObject1);
                    jsonObject.put("currency", "USD");
                    jsonObject.put("publisherRevenue", ad.getRevenue());
                    jsonObject.put("networkName", ad.getNetworkName());
                    // Position fields come from currentPLayAdResponse, so a revenue event expects
                    // a position set by playRewardAd.
                    jsonObject.put("adCode", currentPLayAdResponse.getAdpositioncode());
                    jsonObject.put("adPositionClass", "rewarded_video");
                    jsonObject.put("adgroupName", currentPLayAdResponse.adPositionName);
                    jsonObject.put("adunitId", currentPLayAdResponse.getAdrespositionid());
                    // The creative id is used as the impression id.
                    jsonObject.put("impressionId", ad.getCreativeId());
                    jsonObject.put("adType", "max");
                    // The host reward listener is null-checked before both the upload and the MAX
                    // revenue log.
                    if (ADManage.getInstance().getRewardListener() != null) {
                        ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                        ADManage.getInstance().getRewardListener().logMaxAdRevenue(ad);
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    private void playApplovinMaxAd(boolean showDialog, AdListPositionResponse response) {
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
            // The position name is passed to showAd as the placement. A miss only notifies, and
            // reloading is left to the MAX listeners or a later loadRewardAd.
            maxRewardedAd.showAd(response.adPositionName);
        } else {
            if (showDialog) {
                if (ADManage.getInstance().getRewardListener() != null) {
                    ADManage.getInstance().getRewardListener().showAdNotAvailableDialog();
                }
            } else {
                ToastUtils.showLong(mContext, R.string.show_video_coins);
            }
        }
    }

    private void playApplovinMaxAd(AdListPositionResponse response) {
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
            // Shows without a placement. A miss toasts and calls loadRewardAd, which loads only
            // the shared MAX ad when Constants.isVietNam is set.
            maxRewardedAd.showAd();
        } else {
            ToastUtils.showLong(mContext, R.string.show_video_coins);
            loadRewardAd();
        }
    }

    /**
     * Admob广告部分
     */
    private RewardedAd adMobRewardedAd;
    /**
     * When run, it reloads requestAdResponse through AdMob; it does nothing without an activity or
     * a position.
     */
    private Runnable admobRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext == null) {
                return;
            }
            if (requestAdResponse == null) {
                return;
            }
            callLoadAdmobAd(RewardAdUtil.this, requestAdResponse);
        }
    };


    /**
     * Each call starts a new AdMob load with a fresh AdmobLoadCallback that carries this position;
     * no in-flight check is made here.
     */
    private void loadAdmobAd(AdListPositionResponse response) {
        String adUnitId = "";
        if (Constants.isVietNam) {
            // Only in this mode the shared AdMob key replaces the position's ad unit id.
            adUnitId = Constants.Admob_Common_App_Key;
        } else {
            adUnitId = response.getAdrespositionid();
        }

        RewardedAd.load(mContext, adUnitId, new AdRequest.Builder().build(), new AdmobLoadCallback(this, response));
    }

    private void playAdmobAd(boolean showDialog, AdListPositionResponse response) {
        if (adMobRewardedAd != null && mContext != null) {
            // The reward is handled by an inline listener that reports through
            // saveIncentiveVideoReward and then through the RewardInterface. The ad stays in the
            // field after showing until AdmobFullScreenCallback clears it.
            adMobRewardedAd.show(mContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    if (rewardItem != null) {
                        saveIncentiveVideoReward("" +
                                        rewardItem.getAmount(), currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "",
                                currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "",
                                "admob",
                                currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                    }
                    if (rewardInterface != null) {
                        rewardInterface.onReward(true, rewardItem != null ? "" + rewardItem.getAmount() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "",
                                currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "",
                                "admob",
                                currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "");
                    }
                }
            });
        } else {
            // A missing activity is treated the same as a missing ad: only the dialog or toast is
            // shown.
            if (showDialog) {
                if (ADManage.getInstance().getRewardListener() != null) {
                    ADManage.getInstance().getRewardListener().showAdNotAvailableDialog();
                }
            } else {
                ToastUtils.showLong(mContext, R.string.show_video_coins);
            }
        }
    }

    private void playAdmobAd(AdListPositionResponse response) {
        if (adMobRewardedAd != null && mContext != null) {
            adMobRewardedAd.show(mContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    if (rewardInterface != null) {
                        // Reports only to the RewardInterface, using the passed position instead
                        // of currentPLayAdResponse; the host upload is not called here.
                        rewardInterface.onReward(true, rewardItem != null ? "" + rewardItem.getAmount() : "", response != null ? response.getAdrespositionid() : "",
                                response != null ? response.getAdpositioncode() : "",
                                "admob",
                                response != null ? response.getAdpositioncode() : "");
                    }
                }
            });
        } else {
            ToastUtils.showLong(mContext, R.string.show_video_coins);
            // After the toast, this position is loaded again so that a later play can succeed.
            loadAdmobAd(response);
        }
    }


    public static void callLoadAdmobAd(RewardAdUtil rewardAdUtil, AdListPositionResponse response) {
        rewardAdUtil.loadAdmobAd(response);
    }

    public static void setAdMobRewardedAd(RewardAdUtil rewardAdUtil, RewardedAd rewardedAd) {
        rewardAdUtil.adMobRewardedAd = rewardedAd;
    }

    public static RewardedAd getAdMobRewardedAd(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.adMobRewardedAd;
    }

    /**
     * 穿山甲激励广告部分
     */
    private PAGRewardedAd pangleRewardedAd;
    /**
     * Posted by PangleLoadCallback.onError for backoff retries. It reloads requestAdResponse,
     * which may be a different position from the one that failed.
     */
    private Runnable pangleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext == null) {
                return;
            }
            if (requestAdResponse == null) {
                return;
            }
            callLoadPangleAd(RewardAdUtil.this, requestAdResponse);
        }
    };

    /**
     * Starts a Pangle load with an empty request. PangleLoadCallback stores the ad and clears the
     * in-flight flag when the load completes.
     */
    private void loadPangleAd(AdListPositionResponse response) {
        String adId = "";
        if (Constants.isVietNam) {
            adId = Constants.Pangle_Common_App_Key;
        } else {
            adId = response.getAdrespositionid();
        }
        PAGRewardedRequest request = new PAGRewardedRequest();
        PAGRewardedAd.loadAd(adId, request, new PangleLoadCallback(this, response));
    }

    private void playPangleAd(AdListPositionResponse response) {
        if (pangleRewardedAd != null && pangleRewardedAd.isReady()) {
            pangleRewardedAd.show(mContext);
        } else {
            ToastUtils.showLong(mContext, R.string.show_video_coins);
            // A miss toasts and loads this position again.
            loadPangleAd(response);
        }
    }

    private void playPangleAd(boolean showDialog, AdListPositionResponse response) {
        if (pangleRewardedAd != null && pangleRewardedAd.isReady()) {
            // Reward and revenue reporting come from the interaction callback attached in
            // PangleLoadCallback.
            pangleRewardedAd.show(mContext);
        } else {
            if (showDialog) {
                if (ADManage.getInstance().getRewardListener() != null) {
                    ADManage.getInstance().getRewardListener().showAdNotAvailableDialog();
                }
            } else {
                ToastUtils.showLong(mContext, R.string.show_video_coins);
            }
        }
    }

    public static void setPangleRewardedAd(RewardAdUtil rewardAdUtil, PAGRewardedAd ad) {
        rewardAdUtil.pangleRewardedAd = ad;
    }

    public static void callLoadPangleAd(RewardAdUtil rewardAdUtil, AdListPositionResponse response) {
        rewardAdUtil.loadPangleAd(response);
    }

    public static Handler getHandler(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.handler;
    }

    public static Runnable getRunnable(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.runnable;
    }

    public static Runnable getAdmobRunnable(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.admobRunnable;
    }

    public static Runnable getPangleRunnable(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.pangleRunnable;
    }

    public static MaxRewardedAd getMaxRewardedAd(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.maxRewardedAd;
    }

    public static Activity getContext(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.mContext;
    }

    public static RewardInterface getRewardInterface(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.rewardInterface;
    }

    public static AdListPositionResponse getRequestAdResponse(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.requestAdResponse;
    }

    public static void setRequest(RewardAdUtil rewardAdUtil, boolean request) {
        rewardAdUtil.isRequest = request;
    }
    public static void setRequestTime(RewardAdUtil rewardAdUtil, long requestTime) {
        rewardAdUtil.requestTime = requestTime;
    }
    public static int getRetryAttempt(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.retryAttempt;
    }
    public static void setRetryAttempt(RewardAdUtil rewardAdUtil, int retryAttempti) {
        rewardAdUtil.retryAttempt = retryAttempti;
    }

    /**
     * Lets the listener classes report a reward to the host.
     */
    public static void callSaveIncentiveVideoReward(RewardAdUtil rewardAdUtil, String rewardAmount, String positionId, String positionCode, String adsourcecuid, String adapterId) {
        rewardAdUtil.saveIncentiveVideoReward(rewardAmount, positionId, positionCode, adsourcecuid, adapterId);
    }

    /**
     * Callers pass the network name ("admob", "pangle", "applovinMax" or "topon") as adsourcecuid
     * and the position code again as adapterId. The upload is skipped when ADManage has no reward
     * listener.
     */
    private void saveIncentiveVideoReward(String rewardAmount, String positionId, String positionCode, String adsourcecuid, String adapterId) {
        if (ADManage.getInstance().getRewardListener() != null) {
            ADManage.getInstance().getRewardListener().uploadInfo(rewardAmount, positionId, positionCode, adsourcecuid, adapterId);
        }
    }

    /**
     * TopOn激励视频
     */
    private TURewardVideoAd mTopOnRewardVideoAd;
    /**
     * Posted by TopOnRewardListener after a failed load. It rebuilds and loads a TopOn ad for
     * requestAdResponse, and does nothing without an activity or a position.
     */
    private Runnable topOnRunnable = new Runnable() {
        @Override
        public void run() {
            if (mContext == null) {
                return;
            }
            if (requestAdResponse == null) {
                return;
            }
            callLoadTopOnAd(RewardAdUtil.this, requestAdResponse);

        }
    };

    /**
     * Each call builds a new ad object and listener, replacing the field. The load listener is
     * attached before load starts, and the revenue listener right after.
     */
    private void loadTopOnAd(AdListPositionResponse response) {
        isRequest = true;
        mTopOnRewardVideoAd = new TURewardVideoAd(mContext, response.getAdrespositionid());
        mTopOnRewardVideoAd.setAdListener(new TopOnRewardListener(this));
        requestTime = System.currentTimeMillis();
        mTopOnRewardVideoAd.load();
        mTopOnRewardVideoAd.setAdRevenueListener(new TopOnRevenueListener(this));
    }

    private void playTopOnAd(AdListPositionResponse response) {
        if (mTopOnRewardVideoAd != null && mTopOnRewardVideoAd.isAdReady()) {
            // The position name is used as the TopOn scenario id for the show.
            TUShowConfig config = new TUShowConfig.Builder().scenarioId(response.adPositionName).build();
            mTopOnRewardVideoAd.show(mContext, config);
        } else {
            ToastUtils.showLong(mContext, R.string.show_video_coins);
            // A miss toasts and builds a new ad for this position.
            loadTopOnAd(response);
        }
    }

    private void playTopOnAd(boolean showDialog, AdListPositionResponse response) {
        if (mTopOnRewardVideoAd != null && mTopOnRewardVideoAd.isAdReady()) {
            TUShowConfig config = new TUShowConfig.Builder().scenarioId(response.adPositionName).build();
            mTopOnRewardVideoAd.show(mContext, config);
        } else {
            // A miss only notifies here; no load is started.
            if (showDialog) {
                if (ADManage.getInstance().getRewardListener() != null) {
                    ADManage.getInstance().getRewardListener().showAdNotAvailableDialog();
                }
            } else {
                ToastUtils.showLong(mContext, R.string.show_video_coins);
            }
        }
    }

    public static TURewardVideoAd getTopOnRewardVideoAd(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.mTopOnRewardVideoAd;
    }

    public static void callLoadTopOnAd(RewardAdUtil rewardAdUtil, AdListPositionResponse response) {
        rewardAdUtil.loadTopOnAd(response);
    }

    public static Runnable getTopOnRunnable(RewardAdUtil rewardAdUtil) {
        return rewardAdUtil.topOnRunnable;
    }
}
