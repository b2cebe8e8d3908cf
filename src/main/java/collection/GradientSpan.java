package collection;

import java.util.HashMap;

/**
 * Map keyed by primitive long. trim(count) is a capacity hint for count entries; the map grows
 * on its own, so it changes nothing here.
 */
public class GradientSpan extends HashMap<Long, Object> {
    public Object get(long key) {
        return super.get(key);
    }

    public Object put(long key, Object value) {
        return super.put(key, value);
    }

    public Object remove(long key) {
        return super.remove(key);
    }

    public void trim(int count) {
    }
}
