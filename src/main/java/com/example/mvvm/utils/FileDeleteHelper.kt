/*
 * Deletes a path and everything under it. False means some entry remained.
 */
package com.example.mvvm.utils

import java.io.File

object FileDeleteHelper {
    fun deleteFolder(path: String) = File(path).deleteRecursively()
}
