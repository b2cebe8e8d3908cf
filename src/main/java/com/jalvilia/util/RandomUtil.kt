package com.jalvilia.util

object RandomUtil {
    /** A random whole number from [min] to [max], both included. */
    fun randomBetween(min: Int, max: Int): Int = if (max <= min) min else (min..max).random()
}
