/*
 * Loads an author's page data and works for the views that observe it, publishing each result
 * through a MutableLiveData. Each call starts its own coroutine through launch, so calls are
 * independent and may finish in any order. The two repositories are created lazily on first use.
 * Opening a chapter goes through doReading, which stores progress before it publishes the chapter.
 */
package com.jalvilia.page.author

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.GetAuthonHomePageInfoReq
import com.jalvilia.net.request.GetAuthonNovelListReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.Author
import com.jalvilia.net.response.AuthorContent
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.recommend.HomeBookRepository

class AuthorVM : BaseViewModel() {
    private val authorRepository by lazy { AuthorRepository() }
    private val homeBookRepository by lazy { HomeBookRepository() }

    val vmAuthorResp = MutableLiveData<Author?>()
    val vmAuthorContentResp = MutableLiveData<AuthorContent?>()
    val vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp>()
    val vmChapterBean = MutableLiveData<ChapterBean?>()

    fun getAuthonHomePageInfo(authorId: String) {
        launch({
            vmAuthorResp.value = ApiEngine.apiService.getAuthonHomePageInfo(GetAuthonHomePageInfoReq(authorId)).responseData
        }, {
            vmAuthorResp.value = null
        })
    }

    fun getAuthonNovelList(authorId: String) {
        launch({
            vmAuthorContentResp.value = ApiEngine.apiService.getAuthonNovelList(GetAuthonNovelListReq(authorId)).responseData
        }, {
            vmAuthorContentResp.value = null
        })
    }

    fun followAuthor(authorId: Int, option: Int) {
        launch({
            // The returned string is dropped and no LiveData changes, so observers learn nothing
            // of the outcome.
            authorRepository.followAuthor(FollowAuthorReq(authorId = authorId, option = option))
        })
    }

    fun getNovelDetailInfo(novelId: String) {
        // There is no second block here, so vmNovelDetailInfoResp keeps its old value when the
        // first block stops early.
        launch({
            vmNovelDetailInfoResp.value = homeBookRepository.getNovelDetailInfoReq(GetNovelDetailInfoReq("", novelId))
        })
    }

    /** The reading position is stored before the chapter is handed on to open the reader. */
    fun doReading(novelId: String, chapterId: String) {
        launch({
            // A null chapter skips both steps: no progress is saved, and vmChapterBean keeps its
            // old value.
            homeBookRepository.doReading(DoReadingReq(novelId, chapterId))?.let {
                saveReadingProgress(it)
                vmChapterBean.value = it
            }
        })
    }
}
