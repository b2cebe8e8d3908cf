/*
 * When an app-open ad closes, calls playByAdClose on the ad video if it is visible; the payload
 * must be a Number.
 */
package com.jalvilia.page.video

import android.view.View
import androidx.lifecycle.Observer

internal class VideoObserver2(private val activity: VideoActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as Number).toInt()
        if (activity.binding.adVideoView.visibility == View.VISIBLE) {
            activity.binding.adVideoView.playByAdClose()
        }
    }
}
