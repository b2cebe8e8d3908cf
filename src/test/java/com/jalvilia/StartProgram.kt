/*
 * A test that serves as a start program: it boots the app from the splash to home on a 360x640 dp
 * xxhdpi screen with native graphics. It can then start an activity named by system properties,
 * with typed extras and text taps. Finally it prints the showing activity's texts and saves a
 * screenshot.
 */
package com.jalvilia

import android.content.Intent
import com.google.gson.Gson
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.splash.SplashActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.Serializable

/**
 * The README's start command: App.onCreate, the launcher SplashActivity and whatever it starts,
 * then (with -Dstart.activity=<class> and -Dstart.extras="key=value;key:int=1;key:json:<class>={..}")
 * that activity, started from the home screen by an intent, with -Dstart.tap="text;text" tapped in
 * turn. Prints the activity showing and its texts, and saves the screen to -Dstart.png (default
 * target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var activity = AppHost.run(Intent(app, SplashActivity::class.java)) { it is HomeActivity }
        System.getProperty("start.activity")?.takeIf { it.isNotBlank() }?.let { name ->
            val intent = Intent().setClassName(app, name)
            // Entries are split on ';', and any without '=' are dropped. For example,
            // "count:int=3" puts the int 3 under the key count.
            System.getProperty("start.extras").orEmpty().split(';').filter { '=' in it }.forEach { extra ->
                val (key, value) = extra.split('=', limit = 2)
                // A limit of 3 keeps a json entry's class name whole, so "book:json:a.B" gives
                // [book, json, a.B]. The '=' split above uses limit 2 so the JSON value may itself
                // hold '='.
                val parts = key.split(':', limit = 3)
                // A missing or unknown type falls to the else branch as a string extra.
                when (parts.getOrNull(1)) {
                    "int" -> intent.putExtra(parts[0], value.toInt())
                    "long" -> intent.putExtra(parts[0], value.toLong())
                    "boolean" -> intent.putExtra(parts[0], value.toBoolean())
                    "json" -> intent.putExtra(parts[0], Gson().fromJson(value, Class.forName(parts[2])) as Serializable)
                    else -> intent.putExtra(parts[0], value)
                }
            }
            // Blank tap texts are dropped; the taps run in the order given, within 60 steps.
            activity = AppHost.run(intent, steps = 60, taps = System.getProperty("start.tap").orEmpty().split(';').filter { it.isNotBlank() })
        }
        println("Showing: " + activity.javaClass.name)
        AppHost.texts(activity).forEach { println("  " + it) }
        // Without -Dstart.png, the screen goes to target/start.png.
        val png = File(System.getProperty("start.png", "target/start.png"))
        AppHost.screenshot(activity, png)
        println("Screen: " + png.absolutePath)
    }
}
