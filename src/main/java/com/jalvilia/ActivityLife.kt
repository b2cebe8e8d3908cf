/*
 * Tracks activity lifecycle events across the whole app. It keeps a count of started activities,
 * points the ad utilities at the current screen, and decides whether to show an app-open ad when
 * the app returns from the background. onActivityStopped lowers the started count and saves the
 * stopped activity's simple class name. onActivityStarted treats a start seen while the count is
 * zero, for that same class, as a return to the foreground. It then checks the ignore flag, the
 * replay interval and the ad codes before showing a ready ad or starting loads.
 */
package com.jalvilia

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.bus.Bus
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.page.splashAd.SplashAdActivity
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.AppState
import com.jalvilia.util.KeyboardUtils
import com.jalvilia.util.splashAD.SplashAdCallback
import com.jalvilia.util.splashAD.SplashAdLoader
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.SPUtils
import com.belsavan.easyad.interstitial.VideoAdForShortWebUtil
import com.belsavan.easyad.interstitial.VideoAdForWebUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityLife : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: android.os.Bundle?) {
        // App.count is raised for every created activity and lowered in onActivityDestroyed,
        // separately from activityCount.
        App.count++
        if (activity is HomeActivity) {
            // Only HomeActivity registers with the ad utilities on creation; other screens
            // register in onActivityResumed.
            VideoAdForWebUtil.getInstance().setCurrentActivity(activity)
            VideoAdForShortWebUtil.getInstance().setCurrentActivity(activity)
            RewardAdUtil.getInstance().setCurrentActivity(activity)

        }
    }

    // Returning from background to the last stopped activity: show an app-open ad if allowed
    override fun onActivityStarted(activity: Activity) {
        // activityCount is read before this start increments it, so zero means every previously
        // started activity has been stopped.
        if (activityCount == 0 && activity::class.java.simpleName == SPUtils.getString(
                "splash_last_activity", ""
            )
        ) {
            if (App.isHotStart) {
                App.fireBaseInstance.logEvent("app_open_hot", Bundle())
            }
            // Splash screens and activities that are not BaseActivity never trigger the ad here,
            // and tempIgnoreSplashAD skips one return.
            if (!App.tempIgnoreSplashAD && activity !is SplashActivity && activity !is SplashAdActivity && activity is BaseActivity<*>) {
                // The interval is in seconds, defaulting to 20, so 20000 ms. If the last ad showed
                // at 100000 ms and now is 115000 ms, the 15000 ms gap is not greater, so only the
                // loader in the else branch runs.
                if (System.currentTimeMillis() - App.lastTime > MMKVUtils.getInt("open_screen_replay_time", 20) * 1000) {
                    // "app_open_go" is checked first, so when both codes are enabled the
                    // "app_open" path never runs.
                    if (ADUtil.isShowAdViewByCode("app_open_go")) {
                        if (App.appPangleOpenManager != null && App.appPangleOpenManager!!.isReady) {
                            App.appPangleOpenManager?.showAd(activity)
                            App.fireBaseInstance.logEvent(
                                "app_open_hot_imp", Bundle()
                            )
                            // lastTime changes only when an ad is actually shown, so load attempts
                            // do not restart the replay interval.
                            App.lastTime = System.currentTimeMillis()
                            pauseVideo(activity)
                        } else {
                            // When no ad is ready, a load is requested for a later return and
                            // SplashAdLoader runs for this one.
                            App.appPangleOpenManager?.loadAd(activity, "app_open_go")
                            SplashAdLoader(
                                activity,
                                SplashAdCallback()
                            ).load()
                        }
                    } else if (ADUtil.isShowAdViewByCode("app_open")) {
                        if (App.appOpenManager != null && App.appOpenManager!!.isReady) {
                            // This path shows the ad through SplashAdActivity, which is excluded
                            // from the check above, so its own start does not trigger another ad.
                            SplashAdActivity.open(activity)

                            App.fireBaseInstance.logEvent(
                                "app_open_hot_imp", Bundle()
                            )
                            App.lastTime = System.currentTimeMillis()
                            pauseVideo(activity)
                        } else {
                            App.appOpenManager?.loadAd()
                            SplashAdLoader(
                                activity,
                                SplashAdCallback()
                            ).load()
                        }
                    }
                } else {
                    SplashAdLoader(
                        activity,
                        SplashAdCallback()
                    ).load()
                }
            }
            // The ignore flag is cleared on every detected return, whether or not an ad was
            // considered.
            App.tempIgnoreSplashAD = false
        }
        activityCount++
        AppState.isShowing = true
    }

    /**
     * Posts 2 on the bus event after 300 ms. lifecycleScope ties the post to the activity's
     * lifecycle; otherwise a standalone Main-thread scope is used.
     */
    fun pauseVideo(activity: Activity) {
        if (activity is LifecycleOwner) {
            activity.lifecycleScope.launch {
                delay(300)
                Bus.event<Int>("Task_Dialog_Show_Pause_Start_Play").post(2)
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                delay(300)
                Bus.event<Int>("Task_Dialog_Show_Pause_Start_Play").post(2)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {

        AdJustUtil.onResume()
        // The first matching branch wins, so the ReadActivity branch only runs for a ReadActivity
        // that is not a BaseActivity<*>.
        when (activity) {
            is BaseActivity<*> -> {
                VideoAdForWebUtil.getInstance().setCurrentActivity(activity)
                VideoAdForShortWebUtil.getInstance().setCurrentActivity(activity)
                RewardAdUtil.getInstance().setCurrentActivity(activity)

            }

            is ReadActivity -> {
                VideoAdForWebUtil.getInstance().setCurrentActivity(activity)
                VideoAdForShortWebUtil.getInstance().setCurrentActivity(activity)
                RewardAdUtil.getInstance().setCurrentActivity(activity)

            }
        }
    }


    override fun onActivityDestroyed(activity: Activity) {
        KeyboardUtils.hideKeyboard(activity.window)
        App.count--
        if (activity is HomeActivity) {
            // Ad utilities are released only when HomeActivity is destroyed, matching its
            // registration in onActivityCreated.
            VideoAdForWebUtil.getInstance().destroy()
            VideoAdForShortWebUtil.getInstance().destroy()
            RewardAdUtil.getInstance().destroy()
            NativeMoPubAdByOneUtil.getInstance().destroy()
            MrecAdByOneUtil.getInstance().destroy()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        AdJustUtil.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
        activityCount--
        if (activityCount < 0) {
            activityCount = 0
        }
        AppState.isShowing = activityCount > 0
        // The saved name is compared in onActivityStarted to recognise the next return to the
        // foreground.
        SPUtils.putString("splash_last_activity", activity::class.java.simpleName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: android.os.Bundle) {

    }

    /**
     * Number of started activities not yet stopped; it drives AppState.isShowing and the
     * return-from-background check.
     */
    var activityCount = 0


}
