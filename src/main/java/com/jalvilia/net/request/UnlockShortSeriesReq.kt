/*
 * Request unlockShortSeries for a playlet and an episode, both Long ids.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class UnlockShortSeriesReq(var playletId: Long, var playletEpisodesId: Long) : BaseRequest("unlockShortSeries", "1.0")
