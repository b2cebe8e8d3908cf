// Stands for KDTabLayout's KDTab (github.xuqk.kdtablayout, not served): a tab view that tells where its content lies, for the badges drawn on it.
package github.xuqk.kdtablayout.widget

import android.content.Context
import android.graphics.Rect
import android.view.View

abstract class KDTab(context: Context) : View(context) {
    /** Where the tab's content lies, in its parent's coordinates. */
    val contentRect = Rect()

    /** Sets contentRect from what the tab shows now. */
    abstract fun computeContentBounds()
}
