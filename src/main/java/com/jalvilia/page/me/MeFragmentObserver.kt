/*
 * Wraps a Kotlin lambda as an androidx Observer, passing each changed value straight to that
 * lambda, and takes its equality from the wrapped function.
 */
package com.jalvilia.page.me

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MeFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the wrapped function so that adapters which compare equal also share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
