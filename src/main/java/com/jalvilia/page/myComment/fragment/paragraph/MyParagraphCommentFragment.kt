package com.jalvilia.page.myComment.fragment.paragraph

import com.jalvilia.page.myComment.fragment.book.MyBookCommentFragment

/** The user's own paragraph comments, listed like the book ones. */
class MyParagraphCommentFragment : MyBookCommentFragment() {
    override val type = "paragraph"
}
