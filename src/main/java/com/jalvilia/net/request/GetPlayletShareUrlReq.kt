/*
 * Request getPlayletShareUrl for a playlet and an episode, both Long ids.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetPlayletShareUrlReq(var playletId: Long, var playletEpisodesId: Long) : BaseRequest("getPlayletShareUrl", "1.0")
