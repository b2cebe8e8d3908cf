package com.jalvilia.net.response

/** The newest version; forceUpdate 1 must be installed. */
data class CheckVersionRes(
    var code: String = "0",
    var downloadUrl: String? = null,
    var forceUpdate: Int = 0,
)
