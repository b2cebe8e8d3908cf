/*
 * Contract for loading images: either directly into an ImageView, or as a bitmap of a requested
 * size that is delivered through a callback.
 */
package app.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {

    interface ResultCallback {

        /**
         * The result is typed only as Object, so each implementation decides what it passes here.
         */
        void onResult(Object result);
    }

    void load(Context context, String imageUrl, ImageView imageView);

    void loadBitmap(Context context, Uri uri, int width, int height, ResultCallback callback);
}
