/*
 * Casts each observed value to PayEvent and does nothing after the cast.
 */
package com.jalvilia.page.video

import androidx.lifecycle.Observer
import com.jalvilia.busEvent.PayEvent

internal class VideoObserver10 : Observer<Any?> {
    override fun onChanged(t: Any?) {
        t as PayEvent
    }
}
