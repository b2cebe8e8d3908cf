/*
 * Wraps EarnPointTaskListResp entries in a mutable list that defaults to empty.
 */
package com.jalvilia.net.response

data class QueryEarnPointTaskListResp(var list: MutableList<EarnPointTaskListResp> = ArrayList())
