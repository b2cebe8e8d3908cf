/*
 * Holds one page section: an Int type code, banner, short-drama and novel lists that default to
 * empty, and an optional single short video.
 */
package com.jalvilia.net.response

data class ShortPageResp(
    var type: Int, var bannerList: List<Banner> = ArrayList(),
    var hotShortList: List<ShortVideoPlay> = ArrayList(), //畅销短剧
    var newShortList: List<ShortVideoPlay> = ArrayList(),//新剧短剧
    var hotNovelList: List<NovelBean> = ArrayList(),//热门小说推荐
    var shortVideo: ShortVideoPlay? = null,//短剧链接
) {
    /**
     * These codes are plain vals rather than const, so Kotlin reads each one through the
     * companion's getter.
     */
    companion object {
        //0:banner 1:hotShort 2:newShort 3:PopularShort 4:ShortVideo 5:HomeTaskList 6.推荐，7.排行
        val BANANER: Int = 0
        val HOT_SHORT_LIST: Int = 1
        val NEW_SHORT_LIST: Int = 2
        val POPULAR_SHORT_LIST: Int = 3
        val SHORT_VIDEO = 4
        val homeTask = 5
        val HOT_NOVEL_LIST = 6
        val RANK_SHORT_LIST = 7
    }
}
