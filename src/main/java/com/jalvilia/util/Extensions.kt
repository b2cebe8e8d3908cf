package com.jalvilia.util

import android.content.Context

fun Context.showTopToast(text: String) = ToastUtils2.showTopToast(this, text)

fun Context.showLongToastRes(resId: Int) = ToastUtils2.showLongToastRes(this, resId)

/** True when a click on the view with this id comes too soon after the last one. */
fun Int.clickThrottle(): Boolean = ClickThrottle.checkClick(this)
