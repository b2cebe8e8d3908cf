/*
 * Writes a reward reminder into the device calendar and records its event id in SharedPreferences
 * so it is added only once. There are two kinds of event, both inserted through the
 * CalendarContract provider with a 5-minute alert. One is a single event tomorrow from 9:00 to
 * 9:05. The other repeats daily from tomorrow at 9:30 to 9:35 for a given number of days. Each
 * kind keeps its id under its own key, and the hasWritten, delete and jump methods read only those
 * keys. Calendar read and write permissions must already be granted; otherwise the add methods
 * open the app's settings page.
 */
package com.jalvilia.util

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import com.pointsculture.fundrama.R
import java.util.Calendar
import java.util.TimeZone

object CalendarRewardHelper {

    /**
     * One preference file holds both ids. Clearing it makes both events look unwritten, so the add
     * methods would insert them again.
     */
    private const val PREF_NAME = "calendar_reward_pref"
    private const val KEY_EVENT_ID = "reward_event_id"
    private const val KEY_EVENT_RULE_ID = "reward_rule_event_id"
    private const val EVENT_TAG = "CUSTOM_APP_EVENT_REWARD"

    /**
     * This only asks for permission. The answer arrives in the activity's
     * onRequestPermissionsResult with this requestCode, and the add methods do not wait for it.
     */
    fun requestCalendarPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                android.Manifest.permission.READ_CALENDAR,
                android.Manifest.permission.WRITE_CALENDAR
            ),
            requestCode
        )
    }

    /**
     * Both permissions are required: the calendar lookup reads the provider and the inserts write
     * to it.
     */
    fun hasCalendarPermission(context: Context): Boolean {
        val read = ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED
        val write = ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.WRITE_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED
        return read && write
    }

    // Returns null when the query yields no cursor, no calendar is found or the query fails
    fun getWritableCalendarId(context: Context): Long? {
        val projection = arrayOf(CalendarContract.Calendars._ID)
        try {
            // The selection keeps calendars that are visible, synced and at least
            // contributor-writable. The first row returned wins, so with several accounts the
            // chosen calendar follows the provider's order.
            val cursor = context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                "${CalendarContract.Calendars.VISIBLE}=1 AND " +
                        "${CalendarContract.Calendars.SYNC_EVENTS}=1 AND " +
                        "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL}>=${CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR}",
                null,
                null
            ) ?: return null
            // use closes the cursor even on the early return inside it.
            cursor.use {
                if (it.moveToFirst()) return it.getLong(0)
            }
        } catch (_: Exception) {
        }
        return null
    }

    /**
     * Shifts today's date by dayOffset days in the default time zone, then sets the clock.
     * Milliseconds are left as they are. For example, calendarMillis(1, 9, 0) called on the 10th
     * gives the 11th at 09:00:00 local time.
     */
    private fun calendarMillis(dayOffset: Int, hour: Int, minute: Int): Long {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, dayOffset)
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)
        cal.set(Calendar.SECOND, 0)
        return cal.timeInMillis
    }

    /**
     * Adds one alert reminder 5 minutes before the event starts. The insert result is not checked.
     */
    private fun addReminder(context: Context, eventId: Long) {
        val reminderValues = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.MINUTES, 5)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
    }

    fun addRewardEvent(context: Context) {
        // The stored id is checked before permissions, so an event already written never sends the
        // user to settings.
        if (hasWrittenEvent(context)) return

        if (!hasCalendarPermission(context)) {
            jumpToAppSettings(context)
            return
        }

        val calendarId = getWritableCalendarId(context)
        // A null id means no writable calendar was found. In that case the system insert
        // screen is used instead.
        if (calendarId == null) {
            insertByIntent(context)
            return
        }

        // This is the same tomorrow 9:00–9:05 window that insertByIntent prefills.
        val startMillis = calendarMillis(1, 9, 0)
        val endMillis = calendarMillis(1, 9, 5)

        val eventValues = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, startMillis)
            put(CalendarContract.Events.DTEND, endMillis)
            put(CalendarContract.Events.TITLE, context.getString(R.string.key45_fd))
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.CUSTOM_APP_PACKAGE, context.packageName)
        }

        try {
            // The provider returns a URI ending in the new row id. A null URI or a non-numeric
            // last segment returns before the toast and saves nothing, so a later call tries
            // again.
            val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, eventValues) ?: return
            val eventId = uri.lastPathSegment?.toLongOrNull() ?: return
            addReminder(context, eventId)
            saveEventId(context, eventId)
        } catch (e: Exception) {
            // A provider error falls back to the system insert screen. That path saves no id, so
            // hasWrittenEvent stays false, yet the success toast below still shows.
            insertByIntent(context)
        }
        ToastUtils2.showLongToastRes(context, R.string.key145_fd)
    }

    /**
     * Repeats through RRULE FREQ=DAILY;COUNT=dayCount; for example, dayCount 7 gives seven 9:30
     * occurrences starting tomorrow. Unlike the single event there is no intent fallback: with no
     * writable calendar, or on an insert error, it returns silently.
     */
    fun addRewardEventWithRule(context: Context,dayCount: Int) {
        if (dayCount <= 0) return
        if ( hasWrittenRuleEvent(context)) return
        if (!hasCalendarPermission(context)) {
            jumpToAppSettings(context)
            return
        }

        val calendarId = getWritableCalendarId(context)?:return

        val startMillis = calendarMillis(1, 9, 30)
        val endMillis = calendarMillis(1, 9, 35)

        val eventValues = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, startMillis)
            put(CalendarContract.Events.DTEND, endMillis)
            put(CalendarContract.Events.TITLE, context.getString(R.string.key144_fd))
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.RRULE, "FREQ=DAILY;COUNT=$dayCount")
            put(CalendarContract.Events.CUSTOM_APP_PACKAGE, context.packageName)
        }

        try {
            val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, eventValues)
            uri?.let {
                // The toast shows only after the id is saved, so a failed insert gives the user no
                // feedback.
                val eventId = it.lastPathSegment?.toLongOrNull() ?: return@let
                addReminder(context, eventId)
                saveEventRuleId(context, eventId)
                ToastUtils2.showLongToastRes(context, R.string.key145_fd)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * With no stored id nothing happens. Otherwise the id is cleared and the removal toast shown
     * whether or not the provider delete succeeded.
     */
    fun deleteRewardEvent(context: Context) {
        val eventId = getEventId(context) ?: return
        try {
            val eventUri = ContentUris.withAppendedId(
                CalendarContract.Events.CONTENT_URI, eventId
            )
            context.contentResolver.delete(eventUri, null, null)
        } catch (_: Exception) {
        }
        clearEventId(context)
        ToastUtils2.showLongToastRes(context, R.string.key146_fd)
    }

    /**
     * The repeating event is a single row, so one delete removes every occurrence.
     */
    fun deleteRewardEventWithRule(context: Context) {
        val eventId = getEventRuleId(context) ?: return
        try {
            val eventUri = ContentUris.withAppendedId(
                CalendarContract.Events.CONTENT_URI, eventId
            )
            context.contentResolver.delete(eventUri, null, null)
        } catch (_: Exception) {
        }
        clearEventRuleId(context)
        ToastUtils2.showLongToastRes(context, R.string.key146_fd)
    }

    /**
     * Only the stored key is checked, not the calendar itself. An event the user deleted in the
     * calendar app still counts as written.
     */
    fun hasWrittenEvent(context: Context): Boolean =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).contains(KEY_EVENT_ID)

    fun hasWrittenRuleEvent(context: Context): Boolean =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).contains(KEY_EVENT_RULE_ID)

    /**
     * Opens the single event's row in the calendar app. NEW_TASK lets a non-Activity context start
     * it.
     */
    fun jumpToCalendarEvent(context: Context) {
        val eventId = getEventId(context) ?: return
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(uri)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        context.startActivity(intent)
    }

    fun jumpToAppSettings(context: Context) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        context.startActivity(intent)
    }

    /**
     * Prefills the system calendar's insert screen. The user saves or cancels there, and no id is
     * stored either way.
     */
    fun insertByIntent(context: Context) {
        // Without a matching activity, startActivity would throw ActivityNotFoundException, so the
        // method returns instead.
        if (!canInsertCalendarEvent(context)) return
        val startMillis = calendarMillis(1, 9, 0)
        val endMillis = calendarMillis(1, 9, 5)
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
            .putExtra(CalendarContract.Events.TITLE, context.getString(R.string.key45_fd))
            .putExtra(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            .putExtra(CalendarContract.Reminders.MINUTES, 5)
            .putExtra(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        context.startActivity(intent)
    }

    fun canInsertCalendarEvent(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
        val resolveInfo = context.packageManager.queryIntentActivities(intent, 0)
        return resolveInfo.isNotEmpty()
    }

    private fun saveEventId(context: Context, eventId: Long) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit {
            putLong(KEY_EVENT_ID, eventId)
        }
    }

    private fun saveEventRuleId(context: Context, eventId: Long) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit {
            putLong(KEY_EVENT_RULE_ID, eventId)
        }
    }

    private fun clearEventId(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit {
            remove(KEY_EVENT_ID)
        }
    }

    /**
     * contains is checked first so that a missing key yields null instead of the -1 default.
     */
    private fun getEventId(context: Context): Long? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return if (prefs.contains(KEY_EVENT_ID)) prefs.getLong(KEY_EVENT_ID, -1L) else null
    }

    private fun getEventRuleId(context: Context): Long? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return if (prefs.contains(KEY_EVENT_RULE_ID)) prefs.getLong(KEY_EVENT_RULE_ID, -1L) else null
    }

    private fun clearEventRuleId(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit {
            remove(KEY_EVENT_RULE_ID)
        }
    }

}
