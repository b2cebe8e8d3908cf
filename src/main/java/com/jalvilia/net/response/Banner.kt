package com.jalvilia.net.response

import java.io.Serializable

/** A banner image; type and jumpurl say where a tap leads. */
data class Banner(
    var bannerId: Int = 0,
    var imageUrl: String? = null,
    var type: String? = null,
    var jumpurl: String? = null,
    var extra: String? = null,
) : Serializable
