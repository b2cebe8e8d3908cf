/*
 * Mutable description of one image export. The constructor sets the output size, compression
 * format, quality, file name, MIME type and tile key. The source and destination URIs start null
 * and are filled in later through their setters.
 */
package image;

import android.graphics.Bitmap;
import android.net.Uri;

public class ExportRequest {
    // Properties
    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    /**
     * Stored as given, with no range check.
     */
    public int quality;

    public String fileName;
    public String mimeType;

    // Source info
    public TileKey key;
    /**
     * Stays null until setSourceUri is called.
     */
    public Uri sourceUri;

    // Output info
    public Uri destUri;

    public ExportRequest(int width, int height,
                         Bitmap.CompressFormat format, int quality,
                         String fileName, String mimeType, TileKey key) {

        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.key = key;
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public void setDestUri(Uri destUri) {
        this.destUri = destUri;
    }

    public int getQuality() {
        return quality;
    }

    public TileKey getKey() {
        return key;
    }

    public Uri getDestUri() {
        return destUri;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setSourceUri(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }
}
