/*
 * Static methods that forward to LoadingDialogHelper, so ad code can show and hide the app's
 * loading dialog.
 */
package com.belsavan.ad.views;

import android.content.Context;

import com.jalvilia.widget.dialog.LoadingDialogHelper;

/** The app's single loading dialog, under the ad module's name. */
public class LoadingDailog {
    public static void show(Context context, int res) {
        LoadingDialogHelper.showLoadingRes(context, res);
    }

    public static void show(Context context, String text) {
        // The text form passes true as its third argument, as BaseActivity's default showLoading
        // does. The resource form passes nothing more.
        LoadingDialogHelper.showLoadingText(context, text, true);
    }

    public static void dismiss() {
        LoadingDialogHelper.dismissLoading();
    }
}
