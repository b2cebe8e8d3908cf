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
import com.facebook.applinks.IL1Iii_2
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.SaveChannelOriginalInfoRes
import com.jalvilia.storyon.databinding.ActivitySplashBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ttEmbedVideoEncrypt0.hidden.Hidden0
import ttEmbedVideoEncrypt0.retroSDK

// Method bodies are native; they are registered when the class is initialized.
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

    override external fun getViewModelClass(): Class<SplashViewModel>

    override external fun getLayoutRes(): Int

    override external fun initData()

    override external fun initView()

    override external fun observe()

    override external fun onCreate(savedInstanceState: Bundle?)

    override external fun onDestroy()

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
                    // Any exception while reading or reporting the referrer falls back to opening
                    // home.
                    activity.mViewModel.toHomeActivity.postValue(true)
                }

                else -> {
                    // Any non-OK response code skips reporting and goes straight home.
                    activity.mViewModel.toHomeActivity.postValue(true)
                }
            }
        }
    }

    private external fun countDownCoroutines(
        total: Int,
        onFinish: () -> Unit,
        scope: CoroutineScope
    ): Job
    external fun initSplashAd()
    private external fun goReadActivity(novelId: String)
    companion object {
        var openRead = false

        // Runs once, at class initialization, so this happens before any instance calls an
        // external method.
        init {
            retroSDK.registerNativesForClass(1, SplashActivity::class.java)
            Hidden0.special_clinit_1_00(SplashActivity::class.java)
        }

        @JvmStatic external fun I11L(activity: SplashActivity)
        @JvmStatic external fun I11li1(activity: SplashActivity, value: String)
        @JvmStatic external fun ILL(
            activity: SplashActivity,
            viewModel: SplashViewModel,
            channelInfo: SaveChannelOriginalInfoRes?
        )
        @JvmStatic external fun IL丨丨l(
            activity: SplashActivity,
            viewModel: SplashViewModel,
            value: Boolean?
        )
        @JvmStatic external fun Lil(activity: SplashActivity)
        @JvmStatic external fun LlLI1(activity: SplashActivity, novelDetail: GetNovelDetailInfoResp)
        @JvmStatic external fun Ll丨1(activity: SplashActivity)
        @JvmStatic external fun L丨lLLL(activity: SplashActivity, animator: ValueAnimator)
        @JvmStatic external fun iIi1(activity: SplashActivity)
        @JvmStatic external fun iIlLiL(activity: SplashActivity)
        @JvmStatic external fun lIi丨I()
        @JvmStatic external fun lI丨lii(activity: SplashActivity)
        @JvmStatic external fun llliI(activity: SplashActivity, linkData: IL1Iii_2)
        @JvmStatic external fun ll丨L1ii(): Boolean
        @JvmStatic external fun 丨lL()
        @JvmStatic external fun 丨l丨(activity: SplashActivity, value: Boolean?)
        @JvmStatic external fun 丨丨丨1丨(scope: CoroutineScope)
    }
    private external fun startAnimator()
    private external fun saveChannelOriginalInfo()
    private external fun getGoogleAdId()

    private external fun initADManage()

    private external fun loadData()
    private external fun goHome()
    private external fun sendOpenEvent()
}
