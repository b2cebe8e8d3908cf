/*
 * Request "querySearch" (version 1.0) carrying the search words as keyWord.
 */
package com.jalvilia.page.search.entity

import com.example.mvvm.baseNet.BaseRequest

class QuerySearchRequest(var keyWord: String?) : BaseRequest("querySearch", "1.0")
