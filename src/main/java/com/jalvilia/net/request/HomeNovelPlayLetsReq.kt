package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**AI漫剧**/
class HomeNovelPlayLetsReq(var pageIndex: String = "1") : BaseRequest("homeNovelPlayLets")
