package com.jalvilia.page.login

import android.view.View
import com.example.mvvm.base.BaseActivity
import com.jalvilia.App
import com.jalvilia.storyon.databinding.FragmentFacebookGoogleLoginBinding
import com.jalvilia.util.SocialLoginHelper
import com.pointsculture.fundrama.R
import eventbus.EventTracker

/**
 * The sign-in page LoginUtil.isLogin opens: a Google row and a Facebook row, each through
 * SocialLoginHelper. It closes once the server has signed the user in (Login_Success).
 */
class LoginActivity : BaseActivity<FragmentFacebookGoogleLoginBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_facebook_google_login

    override fun initView() {
        binding.titleBar?.ivBack?.setImageResource(R.drawable.back)
        binding.titleBar?.ivBack?.visibility = View.VISIBLE
        binding.titleBar?.ivBack?.setOnClickListener { finish() }
        binding.titleBar?.tvTitle?.setText(R.string.pages_login)
        binding.googleLoginLayout.setOnClickListener { SocialLoginHelper.googleLogin(this, App.fireBaseInstance, false) }
        binding.facebookLoginLayout.setOnClickListener { SocialLoginHelper.facebookLogin(this) }
    }

    override fun observe() {
        EventTracker.get("Login_Success", Any::class.java).observe(this) { finish() }
    }

    override fun onDestroy() {
        SocialLoginHelper.disposeLogin()
        super.onDestroy()
    }
}
