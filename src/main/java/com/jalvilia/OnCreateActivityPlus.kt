/*
 * Subscribes an activity to three bus keys. Each observer is bound to the activity's lifecycle and
 * acts only while activity.isFront is true. Two keys forward the activity to app methods.
 * Login_Success fetches the ad list position on IO and saves it afterwards on the main dispatcher.
 */
package com.jalvilia

import androidx.lifecycle.Observer
import com.example.mvvm.base.ActivityPlusImpl
import com.example.mvvm.base.BaseActivity
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.page.splash.SplashRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import eventbus.EventTracker

class OnCreateActivityPlus(private val app: App) : ActivityPlusImpl() {
    public override fun observeExtraKey(activity: BaseActivity<*>) {
        EventTracker.get("open_vod_by_uri", Any::class.java).observe(
            activity, Observer<Any> { o ->
                if (activity.isFront) {
                    app.openVodByUri(activity)
                }
            }
        )

        EventTracker.get("Request_Try_Coupon", Any::class.java).observe(
            activity, Observer<Any> { o ->
                if (activity.isFront) {
                    app.requestTryCoupon(activity)
                }
            }
        )

        EventTracker.get("Login_Success", Any::class.java).observe(
            activity, Observer<Any> { o ->
                if (activity.isFront) {
                    // A new scope is created per event and is not tied to the activity's
                    // lifecycle, so the fetch keeps running even if the observer is later removed.
                    CoroutineScope(Dispatchers.Main).launch {
                        val response = withContext(Dispatchers.IO) {
                            try {
                                SplashRepository().getAdListPosition(
                                    AdListPosition()
                                )
                            } catch (e: Exception) {
                                // Any request failure becomes null, so the save is skipped and the
                                // stored position stays unchanged.
                                null
                            }
                        }
                        // This save runs on the main dispatcher because it sits outside the
                        // withContext block.
                        if (response != null) SplashRepository().saveAdListPosition(response)
                    }
                }
            }
        )
    }
}
