/*
 * Bridges a WebView page and the native app. The page calls the @JavascriptInterface methods to
 * navigate, share, copy text, log analytics events, drive ads and offer walls, buy products, send
 * phone codes and show reward dialogs. Native code answers by loading "javascript:" URLs that call
 * functions the page defines, such as isRewardAdReadyForWeb, sendSkuDetailData or
 * onOfferWallStateChange. The WebView runs bridge methods off the main thread, so most replies are
 * posted to the WebView or sent through runOnUiThread before any view is touched. Reward ads share
 * state: initRewardAd builds rewardInterface, and showRewardAd stores isCallBack and
 * javascriptStr, which that listener reads later.
 */
package com.jalvilia.page.h5;

import callback.SendCodeCallBack;

import billing.ClickGuard;

import logging.ExceptionLogger;

import com.lxj.xpopup.XPopup;

import billing.GradientSpan;

import eventbus.EventTracker;

import util.DensityUtil;

import reflect.TypeHolder;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.ProductDetails;
import com.example.mvvm.base.BaseActivity;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.UserHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.jalvilia.App;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.GetLackCardNameListReq;
import com.jalvilia.net.request.GetNovelDetailInfoReq;
import com.jalvilia.net.request.LuckyAdRewardAmountReq;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Data;
import com.jalvilia.net.response.GetLackCardNameListResp;
import com.jalvilia.net.response.GetNovelDetailInfoResp;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.net.response.LuckyAdRewardAmountResp;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.OperateType;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.me.UserInfoActivity;
import com.jalvilia.page.pay.PayUtil;
import com.jalvilia.page.pay.entity.SkuDetail;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.entity.QueryCardClassInfoReq;
import com.jalvilia.util.ActivityNavigator;
import com.jalvilia.util.AppCacheHelper;
import com.jalvilia.util.ArticleShareHelper;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.DateUtil;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.MyPageMenuUtil;
import com.jalvilia.util.SoundVibrator;
import com.jalvilia.util.TitleBarLayout;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.ShareUtils;
import com.jalvilia.util.ClickThrottle;
import com.jalvilia.util.firebaseutils.CheckFBFailManager;
import com.jalvilia.util.firebaseutils.CheckFBManager;
import com.jalvilia.util.firebaseutils.SendCodeUtil;
import com.jalvilia.widget.dialog.BaseRewardDialog;
import com.jalvilia.widget.dialog.InviteAndAskCardDialog;
import com.jalvilia.widget.dialog.ShareDialog3;
import com.pointsculture.fundrama.R;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.offerWall.AdjoeOfferWallUtil;
import com.belsavan.ad.offerWall.FyberOfferWallUtil;
import com.belsavan.ad.offerWall.IOfferWallCallBack;
import com.belsavan.ad.offerWall.OfferWallUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.reward.RewardInterface;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.easyad.interstitial.VideoAdForWebUtil;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract so that each host screen implements the title, back, close, right-button and refresh
 * hooks against its own views. Implementing SendCodeCallBack lets phone-code results come back to
 * this instance through onBackData.
 */
public abstract class H5JsInterface implements SendCodeCallBack {

    /**
     * Host activity used for intents, resources, toasts, dialogs and UI-thread hops; several
     * methods check isFinishing or isDestroyed before using it.
     */
    public Activity activity;
    /**
     * The WebView this bridge answers; every reply to the page is a loadUrl call on it.
     */
    public WebView view_login_fragment_phone;
    /**
     * Set by playRewardAd2 from showRewardAd. Only the exact value "1" makes the reward listener
     * tell the page, through closeWithNotfinishForWeb, that the ad closed, was cancelled, failed
     * to show or was dismissed.
     */
    private String isCallBack = "0";
    /**
     * Script text from showRewardAd; the reward listener runs it as "javascript:" plus this text
     * when the ad reports success.
     */
    private String javascriptStr = "";
    /**
     * The three offer wall helpers are created by the first init or open call for their kind and
     * are reused after that, so a page can call init and then open without building a second
     * instance.
     */
    private AdjoeOfferWallUtil adjoeOfferWallUtil;
    private FyberOfferWallUtil fyberOfferWallUtil;
    private OfferWallUtil tapjoyOfferWallUtil;
    /**
     * Built by loadRewardAd2 and handed to RewardAdUtil by playRewardAd2. It stays null until
     * initRewardAd has run with a code that ADUtil allows.
     */
    private RewardInterface rewardInterface;

    /**
     * Both references are stored as given; methods that do no null check of their own assume a
     * live activity and WebView.
     */
    public H5JsInterface(Activity activity, WebView view) {
        this.activity = activity;
        view_login_fragment_phone = view;
    }

    /**
     * Releases whichever offer wall helpers were created; a kind that was never initialised is
     * null and skipped. The fields keep their values afterwards, so this works as a final teardown
     * when the host page goes away.
     */
    public void destroy() {
        if (adjoeOfferWallUtil != null) {
            adjoeOfferWallUtil.destory();
        }

        if (fyberOfferWallUtil != null) {
            fyberOfferWallUtil.destory();
        }

        if (tapjoyOfferWallUtil != null) {
            tapjoyOfferWallUtil.destory();
        }
    }

    /**
     * Called from native code, not exposed to JavaScript: it forwards a left title-bar tap to the
     * page's clickLeftBtn function, so the page handles back navigation itself.
     */
    public void clickLeftBtn() {
        if (view_login_fragment_phone != null) {
            view_login_fragment_phone.loadUrl("javascript:clickLeftBtn()");
        }
    }

    /**
     * Page-requested close. The isFinishing check keeps a repeated call from finishing an activity
     * twice; RewardCallback also uses this after a quiz reward.
     */
    @JavascriptInterface
    public void closeRootVC() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.finish();
    }

    /**
     * Title-bar hooks are left to subclasses because the bar's views belong to them. Bridge calls
     * arrive off the main thread, so implementations must move to the UI thread before changing
     * views.
     */
    @JavascriptInterface
    public abstract void changeTitle(String title);

    @JavascriptInterface
    public abstract void showLeftBtn(String type);

    @JavascriptInterface
    public abstract void showCloseBtn(String type);

    /* 标题右侧按钮 */
    @JavascriptInterface
    public abstract void jumpRightBtn(String type, String name, String value);

    @JavascriptInterface
    public abstract void changSwipeRefreshLayoutState(String type);

    /* 标题右侧按钮的显示与点击跳转 */
    public void goJumpRightBtn(String type, String name, String url, TitleBarLayout titleBar) {
        // Shows and colours the right text, then picks a click action by type: "1" opens the book
        // city tab, "2" the invite tab, "3" reward records with an analytics event, "4" the me
        // tab, "5" the url in a new H5 page, and "6" looks up missing cards. Any other type leaves
        // the text visible with whatever listener it already had.
        titleBar.rightText.setVisibility(View.VISIBLE);
        titleBar.rightText.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.invite_code));
        titleBar.rightText.setText(name);
        // type.equals throws on a null type, so callers must pass a value; the "6" check is
        // written the other way round and would not throw.
        if (type.equals("1")) {
            titleBar.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Login is checked when the text is tapped, not when the button is set up, so
                    // a user who logs in later still gets through.
                    if (LoginUtil.INSTANCE.isLogin(activity)) {
                        startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Book_City"));
                    }
                }
            });
            return;
        }
        if (type.equals("2")) {
            titleBar.rightText.setOnClickListener(view -> openInviteTab(view));
            return;
        }
        if (type.equals("3")) {
            titleBar.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The analytics event is logged on every tap, before the login check, so it
                    // counts taps and not completed visits.
                    App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("records_rewards"));
                    if (LoginUtil.INSTANCE.isLogin(activity)) {
                        startActivitySafely(activity, ActivityNavigator.getRewardRecordsIntent(activity));
                    }
                }
            });
            return;
        }
        if (type.equals("4")) {
            titleBar.rightText.setOnClickListener(view -> openMeTab(view));
            return;
        }
        if (type.equals("5")) {
            titleBar.rightText.setOnClickListener(view -> openH5FromRightBtn(url, view));
            return;
        }
        if ("6".equals(type)) {
            // Type 6 turns the text black, replacing the colour set above, and here url carries a
            // card name for getLackCardNameList, not a web address.
            titleBar.rightText.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.black));
            titleBar.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A true result from ClickThrottle.checkClick for this view id is treated as a
                    // repeat, so a fast double tap sends one request and opens at most one dialog.
                    if (LoginUtil.INSTANCE.isLogin(activity)
                            && !ClickThrottle.checkClick(titleBar.rightText.getId())) {
                        GetLackCardNameListReq getLackCardNameListReq = new GetLackCardNameListReq(url);
                        JavaToKotlinNet.INSTANCE.getLackCardNameList(getLackCardNameListReq,
                                getLackCardNameListResp -> showInviteDialog(url, getLackCardNameListResp));
                    }
                }
            });
        }
    }

    /**
     * The View parameter lets this method serve as a click listener through a lambda; the action
     * depends only on activity and login state.
     */
    public final void openInviteTab(View view) {
        if (LoginUtil.INSTANCE.isLogin(activity)) {
            startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Invite"));
        }
    }

    public final void openMeTab(View view) {
        if (LoginUtil.INSTANCE.isLogin(activity)) {
            startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Me"));
        }
    }

    /**
     * Opens the url first, then logs at most one analytics event, chosen by the first matching
     * substring in this order: "inviteFriend", "domainList", "ranking". For example, a url
     * containing both "inviteFriend" and "ranking" logs only invite_myfriends.
     */
    public final void openH5FromRightBtn(String url, View view) {
        if (LoginUtil.INSTANCE.isLogin(activity)) {
            H5Activity.Companion.open(activity, url);
            if (url.contains("inviteFriend")) {
                App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("invite_myfriends"));
                return;
            }
            if (url.contains("domainList")) {
                App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("channel_recording"));
                return;
            }
            if (url.contains("ranking")) {
                App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("rewards_ranking"));
            }
        }
    }

    /* 收到领取金币音效 */
    @JavascriptInterface
    public void goldVoice() {
        // Plays the coin sound each time the page calls this, with no check on the activity's
        // state.
        SoundVibrator
                .create(activity, R.raw.transferdropgold)
                .play();
    }

    /* 跳页 */
    @JavascriptInterface
    public void jumpView(String viewType) {
        // A Java string switch throws NullPointerException on a null viewType, so the page must
        // pass a value. Unmatched values such as "7" or "10" do nothing.
        switch (viewType) {
            case "1":/* book_city */
                // Book city and me (case "3") open without a login check, unlike income details,
                // profile and settings.
                startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Book_City"));
                break;
            case "2":/* 收入明细 */
                if (LoginUtil.INSTANCE.isLogin(activity)) {
                    H5Activity.Companion.open(
                            activity,
                            MyPageMenuUtil.getMenuLinkUrl("app_h5_shourumingxi"),
                            "app_h5_shourumingxi");
                }
                break;
            case "3":/* me */
                startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Me"));
                break;
            case "4": /* invite*/
            {
                String url = MyPageMenuUtil.getMenuLinkUrl("app_h5_getsharemoney");
                H5Activity.Companion.open(
                        activity,
                        url,
                        "invite_friend_menu");
            }
            break;
            case "5": /*copyright*/
            {
                String url = "https://www.storyapp.example/copyright.html?";
                H5Activity.Companion.open(activity, url);
            }
            break;
            case "6": {
                String url = "https://www.storyapp.example/privacy.html?";
                H5Activity.Companion.open(activity, url);
                break;
            }
            case "8":/* 提现明细 */
                if (LoginUtil.INSTANCE.isLogin(activity)) {
                    String url = MyPageMenuUtil.getMenuLinkUrl("app_h5_shourumingxi");
                    // Appends a query pair straight onto the menu link, so the stored link has to
                    // end in "?" or "&" for the result to be valid; for example "...?" becomes
                    // "...?chooseType=1&".
                    url += "chooseType=1&";
                    H5Activity.Companion.open(
                            activity,
                            url,
                            "app_h5_shourumingxi");
                }
                break;
            case "9": {
                if (LoginUtil.INSTANCE.isLogin(activity)) {
                    UserInfoActivity.Companion.open(activity);
                }
                break;
            }
            case "11": {
                if (LoginUtil.INSTANCE.isLogin(activity)) {
                    ActivityNavigator.openSettings(activity);
                }
                break;
            }
            case "30": {/* 跳到Home tab0 */
                // Skipped when the activity is closing or gone. Otherwise Move_To_Tab_0 is posted
                // first so listeners already running can switch tab, and then HomeActivity starts
                // on Tab_Flow.
                if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
                    EventTracker.get("Move_To_Tab_0").post("");
                    startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Flow"));
                }
                break;
            }
        }
    }


    /* 路线方式跳页 */
    @JavascriptInterface
    public void jumpWay(String type, String url) {
        try {
            // ActivityNavigator.openWay chooses the route. If it throws and type is "1", the url
            // opens in a browser instead; any other failure is dropped without a reply.
            ActivityNavigator.openWay(activity, type, url);
        } catch (Exception e) {
            if ("1".equals(type)) {
                AppUtils.INSTANCE.startBrowser(url, activity);
            }
        }
    }

    /* 分享，使用原生分享弹窗，新闻详情页用 */
    @JavascriptInterface
    public void shareChannel(String channelType, String title, String content, String articleId) {
        // "all" shows the native share sheet from the cached share list in SPUtils; an empty cache
        // string or an empty parsed list shows nothing. Any other channel shares the article
        // natively. A null channelType throws here.
        if (channelType.equals("all")) {//界面分享
            String stringCache = SPUtils.getString("GetArticleShareInfo", "");
            if (!stringCache.isEmpty()) {
                List<GetShareInfoResponse> listCache = GetShareInfoResponse.getclazz2(stringCache);
                if (listCache != null && listCache.size() > 0) {
                    new ShareDialog3().show(activity, listCache, articleId, SPUtils.getString("relay_success_reward_gold_str", ""));
                }
            }
        } else {//原生平台分享
            ArticleShareHelper.shareIfLoggedIn(articleId, channelType, activity, false);
        }
    }

    @JavascriptInterface
    public void callService() {
    }


    /* 分享到指定渠道 */
    @JavascriptInterface
    public void shareContent(String shareContent, String channel) {
        // Both arguments are required; if either is null the call returns before ShareUtils is
        // reached.
        if (shareContent == null || channel == null) {
            return;
        }
        ShareUtils.shareByChannel(activity, shareContent, channel);
    }

    /* 关闭页面 */
    @JavascriptInterface
    public void close() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.finish();
    }


    /* 取消小红点 */
    @JavascriptInterface
    public void cancelDot() {
        // The payload is empty; only the post itself on the INVITE_FRIEND_NUMBER key matters to
        // its observers.
        EventTracker.get(LiveDataConst.INVITE_FRIEND_NUMBER.name()).post("");
    }

    /* 邀请碼复制 */
    @JavascriptInterface
    public void copyCode(String code) {
        // The clip carries no label and the raw code as plain text; the toast is shown only after
        // the clipboard has been set.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, code);
        clipboard.setPrimaryClip(clip);
        ToastUtils2.showLongToastRes(activity, R.string.copy_success);
    }

    /* 退出登录并回到书城 */
    @JavascriptInterface
    public void loginOut() {
        // Logs out before navigating so that the home screen opens in the logged-out state;
        // loginOutJumpToMe does the same but lands on the me tab.
        LoginUtil.INSTANCE.logout(activity);
        startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Book_City"));
    }

    /* 退出登录并回到我的 */
    @JavascriptInterface
    public void loginOutJumpToMe() {
        LoginUtil.INSTANCE.logout(activity);
        startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Me"));
    }

    /* 刷新窗口 */
    @JavascriptInterface
    public void refreshWindow() {
        // reload is posted because WebView methods have to run on the UI thread and bridge calls
        // arrive on another thread. The view is not checked for null here.
        view_login_fragment_phone.post(() -> view_login_fragment_phone.reload());
    }

    /* 重新登录 */
    @JavascriptInterface
    public void loginAgain() {
        // Calls isLogin, then finishes this activity whatever the result.
        LoginUtil.INSTANCE.isLogin(activity);
        activity.finish();
    }

    /* 登录 */
    @JavascriptInterface
    public void loginApp() {
        LoginUtil.INSTANCE.isLogin(activity);
    }

    /* 打开新网页 */
    @JavascriptInterface
    public void openWebview(String url) {
        // Opens the url in a new H5 page instead of navigating this WebView; a null intent from
        // getIntent is ignored by startActivitySafely.
        startActivitySafely(activity, H5Activity.Companion.getIntent(activity, url, "Dont_Add_Param", true, false));
    }

    /* 打开浏览器 */
    @JavascriptInterface
    public void openBrowser(String url) {
        try {
            Intent intent;
            // Strings starting with "intent" are parsed as intent: URIs; anything else becomes
            // ACTION_VIEW on the parsed Uri. Clearing the component and selector and adding
            // CATEGORY_BROWSABLE means the target is resolved from the action, data and category
            // rather than from an explicit component in the string.
            if (url.startsWith("intent")) {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
            if (null != intent) {
                // When AppUtils.isHuawei reports true, the intent is pinned to the package
                // returned by getDefaultBrowser.
                if (AppUtils.INSTANCE.isHuawei()) {
                    intent.setPackage(AppUtils.INSTANCE.getDefaultBrowser(activity));
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // setFlags replaces any flags parsed from the URI with FLAG_ACTIVITY_NEW_TASK
                // alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Failures while parsing or starting, such as no activity able to handle the link, are
            // caught and ignored, and the page gets no reply.
            startActivitySafely(activity, intent);
        } catch (Exception ignore) {

        }
    }

    /* 打开其他应用，未安装时跳转 Google Play */
    @JavascriptInterface
    public void openOtherApp(String packageName, String downloadUrl) {
        try {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity. In that case, or if anything throws, downloadUrl is passed to
            // startBrowserGooglePlay; when a launch intent exists, downloadUrl travels with it as
            // an extra.
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                launchIntent.putExtra("downloadUrl", downloadUrl);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafely(activity, launchIntent);
                return;
            }
            AppUtils.INSTANCE.startBrowserGooglePlay(downloadUrl, activity);
        } catch (Exception e) {
            AppUtils.INSTANCE.startBrowserGooglePlay(downloadUrl, activity);
        }
    }

    /* 打开阅读页 */
    @JavascriptInterface
    public void openBookByCorrection(String type, String novelId, final String chapterId, String title) {
        // Fetches the novel's details first because the reader needs the full chapter list and
        // novel info, not just the ids the page supplies.
        GetNovelDetailInfoReq req = new GetNovelDetailInfoReq("", novelId);
        JavaToKotlinNet.INSTANCE.getNovelDetailInfo(req, getNovelDetailInfoResp -> {
            openReadActivity(chapterId, type, title, getNovelDetailInfoResp);

        });
    }

    /**
     * Does nothing for a null response. The chapter list is cached in AppCacheHelper under
     * "chapterBeans" before the reader opens. chapterId must parse as a long; a value like "12a"
     * throws NumberFormatException, which is caught, so nothing opens. type "2" sets the sixth
     * argument to true.
     */
    public final void openReadActivity(String chapterId, String type, String title, GetNovelDetailInfoResp response) {
        if (null != response) {
            List<ChapterBean> chapterBeans = response.getChapterList();
            AppCacheHelper.getInstance().put("chapterBeans", chapterBeans);
            NovelBean novelInfo = response.getNovelInfo();
            try {
                ReadActivity.Companion.open(
                        activity,
                        chapterBeans,
                        novelInfo,
                        Long.parseLong(chapterId),
                        true,
                        "2".equals(type),
                        title
                );
            } catch (Exception ignore) {
            }
        }
    }

    @JavascriptInterface
    public void doBuy(String productCode) {
        if (null != activity && !activity.isFinishing()) {
            // buyProduct is moved to the UI thread because it can show toasts and start the
            // purchase flow. It is skipped when the activity is gone or finishing.
            activity.runOnUiThread(() -> buyProduct(productCode));
        }
    }

    @JavascriptInterface
    public void initIronSourceOfferwall(String uid) {
    }

    @JavascriptInterface
    public void openIronSourceOfferwall(String uid) {
    }

    /* 初始化offerwall，防止重复初始化 */
    @JavascriptInterface
    public void initAdjoeOfferwall(String uid) {
        // The current user id goes to ADManage on every call, even when the helper already exists,
        // so a user change between calls still reaches the ad layer. If the helper exists, nothing
        // else happens; otherwise it is built and initialised with false, where openAdjoeOfferwall
        // passes true.
        ADManage.getInstance().setUserID(UserHelper.getUserId());
        if (adjoeOfferWallUtil != null) {
            return;
        }

        // State changes go to notifyAdjoeOfferwallStateChanged here, while openAdjoeOfferwall
        // registers notifyAdjoeOfferwallState; both forward the same integer to the page.
        adjoeOfferWallUtil = new AdjoeOfferWallUtil(activity, uid, this::notifyAdjoeOfferwallStateChanged);
        adjoeOfferWallUtil.initOfferwall(false, UserHelper.getUserId());
    }

    /* 拉起offerwall */
    @JavascriptInterface
    public void openAdjoeOfferwall(String uid) {
        ADManage.getInstance().setUserID(UserHelper.getUserId());
        // An existing helper is simply started; a new one is built and initialised with true.
        if (adjoeOfferWallUtil != null) {
            adjoeOfferWallUtil.startOfferwall(UserHelper.getUserId());
            return;
        }
        adjoeOfferWallUtil = new AdjoeOfferWallUtil(activity, uid, this::notifyAdjoeOfferwallState);
        adjoeOfferWallUtil.initOfferwall(true, UserHelper.getUserId());
    }

    /**
     * Posting to the WebView moves loadUrl to the UI thread, and the activity check drops the
     * reply if the page has gone. The state is inlined as a number, so state 2 becomes
     * onOfferWallStateChange(2).
     */
    public final void notifyAdjoeOfferwallState(final int state) {
        if (activity != null && !activity.isDestroyed()) {
            view_login_fragment_phone.post(() -> view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")"));
        }
    }

    public final void notifyAdjoeOfferwallStateChanged(final int status) {
        if (activity != null && !activity.isDestroyed()) {
            view_login_fragment_phone.post(() -> {
                view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + status + ")");
            });
        }
    }

    @JavascriptInterface
    public void initFyberOfferwall(String uid) {
        // Same lazy pattern as initAdjoeOfferwall: set the user id, return if a helper exists,
        // otherwise build and initialise with false.
        ADManage.getInstance().setUserID(UserHelper.getUserId());
        if (fyberOfferWallUtil != null) {
            return;
        }

        fyberOfferWallUtil = new FyberOfferWallUtil(activity, uid, new IOfferWallCallBack() {
            @Override
            public void onStateChange(final int state) {
                // The activity check runs when the callback fires, which may be long after init,
                // so a state change after the page closed is dropped.
                if (activity != null && !activity.isDestroyed()) {
                    view_login_fragment_phone.post(new Runnable() {
                        @Override
                        public void run() {
                            view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                        }
                    });
                }
            }
        });
        fyberOfferWallUtil.initOfferwall(false);
    }

    @JavascriptInterface
    public void openFyberOfferwall(String uid) {
        ADManage.getInstance().setUserID(UserHelper.getUserId());
        // An existing helper is started; otherwise a new one is built with the same callback and
        // initialised with true.
        if (fyberOfferWallUtil != null) {
            fyberOfferWallUtil.startOfferwall();
            return;
        }
        fyberOfferWallUtil = new FyberOfferWallUtil(activity, uid, new IOfferWallCallBack() {
            @Override
            public void onStateChange(final int state) {
                if (activity != null && !activity.isDestroyed()) {
                    view_login_fragment_phone.post(new Runnable() {
                        @Override
                        public void run() {
                            view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                        }
                    });
                }
            }
        });
        fyberOfferWallUtil.initOfferwall(true);
    }

    /* 初始化offerwall，防止重复初始化 */
    @JavascriptInterface
    public void initTapjoyOfferwall(String uid) {
        ADManage.getInstance().setUserID(UserHelper.getUserId());
        if (tapjoyOfferWallUtil != null) {
            return;
        }

        // This callback posts to the WebView without the activity check used by the other two
        // offer wall kinds.
        tapjoyOfferWallUtil = new OfferWallUtil(activity, uid, new IOfferWallCallBack() {
            @Override
            public void onStateChange(final int state) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                    }
                });

            }
        });
        tapjoyOfferWallUtil.initTapjoyOfferwall(false);
    }

    /* 拉起offerwall */
    @JavascriptInterface
    public void openTapjoyOfferwall(String uid) {
        ADManage.getInstance().setUserID(UserHelper.getUserId());
        // An existing helper is started with startTapjoyOfferwall; otherwise one is built and
        // initialised with true.
        if (tapjoyOfferWallUtil != null) {
            tapjoyOfferWallUtil.startTapjoyOfferwall();
            return;
        }
        tapjoyOfferWallUtil = new OfferWallUtil(activity, uid, new IOfferWallCallBack() {
            @Override
            public void onStateChange(final int state) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:onOfferWallStateChange(" + state + ")");
                    }
                });
            }
        });
        tapjoyOfferWallUtil.initTapjoyOfferwall(true);
    }


    @JavascriptInterface
    public void openToroOfferwall(String uid) {
        // Only pushes the user id to ADManage; no offer wall is opened here.
        ADManage.getInstance().setUserID(UserHelper.getUserId());
    }


    @JavascriptInterface
    public void getAnalyticsWeb(String eventName, String param) {
        // Both the event name and param must be non-empty, and param is turned into the event
        // bundle by getAnalyticsBundle, so an event with a name only is dropped.
        if (!TextUtils.isEmpty(eventName))
            if (!TextUtils.isEmpty(param)) {
                App.fireBaseInstance.logEvent(eventName, App.Companion.getAnalyticsBundle(param));
            }
    }

    /* 3、6、9 分别对应 doJuanBing 的 1、2、3 */
    public void generateRandomArray(final int state, final String code) {
        // Integer division maps 3, 6 and 9 to 1, 2 and 3 for doJuanBing. Other inputs still
        // divide: 4 or 5 also become 1, and 2 becomes 0, which doJuanBing ignores.
        doJuanBing(state / 3, code);
    }

    /* 1加载广告，2播放广告，3是否准备好广告看状态 */
    public void doJuanBing(final int state, final String code) {

        // Only 1 (load), 2 (play) and 3 (report readiness) do anything; every other state falls to
        // default and is ignored.
        switch (state) {
            case 1:
                loadJuanBingAd2(code);
                break;
            case 2:
                postJuanBingPlay(code);
                break;
            case 3:
                notifyVideoAdReady(code);
                break;
            default:
                break;
        }
    }

    public final void notifyVideoAdReady(final String code) {

        // When ADUtil does not allow the code, the page is told 0 straight away without asking
        // VideoAdForWebUtil. Otherwise the readiness query runs on the UI thread, and its answer
        // is moved back to the UI thread, with the activity checked again, because it may arrive
        // later or on another thread.
        if (ADUtil.isShowAdViewByCode(code)) {
            if (view_login_fragment_phone != null && null != activity && !activity.isDestroyed()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        VideoAdForWebUtil.getInstance().isJuanBingReady(new VideoAdForWebUtil.JuanBingReadyListener() {
                            @Override
                            public void JuanBingReady(boolean isReady) {
                                if (view_login_fragment_phone != null && null != activity && !activity.isDestroyed()) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Thread.currentThread().getName();
                                            if (isReady) {
                                                // The page gets isVideoAdReadyForWeb(1) when ready
                                                // and isVideoAdReadyForWeb(0) otherwise, so it
                                                // always receives a number.
                                                view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(1)");
                                            } else {
                                                view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(0)");
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
            }
        } else {
            if (view_login_fragment_phone != null && null != activity && !activity.isDestroyed()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isVideoAdReadyForWeb(0)");
                    }
                });
            }
        }
    }

    /* 初始化奖励广告 */
    @JavascriptInterface
    public void initRewardAd(String code) {
        if (view_login_fragment_phone != null) {
            // Must be called before showRewardAd, since loading is what creates rewardInterface;
            // the work is posted to the UI thread.
            view_login_fragment_phone.post(() -> loadRewardAd2(code));
        }
    }

    public final void loadRewardAd2(String code) {
        if (ADUtil.isShowAdViewByCode(code)) {
            // Each successful load replaces the listener. The listener reads isCallBack and
            // javascriptStr when it fires, not when it is built, so values from the latest
            // showRewardAd apply.
            rewardInterface = new RewardInterface() {
                @Override
                public void success() {
                    // On success the stored script runs as is; for example javascriptStr
                    // "addGold(5)" is loaded as "javascript:addGold(5)".
                    activity.runOnUiThread(() -> view_login_fragment_phone.loadUrl("javascript:" + javascriptStr));
                }

                @Override
                public void close() {
                    // close, cancel, onShowFail and onDismiss give the same reply, and only when
                    // the page asked for one with isCallBack "1".
                    if (isCallBack.equals("1")) {
                        activity.runOnUiThread(() -> view_login_fragment_phone.loadUrl("javascript:closeWithNotfinishForWeb()"));
                    }
                }

                @Override
                public void cancel() {
                    if (isCallBack.equals("1")) {
                        activity.runOnUiThread(() -> view_login_fragment_phone.loadUrl("javascript:closeWithNotfinishForWeb()"));
                    }
                }

                @Override
                public void onShowFail() {
                    if (isCallBack.equals("1")) {
                        activity.runOnUiThread(() -> view_login_fragment_phone.loadUrl("javascript:closeWithNotfinishForWeb()"));
                    }
                }

                @Override
                public void onDismiss() {
                    if (isCallBack.equals("1")) {
                        activity.runOnUiThread(() -> view_login_fragment_phone.loadUrl("javascript:closeWithNotfinishForWeb()"));
                    }
                }

                @Override
                public void click() {
                }
            };
            if (ADUtil.isShowAdViewByCode(code)) {
                RewardAdUtil.getInstance().loadRewardAd();
            }
        }
    }

    /* 是否准备好广告看状态 */
    @JavascriptInterface
    public void isRewardAdReady(String code) {
        // Mirrors notifyVideoAdReady for reward ads: a disallowed code gets
        // isRewardAdReadyForWeb(0) at once, otherwise RewardAdUtil's answer is posted back as 1 or
        // 0.
        if (ADUtil.isShowAdViewByCode(code)) {
            if (view_login_fragment_phone != null) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        RewardAdUtil.getInstance().isRewardAdReady(new RewardAdUtil.RewardAdReadyListener() {
                            @Override
                            public void isRewardAdReady(boolean isReady) {
                                if (view_login_fragment_phone != null) {
                                    view_login_fragment_phone.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Thread.currentThread().getName();
                                            if (isReady) {
                                                view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(1)");
                                            } else {
                                                view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(0)");
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
            }
        } else {
            if (view_login_fragment_phone != null) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isRewardAdReadyForWeb(0)");
                    }
                });
            }
        }
    }

    /* 播放广告 */
    @JavascriptInterface
    public void showRewardAd(String code, String isCallBack, String javascript) {
        if (view_login_fragment_phone != null) {
            // Posted so that the state update and the ad start happen on the UI thread, in order
            // after any earlier initRewardAd post.
            view_login_fragment_phone.post(() -> playRewardAd2(code, isCallBack, javascript));
        }
    }

    public final void playRewardAd2(String code, String isCallBack, String javascript) {
        if (ADUtil.isShowAdViewByCode(code)) {
            // isCallBack and javascriptStr are stored only when ADUtil allows the code; otherwise
            // nothing plays and the page gets no reply. If initRewardAd has not loaded first,
            // rewardInterface is still null when passed to playRewardAd.
            this.isCallBack = isCallBack;
            this.javascriptStr = javascript;
            RewardAdUtil.getInstance().playRewardAd(code, rewardInterface);
        }
    }

    /* 初始化卷饼广告 */
    @JavascriptInterface
    public void initJuanBing(String code) {
        // initJuanBing, showJuanBing and isJuanBingReady pass 3, 6 and 9 through
        // generateRandomArray, which become load, play and readiness in doJuanBing.
        generateRandomArray(3, code);
    }

    /* 播放卷饼广告 */
    @JavascriptInterface
    public void showJuanBing(String code) {
        generateRandomArray(6, code);
    }

    /* 卷饼广告是否准备好 */
    @JavascriptInterface
    public void isJuanBingReady(String code) {
        generateRandomArray(9, code);
    }

    public final void loadJuanBingAd2(String code) {
        if (view_login_fragment_phone != null) {
            // The ADUtil check runs inside the post, so the decision uses the ad settings as they
            // are when the UI thread runs it.
            view_login_fragment_phone.post(() -> {
                if (!ADUtil.isShowAdViewByCode(code)) {
                    return;
                }
                VideoAdForWebUtil.getInstance().loadJuanBingAd(code);
            });
        }
    }

    public final void postJuanBingPlay(String code) {
        if (view_login_fragment_phone != null) {
            view_login_fragment_phone.post(() -> playJuanBingAd2(code));
        }
    }

    public final void playJuanBingAd2(String code) {

        if (!ADUtil.isShowAdViewByCode(code)) {
            return;
        }
        // Whenever the callback given to playJuanBingAd runs, the page is told
        // closeWithNotfinishForWeb; when that happens is decided inside VideoAdForWebUtil.
        VideoAdForWebUtil.getInstance().playJuanBingAd(code, () -> {
            if (view_login_fragment_phone != null) {
                view_login_fragment_phone.post(() -> {
                    view_login_fragment_phone.loadUrl("javascript:closeWithNotfinishForWeb()");
                });
            }
        });
    }

    /* 调起现第三方平台的支付 */
    public final void buyProduct(String productCode) {
        // An empty code, or a repeat click caught by ClickThrottle.checkDefaultClick, returns
        // without telling the page.
        if (TextUtils.isEmpty(productCode) || ClickThrottle.checkDefaultClick()) {
            return;
        }
        if (GradientSpan.getInstance().isReady()) {
            // productCode holds a product id and a card class id separated by a comma; for example
            // "points_500,12" queries "points_500", stores "12" as the card class id and launches
            // the purchase for "points_500". Without a comma the [1] access throws inside the
            // callback.
            GradientSpan.getInstance().queryPriceFor(productCode.split(",")[0], new ClickGuard.SkuDetailsCallback() {
                @Override
                public void onSkuDetailsResponse(final List<ProductDetails> list) {
                    // The source and card class id are set before launchPurchase, so they are in
                    // place when the purchase flow starts.
                    H5Activity.Companion.setFrom("1");
                    HomeActivity.Companion.setCardClassId(productCode.split(",")[1] + "");
                    GradientSpan.getInstance().launchPurchase(activity, productCode.split(",")[0]);
                    HomeActivity.Companion.sendEvent(productCode.split(",")[0], "", "");
                }

                @Override
                public void onSkuDetailsError(final String s) {
                    // A failed price query and a GradientSpan that is not ready both end in the
                    // same sub_fail toast, posted to the UI thread.
                    if (view_login_fragment_phone != null) {
                        view_login_fragment_phone.post(() -> showSubFailToast());
                    }
                }
            });
        } else {
            if (view_login_fragment_phone != null) {
                view_login_fragment_phone.post(() -> showSubFailToast());
            }
        }
    }

    public final void showSubFailToast() {
        ToastUtils2.showShortToast(activity, activity.getString(R.string.sub_fail));
    }

    /* 获取手机验证码 */
    @JavascriptInterface
    public void sendPhoneCode(String phone, String operateType, String hashKey) {
        // Without Google Play services the page is told isCodeSendForWeb(3) before the input is
        // even checked. Empty phone, operateType or hashKey returns with no reply.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS) {
            if (view_login_fragment_phone != null) {
                view_login_fragment_phone.post(new Runnable() {
                    @Override
                    public void run() {
                        view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(3)");
                    }
                });
            }
            return;
        }
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(operateType) || TextUtils.isEmpty(hashKey)) {
            return;
        }

        // This instance is registered as the callback before each request, so the result arrives
        // in onBackData here.
        SendCodeUtil.INSTANCE.setCallBack(this);
        // Only an operateType equal to OperateType.SEND sends a code with hashKey; any other
        // non-empty value runs verifyCode, which does not take hashKey.
        if (TextUtils.equals(operateType, OperateType.SEND.getValue())) {
            SendCodeUtil.INSTANCE.sendCode(activity, phone, hashKey);
        } else {
            SendCodeUtil.INSTANCE.verifyCode(activity, phone);
        }
    }

    /* 获取手机验证回调 */
    @Override
    public void onBackData(int type, Object obj) {
        // The 34969 branch reports a send result and the 34968 branch a verify result; both pass
        // details to their check managers first. obj must be a Data, and types matching neither
        // case are ignored.
        switch (type) {
            case 34969: {
                Data data = (Data) obj;
                CheckFBManager.Companion.getInstance().getCheckFB(activity,
                        data.getMobile(), data.getInfversion(), data.getSmsContent(), data.getSmsType(), data.getSmsStatus(), data.getReturnCode());
                if (TextUtils.equals(data.getType(), "1")) {
                    // Data type "1" becomes isCodeSendForWeb(1); anything else, including null,
                    // becomes 0.
                    view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(1)");
                } else {
                    view_login_fragment_phone.loadUrl("javascript:isCodeSendForWeb(0)");
                }
                break;
            }
            case 34968: {
                Data data = (Data) obj;
                CheckFBFailManager.Companion.getInstance().getCheckFBFail(activity,
                        "2.0", data.getVid(), data.getFailmsg());
                if (TextUtils.equals(data.getType(), "1")) {
                    // On success the page gets the vid as a quoted string and on failure the
                    // number 0, so the page can tell them apart by type.
                    view_login_fragment_phone.loadUrl("javascript:isCodeVerifyForWeb('" + data.getVid() + "')");
                } else {
                    view_login_fragment_phone.loadUrl("javascript:isCodeVerifyForWeb(0)");
                }
                break;
            }
        }
    }

    /* 获取所有IAP*/
    @JavascriptInterface
    public void getSkuDetail() {
        // Details already held by GradientSpan are sent at once. Otherwise the card list is
        // fetched, its non-empty product codes are queried, and the result is sent. Both paths
        // send a JSON array of productId and price objects to sendSkuDetailData.
        List<ProductDetails> skuDetails = GradientSpan.getInstance().getSkuDetails();
        if (CollectionUtils2.isEmpty(skuDetails)) {
            QueryCardClassInfoReq queryCardClassInfoReq = new QueryCardClassInfoReq();
            JavaToKotlinNet.INSTANCE.queryCardClassInfo(queryCardClassInfoReq, new J2KCallBackWithT() {
                @Override
                public void backT(Object objectT) {
                    BuyPointResponse buyPointResponse = (BuyPointResponse) objectT;
                    // A null server response stops the chain, and the page gets no reply.
                    if (buyPointResponse == null) {
                        return;
                    }
                    List<String> productIds = new ArrayList<>();
                    for (BuyPointResponse.BuyPoint buyPoint : buyPointResponse.cardList) {
                        if (!TextUtils.isEmpty(buyPoint.paymentPlatformProductCode)) {
                            productIds.add(buyPoint.paymentPlatformProductCode);
                        }
                    }
                    GradientSpan.getInstance().querySkuDetails(productIds, new ClickGuard.SkuDetailsCallback() {
                        @Override
                        public void onSkuDetailsResponse(List<ProductDetails> skuDetails) {
                            // The list sent to the page is read back from GradientSpan rather than
                            // taken from the callback argument; if it is still empty, nothing is
                            // sent.
                            List<ProductDetails> innerSkuDetails = GradientSpan.getInstance().getSkuDetails();
                            if (!CollectionUtils2.isEmpty(innerSkuDetails)) {
                                List<SkuDetail> skuDetailList = new ArrayList<>();
                                for (ProductDetails details : innerSkuDetails) {
                                    SkuDetail skuDetail = new SkuDetail();
                                    skuDetail.productId = details.getProductId();
                                    skuDetail.price = PayUtil.INSTANCE.getFormattedPrice(details);
                                    skuDetailList.add(skuDetail);
                                }
                                // The Gson output is inlined as a JavaScript literal, so a list
                                // with one product becomes
                                // sendSkuDetailData([{"productId":"a","price":"..."}]).
                                final String detailInfo = new Gson().toJson(skuDetailList);
                                if (view_login_fragment_phone != null && activity != null && !activity.isDestroyed()) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendSkuDetailData(detailInfo);
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onSkuDetailsError(String errorMsg) {
                        }

                        // Runs inside the runOnUiThread block above; it sends the same call as
                        // sendSkuDetailsToWeb.
                        private void sendSkuDetailData(String data) {
                            view_login_fragment_phone.loadUrl("javascript:sendSkuDetailData(" + data + ")");
                        }
                    });
                }
            });

        } else {
            List<SkuDetail> skuDetailList = new ArrayList<>();
            for (ProductDetails details : skuDetails) {
                SkuDetail skuDetail = new SkuDetail();
                skuDetail.productId = details.getProductId();
                skuDetail.price = PayUtil.INSTANCE.getFormattedPrice(details);
                skuDetailList.add(skuDetail);
            }
            final String skuDetailInfo = new Gson().toJson(skuDetailList);
            // The activity and WebView are checked again before replying, because the page may
            // have closed during the query.
            if (view_login_fragment_phone != null && activity != null && !activity.isDestroyed()) {
                activity.runOnUiThread(() -> sendSkuDetailsToWeb(skuDetailInfo));
            }
        }
    }

    public final void sendSkuDetailsToWeb(String data) {
        view_login_fragment_phone.loadUrl("javascript:sendSkuDetailData(" + data + ")");
    }


    /* 查询商品价格 */
    @JavascriptInterface
    public void queryPrice(String productId) {
        // An empty productId returns without a reply; so do an empty result list and a query
        // error.
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        GradientSpan.getInstance().queryPriceFor(productId, new ClickGuard.SkuDetailsCallback() {
            @Override
            public void onSkuDetailsResponse(List<ProductDetails> skuDetails) {
                if (CollectionUtils2.isEmpty(skuDetails)) {
                    return;
                }
                // Only the first product's formatted price is sent. Gson turns it into a JSON
                // literal so it can be placed directly as the sendPrice argument.
                final String strFinal = new Gson().toJson(PayUtil.INSTANCE.getFormattedPrice(skuDetails.get(0)));
                if (view_login_fragment_phone != null && activity != null && !activity.isDestroyed()) {
                    activity.runOnUiThread(() -> sendPrice(strFinal));
                }
            }

            @Override
            public void onSkuDetailsError(String errorMsg) {
            }

            private void sendPrice(String data) {
                view_login_fragment_phone.loadUrl("javascript:sendPrice(" + data + ")");
            }

        });
    }


    /* 查询缺少的卡片并弹出邀请弹框 */
    @JavascriptInterface
    public void getCard(String cardName) {
        GetLackCardNameListReq getLackCardNameListReq = new GetLackCardNameListReq(cardName);
        // cardName is both the request value and the card name shown in the dialog;
        // showInviteDialog checks the activity, since the result may come after the page has
        // closed.
        JavaToKotlinNet.INSTANCE.getLackCardNameList(getLackCardNameListReq, getLackCardNameListResp -> {
            showInviteDialog(cardName, getLackCardNameListResp);
        });
    }

    /* 截取WebView画面保存到本地 */
    @JavascriptInterface
    public void saveImageUrl(String url) {

        // Without WRITE_EXTERNAL_STORAGE, the permission is requested with request code 3 and the
        // call ends, so the page must call again once it is granted. The saved image is a capture
        // of the WebView itself.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionList.size() > 0) {
                String[] permissions = permissionList.toArray(new String[permissionList.size()]);//将List转为数组
                ActivityCompat.requestPermissions(activity, permissions, 3);
            }
            return;
        }
        view_login_fragment_phone.post(() -> {
        // Captures the WebView at its current size into an ARGB_8888 bitmap; the work is posted so
        // it runs on the UI thread.
        int w = view_login_fragment_phone.getWidth();
        int h = view_login_fragment_phone.getHeight();
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        // Lays out at the origin with the current size before drawing, so the canvas receives the
        // content at position 0,0.
        view_login_fragment_phone.layout(0, 0, w, h);
        view_login_fragment_phone.draw(canvas);
        float dpi = (float) activity.getResources().getDisplayMetrics().densityDpi;
        // scale is density dpi over 160. For example, a 1080 px wide view at 480 dpi gives scale 3
        // and a width of 360 dp, so s = 360 / 750 = 0.48, which becomes 48 after the multiply by
        // 100; widths of 750 dp or more keep s at 100.
        float scale = dpi / DisplayMetrics.DENSITY_DEFAULT;
        float widthDp = w / scale;
        float s = 1;
        if (widthDp >= 750) {
            s = 1;
        } else {
            s = widthDp / 750.0f;
        }
        s *= 100;
        // The crop is 5.83·s by 8.39·s dp: about 279.8 by 402.7 dp when s is 48, or 583 by 839 dp
        // when s is 100. It is centred on the bitmap, and a crop larger than the bitmap makes
        // createBitmap throw.
        int width = DensityUtil.dp2px(activity, 5.83f * s);
        int height = DensityUtil.dp2px(activity, 8.39f * s);
        float x = (bm.getWidth() - width) / 2;
        float y = (bm.getHeight() - height) / 2;
        Matrix matrix = new Matrix();
        // The half scale makes the saved image half the size, in each direction, of the cropped
        // area.
        matrix.postScale(.5f, .5f);
        Bitmap result = Bitmap.createBitmap(bm, (int) (x), (int) (y), width, height, matrix, true);
        if (result != null) {
            // The file name is the bitmap's toString plus a timestamp and ".JPEG"; a null result
            // shows the saved_fail toast.
            ImageSaver.saveBitmap(result, result.toString() + DateUtil.getTimestamp() + ".JPEG", activity);
        } else {
            ToastUtils2.showLongToastRes(activity, R.string.saved_fail);
        }
        });
    }


    public final void showInviteDialog(String cardName, GetLackCardNameListResp getLackCardNameListResp) {
        // No dialog appears for a null response, a null list or a closing activity. An empty list
        // is passed as the dialog's boolean flag.
        if (getLackCardNameListResp == null) return;
        if (getLackCardNameListResp.getLackCardNameList() == null) return;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // Full screen, not dismissed by a touch outside, but closable with back.
        new XPopup.Builder(activity)
                .setFullScreen(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(new InviteAndAskCardDialog(
                        activity,
                        InviteAndAskCardDialog.SHOW_TYPE.Invite,
                        getLackCardNameListResp.getLackCardNameList().isEmpty(),
                        cardName
                )).show();
    }


    public final void showBaseRewardDialog(String tag, String gold, String from, String prizeId, int usedDouble) {
        // RewardCallback keeps prizeId, gold and usedDouble so that the dialog's buttons can later
        // request the lottery point reward.
        BaseRewardDialog.Companion.showBaseRewardDialog(activity, false, true, false, null, tag, gold, from, new RewardCallback(this, prizeId, gold, usedDouble));
    }

    /* 展示奖励弹框 */
    @JavascriptInterface
    public void showRewardDialog(String data) {
        try {
            Gson gson = new Gson();
            // Gson reads every JSON number in a Map of Object values as Double, which is why the
            // numeric reads below cast to Double and then narrow to int.
            Map<String, Object> hashMap = gson.fromJson(data, new TypeHolder<HashMap<String, Object>>() {
            }.getType());
            // The "from" value selects the reward kind; when it is missing or empty the call ends
            // with no dialog.
            String type = hashMap.get("from") == null ? "" : hashMap.get("from") + "";
            if (TextUtils.isEmpty(type)) {
                return;
            }
            String gold = "";
            String title = "";
            String prizeId = "";
            int usedDouble = 0;
            switch (type) {
                case "inviteBox":
                    gold = hashMap.get("boxGold") == null ? "" : hashMap.get("boxGold") + "";
                    title = hashMap.get("totalAmout") == null ? "" : hashMap.get("totalAmout") + "";
                    title = activity.getString(R.string.invite_friends_earn_points, "<font color='#FFE574'>" + title + "</font>");
                    break;
                case "quiz":
                    // For example, answerture 3 and realgold 50 give a title with 3 highlighted
                    // and gold "50"; a missing realgold gives "0", so a dialog still shows.
                    int answerCount = hashMap.get("answerture") == null ? 0 : ((int) (double) ((Double) hashMap.get("answerture")));
                    gold = (hashMap.get("realgold") == null ? 0 : ((int) (double) ((Double) hashMap.get("realgold")))) + "";
                    title = activity.getString(R.string.congratulations_got_question_right, "<font color='#FFE574'>" + answerCount + "</font>");
                    break;
                case "lotteryPoint":
                    // For example, getGold 200 with usedDouble 1 gives a title showing 100 (half
                    // of 200) and gold "200". Without usedDouble 1 the title is empty, and a
                    // missing prizeId becomes "0".
                    int goldNum = hashMap.get("getGold") == null ? 0 : ((int) (double) ((Double) hashMap.get("getGold")));
                    usedDouble = hashMap.get("usedDouble") == null ? 0 : ((int) (double) ((Double) hashMap.get("usedDouble")));
                    prizeId = hashMap.get("prizeId") == null ? "0" : ((int) (double) ((Double) hashMap.get("prizeId"))) + "";
                    title = "";
                    if (usedDouble == 1) {
                        title = activity.getString(R.string.received_double_rewards, "<font color='#FFE574'>" + goldNum / 2 + "</font>");
                    }
                    gold = "" + goldNum;
                    break;
                case "lotteryDouble":
                    // Card wins set gold to "0" rather than leaving it empty, so the gold check
                    // below lets their dialogs through.
                    gold = "0";
                    title = activity.getString(R.string.won_double_reward_card);
                    break;
                case "lotteryCard":
                    gold = "0";
                    title = activity.getString(R.string.Watch_video_card_title);
                    break;
            }
            // Unknown "from" values never set gold, and inviteBox without boxGold leaves it empty;
            // both end here with no dialog.
            if (TextUtils.isEmpty(gold)) {
                return;
            }
            if (view_login_fragment_phone != null) {
                String finalGold = gold;
                String finalTitle = title;
                String finalPrizeId = prizeId;
                int finalUsedDouble = usedDouble;
                String finalType = type;
                // Locals are copied into effectively final variables for the lambda; the title
                // goes in showBaseRewardDialog's third parameter, named from.
                view_login_fragment_phone.post(() -> showBaseRewardDialog(finalType, finalGold, finalTitle, finalPrizeId, finalUsedDouble));
            }
        } catch (Exception e) {
            // Any parse or cast failure, for example a string where a number is expected, is
            // logged and no dialog is shown.
            ExceptionLogger.getInstance().log(e);
        }
    }

    /* 跳去相关页面 */
    @JavascriptInterface
    public void jumpByPopup(String tag, String jumpId, String jumpUrl) {
        // All routing for popup buttons is left to ActivityNavigator.openPopup.
        ActivityNavigator.openPopup(activity, tag, jumpId, jumpUrl);
    }

    public static void startActivitySafely(Activity activity, Intent intent) {
        // Logs a fixed marker string before every launch attempt, including when the intent is
        // null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns without launching; the activity itself must be non-null.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /* 奖励弹框的按钮回调 */
    public class RewardCallback implements BaseRewardDialog.RewardCallBack {
        /**
         * The bridge is reached through this explicit host reference for the WebView, activity and
         * closeRootVC.
         */
        H5JsInterface host;
        private final String prizeId;
        private final String gold;
        private final int usedDouble;

        public RewardCallback(H5JsInterface host, String prizeId, String gold, int usedDouble) {
            this.host = host;
            this.prizeId = prizeId;
            this.gold = gold;
            this.usedDouble = usedDouble;
        }

        @Override
        public void deal(String type) {
            // type is compared with the same "from" values showRewardDialog uses: inviteBox calls
            // getOk on the page, quiz closes the activity, and the lottery kinds do nothing. A
            // null type throws in the string switch.
            switch (type) {
                case "inviteBox":
                    host.view_login_fragment_phone.loadUrl("javascript:getOk()");
                    break;
                case "quiz":
                    host.closeRootVC();
                    break;
                case "lotteryPoint":
                    break;
                case "lotteryDouble":
                    break;
                case "lotteryCard":
                    break;
            }
        }

        @Override
        public void play(String type) {
            // quiz, lotteryDouble and lotteryCard ask the page for receiveDoubleCard. lotteryPoint
            // requests a reward amount from the server using the stored gold, usedDouble and
            // prizeId.
            switch (type) {
                case "inviteBox":
                    break;
                case "quiz":
                case "lotteryDouble":
                case "lotteryCard":
                    host.view_login_fragment_phone.loadUrl("javascript:receiveDoubleCard()");
                    break;
                case "lotteryPoint":
                    // showRewardDialog always supplies at least "0" for lotteryPoint, so this
                    // guard only stops callers of showBaseRewardDialog that pass an empty prizeId.
                    if (TextUtils.isEmpty(prizeId)) {
                        return;
                    }
                    // The loading indicator is shown only when the host is a live BaseActivity;
                    // onLuckyAdRewarded hides it the same way.
                    if (host.activity != null && !host.activity.isDestroyed() && host.activity instanceof BaseActivity)
                        ((BaseActivity) host.activity).showLoading();
                    LuckyAdRewardAmountReq luckyAdRewardAmountReq = new LuckyAdRewardAmountReq(gold, usedDouble, prizeId);
                    JavaToKotlinNet.INSTANCE.luckyAdRewardAmount(luckyAdRewardAmountReq, luckyAdRewardAmountResp -> {
                        onLuckyAdRewarded(luckyAdRewardAmountResp);
                    });
                    break;
            }
        }

        public final void onLuckyAdRewarded(LuckyAdRewardAmountResp response) {
            // The loading indicator is hidden first, so it goes away even when the response is
            // null or carries no gold.
            if (host.activity != null && !host.activity.isDestroyed() && host.activity instanceof BaseActivity)
                ((BaseActivity) host.activity).dismissLoading();
            if (response == null || TextUtils.isEmpty(response.getGold()))
                return;

            if (null == host.activity || host.activity.isDestroyed()) {
                return;
            }
            // Shows a second dialog tagged rewardDouble with the server's gold. Its callback is
            // null, so its buttons report nothing back to this class.
            BaseRewardDialog.Companion.showBaseRewardDialog(host.activity, false, true, false, null, "rewardDouble", response.getGold(), "", null);
        }
    }
}
