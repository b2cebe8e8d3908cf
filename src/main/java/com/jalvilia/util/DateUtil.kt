package com.jalvilia.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /** Today as "yyyy-MM-dd", the form "shown today" flags are stored in. */
    @JvmStatic fun getToday(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    @JvmStatic fun currentDate() = getToday()
    @JvmStatic fun getCurrentDate() = getToday()
    @JvmStatic fun getTodayDate() = getToday()
    @JvmStatic fun todayString() = getToday()
    @JvmStatic fun getTimestamp(): Long = System.currentTimeMillis()
}
