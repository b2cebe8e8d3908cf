package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.util.ShareUtils;

import java.util.List;

/**
 * Shares an article to one platform: the article link goes to the platform through the share
 * helpers. The app variant carries the platform's app id and key, which the helpers do not need.
 */
public class ShareDialog2 {
    private final Activity activity;

    public ShareDialog2(Activity activity) {
        this.activity = activity;
    }

    /** The share setup whose type equals shareCode, or null. */
    public static GetShareInfoResponse findShareInfo(List<GetShareInfoResponse> list, String shareCode) {
        if (list == null || shareCode == null) return null;
        for (GetShareInfoResponse info : list) {
            if (shareCode.equals(info.getSharecontenttype())) return info;
        }
        return null;
    }

    public void showAppShare(String title, String summary, String image, String shareUrl, String state,
                             String remark, String url, String platform, String appKey, String shareId) {
        showPlatformShare(title, summary, image, shareUrl, state, remark, url, platform);
    }

    public void showPlatformShare(String title, String summary, String image, String shareUrl, String state,
                                  String remark, String url, String platform) {
        ShareUtils.shareByChannel(activity, platform, TextUtils.isEmpty(shareUrl) ? url : shareUrl);
    }

    /** The system share sheet with the article link. */
    public void showSystemShare(String title, String summary, String image, String shareUrl, String type,
                                String state, String remark, String url) {
        ShareUtils.shareToSystem(activity, TextUtils.isEmpty(shareUrl) ? url : shareUrl);
    }
}
