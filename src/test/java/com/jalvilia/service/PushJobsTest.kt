/*
 * Tests the push flow of the class comment. push builds a RemoteMessage titled "Tonight", with an
 * optional JSON body, and hands it to a MessagingService set up by Robolectric. The shown
 * notifications are read from the shadow NotificationManager. The Intent saved in a notification's
 * content PendingIntent is passed straight to PushClickReceiver. Jobs then shows which activity,
 * if any, was started.
 */
package com.jalvilia.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.Jobs.app
import com.jalvilia.page.h5.H5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push arrives (MessagingService), shows as a notification (notify.BookService), and its tap opens the target (PushClickReceiver). */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    /**
     * Created on the first push of each test instance.
     */
    private val service by lazy { Robolectric.setupService(MessagingService::class.java) }
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    /**
     * The body is left out when null, for a push that carries only a title.
     */
    private fun push(body: String?) = service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com")
        .apply { addData("title", "Tonight"); if (body != null) addData("body", body) }.build())

    @Test
    fun aPushShowsAndItsTapOpensTheTarget() {
        // Type "2" with a url targets H5Activity; "content" becomes the notification's text.
        push("""{"type":"2","url":"https://app.example/h5/event","content":"New episodes are out","fcm_label":"weekly","push_level":"1"}""")
        val shown = notifications().single()
        assertEquals("Tonight", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("New episodes are out", shown.extras.getString(Notification.EXTRA_TEXT))
        // shadowOf(PendingIntent).savedIntent gives the Intent wrapped in the notification, which
        // is delivered to the receiver by hand.
        PushClickReceiver().onReceive(app, shadowOf(shown.contentIntent).savedIntent)
        assertEquals("https://app.example/h5/event", Jobs.next(H5Activity::class.java)!!.getStringExtra("url"))
    }

    @Test
    fun pushesWithoutAUsableTypeOrBodyShowAndOpenNothing() {
        // A non-numeric type.
        push("""{"type":"news","url":"https://app.example/h5/event"}""")
        push("""{"type":"1","url":""}""") // an outside link with no address
        push(null)
        assertTrue(notifications().isEmpty())
        // Neither an unknown type nor an Intent without extra_push_data starts anything.
        PushClickReceiver().onReceive(app, Intent().putExtra("extra_push_data", """{"type":"x"}"""))
        PushClickReceiver().onReceive(app, Intent())
        assertEquals(null, Jobs.started())
    }
}
