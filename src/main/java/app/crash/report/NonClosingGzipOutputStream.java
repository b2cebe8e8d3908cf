/*
 * Lets callers, including try-with-resources, call finish() and close() without ending the GZIP
 * stream; the owner ends it explicitly.
 */
package app.crash.report;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

// finish() and close() do nothing; finishStream() and closeStream() do the real work
public final class NonClosingGzipOutputStream extends GZIPOutputStream implements AutoCloseable {
    public NonClosingGzipOutputStream(OutputStream outputStream) throws IOException {
        super(outputStream);
    }

    @Override
    public final void finish() {
    }

    @Override
    public final void close() {
    }

    public final void finishStream() throws IOException {
        super.finish();
    }

    /**
     * Call finishStream first: the inherited close calls the no-op finish, so closing alone writes
     * no GZIP trailer.
     */
    public final void closeStream() throws IOException {
        super.close();
    }
}
