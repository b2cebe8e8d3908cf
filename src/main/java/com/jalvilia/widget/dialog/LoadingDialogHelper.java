/*
 * Keeps a single LoadingDialog in the static currentDialog when shown through these methods:
 * showLoadingText dismisses any visible dialog before creating and showing a new one, and
 * dismissLoading hides it and clears the reference. Exceptions thrown while showing or dismissing
 * are swallowed, so callers never see them.
 */
package com.jalvilia.widget.dialog;

import android.content.Context;

public abstract class LoadingDialogHelper {


    public static LoadingDialog currentDialog;

    public static void showLoadingRes(Context context, int res) {
        if (context == null) return;

        showLoadingText(context, context.getResources().getString(res), true);
    }

    public static void dismissLoading() {

        try {

            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }

        } catch (Exception e) {

        } finally {

            // Cleared even when dismiss throws, so isNotShowing reports true afterwards and the
            // next show starts fresh.
            currentDialog = null;
        }

    }

    public static boolean isNotShowing() {

        return null == currentDialog || !currentDialog.isShowing();
    }

    public static void showLoadingText(Context context, String text, boolean isCancelOnTouchOutside) {
        try {

            if (!isNotShowing()) {
                dismissLoading();
            }

            currentDialog = new LoadingDialog(context, text, isCancelOnTouchOutside);

            currentDialog.show();

        } catch (Exception e) {

        }

    }

}
