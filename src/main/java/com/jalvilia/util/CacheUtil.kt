/*
 * Measures and clears the app's cache directories: the internal cache, plus the external cache
 * when external storage is mounted. getCacheSize sums file lengths recursively through
 * getFolderSize and formats the total with getFormateSize. clearCache deletes both directories
 * through deleteDir and also removes the WebView data folder, whose location depends on the API
 * level. The reported size does not include that WebView folder.
 */
package com.jalvilia.util

import android.content.Context
import android.os.Build
import android.os.Environment
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.utils.FileDeleteHelper
import java.io.File
import java.math.BigDecimal

fun clearCache(context: Context) {
    val internalCacheDir = context.cacheDir
    deleteDir(internalCacheDir)
    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        val externalCacheDir = context.externalCacheDir
        deleteDir(externalCacheDir)
    }
    // From API 24, dataDir exists, so the folder is dataDir/app_webview. Older versions use
    // getDir("webview"), which creates the directory if it is missing before it is deleted. Both
    // branches take their context from NetHelper rather than from the argument.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val dataDir = NetHelper.getmContext().applicationContext.dataDir
        FileDeleteHelper.deleteFolder(dataDir.absolutePath + "/app_webview")
    }else{
        val dataDir: File = NetHelper.getmContext().applicationContext.getDir("webview", Context.MODE_PRIVATE);
        FileDeleteHelper.deleteFolder(dataDir.absolutePath)
    }
}

/**
 * Deletes depth-first, because File.delete fails on a non-empty directory. The first failure stops
 * the walk and returns false, leaving later siblings in place. A null dir returns false, and the
 * top directory itself is deleted too.
 */
private fun deleteDir(dir: File?): Boolean {
    if (dir == null) return false
    if (dir.isDirectory) {
        val children = dir.list()
        if (children != null) {
            for (child in children) {
                val success = deleteDir(File(dir, child))
                if (!success) return false
            }
        }
    }
    return dir.delete()
}

fun getCacheSize(context: Context): String {
    var cacheSize = 0L
    val internalCacheDir = context.cacheDir
    cacheSize += getFolderSize(internalCacheDir)
    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        val externalCacheDir = context.externalCacheDir
        cacheSize += getFolderSize(externalCacheDir)
    }

    return getFormateSize(cacheSize)
}

/**
 * Directories add only their contents. A null file or a null listing from listFiles counts as 0.
 */
private fun getFolderSize(file: File?): Long {
    var size: Long = 0
    if (file != null) {
        val fileList = file.listFiles()
        if (fileList != null) for (aFileList in fileList) {
            size += if (aFileList.isDirectory) {
                getFolderSize(aFileList)
            } else {
                aFileList.length()
            }
        }
    }
    return size
}

/**
 * Divides by 1024 per step and picks the unit, rounding half-up to two decimals. For example, 500
 * becomes "500.00B", and 1024^4 bytes or more is shown in TB.
 */
fun getFormateSize(cacheSize: Long): String {
    var fileSize = cacheSize.toDouble()
    var kiloByte = (fileSize / 1024)
    if (kiloByte < 1) {
        return BigDecimal(cacheSize).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "B"
    }

    // From here each variable holds the next larger unit than its name: kiloByte now holds
    // megabytes. KB is shown when that value is below 1; for example, 1536 bytes is about 0.0015
    // MB, giving "1.50KB".
    kiloByte = kiloByte / 1024
    if (kiloByte < 1) {
        // KB
        val bd = BigDecimal(fileSize / 1024)
        return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
    }

    val megaByte = kiloByte / 1024
    if (megaByte < 1) {
        // MB
        val bd = BigDecimal(fileSize / 1024 / 1024)
        return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
    }

    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
        // GB
        val bd = BigDecimal(fileSize / 1024 / 1024 / 1024)
        return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
    }
    // TB
    val bd = BigDecimal(fileSize / 1024 / 1024 / 1024 / 1024)
    return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
}
