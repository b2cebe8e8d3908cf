/*
 * Glide decoder whose untyped handles and decode entry points cast the source to File and delegate
 * to the typed helpers below.
 */
package file;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;

/**
 * Decodes a {@link File} into a {@link FileResource} that wraps it; every file is accepted.
 */
public class FileDecoder implements ResourceDecoder {

    /**
     * Width, height and options are ignored, and a new resource is built on each call.
     */
    public Resource decodeFile(File file, int width, int height, Options options) {
        return new FileResource(file);
    }

    public boolean canHandleFile(File file, Options options) {
        return true;
    }

    @Override
    public boolean handles(Object source, Options options) {
        // A source that is not a File throws ClassCastException here instead of returning false.
        return canHandleFile((File) source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) {
        return decodeFile((File) source, width, height, options);
    }
}
