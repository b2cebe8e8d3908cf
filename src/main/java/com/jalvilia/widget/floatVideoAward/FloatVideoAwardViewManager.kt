/*
 * Keeps one lazily created DragControlView in a process-wide object and moves it between
 * containers. show creates it if needed, detaches it from any old parent, adds it to the given
 * root and makes it visible. hide makes it gone and detaches it, but keeps the instance for reuse.
 */
package com.jalvilia.widget.floatVideoAward

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jalvilia.widget.videodragview.DragControlView

object FloatVideoAwardViewManager {

    internal var dragVideoControlView: DragControlView? = null

    fun hide() {
        dragVideoControlView?.visibility = View.GONE
        dragVideoControlView?.parent?.let { (it as ViewGroup).removeView(
            dragVideoControlView
        ) }
    }

    fun init(context: Context) {
        if (dragVideoControlView == null) {
            dragVideoControlView = DragControlView(context)
        }
    }

    fun show(context: Context, rootView: ViewGroup) {
        if (dragVideoControlView == null) {
            init(context)
        }
        // Detaching first is required, because addView throws when the child already has a parent.
        dragVideoControlView?.parent?.let { (it as ViewGroup).removeView(
            dragVideoControlView
        ) }
        rootView.addView(dragVideoControlView)
        dragVideoControlView?.visibility = View.VISIBLE
    }
}
