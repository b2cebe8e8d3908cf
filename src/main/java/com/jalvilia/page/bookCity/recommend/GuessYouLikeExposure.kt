/*
 * Reports that a guess-you-like book was shown by sending one event through EventUtils and one
 * through App.fireBaseInstance, both named with the novelId.
 */
package com.jalvilia.page.bookCity.recommend

import android.os.Bundle

import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.EventUtils
import com.jalvilia.widget.IExposureCallback

import kotlin.jvm.internal.Ref

class GuessYouLikeExposure(private val novel: Ref.ObjectRef<NovelBean?>) : IExposureCallback {
    /**
     * The element is nullable and read only when show runs; if it is null, the string templates
     * produce the literal text "null" in the names.
     */
    override fun show() {
        EventUtils.sendEvent(
            "show",
            "Home_guessyoulike_show_${novel.element?.novelId}",
            "${novel.element?.novelId}",
            novel.element?.recommend
        )
        App.fireBaseInstance.logEvent("Home_guessyoulike_show_${novel.element?.novelId}", Bundle())
    }
}
