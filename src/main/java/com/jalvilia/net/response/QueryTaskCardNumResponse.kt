package com.jalvilia.net.response

/** How many word cards the user holds. */
data class QueryTaskCardNumResponse(var taskCardNum: Int = 0)
