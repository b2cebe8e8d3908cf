/*
 * Checks that DatabaseId sorts by project and then by database, that create and the constructor
 * give equal values with equal hashes, and that EMPTY sorts first.
 */
package database

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DatabaseIdTest {

    @Test
    fun ordersByProjectThenDatabase() {
        val ids = listOf(DatabaseId.create("b", "a"), DatabaseId.create("a", "z"), DatabaseId.create("a", "b"))
        // Project "a" sorts before "b", then database "b" before "z".
        assertEquals(listOf("a/b", "a/z", "b/a"), ids.sorted().map { it.projectId + "/" + it.databaseId })
        assertEquals(DatabaseId.create("a", "b"), DatabaseId("a", "b"))
        assertEquals(DatabaseId.create("a", "b").hashCode(), DatabaseId("a", "b").hashCode())
        // EMPTY sorts before an id with project "a" and an empty database.
        assertTrue(DatabaseId.EMPTY < DatabaseId.create("a", ""))
    }
}
