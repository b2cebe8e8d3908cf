/*
 * Caches values under long keys by storing a WeakReference to each value in a GradientSpan, so the
 * cache alone does not keep a value reachable. The Object-keyed Cache methods cast their keys to
 * Long and delegate to the long-keyed methods, which unbox them. One ReentrantLock guards the
 * locked operations. peek, peekWeak and the WithoutLock puts skip it, and lock() and unlock()
 * expose it so a caller can group such calls under one hold.
 */
package cache;

import collection.GradientSpan;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public class LongKeyCache implements Cache {
    /**
     * Holds WeakReference values; an entry whose value was collected stays here and reads back as
     * null.
     */
    public final GradientSpan map = new GradientSpan();

    public final ReentrantLock lock = new ReentrantLock();

    @Override
    public boolean removeIfEquals(Object name, Object value) {
        // A key that is not a Long throws ClassCastException, and a null key throws
        // NullPointerException when it is unboxed.
        return removeIfEqualsLong((Long) name, value);
    }

    @Override
    public void removeAll(Iterable keys) {
        this.lock.lock();
        try {
            for (Iterator localIterator = keys.iterator(); localIterator.hasNext(); ) {
                Long key = (Long) localIterator.next();
                // A null element throws NullPointerException partway through; keys removed before
                // it stay removed, and finally still releases the lock.
                this.map.remove(key.longValue());
            }
        } finally {
            this.lock.unlock();
        }
    }

    public void putLong(Long key, Object value) {
        putWeak(key.longValue(), value);
    }

    @Override
    public void trim(int size) {
        this.lock.lock();
        try {
            this.map.trim(size);
        } finally {
            this.lock.unlock();
        }
    }

    public void putLongWithoutLock(Long key, Object value) {
        putWeakWithoutLock(key.longValue(), value);
    }

    @Override
    public Object peek(Object key) {
        return peekLong((Long) key);
    }

    @Override
    public void putWithoutLock(Object key, Object value) {
        putLongWithoutLock((Long) key, value);
    }

    public Object getWeak(long key) {
        Reference ref;
        this.lock.lock();
        try {
            // Only the map read is under the lock; the reference is dereferenced after the lock is
            // released.
            ref = (Reference) this.map.get(key);
        } finally {
            this.lock.unlock();
        }

        if (ref != null) {
            // A missing key and a value already collected both give null, so callers cannot tell
            // them apart.
            return ref.get();
        }
        return null;
    }

    public void removeLong(Long key) {
        this.lock.lock();
        try {
            this.map.remove(key.longValue());
        } finally {
            this.lock.unlock();
        }
    }

    public void putWeak(long key, Object value) {
        this.lock.lock();
        try {
            this.map.put(key, new WeakReference(value));
        } finally {
            this.lock.unlock();
        }
    }

    public Object peekWeak(long key) {
        // Takes no lock, unlike getWeak.
        Reference ref = (Reference) this.map.get(key);

        if (ref != null) {
            return ref.get();
        }
        return null;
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
        return getLong((Long) key);
    }

    public Object getLong(Long key) {
        return getWeak(key.longValue());
    }

    public void putWeakWithoutLock(long key, Object value) {
        this.map.put(key, new WeakReference(value));
    }

    @Override
    public void lock() {
        this.lock.lock();
    }

    public boolean removeIfEqualsLong(Long key, Object value) {
        this.lock.lock();
        try {
            // The lock is held across the lookup and the removal so no other locked call runs
            // between them; getLong and removeLong lock again, which a ReentrantLock allows. The
            // match is by identity, and a null value never matches, so a collected entry is never
            // removed this way.
            if ((getLong(key) == value) && (value != null)) {
                removeLong(key);
                return true;
            }
            return false;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void put(Object key, Object value) {
        putLong((Long) key, value);
    }

    @Override
    public void remove(Object key) {
        removeLong((Long) key);
    }

    @Override
    public void unlock() {
        this.lock.unlock();
    }

    public Object peekLong(Long key) {
        return peekWeak(key.longValue());
    }
}
