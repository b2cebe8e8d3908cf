package com.jalvilia.page.task.net

/** Read-challenge progress after a reading minute was saved. */
data class SaveReadChallengeTaskTimeResp(
    var isExpire: Boolean = false,
    var isShowFlash: Boolean = false,
    var curCompleteReadTime: List<String> = ArrayList(),
    var isExistBox: Boolean = false,
    var rewrdGold: String? = null,
)
