package com.jalvilia.net

/** Typed result of a [JavaToKotlinNet] call: the reply's data, or null when the call failed. */
fun interface J2KCallBackWithT<in T> {
    fun backT(any: T?)
}
