/*
 * Checks a BoundedExecutor that takes a permit before handing a task to its delegate. When no
 * permit is free, the task runs on the caller's thread. A permit comes back after its task runs,
 * when the delegate rejects the task, or when the task throws.
 */
package GalbeFen

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

class BoundedExecutorTest {

    @Test
    fun overflowRunsOnCallerAndPermitsComeBack() {
        val queued = ArrayList<Runnable>()
        val executor = BoundedExecutor(1, Executor { queued.add(it) })
        val ran = ArrayList<String>()
        executor.execute { ran.add("first") }
        executor.execute { ran.add("second") }
        // The only permit is held by the queued task, so the second one ran at once.
        assertEquals(listOf("second"), ran)
        // Running the queued task frees the permit, so "third" is queued instead of running
        // inline.
        queued.removeAt(0).run()
        executor.execute { ran.add("third") }
        assertEquals(1, queued.size)
        assertEquals(listOf("second", "first"), ran)
    }

    @Test
    fun rejectedOrThrowingTasksGiveTheirPermitBack() {
        val executor = BoundedExecutor(2, Executor { throw RejectedExecutionException() })
        var count = 0
        repeat(5) { executor.execute { count++ } }
        assertEquals(5, count)
        assertEquals(2, executor.semaphore.availablePermits())
        val throwing = BoundedExecutor(1, Executor { it.run() })
        runCatching { throwing.execute { throw IllegalStateException() } }
        assertEquals(1, throwing.semaphore.availablePermits())
    }
}
