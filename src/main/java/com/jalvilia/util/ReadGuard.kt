package com.jalvilia.util

/**
 * A switch the reader consults before opening a chapter from the catalog. Nothing in the app sets
 * it, so the chapter's cache and VIP checks always apply.
 */
object ReadGuard {
    var blocked = false

    fun isBlocked(): Boolean = blocked
}
