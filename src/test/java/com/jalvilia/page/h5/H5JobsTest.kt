/*
 * Opens H5Activity under Robolectric and checks, through the WebView's shadow, which URL it loads
 * and the JavaScript interface it registers under the name "android". The test calls H5JsInterface
 * methods directly, as a page script would. It then checks the title bar and the right button, the
 * HomeActivity that the button starts, and a nested web page that closes itself.
 */
package com.jalvilia.page.h5

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.example.mvvm.utils.UserHelper
import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.page.Steps
import com.jalvilia.page.home.HomeActivity
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web page screen: the URL it loads and what the page asks through the "android" bridge. */
@RunWith(RobolectricTestRunner::class)
class H5JobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Test
    fun aPageLoadsWithTheUserAndDrivesTheBar() {
        Steps.fresh()
        Steps.signIn("demo-reader")
        val a = Steps.open({ H5Activity.open(it, "https://app.example/records?tab=1") })
        val web = shadowOf(a.findViewById<WebView>(R.id.view_login_fragment_phone)!!)
        // The loaded URL keeps the given query and appends the signed-in user's token and a
        // language parameter; startsWith leaves the language value unchecked, and the URL is the
        // failure message.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("https://app.example/records?tab=1&token=${UserHelper.getToken()}&language="))

        val page = web.getJavascriptInterface("android") as H5JsInterface
        page.changeTitle("Points record")
        assertEquals("Points record", a.findViewById<TextView>(R.id.title_tv_title)!!.text)
        // With "1" as its first argument the right text button is shown; its click starts
        // HomeActivity with the fragmentTag Tab_Book_City.
        page.jumpRightBtn("1", "Read more", "")
        val right = a.findViewById<TextView>(R.id.title_tv_right_text)!!
        assertTrue(right.isShown)
        assertEquals("Read more", right.text)
        right.performClick()
        assertEquals("Tab_Book_City", Jobs.next(HomeActivity::class.java)!!.getStringExtra("fragmentTag"))

        page.openWebview("https://app.example/rules")
        // openWebview starts a second H5Activity, which is run here so the URL it loads can be
        // read.
        val inner = AppHost.run(Jobs.next(H5Activity::class.java)!!, steps = 3)
        assertEquals("https://app.example/rules", shadowOf(inner.findViewById<WebView>(R.id.view_login_fragment_phone)!!).lastLoadedUrl)
        (shadowOf(inner.findViewById<WebView>(R.id.view_login_fragment_phone)!!).getJavascriptInterface("android") as H5JsInterface).close()
        // close() on the inner page's interface finishes only that activity; the outer page still
        // shows its left image.
        assertTrue(inner.isFinishing)
        assertTrue(a.findViewById<View>(R.id.title_iv_left_image)!!.isShown)
    }
}
