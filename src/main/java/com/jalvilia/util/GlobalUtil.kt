package com.jalvilia.util

/** Counts the dialogs the reader has open, so it can tell whether one is showing. */
object GlobalUtil {
    private var showingDialogCount = 0

    fun addShowingDialogCount() {
        showingDialogCount++
    }

    fun removeShowingDialogCount() {
        if (showingDialogCount > 0) showingDialogCount--
    }

    fun hasOpenDialog(): Boolean = showingDialogCount > 0
}
