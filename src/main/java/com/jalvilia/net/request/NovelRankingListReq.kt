/*
 * Ranking-list request. Its secondary constructors set the ranking type and, optionally, a limit
 * that defaults to 0.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** 查询排行榜 **/
class NovelRankingListReq() : BaseRequest("novelRankingList", "1.0") {

    constructor(rankingType:String):this(){
        this.rankingType = rankingType;
    }

    constructor(rankingType:String,limit:Int):this(){
        this.rankingType = rankingType;
        // The limit = 0 initializer runs inside this() first, so the value assigned here is kept.
        this.limit = limit;
    }

    lateinit var rankingType:String//top-热榜 new-新上架 end-完结榜

    var limit:Int =0
}
