package com.jalvilia.page.splash

import com.jalvilia.util.SelfActivityManager
import eventbus.EventTracker
import kotlinx.coroutines.delay

/**
 * Waits one second, then posts a zero app_open_ad_close event only while SplashActivity is on top.
 */
suspend fun showAppOpenAdCloseEvent() {
    delay(1000L)
    if (SelfActivityManager.getTopActivity() is SplashActivity) {
        EventTracker.get("app_open_ad_close", Int::class.javaObjectType).post(0)
    }
}
