/*
 * Encodes text as a PDF417 BitMatrix with the ZXing encoder. encode turns optional hints into
 * encoder settings, a margin and an error-correction level. buildBarcodeMatrix then generates the
 * symbol, rotates it when its shape disagrees with the requested box and picks the largest whole
 * scale that fits. toBitMatrix copies the result into a BitMatrix with a margin on each side.
 */
package app.barcode.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements Writer {
    public static BitMatrix buildBarcodeMatrix(PDF417 barcodeEncoder, String contents, int errorCorrectionLevel, int width, int height, int margin) throws WriterException {
        barcodeEncoder.generateBarcodeLogic(contents, errorCorrectionLevel);
        // Base matrix with modules one unit wide and four tall; it drives both the orientation
        // test and the scale choice.
        byte[][] matrix = barcodeEncoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        boolean rotated = false;
        // Rotate when a tall box meets a wide matrix or the reverse, e.g. a 200x400 box with a
        // matrix of 100 columns by 40 rows.
        if ((height > width) != (matrix[0].length < matrix.length)) {
            matrix = rotateMatrix(matrix);
            rotated = true;
        }
        // The smaller whole ratio wins: width 300 over 100 columns gives 3, height 100 over 40
        // rows gives 2, so the scale is 2.
        int scale = width / matrix[0].length;
        int scaleY = height / matrix.length;
        if (scale >= scaleY) {
            scale = scaleY;
        }
        // At scale 0 or 1 the base matrix is kept, so a box smaller than the symbol gives a larger
        // output.
        if (scale <= 1) {
            return toBitMatrix(matrix, margin);
        }
        // The encoder rebuilds the unrotated layout at scale by four times scale, keeping the 1:4
        // module shape, so a rotated layout has to be rotated again.
        byte[][] scaledMatrix = barcodeEncoder.getBarcodeMatrix().getScaledMatrix(scale, scale << 2);
        if (rotated) {
            scaledMatrix = rotateMatrix(scaledMatrix);
        }
        return toBitMatrix(scaledMatrix, margin);
    }

    public static BitMatrix toBitMatrix(byte[][] input, int margin) {
        int fullMargin = margin * 2;
        BitMatrix bitMatrix = new BitMatrix(input[0].length + fullMargin, input.length + fullMargin);
        bitMatrix.clear();
        // Rows fill from the bottom up: 10 rows with margin 30 give height 70, with input row 0 at
        // y 39 and the last row at y 30.
        int yOutput = (bitMatrix.getHeight() - margin) - 1;
        for (byte[] row: input) {
            for (int x = 0; x < input[0].length; x++) {
                // Every row is read to the first row's length, and only cells equal to 1 set a
                // bit.
                if (row[x] == 1) {
                    bitMatrix.set(x + margin, yOutput);
                }
            }
            yOutput--;
        }
        return bitMatrix;
    }

    public static byte[][] rotateMatrix(byte[][] input) {
        byte[][] rotated = (byte[][]) Array.newInstance(byte.class, new int[]{input[0].length, input.length});
        for (int y = 0; y < input.length; y++) {
            int inverseY = (input.length - y) - 1;
            for (int x = 0; x < input[0].length; x++) {
                // Input row y becomes output column rows-1-y, a clockwise quarter turn that moves
                // the top-left cell to the top-right.
                rotated[x][inverseY] = input[y][x];
            }
        }
        return rotated;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height) throws WriterException {
        return encode(contents, barcodeFormat, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height, Map hints) throws WriterException {
        if (barcodeFormat == BarcodeFormat.PDF_417) {
            PDF417 barcodeEncoder = new PDF417();
            // Level 2 and a margin of 30 hold unless hints override them.
            int errorCorrectionLevel = 2;
            int margin = 30;
            if (hints != null) {
                EncodeHintType compactHint = EncodeHintType.PDF417_COMPACT;
                if (hints.containsKey(compactHint)) {
                    // Hint values are read via toString(), so any text other than "true" in any
                    // case turns compact mode off.
                    barcodeEncoder.setCompact(Boolean.valueOf(hints.get(compactHint).toString()));
                }
                EncodeHintType compactionHint = EncodeHintType.PDF417_COMPACTION;
                if (hints.containsKey(compactionHint)) {
                    barcodeEncoder.setCompaction(Compaction.valueOf(hints.get(compactionHint).toString()));
                }
                EncodeHintType dimensionsHint = EncodeHintType.PDF417_DIMENSIONS;
                if (hints.containsKey(dimensionsHint)) {
                    Dimensions dimensions = (Dimensions) hints.get(dimensionsHint);
                    barcodeEncoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
                }
                EncodeHintType marginHint = EncodeHintType.MARGIN;
                if (hints.containsKey(marginHint)) {
                    // Margin and error-correction hints must parse as integers, or parseInt throws
                    // NumberFormatException.
                    margin = Integer.parseInt(hints.get(marginHint).toString());
                }
                EncodeHintType errorCorrectionHint = EncodeHintType.ERROR_CORRECTION;
                if (hints.containsKey(errorCorrectionHint)) {
                    errorCorrectionLevel = Integer.parseInt(hints.get(errorCorrectionHint).toString());
                }
                EncodeHintType characterSetHint = EncodeHintType.CHARACTER_SET;
                if (hints.containsKey(characterSetHint)) {
                    barcodeEncoder.setEncoding(Charset.forName(hints.get(characterSetHint).toString()));
                }
            } else {
                errorCorrectionLevel = 2;
            }
            return buildBarcodeMatrix(barcodeEncoder, contents, errorCorrectionLevel, width, height, margin);
        }
        throw new IllegalArgumentException("Can only encode PDF_417, but got " + barcodeFormat);
    }
}
