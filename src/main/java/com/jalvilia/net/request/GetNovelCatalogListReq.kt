package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** 合并首页和画廊分类 **/
class GetNovelCatalogListReq() : BaseRequest("classifyList", "1.0") {
    var isexamine: String = "2"//是否为审核模式
    var isShowRankAndHotTag = "1"

    /**
     * This constructor assigns the given isexamine.
     */
    constructor(isexamine: String = "2") : this() {
        this.isexamine = isexamine
    }
}
