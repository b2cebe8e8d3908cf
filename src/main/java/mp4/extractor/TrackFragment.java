/*
 * Holds one track fragment's per-sample offsets, sizes, timestamps and flags as parallel arrays.
 * The constructor requires equal lengths and marks the last sample's flags. The two search methods
 * binary-search the timestamps, which must be sorted ascending, then walk to the nearest sample
 * whose flags have bit 1 set.
 */
package mp4.extractor;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class TrackFragment {

    public final long duration;
    public final int[] flags;
    public final long[] offsets;
    public final int sampleCount;
    public final int sampleDescriptionIndex;
    public final int[] sizes;
    public final long[] timestamps;

    public final Track track;

    public TrackFragment(Track track2, long[] offsets2, int[] sizes2, int sampleDescriptionIndex2, long[] timestamps2, int[] flags2, long duration2) {
        boolean sameLength = true;
        Assertions.checkArgument(sizes2.length == timestamps2.length);
        Assertions.checkArgument(offsets2.length == timestamps2.length);
        // Together with the two checks above, this requires all four arrays to have equal length,
        // so sampleCount fits every array.
        Assertions.checkArgument(flags2.length != timestamps2.length ? false : sameLength);
        track = track2;
        offsets = offsets2;
        sizes = sizes2;
        sampleDescriptionIndex = sampleDescriptionIndex2;
        timestamps = timestamps2;
        flags = flags2;
        duration = duration2;
        sampleCount = offsets2.length;
        if (flags2.length > 0) {
            // The array is stored, not copied, so this OR into the last sample's flags also
            // changes the caller's array.
            flags2[flags2.length - 1] = flags2[flags2.length - 1] | 536870912;
        }
    }

    public int findSyncSampleBefore(long timeUs) {
        // Starts at the last timestamp not above timeUs, or at -1 when all are later; e.g.
        // timestamps {0,100,200} with bit 1 set at 0 and 200: timeUs 150 starts at 1 and returns
        // 0.
        for (int index = Util.binarySearchFloor(timestamps, timeUs, true, false); index >= 0; index--) {
            if ((flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }

    public int findSyncSampleAfter(long timeUs) {
        // Starts at the first timestamp not below timeUs, or at the array length when none
        // qualifies; with the example above, timeUs 150 returns 2.
        for (int i = Util.binarySearchCeil(timestamps, timeUs, true, false); i < timestamps.length; i++) {
            if ((flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
