/*
 * Leaves the splash once its ad closes. It starts jumpIntent when SplashActivity set one, else
 * HomeActivity carrying the splash's extras and data uri, and then finishes the splash.
 */
package com.jalvilia.page.splash

import android.content.Intent
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.util.splashAD.SplashAdCallback

class SplashAdCloseListener(private val activity: SplashActivity) : SplashAdCallback() {
    override fun splashAdClose() {
        if (activity.jumpIntent != null) {
            activity.startActivity(activity.jumpIntent)
        } else {
            val homeActivityIntent = Intent(activity, HomeActivity::class.java)
            if (activity.bundle != null) {
                homeActivityIntent.putExtras(activity.bundle!!)
            }
            if (activity.uri != null) {
                homeActivityIntent.data = activity.uri
            }
            activity.startActivity(homeActivityIntent)
            // openedHome is set only on the home path, never when jumpIntent is started.
            activity.openedHome = true
        }
        activity.finish()
        // The base callback runs only after the next screen is started and the splash is finished.
        super.splashAdClose()
    }
}
