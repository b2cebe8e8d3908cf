/*
 * isSelect lives outside the constructor, so equals and copy ignore it.
 */
package com.jalvilia.net.response

data class SubtitleInfo(var subtitleId: Long = 0, var subtitleText: String? = null) {
    @Transient var isSelect = false
}
