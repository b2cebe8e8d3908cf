/*
 * Finishes the activity once the exit ad dialog is dismissed, whether or not the ad succeeded.
 */
package com.jalvilia.page.video.pssdk

import com.jalvilia.widget.dialog.AdLoadingDialog

class ShowBackAdDismissCallback(private val activity: ShortVideoActivity) :
    AdLoadingDialog.AdDismiss {
    override fun dismissAd(isSuccess: Boolean) {
        activity.finish()
    }
}
