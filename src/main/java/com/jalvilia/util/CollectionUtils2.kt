/*
 * Returns true for a null collection as well as an empty one.
 */
package com.jalvilia.util

object CollectionUtils2 {
    @JvmStatic fun isEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()
}
