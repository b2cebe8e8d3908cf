package com.jalvilia.net.response

/** An author's works. */
data class AuthorContent(var novelList: MutableList<Content> = ArrayList())
