package com.jalvilia.net.response

//历史记录
data class MyReadHistoryBean(
    var novelChapterId: String,
    var author: String,
    var summary: String,
    var photo: String,
    var name: String,
    var title: String,
    var isCollect: String,
    var novelId: Long,
    var contractOnlyOne: Int,
    var isSelect: Boolean = false
)
