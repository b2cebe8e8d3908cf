/*
 * Wraps a single gold amount, kept as a nullable string.
 */
package com.jalvilia.net.response

data class LuckyAdRewardAmountResp(var gold: String? = null)
