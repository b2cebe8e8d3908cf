package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**预加载信息*/
class PreloadPlayletInfoReq(
    var playletId: Long,
    var thirdPlayletId: Long,
    var playletEpisodesId: Long,
    var fromChannel:String
    ) : BaseRequest("preloadPlayletInfo", "1.0")
