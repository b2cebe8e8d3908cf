/*
 * Shares a URL or text from an Activity to a messaging app, the system share sheet or the
 * clipboard. shareByChannel maps a channel name to the matching method. The Line, Twitter,
 * WhatsApp, Telegram and Zalo methods first check that the app's package is installed, show a
 * toast through ToastUtils2 if it is not, and otherwise start an intent for that app. Facebook and
 * Messenger go through the Facebook SDK dialogs instead, and some paths dismiss LoadingDailog.
 */
package com.jalvilia.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.mvvm.utils.AppUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.pointsculture.fundrama.R;
import com.belsavan.ad.views.LoadingDailog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Share utility methods
 * Used to handle various third-party application sharing functions
 */
public abstract class ShareUtils {


    public static List shareList = new ArrayList();

    public static void shareToFacebook(Activity activity, String url) {
        CallbackManager callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(activity);
        // The registered callback dismisses LoadingDailog on success, cancel and error alike.
        shareDialog.registerCallback(callbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        LoadingDailog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        LoadingDailog.dismiss();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        LoadingDailog.dismiss();
                    }
                });

        // The content holds only the link, parsed from the url string.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build();
        ShareDialog.show(activity, content);
    }

    /**
     * A null activity, channel or url makes the call do nothing. Channel names match
     * case-sensitively, and an unknown name passes through the switch with no action.
     */
    public static void shareByChannel(Activity activity, String channel, String url) {
        if (channel == null || url == null || activity == null) {
            return;
        }
        switch (channel) {
            case "Facebook":
                ShareUtils.shareToFacebook(activity, url);
                break;
            case "Whatsapp":
                ShareUtils.shareToWhatsapp(activity, url);
                break;
            case "Line":
                ShareUtils.shareToLine(activity, url);
                break;
            case "Zalo":
                ShareUtils.shareToZalo(activity, url);
                break;
            case "Twitter":
                ShareUtils.shareToTwitter(activity, url);
                break;
            case "Telegram":
                ShareUtils.shareToTelegram(activity, url);
                break;
            case "Messenger":
                ShareUtils.shareToMessenger(activity, url);
                break;
            case "System":
                ShareUtils.shareToSystem(activity, url);
                break;
            case "Copy":
                ShareUtils.copyToClipboard(activity, url);
                break;
        }

    }

    /**
     * The clip has a null label and holds the url as plain text, and a long toast then confirms
     * the copy.
     */
    public static void copyToClipboard(Activity activity, String url) {
        ClipboardManager copy = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, url);
        copy.setPrimaryClip(clipData);
        ToastUtils2.showLongToastRes(activity, R.string.copy_success);
    }

    /**
     * Messenger uses the Facebook SDK MessageDialog with no installed-app check and no callback.
     */
    public static void shareToMessenger(Activity activity, String url) {
        MessageDialog shareDialog = new MessageDialog(activity);
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build();
        shareDialog.show(content);
    }

    /**
     * Line is opened through its URI scheme instead of a send intent. Any exception is swallowed,
     * including a missing handler for the scheme.
     */
    public static void shareToLine(Activity activity, String url) {
        try {
            boolean isInstalled = AppUtils.INSTANCE.isAvailable(activity, "jp.naver.line.android");
            if (!isInstalled) {
                ToastUtils2.showLongToastRes(activity, R.string.please_install);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("line://msg/text/" + URLEncoder.encode(url, "UTF-8"));
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Exceptions from startActivity reach the caller here, unlike in the Line and Telegram
     * methods.
     */
    public static void shareToTwitter(Activity activity, String url) {
        boolean isInstalled = AppUtils.INSTANCE.isAvailable(activity, "com.twitter.android");
        if (!isInstalled) {
            ToastUtils2.showLongToastRes(activity, R.string.please_install);
            return;
        }
        // The send intent is pinned to the app's package and wrapped in a chooser titled "Share
        // to".
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setPackage("com.twitter.android");
        activity.startActivity(Intent.createChooser(intent, "Share to"));
    }

    /**
     * WhatsApp follows the same installed check and package-pinned chooser as Twitter.
     */
    public static void shareToWhatsapp(Activity activity, String url) {
        boolean isInstalled = AppUtils.INSTANCE.isAvailable(activity, "com.whatsapp");
        if (!isInstalled) {
            ToastUtils2.showLongToastRes(activity, R.string.please_install);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setPackage("com.whatsapp");
        activity.startActivity(Intent.createChooser(intent, "Share to"));
    }

    /**
     * Telegram uses the same package-pinned chooser as Twitter, but inside a catch-all that
     * swallows failures.
     */
    public static void shareToTelegram(Activity activity, String url) {
        try {
            boolean isInstalled = AppUtils.INSTANCE.isAvailable(activity, "org.telegram.messenger");
            if (!isInstalled) {
                ToastUtils2.showLongToastRes(activity, R.string.please_install);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_TEXT, url);
            intent.setPackage("org.telegram.messenger");
            activity.startActivity(Intent.createChooser(intent, "Share to"));
            // LoadingDailog is dismissed only after the chooser starts, so a missing app or a
            // failure leaves it showing.
            LoadingDailog.dismiss();
        } catch (Exception ignored) {

        }

    }

    /**
     * The text goes straight to the system share sheet, with no chooser and no installed-app
     * check, and the subject is set empty.
     */
    public static void shareToSystem(Activity activity, String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(share);
    }

    /**
     * Zalo follows the same installed check and package-pinned chooser as WhatsApp.
     */
    public static void shareToZalo(Activity activity, String url) {
        boolean isInstalled = AppUtils.INSTANCE.isAvailable(activity, "com.zing.zalo");
        if (!isInstalled) {
            ToastUtils2.showLongToastRes(activity, R.string.please_install);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setPackage("com.zing.zalo");
        activity.startActivity(Intent.createChooser(intent, "Share to"));
    }

}
