/*
 * Request votePopupInfo for a playlet and an episode, both Long ids.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class VotePopupInfoReq(var playletId: Long, var playletEpisodesId: Long) : BaseRequest("votePopupInfo", "1.0")
