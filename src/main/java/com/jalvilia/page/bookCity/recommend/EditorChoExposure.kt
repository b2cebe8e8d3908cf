/*
 * Reports that an editor's-choice book was shown by sending one event through EventUtils and one
 * through App.fireBaseInstance, both named with the novelId.
 */
package com.jalvilia.page.bookCity.recommend

import android.os.Bundle

import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.EventUtils
import com.jalvilia.widget.IExposureCallback

import kotlin.jvm.internal.Ref

class EditorChoExposure(private val bean: Ref.ObjectRef<NovelBean>) : IExposureCallback {
    /**
     * The novel is read from the reference's element only when show runs, so whatever was assigned
     * last is what gets reported.
     */
    override fun show() {
        EventUtils.sendEvent(
            "show",
            "Home_editorcho_show_${bean.element.novelId}",
            "${bean.element.novelId}",
            bean.element.recommend
        )
        App.fireBaseInstance.logEvent("Home_editorcho_show_${bean.element.novelId}", Bundle())
    }
}
