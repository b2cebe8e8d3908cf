package com.jalvilia

import android.content.Intent
import com.belsavan.ad.ADUtil
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.google.android.material.bottomnavigation.BottomNavigationView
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

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Test
    fun launcherCarriesTheAppToHome() {
        val home = AppHost.run(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)) { it is HomeActivity }
        assertTrue(home is HomeActivity)
        assertEquals(5, home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.menu.size())
        // what the pages read, stored from the server's data before any sign-in
        assertEquals(1, MMKVUtils.getInt("novel_is_show", 0))
        assertEquals(1, MMKVUtils.getInt("playlet_is_show", 0))
        assertEquals(0, MMKVUtils.getInt("CheckVesionAppso", 1))
        assertTrue(ADUtil.isShowAdViewByCode("novel_read_banner"))
        assertTrue(MyPageMenuUtil.getMenuLinkUrl(MainConstant.APP_H5_USER_RECHARGE).endsWith("/h5/recharge"))
    }
}
