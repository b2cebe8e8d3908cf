/*
 * Request randomPlaylet from a playlet and an episode, both Long ids.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RandomPlayletReq(var playletId: Long, var playletEpisodesId: Long) : BaseRequest("randomPlaylet", "1.0")
