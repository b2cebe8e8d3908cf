/*
 * Defines a keyed cache with put, get, peek and removal, bulk removal, trimming, and explicit lock
 * and unlock around the lock-free variants.
 */
package cache;

public interface Cache {
    boolean removeIfEquals(Object name, Object value);

    void removeAll(Iterable<Object> keys);

    void trim(int level);

    Object peek(Object name);

    void putWithoutLock(Object key, Object value);

    void clear();

    Object get(Object name);

    void lock();

    void put(Object name, Object result);

    void remove(Object name);

    void unlock();
}
