package com.jalvilia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.mvvm.utils.MainConstant
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Does the host's part under Robolectric: the replacement server on loopback (the app reads its
 * address from the setting [MainConstant.APP_REQUEST_API_DOMAIN_URL]), then each activity the app
 * starts, as Android would start it, with the main looper and clock run forward between steps.
 */
object AppHost {
    private var port = 0

    /** Must run before the Application is created (a @BeforeClass or a companion init). */
    fun serve() {
        if (port != 0) return
        port = StubServer.start(0)
        System.setProperty(MainConstant.APP_REQUEST_API_DOMAIN_URL, "http://127.0.0.1:$port/")
    }

    /** Starts [intent]'s activity and follows every activity it starts until [done] or the steps run out. */
    fun run(intent: Intent, steps: Int = 150, done: (Activity) -> Boolean = { false }): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        var controller: ActivityController<out Activity> = Robolectric.buildActivity(cls, intent).setup()
        for (i in 0 until steps) {
            Thread.sleep(20) // the network's threads answer in real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) {
                val previous = controller
                @Suppress("UNCHECKED_CAST")
                controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
                if (previous.get().isFinishing) previous.pause().stop().destroy()
            } else if (done(controller.get())) break
        }
        return controller.get()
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
