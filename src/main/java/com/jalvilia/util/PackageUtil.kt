/*
 * Reports whether a package is installed. A null name counts as not installed, and isInstalled is
 * an alias.
 */
package com.jalvilia.util

import android.content.Context
import com.example.mvvm.utils.AppUtils

object PackageUtil {
    @JvmStatic fun isAppInstalled(context: Context, packageName: String?) =
        packageName != null && AppUtils.isAvailable(context, packageName)

    @JvmStatic fun isInstalled(context: Context, packageName: String?) = isAppInstalled(context, packageName)
}
