/*
 * Backs a screen listing the authors the user follows, publishing the list, the total count and a
 * selection-mode flag as LiveData. initData triggers a load through AuthorFollowRepository. The
 * load moves the data state through Loading to Empty, ShowContent or Error, and always clears the
 * refresh indicator. Removing and following go straight to the API service and to
 * AuthorRepository, and do not reload the list.
 */
package com.jalvilia.page.follow

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.GetUserFavoriteAuthorsReq
import com.jalvilia.net.request.RemoveMyFollowAuthorReq
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.page.author.AuthorRepository

class AuthorFollowVM : BaseRecyclerViewModel() {
    /**
     * Created on first use and then reused for every reload; it holds the follow-list repository
     * despite its name.
     */
    private val authenticatorResponse by lazy {
        AuthorFollowRepository()
    }
    private val authorRepository by lazy {
        AuthorRepository()
    }
    val vmFollows = MutableLiveData<List<AuthorFollow>>()
    val vmTotalCount = MutableLiveData<Int>()
    val vmShowSelectState = MutableLiveData<Boolean>()
    /**
     * The request is sent with default arguments. totalCount is published even when the list is
     * empty, so the counter still updates.
     */
    private fun getFollowList() {
        launch(
            block = {
                setDataState(DataState.Loading)
                val authorFollow = authenticatorResponse.getAuthorFollow(GetUserFavoriteAuthorsReq())
                if (authorFollow.authorInfoVOList.isEmpty()) {
                    setDataState(DataState.Empty)
                } else {
                    setDataState(DataState.ShowContent)
                    // The items are copied into a new ArrayList, so observers receive a list
                    // object that is separate from the response.
                    vmFollows.value = arrayListOf<AuthorFollow>().apply {
                        addAll(authorFollow.authorInfoVOList)
                    }
                }
                vmTotalCount.value = authorFollow.totalCount
                setRefreshState(false)
            },
            failBlock = {
                setDataState(DataState.Error)
                setRefreshState(false)
            }
        )
    }

    /**
     * A successful removal sets vmShowSelectState to false to leave selection mode. A failure sets
     * it to true, so the selection stays open for another try.
     */
    fun delAuthor(authorIdList: List<Int>) {
        launch(
            block = {
                ApiEngine.apiService.removeMyFollowAuthor(
                    RemoveMyFollowAuthorReq(
                        authorIdList
                    )
                ).responseData
                vmShowSelectState.value = false
            },
            failBlock = {
                vmShowSelectState.value = true
            }
        )
    }

    /**
     * authorId and option are passed through unchanged. There is no failBlock, so a failed call
     * leaves no state on this view model.
     */
    fun followAuthor(authorId: Int, option: Int) {
        launch(
            block = {
                authorRepository.followAuthor(
                    FollowAuthorReq(
                        authorId = authorId,
                        option = option
                    )
                )
            }
        )
    }

    fun initData() {
        getFollowList()
    }
}
