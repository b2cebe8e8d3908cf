/*
 * Checks whether notifications can appear: the runtime permission, the app-wide switch and
 * per-channel importance. It also opens the matching system settings page. The permission and
 * channel checks return true on versions older than those features.
 */
package com.jalvilia.util

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object NotificationUtil {
    /** The runtime permission to post notifications (needed from Android 13). */
    fun isHasNotificationsPermission(context: Context): Boolean = Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** A channel not created yet counts as enabled. */
    fun isNotificationChannelEnabled(context: Context, channelId: String): Boolean {
        // Channels exist only from API 26, so before that there is none to disable.
        if (Build.VERSION.SDK_INT < 26) return true
        val channel = context.getSystemService(NotificationManager::class.java)?.getNotificationChannel(channelId)
        // Only importance NONE counts as off, so a low-importance channel still counts as enabled.
        return channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    fun goToAppSettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }

    fun goToAppNotificationChannel(context: Context, channelId: String) {
        // Before API 26 there is no channel settings page, so this falls back to the app details
        // page.
        if (Build.VERSION.SDK_INT < 26) return goToAppSettings(context)
        context.startActivity(
            Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        )
    }
}
