package com.jalvilia.net.response

/** Minutes without ads granted after a rewarded ad in the reader. */
data class ReadPageAdFreeResp(@JvmField var freeMinutes: Int = 0) {
    fun getFreeMinutes() = freeMinutes
}
