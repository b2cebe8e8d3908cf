/*
 * Observes a MutableLiveData so that an exception thrown by the callback is caught and not
 * rethrown, and LiveData's private dispatch flag is cleared through reflection so that this
 * observer keeps receiving later values.
 */
package com.jalvilia.util.customExtension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> MutableLiveData<T>.safeObserve(owner: LifecycleOwner, onChange: (value: T) -> Unit) {
    observe(owner, Observer { value ->
        try {
            onChange(value)
        } catch (ex: Exception) {
            // Reset LiveData's dispatching flag so later values are still delivered
            val mClass = this::class.java
            val superClass = mClass.superclass
            val field = superClass.getDeclaredField("mDispatchingValue")
            field.isAccessible = true
            field.setBoolean(this, false)
        }
    })
}
