package com.jalvilia.util

/** Hands large values (chapter lists...) between pages in memory instead of through intents. */
class AppCacheHelper private constructor() {
    private val cache = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        cache[key] = value
    }

    fun get(key: String): Any? = cache[key]

    companion object {
        private val helper = AppCacheHelper()
        @JvmStatic fun getInstance() = helper
        @JvmStatic fun instance() = helper
    }
}
