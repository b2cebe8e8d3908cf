package com.jalvilia.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.mvvm.utils.UserHelper
import com.jalvilia.AppHost
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.util.BaseRequestSendUtil
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.SelfActivityManager
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** Steps the screens' tests share: run the looper until something holds, sign in, open, tap. */
object Steps {
    val app: Context get() = RuntimeEnvironment.getApplication()

    /** A fresh server state; the click guard forgets the last test's clock. */
    fun fresh() {
        Store.reset()
        ClickThrottle.lastClickTime = 0
    }

    /** Runs the looper (and the clock) on for [ms]. */
    fun idle(ms: Long) {
        for (i in 0 until ms / 100) AppHost.step()
    }

    fun until(what: String, steps: Int = 150, cond: () -> Boolean) {
        for (i in 0 until steps) {
            if (cond()) return
            AppHost.step()
        }
        assertTrue("$what; showing ${shown()}", cond())
    }

    /** The texts of the activity in front, for failure messages. */
    private fun shown() = SelfActivityManager.getTopActivity()?.let { AppHost.texts(it) }

    /** Starts the app from its launcher, as a user does, until home shows. */
    fun launch() = AppHost.run(Intent(app, SplashActivity::class.java)) { it is HomeActivity }

    /** Signs in through the app's own sign-in call; returns the server's user. */
    fun signIn(openid: String): stubserver.User {
        BaseRequestSendUtil.facebookGoogleLogin(openid, "", openid, "1", "", "", "google", "")
        until("signed in") { UserHelper.getToken().isNotEmpty() }
        return Store.tokens[UserHelper.getToken()]!!
    }

    /** Runs [start] (an open(...) of the app, from a plain activity) and carries on with the activity it starts. */
    fun open(start: (Context) -> Unit, done: (Activity) -> Boolean = { true }): Activity {
        start(Robolectric.buildActivity(Activity::class.java).setup().get())
        return AppHost.run(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity, done = done)
    }

    fun views(a: Activity): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return out
    }

    /** Clicks the shown text view whose text starts with [text]. */
    fun tap(a: Activity, text: String) {
        val v = views(a).lastOrNull { it is TextView && it.text.toString().startsWith(text) }
        assertTrue("no '$text' in ${AppHost.texts(a)}", v != null)
        v!!.performClick()
    }

    /** A finger's touch: a down and an up at the centre of [v]'s place on the screen, so it misses a view outside its row or the screen. */
    fun touch(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        idle(100) // the click runs after the up
    }
}
