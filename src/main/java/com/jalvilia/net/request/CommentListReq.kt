/*
 * Paged parameters for "commentList" version "1.0", scoped to one playlet and episode.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class CommentListReq(
    var playletId: Long,  //短剧剧目ID
    var playletEpisodesId: Long, //短剧剧集ID
    var pageIndex: Int,
    var pageSize: Int,
) : BaseRequest("commentList", "1.0")
