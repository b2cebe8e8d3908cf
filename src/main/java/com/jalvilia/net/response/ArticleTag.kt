package com.jalvilia.net.response

import java.io.Serializable

/** A novel's label: displayStyle 1 is filled with labalColor, else outlined. */
data class ArticleTag(
    var labelId: Int = 0,
    var labelName: String? = null,
    var displayStyle: Int = 0,
    var labalColor: String = "#FF6A3D",
) : Serializable
