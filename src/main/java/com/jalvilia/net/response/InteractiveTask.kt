package com.jalvilia.net.response

/** A floating task icon; weight is its share in the random pick. */
data class InteractiveTask(
    var taskId: String? = null,
    var type: String? = null,
    var imageUrl: String? = null,
    var isGif: Int = 0,
    var jumpUrl: String? = null,
    var extra: String? = null,
    var weight: Int = 1,
)
