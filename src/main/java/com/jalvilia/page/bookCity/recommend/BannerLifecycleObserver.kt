/*
 * Drives a BannerView's auto-scrolling from the lifecycle it observes: looping starts on ON_START,
 * stops on ON_STOP, and the view is released on ON_DESTROY. Other events are ignored, and a null
 * bannerView turns every event into a no-op.
 */
package com.jalvilia.page.bookCity.recommend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.jalvilia.widget.BannerView

class BannerLifecycleObserver(val bannerView: BannerView?) :  LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                bannerView?.startLoop()
            }
            Lifecycle.Event.ON_DESTROY -> {
                bannerView?.release()
            }
            Lifecycle.Event.ON_STOP -> {
                bannerView?.stopLoop()
            }
            else -> {
            }
        }
    }
}
