package com.jalvilia.util

import android.content.Context
import com.lzx.starrysky.cache.ICache

/** StarrySky's cache hook. No caching proxy is available here, so songs play from their address. */
class AndroidVideoCache(private val context: Context) : ICache {
    private var dir: String? = null

    override fun setCacheDestFileDir(dir: String) {
        this.dir = dir
    }

    override fun getProxyUrl(url: String): String = url
}
