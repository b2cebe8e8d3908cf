package com.jalvilia.util

/** Shared flags on whether the app and the home feed page are on screen. */
object AppState {
    /** True while some activity of the app is started (the app is in the foreground). */
    var isShowing = false

    /** True while the home feed page is the visible page. */
    var isFragmentVisible = false
}
