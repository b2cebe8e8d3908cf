package com.jalvilia

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.splash.SplashActivity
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
    }
}
