package com.jalvilia.util.splashAD

/** Told when the splash ad is gone, shown or not. */
open class SplashAdCallback {
    open fun splashAdClose() {}
}
