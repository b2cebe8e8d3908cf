package com.jalvilia.net.response

/** A section header of the follow list (1 novels, 2 playlets). */
data class FollowBean(var type: Int)
