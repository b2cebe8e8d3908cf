/*
 * Checks that closing NonClosingGzipOutputStream leaves the underlying stream open. It then checks
 * that finishStream writes the remaining data, so the bytes decompress to the original text.
 */
package app.crash.report

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FilterOutputStream
import java.util.zip.GZIPInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class NonClosingGzipOutputStreamTest {

    @Test
    fun closeLeavesTheTargetOpenAndFinishStreamCompletesTheData() {
        val bytes = ByteArrayOutputStream()
        var closed = false
        // Overriding close records the call without closing bytes, so the test can see whether
        // close reached the target.
        val target = object : FilterOutputStream(bytes) {
            override fun close() { closed = true }
        }
        val gzip = NonClosingGzipOutputStream(target)
        gzip.use { it.write("report".toByteArray()) }
        assertFalse(closed)
        gzip.finishStream()
        assertEquals("report", GZIPInputStream(ByteArrayInputStream(bytes.toByteArray())).readBytes().decodeToString())
    }
}
