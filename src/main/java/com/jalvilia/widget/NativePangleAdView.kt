/*
 * Inflates item_native_ad_pangle into itself at construction. setPangleNativeAd then copies the
 * ad's title, description and button text into the layout and hands the same views to the ad for
 * interaction tracking.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.belsavan.ad.AdListPositionResponse
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.pointsculture.fundrama.R

/**
 * Hosts a Pangle native ad in item_native_ad_pangle: title, description and call to action,
 * registered with the ad so clicks and impressions count.
 */
class NativePangleAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val container: ViewGroup
    private val native_title: TextView
    private val native_text: TextView
    private val native_cta: Button

    init {
        // Inflated into this FrameLayout; the !! lookups make construction fail if the layout
        // lacks any of the four ids.
        val view = LayoutInflater.from(context).inflate(R.layout.item_native_ad_pangle, this)
        container = view.findViewById(R.id.ll_native_pangle)!!
        native_title = view.findViewById(R.id.native_title)!!
        native_text = view.findViewById(R.id.native_text)!!
        native_cta = view.findViewById(R.id.native_cta)!!
    }

    fun setPangleNativeAd(pagNativeAd: PAGNativeAd, currentPLayAdResponse: AdListPositionResponse?) {
        // The ad's data is read once and feeds all three text fields.
        val data = pagNativeAd.nativeAdData
        native_title.text = data.title
        native_text.text = data.description
        native_cta.text = data.buttonText
        // The first list holds all three text views and the second only the button; the two
        // trailing nulls pass no further view or listener.
        pagNativeAd.registerViewForInteraction(
            container,
            listOf<View>(native_title, native_text, native_cta),
            listOf<View>(native_cta),
            null,
            null
        )
    }
}
