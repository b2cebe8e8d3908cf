/*
 * Wraps a single reassignable list of ShortVideoPlay entries as response data.
 */
package com.jalvilia.net.response

data class TopSearchedNovelsResp constructor(var contentList: List<ShortVideoPlay>)
