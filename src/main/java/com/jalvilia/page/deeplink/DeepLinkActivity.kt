package com.jalvilia.page.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.jalvilia.App
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.page.splash.SplashViewModel

class DeepLinkActivity : AppCompatActivity() {
    var mViewModel: SplashViewModel? = null
    private fun dispatchIntent(intent: Intent?) {
        intent ?: return

        if (intent.data != null) {
            App.uri = intent.data
            if (App.count == 1) {
                startActivity(Intent(this, SplashActivity::class.java))
            } else {
                if (intent.data != null) {
                    val url = intent.data
                    if (url != null) {
                        // Policy links with a query use the plain open; without the query, the three-argument variant
                        if (url.toString().startsWith("https://app.example/privacy.html?") or url.toString().startsWith("https://app.example/copyright.html?")
                        ) {
                            H5Activity.open(this, url.toString())
                        } else if (url.toString().startsWith("https://app.example/privacy.html?".replace("?", "")) or url.toString().startsWith("https://app.example/copyright.html?".replace("?", ""))
                        ) {
                            startActivity(H5Activity.getIntent(this, url.toString(), "", true))
                        } else {
                            // Any other link (a playlet) opens now, from this relay as the top
                            // activity, since the app is already running.
                            App.instance.openVodByUri(null)
                        }
                    }
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        // Skipping dispatch when state is restored keeps a recreated activity from opening the
        // same link a second time.
        if (savedInstanceState == null) dispatchIntent(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newer intent rather than the one that first
        // launched the activity.
        setIntent(intent)
        if (intent != null) dispatchIntent(intent)
        finish()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DeepLinkActivity::class.java))
        }
    }
}
