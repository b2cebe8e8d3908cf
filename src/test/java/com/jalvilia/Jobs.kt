package com.jalvilia

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.UserHelper
import com.jalvilia.page.me.ChangeLanguageActivity
import com.jalvilia.util.BaseRequestSendUtil
import eventbus.EventTracker
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.Store
import java.time.Duration

/** Steps the app-level job tests share. */
object Jobs {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper (the network answers on its own threads) until [done], for at most about 8 s. */
    fun until(done: () -> Boolean): Boolean {
        repeat(400) {
            if (done()) return true
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        return done()
    }

    /** The next activity the app started, if any. */
    fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** The next started activity of class [cls], skipping others. */
    fun next(cls: Class<*>): Intent? = next { it.component?.className == cls.name }

    fun next(match: (Intent) -> Boolean): Intent? {
        var found: Intent? = null
        until { started()?.takeIf(match)?.let { found = it }; found != null }
        return found
    }

    /** Signs in the data file's user [openid] as the app does, with a page in front (returned), which also stores the ad positions. */
    fun signIn(openid: String = "demo-reader"): ActivityController<ChangeLanguageActivity> {
        val page = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup()
        BaseRequestSendUtil.facebookGoogleLogin(openid, "", openid, "1", "", "", "google", "")
        until { UserHelper.getAppToken().isNotEmpty() && MMKVUtils.getString("adlistposition", "").isNotEmpty() }
        return page
    }

    /** Taps away the full-screen ad placeholder over [activity]; false when none is shown. */
    fun closeAd(activity: Activity): Boolean {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val ad = (0 until root.childCount).map { root.getChildAt(it) }.lastOrNull { it is TextView && it.text.contains("tap to close") }
        return ad?.performClick() != null
    }

    val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    /** Every value posted on the bus under [key] from now on. */
    fun <T> heard(key: String): List<T> = ArrayList<T>().also { got -> EventTracker.get<T>(key).observe(owner) { got.add(it) } }

    /** The requests of [kind] the server has recorded. */
    fun records(kind: String) = synchronized(Store) { Store.records.filter { it.get("kind").asString == kind } }
}
