package com.jalvilia.net.response

import java.io.Serializable

/** A paragraph of a chapter, with its comment and correction counts. */
data class Paragraph(
    var paragraphId: Long = 0,
    var paragraphNo: Int = 0,
    var paragraphContent: String? = null,
    var lastComment: String = "",
    var commentNum: Int = 0,
    var correctionNum: Int = 0,
) : Serializable
