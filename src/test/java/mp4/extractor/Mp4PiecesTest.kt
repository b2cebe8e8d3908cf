/*
 * Builds tiny MP4 boxes in memory and reads them through DefaultExtractorInput over a DataReader.
 * It checks that Mp4Sniffer tells plain files from fragmented ones. It checks that
 * OffsetExtractorInput counts position and length from a file that starts partway into the input.
 * It checks TrackFragment's search for sync samples before and after a time.
 */
package mp4.extractor

import android.app.Application
import app.extractor.OffsetExtractorInput
import com.google.android.exoplayer2.extractor.DefaultExtractorInput
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.upstream.DataReader
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Mp4PiecesTest {

    /**
     * Big-endian 4-byte size, then the 4-character type, then each body string, which must be
     * exactly 4 bytes. For example, box("ftyp", "isom", "0000") gives 16 bytes and box("moov")
     * gives 8.
     */
    private fun box(type: String, vararg body: String): ByteArray {
        val data = ByteBuffer.allocate(8 + 4 * body.size).putInt(8 + 4 * body.size).put(type.toByteArray())
        body.forEach { data.put(it.toByteArray()) }
        return data.array()
    }

    private fun input(bytes: ByteArray): ExtractorInput {
        var at = 0
        // Copies at most length bytes from at onward and returns -1 at the end, the value
        // ExoPlayer reads as end of input.
        val reader = DataReader { target, offset, length ->
            if (at == bytes.size) -1 else minOf(length, bytes.size - at).also { bytes.copyInto(target, offset, at, at + it); at += it }
        }
        return DefaultExtractorInput(reader, 0, bytes.size.toLong())
    }

    @Test
    fun snifferTellsPlainFromFragmented() {
        // An ftyp box with major brand "isom" and a zero minor version, followed by moov (plain)
        // or moof (fragmented).
        val plain = box("ftyp", "isom", "\u0000\u0000\u0000\u0000") + box("moov")
        val fragmented = box("ftyp", "isom", "\u0000\u0000\u0000\u0000") + box("moof")
        assertTrue(Mp4Sniffer.sniffNonFragmented(input(plain), false))
        assertFalse(Mp4Sniffer.sniffFragmented(input(plain)))
        assertTrue(Mp4Sniffer.sniffFragmented(input(fragmented)))
        // An unknown major brand is rejected.
        assertFalse(Mp4Sniffer.sniffNonFragmented(input(box("ftyp", "abcd", "0000")), false))
    }

    @Test
    fun offsetInputStartsWhereTheFileStarts() {
        val file = ByteArray(100) + box("ftyp", "isom", "0000") + box("moov")
        val whole = input(file)
        // The outer input must already sit at 100 before it is wrapped.
        whole.skipFully(100)
        val inner = OffsetExtractorInput(whole, 100)
        assertEquals(0, inner.position)
        // 124 bytes in all, minus the 100 before the file, leaves 24.
        assertEquals(24, inner.length)
        assertTrue(Mp4Sniffer.sniffNonFragmented(inner, false))
        // An offset of 1 does not match the input's position of 0, so it throws.
        assertThrows(IllegalArgumentException::class.java) { OffsetExtractorInput(input(file), 1) }
    }

    @Test
    fun trackFragmentFindsSyncSamples() {
        val fragment = TrackFragment(null, longArrayOf(0, 10, 20, 30), intArrayOf(10, 10, 10, 10), 0,
            longArrayOf(0, 100, 200, 300), intArrayOf(1, 0, 1, 0), 400)
        // The results match samples 0 and 2 being the sync ones, at 0 and 200 on the second long
        // array's scale. Before 250 gives 2, before 150 gives 0, after 150 gives 2, and after 250
        // there is none, so -1.
        assertEquals(2, fragment.findSyncSampleBefore(250))
        assertEquals(0, fragment.findSyncSampleBefore(150))
        assertEquals(2, fragment.findSyncSampleAfter(150))
        assertEquals(-1, fragment.findSyncSampleAfter(250))
    }
}
