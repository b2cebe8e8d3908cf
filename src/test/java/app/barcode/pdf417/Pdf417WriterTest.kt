/*
 * Round-trips text through Pdf417Writer and ZXing's PDF417Reader, first with defaults and then
 * with dimension and margin hints. It also checks that a format other than PDF_417 is refused.
 */
package app.barcode.pdf417

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.pdf417.PDF417Reader
import com.google.zxing.pdf417.encoder.Dimensions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The writer's barcodes read back with ZXing's own reader. */
class Pdf417WriterTest {

    private fun read(matrix: BitMatrix): String {
        // Set modules become opaque black pixels and clear ones white (-1 is 0xFFFFFFFF). Pixels
        // are indexed row by row, so pixel i sits at x = i % width, y = i / width.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) 0xFF000000.toInt() else -1
        }
        val source = RGBLuminanceSource(matrix.width, matrix.height, pixels)
        return PDF417Reader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun encodesWhatTheReaderDecodes() {
        val writer = Pdf417Writer()
        assertEquals("Chapter 12, page 3", read(writer.encode("Chapter 12, page 3", BarcodeFormat.PDF_417, 400, 200)))
        // The dimensions allow exactly 4 columns and from 3 to 30 rows; the margin is passed as a
        // string.
        val hints = mapOf(EncodeHintType.PDF417_DIMENSIONS to Dimensions(4, 4, 3, 30), EncodeHintType.MARGIN to "10")
        val matrix = writer.encode("reading list", BarcodeFormat.PDF_417, 300, 300, hints)
        assertEquals("reading list", read(matrix))
        assertThrows(IllegalArgumentException::class.java) {
            writer.encode("x", BarcodeFormat.QR_CODE, 100, 100)
        }
    }
}
