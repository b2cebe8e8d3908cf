/*
 * Runs the app's network code against StubServer on loopback, with a fresh server per test on a
 * free port. The plain Application in @Config keeps the app's own Application class out, so only
 * MMKV is set up by hand. The tests cover callback calls, suspend calls and both error paths.
 */
package com.jalvilia.net

import android.app.Application
import android.os.Looper
import com.example.mvvm.baseNet.ApiException
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.example.mvvm.utils.UserHelper
import com.jalvilia.net.request.AddPlayletFavoritesReq
import com.jalvilia.net.request.FBGoogleLoginReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetPlayletFavoritesRackReq
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.pay.PayRepository
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The app's own network code against the replacement server on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubServerNetTest {

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port, which is returned and used in the base url.
        val port = StubServer.start(0)
        // The API base url is read from this property, so requests go to the local server.
        System.setProperty(MainConstant.APP_REQUEST_API_DOMAIN_URL, "http://127.0.0.1:$port/")
        // MMKV must be initialised before the token is saved; each test then starts signed out.
        MMKVUtils.init(RuntimeEnvironment.getApplication())
        UserHelper.saveAppToken("")
    }

    @After
    fun tearDown() {
        StubServer.stop()
        // Clearing the property keeps the loopback url out of later test classes.
        System.clearProperty(MainConstant.APP_REQUEST_API_DOMAIN_URL)
    }

    /** Starts a callback-style call and runs the main looper until its callback has run. */
    private fun <T> await(start: ((T?) -> Unit) -> Unit): T? {
        var result: T? = null
        var done = false
        // The callback records the result and sets done; the loop below idles the main looper so
        // callbacks posted there can run.
        start { result = it; done = true }
        // A 10 s deadline; if no callback came by then, the assertion fails with "no reply".
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no reply", done)
        return result
    }

    @Test
    fun callbackCallsSignInAddToShelfAndReadItBack() {
        val login = FBGoogleLoginReq("demo-reader", "", "Demo Reader", "1", "", "", "google", "")
        val user = await<UserInfo> { done -> JavaToKotlinNet.facebookGoogleLogin(login) { done(it) } }!!
        assertEquals("10001", user.userid)
        // Saving the token makes the following calls act as user 10001.
        UserHelper.saveAppToken(user.userAppToken!!)

        await<String> { done -> JavaToKotlinNet.addToCollect("3002") { done(it) } }
        val detail = await<GetNovelDetailInfoResp> { done ->
            JavaToKotlinNet.getNovelDetailInfo(GetNovelDetailInfoReq("", "3002")) { done(it) }
        }!!
        // After adding novel 3002 to the shelf, its detail reports it as collected, with three
        // chapters.
        assertEquals("1", detail.novelInfo.novelCollect)
        assertEquals(3, detail.chapterList.size)
    }

    @Test
    fun suspendCallsFollowAPlayletAndListIt() = runBlocking {
        // Reading responseData makes a failed call throw here, not pass unseen.
        ApiEngine.apiService.addPlayletFavorites(AddPlayletFavoritesReq(5003)).responseData
        val favorites = ApiEngine.getApiService().getPlayletFavorites(GetPlayletFavoritesRackReq(1)).getResponseData()
        assertEquals(listOf(5003L), favorites.shortSeriesList.map { it.playletId })
        assertEquals(1, favorites.totalCount)
    }

    @Test
    fun nonSuccessCodesReachOnErrorCallAndApiException() {
        // The expired token is answered with 9999. Both callbacks end the wait, so a success
        // result would fail the ApiException cast.
        UserHelper.saveAppToken("expired")
        val error = await<Any> { done ->
            JavaToKotlinNet.queryCardClassInfo(QueryCardClassInfoReq()) {
                onSuccessCall { done(it) }
                onErrorCall { done(it) }
            }
        }
        assertEquals(9999, (error as ApiException).code)

        UserHelper.saveAppToken("")
        val unverified = CheckInAppPurchaseRequest("vip_month", "not-a-real-token", "order-1", "USD", "$4.99")
        // The suspend path throws the server's 1006 for an unverified token, instead of passing it
        // to a callback.
        val e = assertThrows(ApiException::class.java) { runBlocking { PayRepository.checkInAppPurchase(unverified) } }
        assertEquals(1006, e.code)
    }
}
