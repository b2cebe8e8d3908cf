package com.example.mvvm.base

/** Extra per-activity wiring (event observers...) that a BaseActivity runs when it is created. */
abstract class ActivityPlusImpl {
    abstract fun observeExtraKey(activity: BaseActivity<*>)
}
