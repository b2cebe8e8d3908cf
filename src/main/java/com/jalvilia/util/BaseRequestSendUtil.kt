/*
 * Sends three account-related network calls: a social sign-in, a login-error upload and a
 * push-token refresh. The sign-in builds an FBGoogleLoginReq and sends it through JavaToKotlinNet,
 * then handles the UserInfo in the J2KCallBackWithT callback. There it stores each field that is
 * present, fires analytics, and routes on the returned state. sendGoogleToken reads the Firebase
 * messaging token and caches it. It uploads the token only when UserHelper holds a non-empty app
 * token.
 */
package com.jalvilia.util

import android.content.Intent
import android.text.TextUtils
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.UserHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.jalvilia.App
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.FBGoogleLoginReq
import com.jalvilia.net.request.SaveLoginExceptionReq
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.widget.dialog.LoadingDialogHelper
import com.belsavan.ad.ADManage
import eventbus.EventTracker

object BaseRequestSendUtil {

    /**
     * facebook谷歌登录
     */
    fun facebookGoogleLogin(openid:String,
                             photo:String,
                             nickname:String,
                             sex:String,
                             ggc:String,
                             googlepushtoken:String,
                             authtype:String,
                            email:String){
        val req = FBGoogleLoginReq(openid, photo, nickname, sex, ggc, googlepushtoken, authtype, email )
        JavaToKotlinNet.facebookGoogleLogin(req,object : J2KCallBackWithT<UserInfo> {
            override fun backT(userInfo: UserInfo?) {
                // A null UserInfo counts as a failed login. The loading dialog is closed, the
                // LOGIN_FAIL channel receives an empty string, and nothing is stored.
                if (userInfo == null) {
                    LoadingDialogHelper.dismissLoading()
                    EventTracker.channel("LOGIN_FAIL", String::class.java).post("")
                    return
                }
                LogUtil.e("result: $userInfo")
                // Each field is saved only when it is present, so this code never overwrites an
                // earlier stored value with a missing one.
                userInfo.userAppToken?.let {
                    UserHelper.saveAppToken(it)
                }

                userInfo.userid?.let {
                    UserHelper.saveUserId(it)
                    ADManage.getInstance().setUserID(it)
                }

                // The login analytics hang on ggc. It is stored and added as an Adjust session
                // parameter before both events are sent, so a response without ggc records no
                // login event.
                userInfo.ggc?.let {
                    UserHelper.saveGgc(it)
                    AdJustUtil.addSessionCallbackParameter(it)
                    AdJustUtil.postEvent("gggzp7")
                    EventUtils.sendEvent("user_login")
                }

                userInfo.country?.let {
                    MMKVUtils.putString("country",it)
                }

                // Only the states "1" and "0" are acted on. A null or any other state ends the
                // callback without posting an event or opening a page.
                if (userInfo.state != null){
                    when(userInfo.state){
                        "1" ->{
                            EventTracker.channel("Login_Success", String::class.java).post("")
                        }
                        "0" ->{
                            // The restrict page is opened with a trailing "?" appended to
                            // restricturl; for example, "page" becomes "page?".
                            val url = userInfo.restricturl + "?"
                            try {
                                val intent = H5Activity.getIntent(App.instance, url)
                                // NEW_TASK is needed because the activity is started from the
                                // application instance, not from an Activity. Any failure while
                                // building or starting it is only printed.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                App.instance.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * No callback is passed here, so this method reports no result to its caller.
     */
    fun saveLoginException(exceptionMsg:String){
        JavaToKotlinNet.uploadLoginException(SaveLoginExceptionReq(exceptionMsg))
    }


    /**
     * Returns at once and does its work in the Firebase completion listener. A failed token fetch
     * does nothing, not even caching.
     */
    fun sendGoogleToken(){

        //更新google token
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                val googlePushToken = task.result
                // The token is cached before the app-token check, so it is stored even when no
                // user has an app token yet.
                MMKVUtils.putString("google_message_token",googlePushToken)

                // Without a non-empty app token the upload is skipped and only the cached copy
                // remains.
                if (TextUtils.isEmpty(UserHelper.getAppToken())){
                    return@addOnCompleteListener
                }

                googlePushToken?.let {
                    val updateUserGooglePushTokenReq =
                        UpdateUserGooglePushTokenReq(it)
                    JavaToKotlinNet.updateUserGooglePushToken(
                        updateUserGooglePushTokenReq,
                    )
                }
            }
    }

}
