// Stands for StarrySky's ICache (com.lzx.starrysky, not served): gives the address a song is played from when caching is on.
package com.lzx.starrysky.cache;

public interface ICache {
    /** The folder to keep cached songs in. */
    void setCacheDestFileDir(String dir);

    String getProxyUrl(String url);
}
