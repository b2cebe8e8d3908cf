package com.example.mvvm.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import eventbus.EventTracker

/** The MVVM module's face of the app's one event bus ([EventTracker]). */
object Bus {
    /** Boolean events: true shows the current page's loading dialog, false hides it. */
    const val loadingState = "loadingState"

    fun <T> with(key: String): EventTracker.Channel<T> = EventTracker.get(key)
    fun <T> of(key: String) = with<T>(key)
    fun <T> event(key: String) = with<T>(key)
    fun <T> observe(key: String) = with<T>(key)

    fun <T> observe(key: String, owner: LifecycleOwner, observer: Observer<T>) =
        with<T>(key).observe(owner, observer)

    fun <T> observe(owner: LifecycleOwner, key: String, observer: Observer<T>) =
        with<T>(key).observe(owner, observer)

    fun post(key: String, value: Any?) = with<Any?>(key).post(value)
    fun send(key: String, value: Any?) = post(key, value)
}
