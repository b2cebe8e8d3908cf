package com.jalvilia.util

import com.jalvilia.net.response.ChapterBean

/** A chapter's content is its paragraphContent as served, not decoded. */
object ChapterContentProcessor {
    fun buildContent(bean: ChapterBean): String? = bean.paragraphContent
}
