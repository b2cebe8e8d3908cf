/*
 * Runs one contract over WeakMapCache and LongKeyCache: put and get, an unlocked put between lock
 * and unlock, removal of only the exact stored instance, bulk removal, trim and clear.
 * LongKeyCache also has a weak long-keyed entry added and removed.
 */
package cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** What a caller of either identity cache relies on. */
class CacheTest {

    private fun checkContract(cache: Cache, a: Any, b: Any, c: Any) {
        val one = Any()
        val two = Any()
        cache.put(a, one)
        cache.put(b, two)
        assertSame(one, cache.get(a))
        // putWithoutLock is called only between lock and unlock. unlock sits in finally, so a
        // failed check doesn't leave the cache locked.
        cache.lock()
        try {
            cache.putWithoutLock(c, two)
            assertSame(two, cache.peek(c))
        } finally {
            cache.unlock()
        }
        // Only the very instance stored under the key is removed.
        assertFalse(cache.removeIfEquals(a, Any()))
        assertTrue(cache.removeIfEquals(a, one))
        assertNull(cache.get(a))
        cache.removeAll(listOf(b))
        assertNull(cache.get(b))
        assertSame(two, cache.get(c))
        cache.trim(10)
        cache.clear()
        assertNull(cache.get(c))
    }

    @Test
    fun weakMapCache() = checkContract(WeakMapCache(), "a", "b", "c")

    @Test
    fun longKeyCache() {
        val cache = LongKeyCache()
        checkContract(cache, 1L, 2L, Long.MAX_VALUE)
        val value = Any()
        cache.putWeak(-5L, value)
        assertSame(value, cache.getLong(-5L))
        cache.removeLong(-5L)
        // Removing the last long-keyed entry leaves the backing map empty.
        assertEquals(0, cache.map.size)
    }
}
