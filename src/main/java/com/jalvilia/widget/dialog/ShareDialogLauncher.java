/*
 * Opens a share popup after fetching share content from the server. Both methods return at once if
 * sharing is true or the user is not logged in. Otherwise they show a loading dialog and request
 * the share URL for the id. In the callback they dismiss the loader and, for a
 * GetNovelShareUrlResp, show a ShareNewDialog through XPopup. They differ in the last constructor
 * argument and in that only showShareDialog attaches a ReadActivity.XPOPLifeCallBack.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;

import com.example.mvvm.utils.AppUtils;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.util.LoginUtil;
import com.belsavan.ad.views.LoadingDailog;
import com.tapjoy.sdk.R;

import com.lxj.xpopup.XPopup;

public abstract class ShareDialogLauncher {

    /**
     * Only read in this class; while it is true, both methods do nothing.
     */
    public static boolean sharing = false;
    public static void showShareDialog(Activity activity, String Id, boolean novel) {

        if (sharing) return;

        if (!LoginUtil.INSTANCE.isLogin(activity)) {

            return;
        }

        LoadingDailog.show(activity, AppUtils.INSTANCE.getString(activity, R.string.loading));
        JavaToKotlinNet.INSTANCE.getNovelShareUrlReq(Id, response -> {

                LoadingDailog.dismiss();
                if (response == null) {
                    LoadingDailog.dismiss();
                    return;
                }

                // A response of any other type closes the loader and shows nothing.
                if (response instanceof GetNovelShareUrlResp) {

                    GetNovelShareUrlResp resp = (GetNovelShareUrlResp) response;

                    XPopup.Builder builder = new XPopup.Builder(activity);

                    builder.setPopupCallback(new ReadActivity.XPOPLifeCallBack()).asCustom(new ShareNewDialog(activity, Id , resp.getShareContent(), resp.shareContentSelf, resp.originList, novel)).show();
                }
        });

    }

    public static void showReadShareDialog(Activity activity, String bookId, boolean book) {

        if (sharing) return;

        if (!LoginUtil.INSTANCE.isLogin(activity)) {

            return;
        }

        LoadingDailog.show(activity, AppUtils.INSTANCE.getString(activity, R.string.loading));
        JavaToKotlinNet.INSTANCE.getNovelShareUrlReq(bookId, response -> {

                LoadingDailog.dismiss();
                if (response == null) {

                    return;
                }

                if (response instanceof GetNovelShareUrlResp) {

                    GetNovelShareUrlResp resp = (GetNovelShareUrlResp) response;

                    XPopup.Builder builder = new XPopup.Builder(activity);

                    // Passes "read" where showShareDialog passes the novel flag.
                    builder.asCustom(new ShareNewDialog(activity, bookId , resp.getShareContent(), resp.shareContentSelf, resp.originList, "read")).show();
                }
        });

    }
}
