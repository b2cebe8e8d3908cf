/*
 * Checks, pair by pair, the results of next, previous and precedes on neighbouring Level values as
 * asserted below.
 */
package levels

import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LevelTest {

    @Test
    fun stepsBetweenNeighbouringLevels() {
        assertSame(Level.LEVEL_3, Level.LEVEL_2.next())
        // LEVEL_3.next() returns LEVEL_3 itself, and LEVEL_4.previous() below returns LEVEL_4.
        assertSame(Level.LEVEL_3, Level.LEVEL_3.next())
        assertSame(Level.LEVEL_2, Level.LEVEL_3.previous())
        assertSame(Level.LEVEL_4, Level.LEVEL_4.previous())
        assertTrue(Level.LEVEL_2.precedes(Level.LEVEL_3))
        // precedes is true for LEVEL_4 with itself but false for LEVEL_5 with itself.
        assertTrue(Level.LEVEL_4.precedes(Level.LEVEL_4))
        assertFalse(Level.LEVEL_5.precedes(Level.LEVEL_5))
        assertFalse(Level.LEVEL_6.precedes(Level.LEVEL_5))
    }
}
