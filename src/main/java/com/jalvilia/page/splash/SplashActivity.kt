package com.jalvilia.page.splash

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.belsavan.ad.openad.AppOpenManager
import com.belsavan.ad.openad.PangleOpenAdManager
import com.jalvilia.App
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.ActivitySplashBinding
import com.jalvilia.util.splashAD.SplashAdLoader
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import kotlinx.coroutines.Job

class SplashActivity : BaseViewModelActivity<SplashViewModel, ActivitySplashBinding>() {
    var openedHome = false

    private var job: Job? = null

    /**
     * The 0..1000 range matches the progress value of 1000 that SplashAnimatorListener checks
     * before starting the ad.
     */
    var valueAnimator = ValueAnimator.ofFloat(0f, 1000f)
    var splashScreen: SplashScreen? = null

    /**
     * Cleared when referrer setup finishes, whatever the response code.
     */
    var waitGoogleInstallReferrer = false
    private var waitFacebookLink = true

    private var IsAnimatorCancle = false

    private var mChapterId : String?=null
    private var isAppHotStart = false
    internal var jumpIntent: Intent? = null
    internal var bundle: Bundle? = null
    internal var uri: Uri? = null

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        startAnimator()
    }

    override fun initData() {
        loadData()
    }

    override fun observe() {
        mViewModel.toHomeActivity.observe(this) { if (it == true) goHome() }
        mViewModel.vmSaveChannelOriginalInfoRes.observe(this) {
            MMKVUtils.putString("saveChannelOriginalInfoRes", "success")
            val novelId = it?.novelId
            if (novelId.isNullOrEmpty()) goHome() else goReadActivity(novelId)
        }
        mViewModel.vmNovelDetailInfo.observe(this) {
            jumpIntent = ReadActivity.getIntent(this, it.chapterList, it.novelInfo, 0L)
            goHome()
        }
        EventTracker.get("app_open_ad_close", Int::class.javaObjectType).observe(this, SplashObserver(this))
    }

    override fun onDestroy() {
        // A cancelled run ends below 1000, so no ad starts after the splash is gone.
        valueAnimator.cancel()
        super.onDestroy()
    }

    /**
     * Reads the Play install referrer and reports it. Every failure path still sends the user
     * home, so the splash cannot stall here.
     */
    class ReferrerStateListener(
        private val activity: SplashActivity,
        private val referrerClient: InstallReferrerClient
    ) : InstallReferrerStateListener {
        // Reconnects with this same listener, so the next setup result still arrives here.
        override fun onInstallReferrerServiceDisconnected() {
            referrerClient.startConnection(this)
        }

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Cleared before the branches below, so the flag drops even if reading the referrer
            // throws.
            activity.waitGoogleInstallReferrer = false
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> try {
                    val response: ReferrerDetails = referrerClient.installReferrer
                    val isClick: Boolean = response.googlePlayInstantParam
                    val referrerUrl: String? = response.installReferrer

                    // Stored even when the referrer is null.
                    MMKVUtils.putString("InstallReferrer", referrerUrl)

                    // A null referrer is sent as the text "null". The third argument is "1" only
                    // when googlePlayInstantParam is true.
                    activity.mViewModel.saveChannelOriginalInfoRequest(
                        referrerUrl ?: "null",
                        "1",
                        if (isClick) "1" else "0"
                    )

                    // Reached only if every call above succeeded.
                    referrerClient.endConnection()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    referrerClient.endConnection()
                    // Any exception while reading or reporting the referrer falls back to opening
                    // home.
                    activity.mViewModel.toHomeActivity.postValue(true)
                }

                else -> {
                    // Any non-OK response code skips reporting and goes straight home.
                    referrerClient.endConnection()
                    activity.mViewModel.toHomeActivity.postValue(true)
                }
            }
        }
    }

    /** Shows the splash ad; its close carries the splash on (SplashAdCloseListener). */
    fun initSplashAd() {
        SplashAdLoader(this, SplashAdCloseListener(this)).load()
    }

    /** A deferred link to a novel: the splash opens its reader instead of home. */
    private fun goReadActivity(novelId: String) {
        openRead = true
        mViewModel.getNovelDetailInfo(novelId)
    }

    companion object {
        var openRead = false
    }

    /** Progress runs 0 to 1000; SplashAnimatorListener starts the ad when it completes. */
    private fun startAnimator() {
        valueAnimator.duration = 2000
        valueAnimator.addUpdateListener { binding.progressBar.progress = (it.animatedValue as Float).toInt() }
        valueAnimator.addListener(SplashAnimatorListener(this))
        valueAnimator.start()
    }

    /** On the first start the install referrer is read and reported once. */
    private fun saveChannelOriginalInfo() {
        if (MMKVUtils.getString("saveChannelOriginalInfoRes", "") == "success") return
        waitGoogleInstallReferrer = true
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(ReferrerStateListener(this, referrerClient))
    }

    private fun loadData() {
        bundle = intent.extras
        // A link DeepLinkActivity kept on a cold start is handed on to home with the rest.
        uri = intent.data ?: App.uri
        mViewModel.getAppConfig()
        initADManage()
        saveChannelOriginalInfo()
    }

    /** The ad positions the pages read, and the app-open ads ActivityLife shows when the app comes back from the background. */
    private fun initADManage() {
        mViewModel.getAdListPosition()
        App.appPangleOpenManager = PangleOpenAdManager(this, App.instance, "app_open_go")
        App.appOpenManager = AppOpenManager(this, "app_open", App.instance)
    }

    /** Leaves the splash the way a closed ad does: to jumpIntent, else home. */
    private fun goHome() {
        // the first-run notice behind "show_privacy" went with the splash's lost code; the home feed waits for it
        MMKVUtils.putBoolean("show_privacy", false)
        if (!isFinishing) SplashAdCloseListener(this).splashAdClose()
    }
}
