/*
 * Tests whether input looks like MP4 by peeking at its leading boxes, so the read position stays
 * where it was. sniffBoxes walks box headers within a byte budget, enters the one container type
 * whose children matter, and checks the file-type box's brands with isSupportedBoxType. Input
 * passes only when a supported brand was found and the presence of fragment boxes matches the
 * caller's expectation. sniffFragmented and sniffNonFragmented fix that expectation, and only the
 * non-fragmented path can enable the flag-gated brand.
 */
package mp4.extractor;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public abstract class Mp4Sniffer {
    /**
     * Brand ints matched by a linear equality scan in isSupportedBoxType, so their order is
     * irrelevant.
     */
    public static final int[] mp4BoxTypes = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790,
            1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122,
            862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600,
            1903435808, 1297305174, 1684175153, 1769172332, 1885955686};

    public static boolean sniffBoxes(ExtractorInput input, boolean expectFragmented, boolean acceptHeic) throws IOException {
        long inputLength = input.getLength();
        boolean lengthKnown = inputLength != -1L;
        // The budget is the input length when known and at most 4096, else 4096; e.g. a 1000-byte
        // input gives 1000, and an unknown length (-1) gives 4096.
        int bytesToSearch = (int) (lengthKnown && inputLength <= 4096L ? inputLength : 4096L);
        ParsableByteArray scratch = new ParsableByteArray(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean fragmented = false;
        while (bytesSearched < bytesToSearch) {
            scratch.reset(8);
            // Passing true turns a clean end of input into a false return instead of an exception,
            // ending the scan with what was found so far.
            if (!input.peekFully(scratch.getData(), 0, 8, true)) {
                break;
            }
            long atomSize = scratch.readUnsignedInt();
            int atomType = scratch.readInt();
            int headerSize = 8;
            if (atomSize == 1L) {
                // 64-bit extended size follows the type.
                input.peekFully(scratch.getData(), 8, 8);
                scratch.setLimit(16);
                atomSize = scratch.readLong();
                headerSize = 16;
            } else if (atomSize == 0L) {
                // Box extends to the end of the input.
                long endPosition = input.getLength();
                if (endPosition != -1L) {
                    // The peek position is just past the 8-byte header, so adding 8 gives a size
                    // that includes the header; with unknown length atomSize stays 0 and the next
                    // check rejects the input.
                    atomSize = endPosition - input.getPeekPosition() + 8;
                }
            }
            // A declared size smaller than its own header cannot be valid, so the input is
            // rejected.
            if (atomSize < headerSize) {
                return false;
            }
            bytesSearched += headerSize;
            // "moov": search its children as well.
            if (atomType == 1836019574) {
                // Only the header was consumed, so the next pass reads the container's first
                // child; the budget grows by the container size, capped at the input length.
                bytesToSearch += (int) atomSize;
                if (lengthKnown && bytesToSearch > inputLength) {
                    bytesToSearch = (int) inputLength;
                }
                continue;
            }
            // "moof" or "mvex" mark a fragmented file.
            if (atomType == 1836019558 || atomType == 1836475768) {
                fragmented = true;
                break;
            }
            // Stop instead of peeking past the budget when this box's body would reach or cross
            // it.
            if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
                break;
            }
            int atomDataSize = (int) (atomSize - headerSize);
            bytesSearched += atomDataSize;
            // "ftyp": check the major and compatible brands, skipping the minor version.
            if (atomType == 1718909296) {
                if (atomDataSize < 8) {
                    return false;
                }
                // Peeking the whole body advances the peek position to the next box, just as the
                // advance for other boxes does.
                scratch.reset(atomDataSize);
                input.peekFully(scratch.getData(), 0, atomDataSize);
                // Brands are read as 4-byte ints: 16 data bytes give 4 slots, where slot 0 is the
                // major brand, slot 1 is skipped and slots 2–3 are compatible brands; leftover
                // bytes under 4 are ignored.
                int brandCount = atomDataSize / 4;
                for (int i = 0; i < brandCount; i++) {
                    if (i == 1) {
                        scratch.skipBytes(4);
                    } else if (isSupportedBoxType(scratch.readInt(), acceptHeic)) {
                        foundGoodFileType = true;
                        break;
                    }
                }
                if (!foundGoodFileType) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                input.advancePeekPosition(atomDataSize);
            }
        }
        // A fragment box met before any ftyp still yields false, because foundGoodFileType is
        // still unset.
        return foundGoodFileType && expectFragmented == fragmented;
    }

    /**
     * True when the top three bytes of type equal one fixed value whatever the low byte is, when
     * question is set and type equals one extra value, or when type appears in mp4BoxTypes.
     */
    public static boolean isSupportedBoxType(int type, boolean question) {
        if (type >>> 8 == 3368816) {
            return true;
        }
        if (type == 1751476579 && question) {
            return true;
        }
        for (int supportedBoxType : mp4BoxTypes) {
            if (supportedBoxType == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * The fragmented path always passes false, so the flag-gated brand never counts here.
     */
    public static boolean sniffFragmented(ExtractorInput extractorInput) throws IOException {
        return sniffBoxes(extractorInput, true, false);
    }

    public static boolean sniffNonFragmented(ExtractorInput extractorInput, boolean acceptHeic) throws IOException {
        return sniffBoxes(extractorInput, false, acceptHeic);
    }
}
