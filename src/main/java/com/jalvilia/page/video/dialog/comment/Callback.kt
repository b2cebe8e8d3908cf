/*
 * Declares one no-argument callback, toDelete, for implementers to handle.
 */
package com.jalvilia.page.video.dialog.comment

interface Callback{
    fun toDelete()
}
