/*
 * Runs a two-step article share: startShare fetches the platform list for an article,
 * requestShareUrl asks the server for a share link for the chosen platform, and shareByPlatform
 * then opens the matching ShareDialog2 dialog, copies the link, or opens an apply-for-sharing web
 * page. Every step reads and writes the same static fields (activity, shareCode, articleId,
 * shareInfoList, shareUrlResponse). A second share started before the first finishes therefore
 * overwrites the first one's state, and startShare must run before the others so that activity is
 * set. A share record can later be saved through the handler or saveShareInfo, using the link
 * response stored by the last successful requestShareUrl.
 */
package com.jalvilia.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.NetworkUtil;
import com.example.mvvm.utils.UserHelper;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.GetArticleShareUrlRequest;
import com.jalvilia.net.request.GetAticleShareInfoReq;
import com.jalvilia.net.request.SaveShareInfoReq;
import com.jalvilia.net.response.GetArticleShareUrlResponse;
import com.jalvilia.net.response.GetShareInfoItemBean;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.widget.dialog.ShareDialog2;
import com.jalvilia.widget.dialog.LoadingDialogHelper;
import com.pointsculture.fundrama.R;

import crypto.DialogBuilderHolder;

import java.util.List;

/**
 * Declared abstract so it is never instantiated; all of its state and behavior are static.
 */
public abstract class ArticleShareHelper {

    /**
     * Activity from the latest startShare call, used for toasts, resources, dialogs and the
     * clipboard, so it must be set before any other method here runs; being static it is held
     * until the next share replaces it.
     */
    public static Activity activity;

    /**
     * Link response from the most recent successful requestShareUrl; saveShareInfo sends nothing
     * while it is null.
     */
    public static GetArticleShareUrlResponse shareUrlResponse;

    public static String articleId;//文章id

    public static String shareCode;//分享平台

    /**
     * Platform list from the last non-empty share-info response; findShareInfo searches it by
     * share code.
     */
    public static List<GetShareInfoResponse> shareInfoList;

    public static boolean autoLogin;

    /**
     * A message with what == 1 saves a share record for the share code stored by startShare, and
     * other codes are ignored; the no-argument Handler constructor binds to the Looper of the
     * thread that first initializes this class.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    saveShareCode(getShareCode());
                    break;
            }
        }
    };

    //保存分享记录
    public static void saveShareInfo(String ShareCode) {
        // Relies on activity from startShare for the network check and toast; with no network a
        // toast is shown and nothing is sent.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtils2.showLongToast(activity, activity.getResources().getString(R.string.net_no_networks_found));
            return;
        }
        // The record uses the article id returned in the stored link response, not the articleId
        // field, and is only sent once requestShareUrl has stored that response.
        if (null != shareUrlResponse) {
            SaveShareInfoReq req = new SaveShareInfoReq(shareUrlResponse.getArticleId(), ShareCode);
            JavaToKotlinNet.INSTANCE.saveShareInfo(req, s -> {
                if (s != null) {
                    if (s.equals("ServiceFail")) {
                        return null;
                    }
                }
                return null;
            });
        }
    }

    /**
     * Called by the handler; it behaves exactly like saveShareInfo with the given code.
     */
    public static void saveShareCode(String shareCode) {
        saveShareInfo(shareCode);
    }

    public static String getShareCode() {
        return shareCode;
    }

    /**
     * Delegates the search of shareInfoList to ShareDialog2.findShareInfo; requestShareUrl handles
     * a null result by closing the loading dialog and stopping.
     */
    public static GetShareInfoResponse findShareInfo(String shareCode) {
        GetShareInfoResponse infoResponse = new GetShareInfoResponse();
        return ShareDialog2.findShareInfo(shareInfoList, shareCode);
    }

    /**
     * 拉起分享窗口，先获取分享列表
     */
    public static void startShare(String articleId, String shareCode, Activity activity, boolean isAutoLogin) {
        // Stores the arguments in the shared static fields first, because the network callbacks
        // and later steps read activity and the list from them rather than from parameters.
        ArticleShareHelper.activity = activity;
        ArticleShareHelper.shareCode = shareCode;
        ArticleShareHelper.articleId = articleId;
        ArticleShareHelper.autoLogin = isAutoLogin;
        // The loading dialog is dismissed on each exit path here and when the share-info response
        // arrives, so it is no longer shown while the link request in requestShareUrl is pending.
        LoadingDialogHelper.showLoadingRes(activity, com.tapjoy.sdk.R.string.loading);

        if (!NetworkUtil.isNetworkAvailable(ArticleShareHelper.activity)) {
            ToastUtils2.showLongToast(ArticleShareHelper.activity, activity.getResources().getString(R.string.net_no_networks_found));
            LoadingDialogHelper.dismissLoading();
            return;
        }
        GetAticleShareInfoReq req = new GetAticleShareInfoReq(articleId);
        JavaToKotlinNet.INSTANCE.getAticleShareInfo(req, getShareInfoResponses -> {
            LoadingDialogHelper.dismissLoading();
            // A null list counts as a failed request and shows a toast; an empty list ends the
            // flow silently with no dialog and no toast.
            if (getShareInfoResponses == null) {
                ToastUtils2.showLongToastRes(ArticleShareHelper.activity, R.string.net_request_failure);
                return null;
            }
            if (getShareInfoResponses.isEmpty()) {
                return null;
            }
            // Only a non-empty list replaces the stored one, and it must be stored before
            // requestShareUrl because findShareInfo reads this field.
            shareInfoList = getShareInfoResponses;
            requestShareUrl(articleId, shareCode);

            return null;
        });
    }

    /**
     * 已登录时才拉起分享
     */
    public static void shareIfLoggedIn(String articleId, String shareCode, Activity activity, boolean isAutoLogin) {
        // When the user is not logged in nothing happens at all: no prompt, no toast and no
        // loading dialog.
        if (LoginUtil.INSTANCE.isLogin(App.instance)) {
            ArticleShareHelper.startShare(articleId, shareCode, activity, isAutoLogin);
        }
    }

    /**
     * 解析分享列表，调用分享链接生成接口
     */
    public static void requestShareUrl(String articleId, String shareCode) {
        // Repeats the network check because this public method can be called directly, not only
        // from startShare's callback; it still needs activity set by an earlier startShare.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtils2.showLongToast(activity, activity.getResources().getString(R.string.net_no_networks_found));
            LoadingDialogHelper.dismissLoading();
            return;
        }
        // When shareCode has no entry in the stored list, the flow ends quietly after closing the
        // loading dialog.
        GetShareInfoResponse shareInfo = findShareInfo(shareCode);
        if (shareInfo == null) {
            LoadingDialogHelper.dismissLoading();
            return;
        }

        // Null or empty fields from the entry become empty strings, so the request never carries
        // null for state or content type.
        String state = "";
        String sharecontenttype = shareInfo.getSharecontenttype() != null ? shareInfo.getSharecontenttype() : "";
        String type = "1";

        if (shareInfo.getState() != null && !shareInfo.getState().isEmpty()) {
            state = shareInfo.getState();
        }

        // Article id "-1" switches the request type from "1" to "3"; for example startShare("-1",
        // "Copy", ...) sends type "3", while any other id sends "1".
        if (articleId.equals("-1")) {
            type = "3";
        }
        //文章分享
        GetArticleShareUrlRequest req = new GetArticleShareUrlRequest(UserHelper.getUserId(), articleId, type,
                AppUtils.INSTANCE.appVersionName(activity), state, sharecontenttype, shareCode);
        JavaToKotlinNet.INSTANCE.getArticleShareUrl(req, getArticleShareUrlResponse -> {
            LoadingDialogHelper.dismissLoading();
            if (getArticleShareUrlResponse == null) {
                ToastUtils2.showLongToastRes(activity, R.string.net_request_failure);
                return null;
            }
            // Stored before branching on the status, so a later saveShareInfo can use this link's
            // article id even when no dialog is opened.
            shareUrlResponse = getArticleShareUrlResponse;

            // Status "1" opens the apply-for-sharing web page only when the response carries its
            // URL; "2" runs the platform share; any other or empty status ends with nothing shown.
            if (getArticleShareUrlResponse.getShareStatus() != null && !TextUtils.isEmpty(getArticleShareUrlResponse.getShareStatus())) {
                switch (getArticleShareUrlResponse.getShareStatus()) {
                    case "1":
                        //跳转到申请分享的页面
                        if (ArticleShareHelper.activity != null && getArticleShareUrlResponse.getAppH5ApplyForSharing() != null)
                            H5Activity.Companion.open(ArticleShareHelper.activity, getArticleShareUrlResponse.getAppH5ApplyForSharing());
                        break;
                    case "2":
                        shareByPlatform(shareCode, getArticleShareUrlResponse, sharecontenttype, shareInfo);
                        break;
                }
            }

            return null;
        });
    }

    // 分享平台
    public static void shareByPlatform(String shareCode,
                                       GetArticleShareUrlResponse getArticleShareUrlResponse,
                                       String sharecontenttype, GetShareInfoResponse shareInfo) {
        // Dispatches on the platform code; shareCode must be non-null, because switching on a null
        // String throws a NullPointerException.
        switch (shareCode) {
            // Both WeChat codes only show an unsupported-method toast; the fetched link is not
            // used.
            case "Wechat": // 微信
            case "WechatMoments": // 朋友圈
                ToastUtils2.showLongToast(activity, "This sharing method is not supported at this time");
                break;

            case "Facebook":
                // This guard is for direct callers, since requestShareUrl never passes a null
                // entry.
                if (shareInfo == null) {
                    break;
                }
                // When the entry carries items, the first item drives an app share with extra
                // values; otherwise showPlatformShare runs with an empty remark and URL.
                if (shareInfo.getItme() != null && shareInfo.getItme().size() > 0) {
                    GetShareInfoItemBean shareInfoItemBean = shareInfo.getItme().get(0);
                    String key = activity.getResources().getString(R.string.hello_world);
                    // The item's getTesat value is Base64-decoded into a String with the platform
                    // default charset, decrypted with a key read from a string resource, then
                    // stripped of its first 3 and last 5 characters; a 20-character plaintext
                    // keeps indexes 3 to 14, that is 12 characters. Invalid Base64, a plaintext
                    // shorter than 8 characters or any other exception in these steps only prints
                    // the stack trace, and no dialog opens.
                    try {
                        //解密
                        //收到字符1进行base64解码
                        String s2 = new String(Base64.decode(shareInfoItemBean.getTesat(), Base64.DEFAULT));

                        //解密
                        String decrypt = DialogBuilderHolder.decrypt(s2, key);
                        //截取字符2
                        String substring = decrypt.substring(3, decrypt.length() - 5);
                        //收到字符3
                        String shareid = shareInfoItemBean.getSapp();
                        // The trimmed value and the item's sapp field follow the platform name in
                        // the showAppShare arguments.
                        ShareDialog2 shareDialog2 = new ShareDialog2(activity);
                        shareDialog2.showAppShare(getArticleShareUrlResponse.getTitle(),
                                getArticleShareUrlResponse.getSummary(),
                                getArticleShareUrlResponse.getImage(), getArticleShareUrlResponse.getShareurl(),
                                shareInfo.getState(),
                                shareInfoItemBean.getRemark(),
                                shareInfoItemBean.getUrl(),
                                "Facebook",
                                substring,
                                shareid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ShareDialog2 shareDialog2 = new ShareDialog2(activity);
                    shareDialog2.showPlatformShare(getArticleShareUrlResponse.getTitle(),
                            getArticleShareUrlResponse.getSummary(),
                            getArticleShareUrlResponse.getImage(), getArticleShareUrlResponse.getShareurl(),
                            shareInfo.getState(), "", "", "Facebook");
                }

                break;

            // Same flow as the Facebook case, with "Messenger" passed as the platform name.
            case "Messenger":
                if (shareInfo == null) {
                    break;
                }

                if (shareInfo.getItme() != null && shareInfo.getItme().size() > 0) {
                    GetShareInfoItemBean shareInfoItemBean = shareInfo.getItme().get(0);
                    String key = activity.getResources().getString(R.string.hello_world);
                    try {

                        //解密
                        //收到字符1进行base64解码
                        String s2 = new String(Base64.decode(shareInfoItemBean.getTesat(), Base64.DEFAULT));

                        //解密
                        String decrypt = DialogBuilderHolder.decrypt(s2, key);
                        //截取字符2
                        String substring = decrypt.substring(3, decrypt.length() - 5);
                        //收到字符3
                        String shareid = shareInfoItemBean.getSapp();
                        ShareDialog2 shareDialog2 = new ShareDialog2(activity);
                        shareDialog2.showAppShare(getArticleShareUrlResponse.getTitle(),
                                getArticleShareUrlResponse.getSummary(),
                                getArticleShareUrlResponse.getImage(), getArticleShareUrlResponse.getShareurl(),
                                shareInfo.getState(),
                                shareInfoItemBean.getRemark(),
                                shareInfoItemBean.getUrl(),
                                "Messenger",
                                substring,
                                shareid
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ShareDialog2 shareDialog2 = new ShareDialog2(activity);
                    shareDialog2.showPlatformShare(getArticleShareUrlResponse.getTitle(),
                            getArticleShareUrlResponse.getSummary(),
                            getArticleShareUrlResponse.getImage(), getArticleShareUrlResponse.getShareurl(),
                            shareInfo.getState(), "", "", "Messenger");
                }
                break;

            // These three codes never read items; the share code itself is passed through as the
            // platform name.
            case "Line":
            case "Telegram":
            case "Zalo":
                if (shareInfo == null) {
                    break;
                }
                ShareDialog2 shareDialog = new ShareDialog2(activity);
                shareDialog.showPlatformShare(getArticleShareUrlResponse.getTitle(),
                        getArticleShareUrlResponse.getSummary(),
                        getArticleShareUrlResponse.getImage(), getArticleShareUrlResponse.getShareurl(),
                        shareInfo.getState(), "", "", shareCode);
                break;

            // Same flow as the Facebook case, with "Twitter" passed as the platform name.
            case "Twitter": // Twitter
                if (shareInfo == null) {
                    break;
                }
                if (shareInfo.getItme() != null && shareInfo.getItme().size() > 0) {
                    GetShareInfoItemBean shareInfoItemBean = shareInfo.getItme().get(0);
                    String key = activity.getResources().getString(R.string.hello_world);
                    try {

                        //解密
                        //收到字符1进行base64解码
                        String s2 = new String(Base64.decode(shareInfoItemBean.getTesat(), Base64.DEFAULT));

                        //解密
                        String decrypt = DialogBuilderHolder.decrypt(s2, key);
                        //截取字符2
                        String substring = decrypt.substring(3, decrypt.length() - 5);
                        //收到字符3
                        String shareid = shareInfoItemBean.getSapp();
                        ShareDialog2 shareDialog2 = new ShareDialog2(activity);
                        shareDialog2.showAppShare(getArticleShareUrlResponse.getTitle(),
                                getArticleShareUrlResponse.getSummary(),
                                getArticleShareUrlResponse.getImage(), getArticleShareUrlResponse.getShareurl(),
                                shareInfo.getState(),
                                shareInfoItemBean.getRemark(),
                                shareInfoItemBean.getUrl(),
                                "Twitter",
                                substring,
                                shareid
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ShareDialog2 shareDialog2 = new ShareDialog2(activity);
                    shareDialog2.showPlatformShare(getArticleShareUrlResponse.getTitle(),
                            getArticleShareUrlResponse.getSummary(),
                            getArticleShareUrlResponse.getImage(), getArticleShareUrlResponse.getShareurl(),
                            shareInfo.getState(), "", "", "Twitter");
                }
                break;
            // Uses the first item's remark and URL directly, with no decoding, and always goes
            // through showPlatformShare rather than showAppShare.
            case "Whatsapp":
                if (shareInfo == null) {
                    break;
                }
                if (shareInfo.getItme() != null && shareInfo.getItme().size() > 0) {
                    GetShareInfoItemBean shareInfoItemBean = shareInfo.getItme().get(0);
                    ShareDialog2 shareDialog2 = new ShareDialog2(activity);
                    shareDialog2.showPlatformShare(getArticleShareUrlResponse.getTitle(),
                            getArticleShareUrlResponse.getSummary(),
                            getArticleShareUrlResponse.getImage(), getArticleShareUrlResponse.getShareurl(),
                            shareInfo.getState(),
                            shareInfoItemBean.getRemark(),
                            shareInfoItemBean.getUrl(), "Whatsapp");
                } else {
                    ShareDialog2 shareDialog2 = new ShareDialog2(activity);
                    shareDialog2.showPlatformShare(getArticleShareUrlResponse.getTitle(),
                            getArticleShareUrlResponse.getSummary(),
                            getArticleShareUrlResponse.getImage(), getArticleShareUrlResponse.getShareurl(),
                            shareInfo.getState(), "", "", "Whatsapp");
                }
                break;

            // Copy needs no platform entry: it puts only the share URL on the clipboard as plain
            // text with a null label, then shows a confirmation toast.
            case "Copy":
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, getArticleShareUrlResponse.getShareurl());
                cm.setPrimaryClip(clipData);
                ToastUtils2.showLongToastRes(activity, R.string.copy_success);
                break;
            case "System":
            // Any unlisted code, as well as "System", ends up here; showSystemShare also receives
            // the response's type field, and the call is skipped only when the entry is null.
            default: //系统分享

                if (shareInfo == null) {
                    break;
                }

                ShareDialog2 shareDialog2 = new ShareDialog2(activity);
                shareDialog2.showSystemShare(getArticleShareUrlResponse.getTitle(),
                        getArticleShareUrlResponse.getSummary(),
                        getArticleShareUrlResponse.getImage(), getArticleShareUrlResponse.getShareurl(),
                        getArticleShareUrlResponse.getType(), shareInfo.getState(), "", "");
                break;
        }
    }
}
