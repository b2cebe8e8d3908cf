/*
 * Ties the Facebook SDK's callback flow to this activity's lifecycle. A callback is registered
 * with LoginManager before login starts, results come back through onActivityResult into the
 * CallbackManager, and the callback is unregistered on destroy. On success a Graph request fetches
 * the profile asynchronously, so the activity stays open until that reply arrives.
 */
package com.jalvilia.page.login.facebook

import android.content.Intent
import androidx.core.os.bundleOf
import com.example.mvvm.base.BaseActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jalvilia.storyon.databinding.FacebookLoginActivityLayoutBinding
import com.jalvilia.util.BaseRequestSendUtil
import com.jalvilia.util.SocialLoginHelper
import com.jalvilia.util.ToastUtils2
import com.pointsculture.fundrama.R

/**
 * Facebook's login, started by SocialLoginHelper.facebookLogin: the SDK's own login screen, then the
 * user's id, name, e-mail and picture from the Graph API, signed in through
 * SocialLoginHelper.loginWithThirdParty. It closes on every outcome; a cancelled login sends nothing.
 */
class FacebookLoginActivity : BaseActivity<FacebookLoginActivityLayoutBinding>() {
    /**
     * Fires the registered callback only when fed the login result from onActivityResult.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun getLayoutRes(): Int = R.layout.facebook_login_activity_layout

    override fun initView() {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                GraphRequest.newMeRequest(result.accessToken) { me, _ ->
                    val openId = me?.optString("id")
                    // A missing reply or an empty id is recorded as a login exception and shown as
                    // a failure toast instead of signing in.
                    if (me == null || openId.isNullOrEmpty()) fail("facebook: OpenId is null")
                    else SocialLoginHelper.loginWithThirdParty(openId,
                        me.optJSONObject("picture")?.optJSONObject("data")?.optString("url") ?: "",
                        me.optString("name"), "facebook", me.optString("email"), null, this@FacebookLoginActivity)
                    // Runs on both branches, after the sign-in call has been handed the profile.
                    finish()
                }.apply { parameters = bundleOf("fields" to "id,name,email,picture") }.executeAsync()
            }

            override fun onCancel() = finish()

            override fun onError(error: FacebookException) {
                fail("facebook:$error")
                finish()
            }
        })
        // Email is requested so the Graph reply can include it. Without it, optString gives an
        // empty email.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    private fun fail(reason: String) {
        BaseRequestSendUtil.saveLoginException(reason)
        ToastUtils2.showLongToastRes(this, R.string.failed_login_information)
    }

    /**
     * Without this forwarding, no FacebookCallback method would run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Stops LoginManager from delivering to a callback of a closed activity.
        LoginManager.getInstance().unregisterCallback(callbackManager)
        super.onDestroy()
    }
}
