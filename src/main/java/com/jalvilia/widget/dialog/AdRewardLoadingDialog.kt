package com.jalvilia.widget.dialog

import android.content.Context

/**
 * Plays the rewarded ad of a position behind a loading popup (AdLoadingDialog) and reports
 * whether the reward was earned.
 */
class AdRewardLoadingDialog {

    fun interface RewardAdDismiss {
        fun dismissAd(isSuccess: Boolean)
    }

    companion object {
        fun showDialong(context: Context, adPositionCode: String, isDay: Boolean, callback: RewardAdDismiss?) {
            AdLoadingDialog.showDialong(context, true, adPositionCode, isDay) { callback?.dismissAd(it) }
        }

        fun showDialong(context: Context, adPositionCode: String, isDay: Boolean, callback: (Boolean) -> Unit) {
            showDialong(context, adPositionCode, isDay, RewardAdDismiss { callback(it) })
        }
    }
}
