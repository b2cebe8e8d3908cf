/*
 * Plays the app-open ad on a screen of its own. open() starts the activity, and onCreate hands an
 * empty FrameLayout to App.appOpenManager. The activity finishes when the "app_open_ad_close"
 * event arrives.
 */
package com.jalvilia.page.splashAd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.jalvilia.App
import eventbus.EventTracker

/** Shows the loaded app-open ad on its own screen and closes when the ad does. */
class SplashAdActivity : AppCompatActivity() {
    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, SplashAdActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        // The close listener is registered before showAd runs.
        EventTracker.get("app_open_ad_close", Int::class.javaObjectType).observe(this) { finish() }
        // The ?: finish() branch runs when appOpenManager is null or showAd returns null, so no
        // empty screen is left open.
        App.appOpenManager?.showAd(this, container) ?: finish()
    }
}
