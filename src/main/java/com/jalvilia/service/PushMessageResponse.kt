package com.jalvilia.service

import com.google.gson.Gson

/** A push's data payload (the JSON in its "body"). */
data class PushMessageResponse(
    var type: String? = null,
    var url: String? = null,
    var extra: String? = null,
    var content: String? = null,
    var createTime: String? = null,
    var pushImage: String? = null,
    var pushFormat: String? = null,
    var fcm_label: String? = null,
    var push_level: String? = null,
) {
    companion object {
        /** The payload parsed from [json]; null when there is none or it is not valid JSON. */
        @JvmStatic
        fun getclazz(json: String?): PushMessageResponse? =
            try { Gson().fromJson(json, PushMessageResponse::class.java) } catch (e: Exception) { null }
    }
}
