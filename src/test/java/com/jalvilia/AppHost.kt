package com.jalvilia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.mvvm.utils.MainConstant
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Status
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Does the host's part under Robolectric: the replacement server on loopback (the app reads its
 * address from the setting [MainConstant.APP_REQUEST_API_DOMAIN_URL]), then each activity the app
 * starts, as Android would start it, with the main looper and clock run forward between steps;
 * the Google and Facebook sign-in screens, which need those companies' apps and servers, it answers
 * itself ([answer]).
 */
object AppHost {
    private var port = 0

    /** Must run before the Application is created (a @BeforeClass or a companion init). */
    fun serve() {
        if (port != 0) return
        port = StubServer.start(0)
        System.setProperty(MainConstant.APP_REQUEST_API_DOMAIN_URL, "http://127.0.0.1:$port/")
    }

    /**
     * Starts [intent]'s activity and follows every activity it starts until [done] or the steps run
     * out, tapping the shown texts [taps] in turn; an activity that finishes gives way to the one
     * it was started from, which resumes. Android's own screens (an intent naming no activity of
     * this app, such as the settings or a permission request) are printed and left, as a phone
     * would show them over the app: the app's activity stays in front.
     */
    fun run(intent: Intent, steps: Int = 150, taps: List<String> = emptyList(), done: (Activity) -> Boolean = { false }): Activity {
        val shown = arrayListOf(start(intent)) // the front activity last
        val left = taps.toMutableList()
        for (i in 0 until steps) {
            step()
            val current = shown.last().get()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) {
                if (answer(current, next)) continue
                if (next.component?.packageName != current.packageName) { println("Android's own screen: ${next.action}"); continue }
                if (current.isFinishing) shown.removeLast().pause().stop().destroy()
                shown.add(start(next))
            } else if (current.isFinishing && shown.size > 1) {
                shown.removeLast().pause().stop().destroy()
                shown.last().pause().resume()
            } else if (left.isNotEmpty() && tap(current, left[0])) left.removeAt(0)
            else if (done(current)) break
        }
        return shown.last().get()
    }

    /**
     * Runs the main looper and its clock on by 100 ms, in 20 ms of real time (the network's threads
     * answer in real time), one task at a time. Robolectric moves the clock a frame (15 ms) on for
     * each frame an animation asks for and runs that frame at once, so a running animation, such as
     * the video page's 30 s reward ring, would carry the clock, and the video playing beside it,
     * seconds on in one step: a step stops once frames have taken the clock 100 ms past its end.
     */
    fun step() {
        Thread.sleep(20)
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + 100
        while (SystemClock.uptimeMillis() <= end + 100) {
            if (looper.isIdle && looper.nextScheduledTaskTime.toMillis().let { it == 0L || it > end }) break
            looper.runOneTask()
        }
        if (SystemClock.uptimeMillis() < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()))
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): ActivityController<Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

    /** Taps the shown text [text] (the view that takes the tap: it or a parent; of two, the one drawn on top, as Android routes a touch); false while none is shown. */
    private fun tap(activity: Activity, text: String): Boolean {
        fun find(v: View): View? = if (!v.isShown) null else if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(activity.window.decorView)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v?.performClick() != null
    }

    /**
     * Answers the sign-in screens these machines lack, in the form their libraries hand back to
     * [from]: Google's sign-in activity with the account -Dstart.account=id,name,email (the extra
     * "googleSignInAccount", made from the JSON form the library keeps accounts in), or without that
     * setting the status of a cancelled sign-in; Facebook's login screen with a cancel
     * (RESULT_CANCELED, no data). False for any other activity.
     */
    private fun answer(from: Activity, intent: Intent): Boolean {
        val data = when (intent.component?.className) {
            SignInHubActivity::class.java.name -> System.getProperty("start.account")?.split(',')?.let { (id, name, email) ->
                val account = JSONObject().put("id", id).put("obfuscatedIdentifier", id).put("displayName", name)
                    .put("email", email).put("expirationTime", 0).put("grantedScopes", JSONArray())
                Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString()))
            } ?: Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
            FacebookActivity::class.java.name -> null
            else -> return false
        }
        val ok = data?.hasExtra("googleSignInAccount") == true
        shadowOf(from).receiveResult(intent, if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
        return true
    }

    /** Every text shown on [activity]'s screen, top to bottom. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Draws [activity]'s window into a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
