package com.jalvilia.util

import android.os.Bundle
import com.jalvilia.App

/** The app's analytics events, logged through Firebase Analytics. */
object EventUtils {
    /** [action] (show, click...) on the item [id] of kind [type], under [eventName]; [duration] in ms. */
    @JvmOverloads
    fun sendEvent(action: String, eventName: String, id: String?, type: String?, duration: Long? = null) {
        val bundle = Bundle()
        bundle.putString("action", action)
        bundle.putString("id", id)
        bundle.putString("type", type)
        duration?.let { bundle.putLong("duration", it) }
        App.fireBaseInstance.logEvent(eventName, bundle)
    }

    fun sendEvent(eventName: String) = App.fireBaseInstance.logEvent(eventName, Bundle())

    /** A jump of kind [jumpType] made from a task or banner [id] at [position]. */
    fun postJumpEvent(jumpType: String?, id: String?, position: String) =
        sendEvent("jump", position + "_jump", id, jumpType)
}
