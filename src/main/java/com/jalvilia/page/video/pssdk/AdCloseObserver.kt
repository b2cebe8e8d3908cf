/*
 * Restarts the media view through playByAdClose when an app-open-ad close event arrives, but only
 * while that view is visible.
 */
package com.jalvilia.page.video.pssdk

import android.view.View
import androidx.lifecycle.Observer

public class AdCloseObserver(private val activity: ShortVideoActivity) : Observer<Any> {
    override fun onChanged(it: Any?) {
        if (activity.binding.mediaView.visibility == View.VISIBLE) {
            activity.binding.mediaView.playByAdClose()
        }
    }
}
