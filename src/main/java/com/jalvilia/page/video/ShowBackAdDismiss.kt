/*
 * Finishes the video activity when the exit ad is dismissed, whether or not the ad succeeded.
 */
package com.jalvilia.page.video

import com.jalvilia.widget.dialog.AdLoadingDialog

internal class ShowBackAdDismiss(private val activity: VideoActivity) : AdLoadingDialog.AdDismiss {
    override fun dismissAd(isSuccess: Boolean) {
        activity.finish()
    }
}
