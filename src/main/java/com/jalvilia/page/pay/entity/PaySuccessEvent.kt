/*
 * Pairs an integer state with a success flag for a payment result.
 */
package com.jalvilia.page.pay.entity

data class PaySuccessEvent(var state: Int, var success: Boolean)
