package com.jalvilia.net.response

/** A popup of the task centre: an image (popcontent) that leads to popurl. */
data class AppPopupResponse(
    var popid: String = "",
    var popcontent: String? = null,
    var proptype: String? = null,
    var popurl: String? = null,
    var extra: String? = null,
    var mustJumpTo: Int = 0,
    var morePopup: Int = 0,
)
