/*
 * Hands each emitted count to onTick, then passes it on unchanged.
 */
package com.jalvilia.page.bookCity.recommend

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * 倒计时刻度
 */
fun Flow<Int>.onCountDownTick(onTick: (Int) -> Unit) = this.onEach {
    onTick(it)
}
