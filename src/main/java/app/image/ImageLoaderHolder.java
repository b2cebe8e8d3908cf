/*
 * Holds the ImageLoader for the whole process in a static field; clear resets it to null.
 */
package app.image;

public abstract class ImageLoaderHolder {

    public static ImageLoader imageLoader;

    public static void clear() {
        imageLoader = null;
    }
}
