/*
 * Emits total down to 0, waiting 1000 ms after each value, so total 3 gives 3, 2, 1, 0 over about
 * 4 s.
 */
package com.jalvilia.page.bookCity.recommend

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * 倒计时
 */
fun countDownFlow(total: Int) = flow {
    for (num in total downTo 0) {
        emit(num)
        delay(1000)
    }
}
