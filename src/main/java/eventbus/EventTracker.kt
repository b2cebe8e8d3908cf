package eventbus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The app's one event bus, keyed by string. Every name the code posts or observes through
 * (EventTracker.get/of/ofType/channel..., LiveBus, Bus) reaches the same channel for a key. An
 * observer hears only what is posted after it subscribes, while its owner is active.
 */
object EventTracker {
    private val channels = HashMap<String, Channel<*>>()

    /** The one-argument forms other than get carry untyped values. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(key: String): Channel<T> = synchronized(channels) {
        channels.getOrPut(key) { Channel<Any?>() } as Channel<T>
    }

    @JvmStatic fun <T> get(key: String, type: Class<T>): Channel<T> = get(key)
    @JvmStatic fun of(key: String): Channel<Any?> = get(key)
    @JvmStatic fun <T> ofType(key: String, type: Class<T>): Channel<T> = get(key)
    @JvmStatic fun <T> channel(key: String, type: Class<T>): Channel<T> = get(key)
    @JvmStatic fun <T> getEvent(key: String, type: Class<T>): Channel<T> = get(key)
    @JvmStatic fun with(key: String): Channel<Any?> = get(key)
    @JvmStatic fun <T> with(key: String, type: Class<T>): Channel<T> = get(key)
    @JvmStatic fun track(key: String): Channel<Any?> = get(key)
    @JvmStatic fun <T> track(key: String, type: Class<T>): Channel<T> = get(key)
    @JvmStatic fun create(key: String): Channel<Any?> = get(key)
    @JvmStatic fun <T> createTyped(key: String, type: Class<T>): Channel<T> = get(key)
    @JvmStatic fun event(key: String): Channel<Any?> = get(key)
    @JvmStatic fun forKey(key: String): Channel<Any?> = get(key)
    @JvmStatic fun getDefault(key: String): Channel<Any?> = get(key)
    @JvmStatic fun getLiveData(key: String): Channel<Any?> = get(key)

    class Channel<T> : MutableLiveData<T>() {
        private var version = 0

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        /** Delivers at once on the main thread, else hands the value to the main thread. */
        fun post(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else Handler(Looper.getMainLooper()).post { setValue(value) }
        }

        fun send(value: T) = post(value)
        fun put(value: T) = post(value)
        fun pub(value: T) = post(value)

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val start = version
            super.observe(owner) { if (version > start) observer.onChanged(it) }
        }
    }
}
