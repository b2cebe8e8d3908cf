/*
 * Caches values under arbitrary keys in a HashMap of WeakReferences, so a value can be collected
 * while its entry remains, and the entry then reads as null. One ReentrantLock guards the locked
 * operations. peek and putWithoutLock skip it, and lock() and unlock() let callers hold it across
 * several calls.
 */
package cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public class WeakMapCache implements Cache {
    public final HashMap map = new HashMap();

    public final ReentrantLock lock = new ReentrantLock();

    @Override
    public boolean removeIfEquals(Object name, Object value) {
        this.lock.lock();
        try {
            // get and remove take the lock again, which is allowed because it is reentrant;
            // comparison is by identity and a null value never matches.
            if ((get(name) == value) && (value != null)) {
                remove(name);
                return true;
            }
            return false;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void removeAll(Iterable keys) {
        this.lock.lock();
        try {
            for (Object key : keys) {
                this.map.remove(key);
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Ignores the size, so entries leave only through remove, removeAll or clear.
     */
    @Override
    public void trim(int size) {
    }

    @Override
    public Object peek(Object key) {
        Reference ref = (Reference) this.map.get(key);

        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    @Override
    public void putWithoutLock(Object key, Object value) {
        this.map.put(key, new WeakReference(value));
    }

    @Override
    public void clear() {
        this.lock.lock();
        try {
            this.map.clear();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public Object get(Object key) {
        Reference ref;
        this.lock.lock();
        try {
            ref = (Reference) this.map.get(key);
        } finally {
            this.lock.unlock();
        }

        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    @Override
    public void lock() {
        this.lock.lock();
    }

    @Override
    public void put(Object key, Object value) {
        this.lock.lock();
        try {
            // A put for a key already present replaces its reference, as HashMap does for equal
            // keys.
            this.map.put(key, new WeakReference(value));
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void remove(Object key) {
        this.lock.lock();
        try {
            this.map.remove(key);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void unlock() {
        this.lock.unlock();
    }
}
