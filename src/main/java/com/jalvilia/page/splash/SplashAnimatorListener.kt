package com.jalvilia.page.splash

import android.animation.Animator
import com.jalvilia.storyon.databinding.ActivitySplashBinding

/**
 * Starts the splash ad when the progress animation ends, but only if the bar reached 1000.
 */
class SplashAnimatorListener(private val activity: SplashActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // A cancelled run also ends here; its progress, say 640, stays below 1000, so no ad loads.
        if ((activity.binding as ActivitySplashBinding).progressBar.progress >= 1000) {
            activity.initSplashAd()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
