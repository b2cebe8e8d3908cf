/*
 * Serializable wrapper around a single Long overTime value.
 */
package com.jalvilia.net.response

import java.io.Serializable

data class SubscribeCouponsResp(
    var overTime: Long
) : Serializable
