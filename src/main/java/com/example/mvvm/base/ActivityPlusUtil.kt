package com.example.mvvm.base

/** Holds the app-wide [ActivityPlusImpl] every BaseActivity runs in onCreate. */
object ActivityPlusUtil {
    private var listener: ActivityPlusImpl? = null

    fun setActivityPlusListener(listener: ActivityPlusImpl) {
        this.listener = listener
    }

    fun getActivityPlusListener(): ActivityPlusImpl? = listener
}
