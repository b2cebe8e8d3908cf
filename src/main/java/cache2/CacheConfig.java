/*
 * Holds a cache's settings in public fields that the constructor sets and plain getters read back.
 * Nothing is validated, and the headers map and directory are stored as the same references the
 * caller passed in, so the caller shares them.
 */
package cache2;

import java.io.File;
import java.util.Map;

public class CacheConfig {
    public boolean enabled;
    /**
     * Raw Map, so the key and value types are not checked at compile time.
     */
    public Map headers;
    public String name;
    public float ratio;
    public boolean compress;
    public File cacheDir;
    public String tag;

    public CacheConfig(String name, Map headers, boolean enabled, float ratio, boolean compress, File cacheDir, String tag) {
        this.name = name;
        this.headers = headers;
        this.enabled = enabled;
        this.ratio = ratio;
        this.compress = compress;
        this.cacheDir = cacheDir;
        this.tag = tag;
    }

    public String getTag() {return tag;}

    public File getCacheDir() {return cacheDir;}

    public Map getHeaders() {return headers;}

    public String getName() {return name;}

    public float getRatio() {return ratio;}

    public boolean isEnabled() {return enabled;}

    public boolean isCompress() {return compress;}
}
