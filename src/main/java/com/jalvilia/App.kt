/*
 * Sets up the application process and routes billing and ad-revenue results to the server. On
 * creation it gives secondary processes their own WebView data directory. It then starts logging,
 * networking, storage, analytics, ad and attribution SDKs, list-refresh defaults and the media
 * player, installs the billing handler and subscribes to AppLovin revenue messages. Billing
 * callbacks store the latest purchase on the instance and send reports through reportAppPurchase.
 * Revenue messages are turned into JSON by getJson and sent through JavaToKotlinNet.purchase.
 * Companion fields hold process-wide handles, including a pending deep-link uri that openVodByUri
 * reads once and clears.
 */
package com.jalvilia

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import billing.ClickGuard
import censor.CensorManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.anjlab.android.iab.v3.PurchaseData
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.PurchaseState
import com.applovin.communicator.AppLovinCommunicator
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.communicator.AppLovinCommunicatorSubscriber
import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.example.mvvm.base.ActivityPlusUtil
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.LanguageProvider
import com.example.mvvm.utils.ContextWrapperUtil
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.lzx.starrysky.StarrySkyInstall
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.page.common.NewsRefreshHeadView
import com.jalvilia.page.deeplink.DeepLinkActivity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.pssdk.ShortVideoActivity
import com.jalvilia.util.AndroidVideoCache
import com.jalvilia.util.AppsFlyerUtils
import com.jalvilia.util.PSShortUtil
import com.jalvilia.util.SelfActivityManager
import com.jalvilia.util.TiktokUtil
import com.pointsculture.fundrama.R
import com.belsavan.ad.ADManage
import com.belsavan.ad.ADUtil
import com.belsavan.ad.openad.AdCallback
import com.belsavan.ad.openad.AppOpenManager
import com.belsavan.ad.openad.PangleOpenAdManager
import com.belsavan.ad.utils.ADPlatformInitUtils
import com.belsavan.ad.utils.SPUtils
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import eventbus.EventTracker
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nexamods.modderr
import org.json.JSONException
import org.json.JSONObject
import billing.GradientSpan
import sdk.BookService
import startup.InitSdk

/**
 * Also acts as the AppLovin subscriber, through getCommunicatorId and onMessageReceived, and as
 * the ad callback that receives close.
 */
class App : modderr(0), AppLovinCommunicatorSubscriber, AdCallback {
    /**
     * From API 26, when the flags overload exists, every receiver registered through this context
     * gets RECEIVER_NOT_EXPORTED, so broadcasts from other apps do not reach it; older versions
     * fall back to the plain call with no flag.
     */
    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        } else super.registerReceiver(receiver, filter)
    }

    /**
     * Applies the same not-exported rule as the two-argument overload, for registrations that pass
     * a permission and a handler.
     */
    override fun registerReceiver(
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        broadcastPermission: String?,
        scheduler: Handler?
    ): Intent? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.registerReceiver(receiver, filter, broadcastPermission, scheduler, RECEIVER_NOT_EXPORTED)
        } else super.registerReceiver(receiver, filter, broadcastPermission, scheduler)
    }

    /**
     * Written on every onProductPurchased call, even with null when purchaseInfo is null.
     * onBillingError reads it, so an error report carries the fields of the last purchase seen, or
     * nulls if none was seen.
     */
    var purchaseData: PurchaseData? = null
    /**
     * This class only reads it, for the currency and formatted price in reports; while it is null,
     * reports get whatever PayUtil returns for null.
     */
    var skuDetails: ProductDetails? = null

    companion object {
        /**
         * Assigned in onCreate right after super.onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
        /**
         * Assigned by initPurchaseHandler during onCreate, so it is only usable after the
         * application has been created.
         */
        lateinit var handler: ClickGuard.BillingHandler
        lateinit var fireBaseInstance: FirebaseAnalytics
        var appOpenManager: AppOpenManager? = null
        var appPangleOpenManager: PangleOpenAdManager? = null
        var isHotStart = false
        var lastTime = 0L
        var showCopy = false
        var showShare = false
        var count = 0
        var logger: AppEventsLogger? = null
        var tempIgnoreSplashAD = false
        /**
         * Compares the package's firstInstallTime with a fixed cut-off date parsed in the device's
         * default time zone. The comparison is strict, so an install at exactly the cut-off
         * instant counts as not new. Needs instance to be set.
         */
        fun isNewUser(): Boolean {
            val packInfo =
                instance.packageManager.getPackageInfo(AppUtils.appPackageName(instance), 0)
            val installTime = packInfo.firstInstallTime
            val newUserDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2021-03-12")
            return newUserDate != null && installTime > newUserDate.time
        }

        /**
         * Stores id under "Action"; a null id is stored as a null value. A Bundle is always
         * returned, despite the nullable type.
         */
        fun getAnalyticsBundle(id: String?): Bundle? {
            val bundle = Bundle()
            bundle.putString("Action", id)
            return bundle
        }

        /**
         * Pending deep link; openVodByUri clears it before validating it, so each link is handled
         * at most once.
         */
        var uri: Uri? = null
    }

    @SuppressLint("StaticFieldLeak")
    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/jalvilia/App;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        // 非主进程的WebView使用单独的数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // WebView allows only one process per data directory from API 28, and the suffix must
            // be set before any WebView is created in this process, which is why this runs before
            // super.onCreate and the SDK setup.
            val processName = Application.getProcessName()
            // The main process keeps the default directory; any other process uses its own process
            // name as the suffix.
            if (processName != packageName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        super.onCreate()
        // Set before every later step, because the networking and storage setup below receives
        // instance.
        instance = this
        LogUtil.init(false)
        BookService.getInstance().getConfig().setLogEnabled(false) //  禁止日志
        // Registered early so activities opened after startup are tracked from the first one.
        registerActivityLifecycleCallbacks(ActivityLife())
        SelfActivityManager.register(this)
        // When the network layer calls showLogin, the activity stack is cleared back to
        // SplashActivity.
        NetHelper.setmContext(instance).setRuitAllDataKey("YOUR_KEY")
            .setRuitKey("YOUR_KEY").setRuitBackKey("YOUR_KEY")
            .setLoginState(object : NetHelper.LoginStateListener {
                override fun showLogin() {
                    SelfActivityManager.clearToActivity(SplashActivity::class.java)
                }
            })
        NetHelper.loginState = LoginStateListener(this)
        // Applies to every SmartRefreshLayout created later: the footer follows the content once
        // there is no more data, and load-more stays enabled even when the list does not fill the
        // screen.
        SmartRefreshLayout.setDefaultRefreshInitializer { context: Context, layout: RefreshLayout ->
            layout.setEnableFooterFollowWhenNoMoreData(true)
            layout.setEnableLoadMoreWhenContentNotFull(true)
        }
        StateConfig.apply {
            emptyLayout = R.layout.empty_view
            errorLayout = R.layout.error_view
            loadingLayout = R.layout.loading_view
            setRetryIds(R.id.rl_root) //设置点击重试的id
        }
        // FirebaseApp must be initialized before the FirebaseAnalytics and FirebaseMessaging
        // instances are requested on the next lines.
        FirebaseApp.initializeApp(this)
        fireBaseInstance = FirebaseAnalytics.getInstance(this) // 初始化FirebaseAnalytics
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        // Storage is ready here, before the billing callbacks and close, which read and write
        // SPUtils.
        MMKVUtils.init(instance)
        SPUtils.init(instance)
        InitSdk.initTopOn(this)
        // Started by FacebookInitProvider before onCreate on a device; a host that creates no
        // content providers (Robolectric) needs it here. A second call does nothing.
        FacebookSdk.sdkInitialize(this)
        FacebookSdk.setAutoInitEnabled(true)
        // The completion callback is empty, so nothing waits for Pangle to finish initializing.
        ADPlatformInitUtils.initPangle(this.applicationContext) {
        }
        AppsFlyerUtils.initAppsFlyer(this)
        TiktokUtil.initTiktok(this)
        CensorManager.init()
        // sendFbEvent reads this logger; it stays null until this line runs.
        logger = AppEventsLogger.newLogger(this)
        BRV.modelId = 2
        ActivityPlusUtil.setActivityPlusListener(OnCreateActivityPlus(this))
        // Wraps the context in the app-chosen language, so the footer strings set below follow
        // that language rather than the system locale.
        val context = ContextWrapperUtil.wrapContext(this, LanguageProvider.getLanguage())
        initRefreshHeader(context)
        ADManage.getInstance().rewardListener = AppRewardListener(this)
        // Playback caching writes to the external cache directory; when that directory is
        // unavailable (null), an empty path is passed instead.
        StarrySkyInstall.init(this).setOpenCache(true).setAutoManagerFocus(false)
            .setCache(AndroidVideoCache(this)).setCacheDestFileDir(externalCacheDir?.path ?: "")
            .apply()
        // Installs the billing handler before the AppLovin subscription and the short-video SDK
        // start.
        initPurchaseHandler()
        val communicator = AppLovinCommunicator.getInstance(this.applicationContext)
        // Messages on this topic arrive in onMessageReceived; getCommunicatorId supplies the id
        // this subscriber is known by.
        communicator.subscribe(this, "max_revenue_events")

        initPssdk()
    }

    fun initPssdk() {
        PSShortUtil.initPsShortSdk(this)
    }


    /**
     * The ClassicsFooter strings are static, so they change every footer in the app. Empty strings
     * hide the text for the pulling, release and finish states. Both creators capture the
     * language-wrapped context, not the hosting activity.
     */
    private fun initRefreshHeader(context: Context) {
        ClassicsFooter.REFRESH_FOOTER_PULLING = ""
        ClassicsFooter.REFRESH_FOOTER_RELEASE = ""
        ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(R.string.novelloading)
        ClassicsFooter.REFRESH_FOOTER_REFRESHING =
            context.getString(R.string.support_recycler_load_more_message)
        ClassicsFooter.REFRESH_FOOTER_FINISH = ""
        ClassicsFooter.REFRESH_FOOTER_FAILED =
            context.getString(R.string.support_recycler_load_error)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = context.getString(R.string.support_recycler_more_not)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ -> NewsRefreshHeadView(context) }
        //设置全局默认Footer创建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ -> ClassicsFooter(context) }
    }

    private fun initPurchaseHandler() {
        handler = object : ClickGuard.BillingHandler {
            override fun onProductPurchased(productId: String, purchaseInfo: PurchaseInfo?) {
                LogUtil.e("onProductPurchased")
                // Overwritten on each callback, so a null purchaseInfo also clears the stored
                // data.
                purchaseData = purchaseInfo?.purchaseData
                // Only the successfully-purchased state is consumed and reported; any other state
                // is only stored.
                if (purchaseData?.purchaseState == PurchaseState.PurchasedSuccessfully) {
                    // The report is built inside the consume callback, so it is sent only when
                    // consumePurchase invokes that callback.
                    GradientSpan.getInstance().consumePurchase(purchaseData?.productId) {
                        reportAppPurchase(
                            ReportAppPurchaseRequest(
                                purchaseData?.orderId, purchaseData?.purchaseToken, purchaseData?.productId,
                                PayUtil.getPriceCurrencyCode(skuDetails),
                                PayUtil.getFormattedPrice(skuDetails)
                            )
                        )
                    }
                }
            }

            override fun onPurchaseHistoryRestored() {
                LogUtil.e("onPurchaseHistoryRestored")
            }

            override fun onBillingError(errorCode: Int, error: Throwable?) {
                LogUtil.e("onBillingError")
                // For a cancel, the show-dialog event is posted right away; the report sent below
                // then posts the hide-dialog event from its coroutine.
                if (errorCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    EventTracker.get("Show_Order_Continue_Dialog", String::class.java).post("")
                }
                // Built from the stored purchaseData, which may belong to an earlier purchase or
                // be null, giving null order, token and product fields.
                val req = ReportAppPurchaseRequest(
                    purchaseData?.orderId, purchaseData?.purchaseToken, purchaseData?.productId,
                    PayUtil.getPriceCurrencyCode(skuDetails),
                    PayUtil.getFormattedPrice(skuDetails)
                )

                // Each listed code sets remark to its own name and sends one report; for example,
                // SERVICE_TIMEOUT gives remark "SERVICE_TIMEOUT". Codes not listed, such as OK,
                // ITEM_ALREADY_OWNED or DEVELOPER_ERROR, send nothing.
                when (errorCode) {
                    BillingClient.BillingResponseCode.USER_CANCELED -> {
                        req.remark = "USER_CANCELED"
                        reportAppPurchase(req)
                    }

                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                        req.remark = "SERVICE_UNAVAILABLE"
                        reportAppPurchase(req)
                    }

                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                        req.remark = "BILLING_UNAVAILABLE"
                        reportAppPurchase(req)
                    }

                    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                        req.remark = "ITEM_UNAVAILABLE"
                        reportAppPurchase(req)
                    }

                    BillingClient.BillingResponseCode.ERROR -> {
                        req.remark = "ERROR"
                        reportAppPurchase(req)
                    }

                    BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                        req.remark = "FEATURE_NOT_SUPPORTED"
                        reportAppPurchase(req)
                    }

                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                        req.remark = "SERVICE_DISCONNECTED"
                        reportAppPurchase(req)
                    }

                    BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                        req.remark = "SERVICE_TIMEOUT"
                        reportAppPurchase(req)
                    }
                }
            }

            override fun onBillingInitialized() {
                // 启动时获取Google所有内购信息
                GradientSpan.getInstance().restorePurchases(BillingInitializedCallback(this@App))
                JavaToKotlinNet.queryCardClassInfo(QueryCardClassInfoReq()) {
                    onSuccessCall {
                        LogUtil.e("queryCardClassInfo Successs code:$it")
                        // A null response stores null for both card keys, which replaces any
                        // earlier values.
                        SPUtils.putString(ReadActivity.BASIC_CARD, it?.BASIC_CARD)
                        SPUtils.putString(ReadActivity.ADVANCED_CARD, it?.ADVANCED_CARD)
                    }
                    onErrorCall {
                    }
                }
                LogUtil.e("onBillingInitialized")
            }
        }
    }


    /**
     * Copies each bundle entry as-is. Entries whose value makes put throw JSONException are
     * skipped, and a null value removes the key. "ad_source" is then forced to "max", overwriting
     * any bundle key with that name. The object is nested as a string, so a bundle {revenue=0.01}
     * gives {"nameValuePairs":"{\"revenue\":0.01,\"ad_source\":\"max\"}"}.
     */
    internal fun getJson(bundle: Bundle?): String? {
        if (bundle == null) {
            return null
        }
        val jsonObject = JSONObject()
        val keys = bundle.keySet()
        for (key in keys) {
            try {
                jsonObject.put(key, bundle[key])
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        jsonObject.put("ad_source", "max")
        val resultJson = JSONObject()
        resultJson.put("nameValuePairs", jsonObject.toString())
        return resultJson.toString()
    }

    override fun getCommunicatorId(): String {
        // Fixed identifier that this subscriber uses in the subscribe call made from onCreate.
        return "points"
    }

    override fun onMessageReceived(appLovinMessage: AppLovinCommunicatorMessage?) {
        // Null messages and messages on other topics are ignored. Each matching message starts its
        // own coroutine on the main thread.
        if (appLovinMessage == null) return
        if ("max_revenue_events" == appLovinMessage.topic) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // getJson returns null only when the message has no data bundle, and in that
                    // case nothing is sent.
                    val noteId = getJson(appLovinMessage.messageData)
                    if (noteId != null) {
                        JavaToKotlinNet.purchase(noteId) {
                            onSuccessCall {
                                LogUtil.e("AdSourceRecordRequest : success result code:$it")
                            }
                            onErrorCall {
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions from building the JSON or starting the request are printed and
                    // then dropped, so one bad message does not affect later ones.
                    e.printStackTrace()
                }
            }
        }
    }

    internal fun requestTryCoupon(activity: AppCompatActivity) {
    }

    /**
     * 上报支付记录到服务端
     */
    private fun reportAppPurchase(req: ReportAppPurchaseRequest) {
        // Each call creates a fresh scope that is not tied to any lifecycle. The hide-dialog event
        // is posted right after JavaToKotlinNet.reportAppPurchase returns, whatever onSuccessCall
        // or onErrorCall later report.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                JavaToKotlinNet.reportAppPurchase(req) {
                    onSuccessCall {
                        LogUtil.e("reportAppPurchase isSuccess")
                    }
                    onErrorCall {
                        LogUtil.e("reportAppPurchase ${it.errorMsg}")
                    }
                }
                EventTracker.get("Hide_Order_Continue_Dialog", String::class.java)
                    .post("")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 鉴权去检查用户是否有成功购买
     */
    @SuppressLint("LogTagMismatch")
    internal fun checkInAppPurchase(req: CheckInAppPurchaseRequest, skuDetail: ProductDetails) {
        // Runs on Main.
        CoroutineScope(Dispatchers.Main).launch {
            // The task receives the product details, the request and this App.
            AppCheckInAppPurchaseTask(skuDetail, req, this@App).run()
        }
    }

    override fun close() {
        // The close event is always posted with 0, before deciding whether to load the next ad.
        EventTracker.get("app_open_ad_close", Int::class.javaObjectType).post(0)
        // A Pangle open ad for "app_open_go" is loaded only if that ad code is enabled. Nothing
        // loads when appPangleOpenManager is null or there is no top activity.
        if (ADUtil.isShowAdViewByCode("app_open_go")) {
            SelfActivityManager.getTopActivity()?.let {
                appPangleOpenManager?.loadAd(it, "app_open_go")
            }
        }
    }

    fun openVodByUri(currentActivity: Activity?) {
        // Falls back to the top activity and returns if neither exists. The type checks below test
        // currentActivity, so a null argument passes them and the top activity is used.
        val activity = currentActivity ?: SelfActivityManager.getTopActivity() ?: return
        if (currentActivity !is DeepLinkActivity) {
            // For DeepLinkActivity and SplashActivity the pending uri is left in place for a later
            // call.
            if (currentActivity is SplashActivity) {
                //这个页面不做操作
                return
            }
            val uri = App.uri ?: return
            val playletId = uri.getQueryParameter("playletId")
            val playletEpisodesId = uri.getQueryParameter("playletEpisodesId")
            val playletChannel = uri.getQueryParameter("playletChannel")
            uri.getQueryParameter("content_id")
            // Cleared before validation, so a link with a missing or non-numeric id is dropped
            // rather than retried.
            App.uri = null
            // playletId and playletChannel are required; playletId must parse as a Long, otherwise
            // the method returns without opening anything.
            if (playletId == null || playletChannel == null) return
            val playletIdNum = playletId.toLongOrNull() ?: return
            // When playletEpisodesId is present it must also parse, or nothing opens. For example,
            // ?playletId=12&playletEpisodesId=3&playletChannel=Pangel opens ShortVideoActivity
            // with 12 and 3.
            if (playletEpisodesId != null) {
                val playletEpisodesIdNum = playletEpisodesId.toLongOrNull() ?: return
                // "fameink" opens VideoActivity and "Pangel" opens ShortVideoActivity; any other
                // channel opens nothing, even though the uri has already been cleared.
                when (playletChannel) {
                    "fameink" -> {
                        VideoActivity.open(activity, playletIdNum, playletEpisodesIdNum)
                    }

                    "Pangel" -> {
                        ShortVideoActivity.open(activity, playletIdNum, playletEpisodesIdNum)
                    }
                }
            } else {
                when (playletChannel) {
                    "fameink" -> {
                        VideoActivity.open(activity, playletIdNum)
                    }

                    "Pangel" -> {
                        ShortVideoActivity.open(activity, playletIdNum)
                    }
                }
            }
        }
    }

    private fun sendFbEvent(purchaseData: PurchaseData?, skuDetails: ProductDetails?) {
        if (SPUtils.getBoolean("key_deeplink_from_facebook", false) && 1 == MMKVUtils.getInt("purchase_event_control", 1)) {
            val params = Bundle()
            params.putString("fb_currency", "SGD")
            params.putString("fb_content_type", skuDetails?.title)
            params.putString(
                "fb_content_id",
                purchaseData?.productId
            )
            try {
                var amount = ""
                val cardResponse = HomeActivity.buyPointResponse ?: ReadActivity.server
                cardResponse?.let {
                    for (card in it.cardList) {
                        if (purchaseData?.productId.equals(
                                card.paymentPlatformProductCode,
                                ignoreCase = false
                            )
                        ) {
                            amount = card.originalPrice // 原价
                            break
                        }
                    }
                }
                logger?.logEvent(
                    "fb_mobile_purchase", amount.toDouble(),
                    params
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
