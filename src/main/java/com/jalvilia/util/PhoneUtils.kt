package com.jalvilia.util

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

object PhoneUtils {
    /**
     * Asks for [permissions]; [callback] hears whether all were granted, whether any was denied
     * for good (no rationale may be shown any more), and the denied ones.
     */
    fun requestPermission(
        activity: FragmentActivity,
        permissions: Array<String>,
        callback: (granted: Boolean, permanent: Boolean, denied: List<String>) -> Unit
    ) {
        val key = "PhoneUtils.requestPermission"
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            val denied = result.filterValues { !it }.keys.toList()
            val permanent = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            callback(denied.isEmpty(), permanent, denied)
        }
        launcher.launch(permissions)
    }
}
