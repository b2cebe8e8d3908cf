/*
 * Carries a single integer comment count as a mutable data class.
 */
package com.jalvilia.net.response

data class QueryCommentNumResp(var commentNum: Int)
