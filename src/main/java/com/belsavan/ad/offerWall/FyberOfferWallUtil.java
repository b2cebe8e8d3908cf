/*
 * Opens the same dialog wall as its parent under the Fyber title. initOfferwall(true) opens it at
 * once; false leaves it closed until startOfferwall is called.
 */
package com.belsavan.ad.offerWall;

import android.app.Activity;

/** Fyber offer wall for a user. */
public class FyberOfferWallUtil extends OfferWallUtil {
    public FyberOfferWallUtil(Activity activity, String uid, IOfferWallCallBack callBack) {
        super(activity, uid, callBack);
    }

    public void initOfferwall(boolean show) {
        if (show) {
            startOfferwall();
        }
    }

    public void startOfferwall() {
        showWall("Fyber");
    }
}
