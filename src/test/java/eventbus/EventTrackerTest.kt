/*
 * Checks that EventTracker's get, channel and of, and Bus, all reach one stream per string key. A
 * post made before anyone observes is not delivered later, and posts from a worker thread arrive
 * on the main looper in order once it is idled. MMKVUtils values survive init being called again,
 * and putting null removes a key.
 */
package eventbus

import android.os.Looper
import com.example.mvvm.bus.Bus
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.Jobs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The one string-keyed bus, whatever name posts or observes; and the key-value store. */
@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {
    @Test
    fun aPostReachesEveryNameButOnlyObserversAlreadyThere() {
        val key = "Refresh_Diamond"
        // Posted before any observer exists, so "before" never reaches got.
        EventTracker.get<String>(key).post("before")
        val got = ArrayList<String>()
        Bus.observe<String>(key, Jobs.owner) { got.add("bus $it") }
        EventTracker.channel(key, String::class.java).observe(Jobs.owner) { got.add("channel $it") }
        EventTracker.of(key).post("now")
        // join waits for the worker's post; idling the main looper then delivers it.
        Thread { Bus.post(key, "from a worker") }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        // Each post reaches the Bus observer and then the channel observer, in the order they were
        // registered.
        assertEquals(listOf("bus now", "channel now", "bus from a worker", "channel from a worker"), got)
    }

    @Test
    fun everyValueAWorkerPostsArrivesInTurn() {
        val got = ArrayList<String>()
        EventTracker.get<String>("Refresh_Message").observe(Jobs.owner) { got.add(it) }
        Thread { listOf("first", "second").forEach { EventTracker.get<String>("Refresh_Message").post(it) } }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        // Both values arrive, in the order they were posted; neither is lost.
        assertEquals(listOf("first", "second"), got)
    }

    @Test
    fun storeKeepsValuesAcrossARestartAndNullRemoves() {
        MMKVUtils.putString("country", "US")
        MMKVUtils.putPlayLetString("country", "ID")
        MMKVUtils.putLong("last_show", 5L)
        // Putting null removes "last_show", so the read below falls back to its default of -1.
        MMKVUtils.putLong("last_show", null)
        // Calling init again acts as a restart.
        MMKVUtils.init(Jobs.app)
        assertEquals("US", MMKVUtils.getString("country", ""))
        assertEquals("ID", MMKVUtils.getPlayLetString("country", ""))
        assertEquals(-1L, MMKVUtils.getLong("last_show", -1L))
    }
}
