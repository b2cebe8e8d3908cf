/*
 * Four nullable strings: one entry of GetShareInfoResponse's itme list.
 */
package com.jalvilia.net.response

data class GetShareInfoItemBean(
    var sapp: String? = null,
    var tesat: String? = null,
    var remark: String? = null,
    var url: String? = null,
)
