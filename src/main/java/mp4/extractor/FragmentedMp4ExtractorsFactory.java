package mp4.extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

import java.util.Map;

/**
 * Factory for fragmented MP4 extractors.
 */
public final class FragmentedMp4ExtractorsFactory  implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        // Delegates to the extractor's own factory.
        return FragmentedMp4Extractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and map overload is the interface's own default.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
