/*
 * Groups nine nullable string properties into one Serializable record.
 */
package com.jalvilia.net.response

import java.io.Serializable

/**
 * Each property defaults to null, so callers can build an instance with any subset of fields.
 */
data class Data(
    var type: String? = null,
    var mobile: String? = null,
    var Infversion: String? = null,
    var smsContent: String? = null,
    var smsType: String? = null,
    var smsStatus: String? = null,
    var returnCode: String? = null,
    var vid: String? = null,
    var failmsg: String? = null,
) : Serializable
