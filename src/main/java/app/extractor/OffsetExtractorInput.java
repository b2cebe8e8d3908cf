/*
 * Wraps an ExoPlayer ExtractorInput so that the byte at the given offset appears as position zero.
 * Positions and length read through it have the offset subtracted, and retry positions passed in
 * have it added back.
 */
package app.extractor;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ForwardingExtractorInput;
import com.google.android.exoplayer2.util.Assertions;

public final class OffsetExtractorInput extends ForwardingExtractorInput {

    /**
     * Absolute position in the wrapped input that maps to position 0 here.
     */
    public final long offset;

    @Override
    public long getLength() {
        // The reported length excludes the skipped prefix; for example, a length of 1000 with
        // offset 200 reports 800.
        return super.getLength() - this.offset;
    }

    @Override
    public long getPeekPosition() {
        return super.getPeekPosition() - this.offset;
    }

    @Override
    public long getPosition() {
        return super.getPosition() - this.offset;
    }

    @Override
    public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
        // Callers give a position relative to the offset, so adding it back turns it into an
        // absolute position. For example, 50 with offset 200 becomes 250.
        super.setRetryPosition(position + this.offset, e);
    }

    public OffsetExtractorInput(ExtractorInput input, long offset) {
        super(input);
        boolean validOffset = false;
        // The wrapped input must already be at or past the offset, so the positions reported here
        // are not negative at construction time.
        if (input.getPosition() >= offset) {
            validOffset = true;
        }
        Assertions.checkArgument(validOffset);
        this.offset = offset;
    }
}
