package com.jalvilia.page.splash

import android.content.Intent
import androidx.lifecycle.Observer
import com.jalvilia.page.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles an app_open_ad_close event by waiting 100 ms on the main thread and then leaving the
 * splash. It goes to jumpIntent if set, else to HomeActivity with the splash's extras and uri. The
 * splash is then finished.
 */
class SplashObserver(private val activity: SplashActivity) : Observer<Any> {
    override fun onChanged(t: Any) {
        (t as Number).toInt()
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            if (activity.jumpIntent != null) {
                activity.startActivity(activity.jumpIntent)
            } else {
                val intent = Intent(activity, HomeActivity::class.java)
                if (activity.bundle != null) {
                    intent.putExtras(activity.bundle!!)
                }
                if (activity.uri != null) {
                    intent.data = activity.uri
                }
                activity.startActivity(intent)
                // As in SplashAdCloseListener, openedHome marks only the home path.
                activity.openedHome = true
            }
            activity.finish()
        }
    }

}
