/*
 * Request saveWatchResolution for an episode, with a nullable episodesQuality String.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveWatchResolutionReq(var playletId: Long, var playletEpisodesId: Long, var episodesQuality: String?) : BaseRequest("saveWatchResolution", "1.0")
