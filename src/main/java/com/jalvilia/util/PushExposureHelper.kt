package com.jalvilia.util

import android.content.Context
import com.jalvilia.service.PushMessageResponse

object PushExposureHelper {
    /** Reports a push about to be shown, marked "blocked" when notifications cannot appear. */
    fun checkAndReportExposure(context: Context, response: PushMessageResponse) = EventUtils.sendEvent(
        if (shouldShowNotification(context)) "show" else "blocked", "Push_exposure", response.fcm_label, response.push_level
    )

    /** Whether the app may show notifications at all. */
    fun shouldShowNotification(context: Context): Boolean = NotificationUtil.isNotificationEnabled(context)
}
