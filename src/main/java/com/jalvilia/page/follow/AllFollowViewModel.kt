/*
 * Builds one mixed list for the follow tab from two requests made in sequence, short-play
 * favourites first and then the book rack, and posts it to vmDateList. getNovelInfo and doReading
 * each make one request for a tapped book and post the result to their own LiveData.
 */
package com.jalvilia.page.follow

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetPlayletFavoritesRackReq
import com.jalvilia.net.request.GetUserFavoriteNovelsReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.FollowBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.recommend.HomeBookRepository

/**
 * The "all" follow tab: a short-play section and a book section, each under its header and
 * ending with an "add" tile (id -1).
 */
class AllFollowViewModel : BaseRecyclerViewModel() {
    private val videoFollowRepository by lazy { VideoFollowRepository() }
    private val bookRackRepository by lazy { BookRackRepository() }
    private val homeBookRepository by lazy { HomeBookRepository() }

    val vmDateList = MutableLiveData<List<Any>?>()
    val vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp>()
    val vmReadingChapterBean = MutableLiveData<ChapterBean>()

    fun initData() {
        launch({
            // Row order: header 1, followed plays, the play add tile, header 2, followed books,
            // the book add tile.
            val list = ArrayList<Any>()
            list.add(FollowBean(1))
            list.addAll(videoFollowRepository.getPlayletFavorites(GetPlayletFavoritesRackReq(1)).shortSeriesList)
            list.add(ShortVideoPlay().also { it.playletId = -1L })
            list.add(FollowBean(2))
            list.addAll(bookRackRepository.getBookRack(GetUserFavoriteNovelsReq()).articleFavoritesList)
            list.add(NovelBean().also { it.novelId = -1L })
            // If either request fails, nothing is posted and the previous list stays; the error
            // block only ends the refresh.
            setRefreshState(false)
            vmDateList.value = list
        }, {
            setRefreshState(false)
        })
    }

    fun getNovelInfo(novelId: String) {
        launch({
            vmNovelDetailInfoResp.value = homeBookRepository.getNovelDetailInfoReq(GetNovelDetailInfoReq("", novelId))
        })
    }

    fun doReading(novelId: String) {
        launch({
            vmReadingChapterBean.value = homeBookRepository.doReading(DoReadingReq(novelId, ""))
        })
    }
}
