// Stands for StarrySky's StarrySkyInstall (com.lzx.starrysky, not served): sets up the music player for the app.
package com.lzx.starrysky;

import android.app.Application;

import com.lzx.starrysky.cache.ICache;

public class StarrySkyInstall {
    final Application application;
    boolean openCache, autoManagerFocus = true;
    ICache cache;
    String cacheDestFileDir;

    private StarrySkyInstall(Application application) {
        this.application = application;
    }

    public static StarrySkyInstall init(Application application) {
        return new StarrySkyInstall(application);
    }

    public StarrySkyInstall setOpenCache(boolean openCache) {
        this.openCache = openCache;
        return this;
    }

    /** With true, the player takes audio focus while it plays and pauses when it loses it. */
    public StarrySkyInstall setAutoManagerFocus(boolean autoManagerFocus) {
        this.autoManagerFocus = autoManagerFocus;
        return this;
    }

    public StarrySkyInstall setCache(ICache cache) {
        this.cache = cache;
        return this;
    }

    /** Where the cache given to setCache keeps songs. */
    public StarrySkyInstall setCacheDestFileDir(String dir) {
        this.cacheDestFileDir = dir;
        return this;
    }

    public void apply() {
        if (cache != null && cacheDestFileDir != null) cache.setCacheDestFileDir(cacheDestFileDir);
        StarrySky.install = this;
    }
}
