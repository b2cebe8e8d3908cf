/*
 * Caches the first bytes of http(s) video URLs on background threads, with at most one running
 * task per URL. A map from URL to CacheDownloader, guarded by one lock, is shared by the start and
 * stop paths and by each worker thread. Each worker removes its own entry when its download
 * returns or throws. The default listener stops a task once the cached byte count reaches the
 * reported length.
 */
package com.jalvilia.page.video

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.cache.CacheWriter
import java.io.InterruptedIOException
import log.AppLogger
import cache.CacheDownloader

object PreloadManager {

    /**
     * Holds only active tasks, so a URL can be preloaded again once its entry is gone.
     */
    private val preloadMap = mutableMapOf<String, CacheDownloader>()
    private val lock = Any()

    /**
     * 开始预缓存指定视频 URL
     * @param context 上下文
     * @param url     视频 URL
     * @param length  预缓存长度
     */
    fun startPreload(
        context: Context,
        url: String,
        length: Int = 1024 * 1024,
    header: Map<String, String>? = null,
       listener: CacheWriter.ProgressListener? = null
    ) {
        // 验证 url 是否为 http/https 开头
        if (!url.startsWith("http")) return

        synchronized(lock) {
            // A second call for a URL that is still registered returns without starting another
            // thread.
            if (preloadMap.containsKey(url)) return
            val downloader = CacheDownloader()
            // The entry is registered before the thread starts, so a stopPreload called right
            // after still finds it and cancels it.
            preloadMap[url] = downloader

            Thread {
                try {
                    downloader.download(
                        context.applicationContext,
                        Uri.parse(url),
                        null,
                        false,
                        null,
                        header,
                        length,
                        listener ?: defaultListener(url)
                    )
                    remove(url, downloader)
                } catch (e: InterruptedIOException) {
                    // An InterruptedIOException is logged as a cancellation, not as an error.
                    AppLogger.info("PreloadManager", "缓存任务被取消：$url")
                    remove(url, downloader)
                } catch (e: Exception) {
                    AppLogger.error("PreloadManager","缓存任务异常：$url")
                    e.printStackTrace()
                    remove(url, downloader)
                }
            }.start()
        }
    }

    /**
     * 停止某个 URL 的预缓存
     */
    fun stopPreload(url: String) {
        synchronized(lock) {
            // A URL that is not registered is a no-op.
            preloadMap.remove(url)?.cancel()
        }
    }

    /**
     * 停止所有预缓存任务
     */
    fun stopAll() {
        synchronized(lock) {
            preloadMap.values.forEach { it.cancel() }
            preloadMap.clear()
        }
    }

    private fun remove(url: String, downloader: CacheDownloader) {
        synchronized(lock) {
            // This is an identity check, so a stale thread finishing late cannot drop a newer
            // downloader for the same URL.
            if (preloadMap[url] === downloader) preloadMap.remove(url)
        }
    }

    /**
     * 默认进度监听器：缓存完成后停止预缓存
     */
    private fun defaultListener(url: String): CacheWriter.ProgressListener {
        return CacheWriter.ProgressListener { length, cached, newBytes ->
            AppLogger.info("PreloadManager", "[$url] length=$length cached=$cached (+$newBytes)")
            // For example, cached=1048576 with length=1048576 cancels and unregisters the task.
            if (cached >= length) {
                stopPreload(url)
            }
        }
    }
}
