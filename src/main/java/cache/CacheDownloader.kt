/*
 * Pre-caches the first length bytes of a video. download builds a cache-backed HTTP source over
 * one shared SimpleCache and runs a CacheWriter that blocks until the range is cached, fails or is
 * cancelled. cancel stops the writer of the most recent download.
 */
package cache

import android.content.Context
import android.net.Uri
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * 把视频开头一段写入本地缓存；cancel 中断正在进行的写入
 */
class CacheDownloader {

    @Volatile
    private var writer: CacheWriter? = null

    fun download(
        context: Context,
        uri: Uri,
        cacheDir: File?,
        isCacheWithPlay: Boolean,
        cacheKey: String?,
        header: Map<String, String>?,
        length: Int,
        listener: CacheWriter.ProgressListener
    ) {
        val upstream = DefaultHttpDataSource.Factory().setDefaultRequestProperties(header ?: emptyMap())
        val source = CacheDataSource.Factory()
            .setCache(cache(context, cacheDir))
            .setUpstreamDataSourceFactory(upstream)
            .createDataSource()
        val spec = DataSpec.Builder().setUri(uri).setKey(cacheKey).setLength(length.toLong()).build()
        // The writer is stored before cache() blocks, so cancel from another thread can reach it;
        // the blocking call needs a background thread.
        CacheWriter(source, spec, null, listener).also { writer = it }.cache()
    }

    fun cancel() {
        writer?.cancel()
    }

    companion object {
        /**
         * Shared for the process: dir takes effect only on the first call, and the evictor caps
         * the cache at 512 MiB, dropping the least recently used data first.
         */
        private var cache: SimpleCache? = null

        /** One cache per process; the player may read from the same one. */
        @Synchronized
        fun cache(context: Context, dir: File? = null): SimpleCache = cache ?: SimpleCache(
            dir ?: File(context.cacheDir, "video_cache"),
            LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024),
            StandaloneDatabaseProvider(context)
        ).also { cache = it }
    }
}
