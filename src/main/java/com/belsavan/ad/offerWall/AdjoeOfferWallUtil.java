/*
 * Opens the shared offer-wall dialog under the Adjoe title; the dialog shows the uid given at
 * construction, and its opening and closing go to the callback.
 */
package com.belsavan.ad.offerWall;

import android.app.Activity;

/** Adjoe offer wall for a user. */
public class AdjoeOfferWallUtil extends OfferWallUtil {
    public AdjoeOfferWallUtil(Activity activity, String uid, IOfferWallCallBack callBack) {
        super(activity, uid, callBack);
    }

    public void initOfferwall(boolean show, String userId) {
        if (show) {
            startOfferwall(userId);
        }
    }

    public void startOfferwall(String userId) {
        showWall("Adjoe");
    }
}
