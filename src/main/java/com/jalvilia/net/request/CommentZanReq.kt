/*
 * Parameters for "commentZan" version "1.0": a comment id and its zanStatus.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class CommentZanReq(
    var episodesCommentId: Int,  //短剧剧集评论ID
    var zanStatus: Int,
) : BaseRequest("commentZan", "1.0")
