package com.jalvilia.net.response

import java.io.Serializable

/** A playlet's tag: tagType 1 links on, frameStyle 1 is filled with fontStyle. */
data class PlayletTag(
    var tagId: Int = 0,
    var tagName: String? = null,
    var tagType: Int = 0,
    var frameStyle: Int = 0,
    var fontStyle: String = "#FF6A3D",
) : Serializable
