/*
 * Parameters for the "addComment" call, version "1.0": playlet, episode and comment text.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AddCommentReq(
    var playletId: Long,  //短剧剧目ID
    var playletEpisodesId: Long, //短剧剧集ID
    var content: String, //评论内容
) : BaseRequest("addComment", "1.0")
