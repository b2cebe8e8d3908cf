package com.jalvilia.net

/** Untyped result of a [JavaToKotlinNet] call: the reply's data, or null when the call failed. */
abstract class J2KCallBack {
    abstract fun backT(any: Any?)
}
