/*
 * Wraps an optional GuessLikeNovelsResp list that starts as a new empty list but may be set to
 * null.
 */
package com.jalvilia.net.response

data class GuessLikeNovelsRespParent(
    var guessLikeList: MutableList<GuessLikeNovelsResp>? = mutableListOf()
)
