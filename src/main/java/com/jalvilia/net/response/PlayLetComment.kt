/*
 * Holds one episode comment with its author fields; isSelf and isZan default to false,
 * lastClickTime to 0.
 */
package com.jalvilia.net.response

data class PlayLetComment(
var episodesCommentId: Int,
var playletId: Long,
var playletEpisodesId: Long,
var content: String,
var setTop: Int,
var commendTime: String,
var zanNum: Int,
var isSelf: Boolean = false,
var isZan: Boolean = false,
var nickName:String,
var photo:String,
var userId:String,
var lastClickTime: Long = 0L
)
