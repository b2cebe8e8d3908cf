package com.jalvilia.net.response

/** A share channel set up for articles; itme holds its entries. */
data class GetShareInfoResponse(
    var sharecontenttype: String? = null,
    var state: String? = null,
    var itme: List<GetShareInfoItemBean>? = null,
)
