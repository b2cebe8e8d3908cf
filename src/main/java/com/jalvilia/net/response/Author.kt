package com.jalvilia.net.response

/** An author's home page. */
data class Author(
    var authonId: Int = 0,
    var penName: String? = null,
    var homePageName: String? = null,
    var homePageIntro: String? = null,
    var photo: String? = null,
    var fansNum: Int = 0,
    var isFans: Int = 0,
)
