package com.jalvilia.net.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** A share channel set up for articles; itme holds its entries. */
data class GetShareInfoResponse @JvmOverloads constructor(
    var sharecontenttype: String? = null,
    var state: String? = null,
    var itme: List<GetShareInfoItemBean>? = null,
) {
    companion object {
        /** The list stored as JSON (see GetArticleShareInfo in SPUtils); null when it does not parse. */
        @JvmStatic
        fun getclazz2(json: String?): List<GetShareInfoResponse>? = try {
            Gson().fromJson(json, object : TypeToken<List<GetShareInfoResponse>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
}
