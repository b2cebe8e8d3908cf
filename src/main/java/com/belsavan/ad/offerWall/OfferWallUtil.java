package com.belsavan.ad.offerWall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Tapjoy offer wall for a user. The offer-wall SDKs (Tapjoy, Fyber, Adjoe) are not available
 * here, so the wall is a plain dialog that reports its state.
 */
public class OfferWallUtil {
    protected final Activity activity;
    protected final String uid;
    protected final IOfferWallCallBack callBack;
    private Dialog dialog;

    public OfferWallUtil(Activity activity, String uid, IOfferWallCallBack callBack) {
        this.activity = activity;
        this.uid = uid;
        this.callBack = callBack;
    }

    /** Prepares the wall and opens it at once when asked to. */
    public void initTapjoyOfferwall(boolean show) {
        if (show) {
            startTapjoyOfferwall();
        }
    }

    public void startTapjoyOfferwall() {
        showWall("Tapjoy");
    }

    protected void showWall(String name) {
        if (activity == null || activity.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(name + " offer wall")
                .setMessage(uid)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(d -> callBack.onStateChange(IOfferWallCallBack.STATE_CLOSE))
                .show();
        callBack.onStateChange(IOfferWallCallBack.STATE_SHOW);
    }

    public void destory() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
