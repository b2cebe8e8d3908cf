package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**用户收藏-取消收藏接口
 * 两种调用方式
 *
 * 1.用户一次只取消收藏一部短剧
 * playletId
 *
 * 2.用户能同时取消多部短剧
 * playletIdList
 * * */
class RemovePlayletFavoritesReq(
    var playletId: Long,
    var playletIdList:List<Long>? =null
) : BaseRequest("removePlayletFavorites")
