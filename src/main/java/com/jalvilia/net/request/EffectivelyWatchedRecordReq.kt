/*
 * Request effectivelyWatchedRecord for a playlet and an episode, both Long ids.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EffectivelyWatchedRecordReq(var playLetId: Long, var playLetEpisodesIdS: Long) : BaseRequest("effectivelyWatchedRecord", "1.0")
