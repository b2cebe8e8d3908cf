/*
 * Wraps a single mutable integer, isPangelAggregate, in a data class.
 */
package com.jalvilia.net.response

data class PangelAdConfigResp(
    var isPangelAggregate: Int,
)
