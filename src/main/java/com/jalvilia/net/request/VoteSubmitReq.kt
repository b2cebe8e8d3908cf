/*
 * Request voteSubmit with playlet, subtitle and episode ids, all Longs.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class VoteSubmitReq(var playletId: Long, var subtitleId: Long, var playletEpisodesId: Long) : BaseRequest("voteSubmit", "1.0")
