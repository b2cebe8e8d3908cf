/*
 * Keeps the app's live activities in an in-memory list, in creation order. Once register attaches
 * this object to the Application, each created activity is appended and each destroyed one is
 * removed. The lookup and navigation methods read or trim that list.
 */
package com.jalvilia.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

object SelfActivityManager : Application.ActivityLifecycleCallbacks {

    private val activityList = mutableListOf<Activity>()

    fun getAllActivities(): List<Activity> {
        return activityList.toList()
    }

    fun getTopActivity(): Activity? {
        // The newest live activity, which is not necessarily the one in the foreground; null when
        // the list is empty.
        return if (activityList.size > 0) activityList[activityList.size - 1] else null
    }

    fun isActivityExist(targetActivityClass: Class<out Activity>): Boolean {
        return activityList.any { it.javaClass == targetActivityClass }
    }

    fun jumpToActivity(targetActivityClass: Class<out Activity>) {
        // Takes the newest instance of exactly this class and finishes everything above it, from
        // the top down. For example, [A, B, C, D] with target B finishes D then C, leaving [A, B].
        // With no match nothing changes.
        val lastMatch = activityList.indexOfLast { it.javaClass == targetActivityClass }
        if (lastMatch == -1) return
        for (i in activityList.size - 1 downTo lastMatch + 1) {
            activityList[i].finish()
            activityList.removeAt(i)
        }
    }

    /** Ends every activity and starts [targetActivityClass] as the only one. */
    fun clearToActivity(targetActivityClass: Class<out Activity>) {
        val top = getTopActivity() ?: return
        top.startActivity(
            Intent(top, targetActivityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityList.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        activityList.remove(activity)
    }

    /**
     * 一次性初始化
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }
}
