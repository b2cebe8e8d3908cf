package com.jalvilia.net.response

/** Friends invited by the user that it has not seen yet. */
data class MyApprenticeNumResponse(var apprenticeNum: Int = 0)
