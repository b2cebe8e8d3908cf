/*
 * Calls onFinish once the flow ends, whether it completes, is cancelled or fails, since the cause
 * is ignored.
 */
package com.jalvilia.page.bookCity.recommend

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

/**
 * 倒计时完成
 */
fun Flow<Int>.onCountDownFinish(onFinish: () -> Unit) = this.onCompletion {
    onFinish.invoke()
}
