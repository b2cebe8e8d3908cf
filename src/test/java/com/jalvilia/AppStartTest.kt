/*
 * Launches the app from SplashActivity and checks that it reaches HomeActivity with five bottom
 * tabs. It then checks that the server's switches, ad positions and menu links are stored before
 * any sign-in. The config handler is held back until home shows, so reaching home cannot depend on
 * the config reply arriving first.
 */
package com.jalvilia

import android.content.Intent
import com.belsavan.ad.ADUtil
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvilia.page.Steps
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.util.MyPageMenuUtil
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.Api
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Test
    fun launcherCarriesTheAppToHome() {
        // the switches' reply comes only once home shows and the splash is gone
        val config = Api.handlers["getAppConfig"]!!
        val homeShown = CountDownLatch(1)
        // Wraps the original handler: the reply waits on the latch, up to 20 s, then answers as
        // before.
        Api.handlers["getAppConfig"] = { c -> homeShown.await(20, TimeUnit.SECONDS); config(c) }
        val home = try {
            AppHost.run(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)) { it is HomeActivity }
        } finally {
            // Releases the held reply in finally, whether the run succeeded or threw, so the
            // server thread does not stay blocked.
            homeShown.countDown()
        }
        assertTrue(home is HomeActivity)
        assertEquals(5, home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.menu.size())
        // what the pages read, stored from the server's data before any sign-in
        Steps.until("switches stored") { MMKVUtils.getInt("novel_is_show", 0) == 1 }
        // The default 0 differs from the expected 1, so this passes only if the value was stored.
        assertEquals(1, MMKVUtils.getInt("playlet_is_show", 0))
        // Here the default is 1, so reading 0 proves a stored 0.
        assertEquals(0, MMKVUtils.getInt("CheckVesionAppso", 1))
        Steps.until("ad positions and menu links stored") {
            ADUtil.isShowAdViewByCode("novel_read_banner") && MyPageMenuUtil.getMenuLinkUrl(MainConstant.APP_H5_USER_RECHARGE).endsWith("/h5/recharge")
        }
    }
}
