package com.jalvilia.busEvent

/** The user followed (or unfollowed) an author. */
data class FollowAuthorEvent(var authorId: Int?, var followed: Boolean)
