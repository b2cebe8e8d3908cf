/*
 * Loads the top searched plays and the search results into two LiveData fields observed by
 * SearchActivity.
 */
package com.jalvilia.page.search

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.TopSearchedNovelsReq
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.search.entity.QuerySearchRequest

class SearchVM : BaseViewModel() {
    val vmTopSearched = MutableLiveData<List<ShortVideoPlay>?>()
    val vmSearchResult = MutableLiveData<List<ShortVideoPlay>?>()

    fun getTopSearched() {
        launch({
            vmTopSearched.value = ApiEngine.apiService.topSearchedNovels(TopSearchedNovelsReq()).responseData?.contentList
        })
    }

    fun search(keyWord: String) {
        launch({
            vmSearchResult.value = ApiEngine.apiService.querySearch(QuerySearchRequest(keyWord)).responseData?.contentList
        }, {
            // null marks a failed search, which the screen shows as empty. A failed top-searched
            // load has no handler here and sets nothing.
            vmSearchResult.value = null
        })
    }
}
