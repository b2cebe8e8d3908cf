/*
 * Starts Google or Facebook sign-in and passes the resulting identity to the server login call.
 * Both entry points first request a Firebase messaging token and save it under
 * "google_message_token". loginWithThirdParty reads whatever token is stored at that moment, which
 * can still be an older value or "" because the fetch completes asynchronously. Google sign-in
 * runs through an activity-result stream whose subscription is kept in loginDisposable, so a new
 * attempt or disposeLogin cancels the pending one.
 */
package com.jalvilia.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.NetworkUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalvilia.App;
import com.jalvilia.page.login.facebook.FacebookLoginActivity;
import com.jalvilia.widget.dialog.LoadingDialogHelper;
import com.pointsculture.fundrama.R;
import com.safedk.android.utils.Logger;

import activityresult.ActivityResultHelper;
import io.reactivex.disposables.Disposable;

public abstract class SocialLoginHelper {

    /**
     * Holds at most one pending Google sign-in subscription; each googleLogin replaces it and
     * disposeLogin clears it.
     */
    public static Disposable loginDisposable;

    public static boolean autoLogin;

    public static void loginWithThirdParty(String openId, String avatarUrl, String nick, String loginType, String email, String mobile, Context context) {
        // Dismisses the loading dialog here so that it does not stay open when the request is not
        // sent because there is no network.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtils2.showLongToastRes(context, R.string.net_no_networks_found);
            LoadingDialogHelper.dismissLoading();
            return;
        }
        // The device id and the last stored messaging token go with the profile fields to
        // facebookGoogleLogin; loginType is passed through unchanged, "google" when called from
        // googleLogin.
        String deviceId = DeviceUtil.getDeviceId();
        String messageToken = MMKVUtils.INSTANCE.getString("google_message_token", "");
        BaseRequestSendUtil.INSTANCE.facebookGoogleLogin(openId, avatarUrl, nick, "",
                deviceId, messageToken, loginType, email);
    }

    public static void googleLogin(Context context, FirebaseAnalytics firebaseAnalytics, boolean isAutoLogin) {
        fetchMessageToken();
        //谷歌登录
        SocialLoginHelper.autoLogin = isAutoLogin;
        App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("login_google"));
        // 配置登录参数。
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.server_client_id))
                .requestEmail()
                .build();
        // 创建登录客户端
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(context, options);
        // 登出账号
        googleSignInClient.signOut();

        // signOut is called on the client before the sign-in intent is built, so a previously
        // signed-in account is cleared before the user is asked again.
        Intent signInIntent = googleSignInClient.getSignInIntent();


        // Disposes any earlier pending sign-in so that its result cannot start a second login.
        if (loginDisposable != null && !loginDisposable.isDisposed()) loginDisposable.dispose();

        // 拉起授权页面。
        loginDisposable = ActivityResultHelper.with(context)
                .startForResult(signInIntent)
                .subscribe(data -> {
                    // A missing result intent, an ApiException from getResult, a null account or a
                    // null account id each records a login exception through saveLoginException
                    // and shows the same failure toast.
                    Intent intent = data.intent;
                    if (intent != null) {
                        try {
                            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
                            GoogleSignInAccount account = task.getResult(ApiException.class);
                            if (account != null) {
                                String openId = account.getId();
                                String accessToken = account.getIdToken();
                                String email = account.getEmail() == null ? "" : account.getEmail();
                                Uri picUri = account.getPhotoUrl();
                                String pictureUrl = picUri != null && picUri.toString() != null ? picUri.toString() : "";
                                String nick = "";
                                // The nickname is the family name followed by the given name with
                                // no separator, for example "Doe" + "Jo" gives "DoeJo"; if either
                                // is null the display name is used, otherwise it stays empty.
                                if (account.getFamilyName() != null && account.getGivenName() != null) {
                                    nick = account.getFamilyName() + account.getGivenName();
                                } else if (account.getDisplayName() != null) {
                                    nick = account.getDisplayName();
                                }
                                if (openId == null) {
                                    BaseRequestSendUtil.INSTANCE.saveLoginException("google: OpenId is null");
                                    ToastUtils2.showLongToastRes(context, R.string.failed_login_information);
                                } else {
                                    // Only a non-null account id reaches the server login; it
                                    // becomes the openId, and mobile is passed as null.
                                    loginWithThirdParty(openId, pictureUrl, nick, "google", email, null, context);
                                }
                            } else {
                                BaseRequestSendUtil.INSTANCE.saveLoginException("google:" + task.getException().toString());
                                ToastUtils2.showLongToastRes(context, R.string.failed_login_information);
                            }
                        } catch (ApiException e) {
                            BaseRequestSendUtil.INSTANCE.saveLoginException("google:" + e.toString());
                            ToastUtils2.showLongToastRes(context, R.string.failed_login_information);
                        }
                    } else {
                        BaseRequestSendUtil.INSTANCE.saveLoginException("google:data is null");
                        ToastUtils2.showLongToastRes(context, R.string.failed_login_information);
                    }
                });

    }

    public static void facebookLogin(Context context) {
        fetchMessageToken();
        //fcaebookLogin
        safedkStartActivity(context, new Intent(context, FacebookLoginActivity.class));
    }

    public static void fetchMessageToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // Only a successful fetch overwrites the stored token; on failure the previous value
            // is kept.
            if (task.isSuccessful()) {
                String token = task.getResult();
                MMKVUtils.INSTANCE.putString("google_message_token", token);
            }
        });
    }

    public static void disposeLogin() {
        if (loginDisposable != null && !loginDisposable.isDisposed()) {
            loginDisposable.dispose();
        }
        // Set to null after disposing, so the next googleLogin skips its own dispose check.
        loginDisposable = null;
    }

    public static void safedkStartActivity(Context context, Intent intent) {
        // Logs a fixed debug line before every start; a null intent is ignored instead of being
        // passed to startActivity.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
