/*
 * Displays one native ad from the ThinkUp SDK inside a fixed inflated layout. setTopOnNativeAd
 * picks the path. Express ads are rendered straight into the container. Self-render ads first go
 * through bindSelfRenderView, which copies the title, description, icon, call-to-action, main
 * media, ad logo and advertiser info from the ad material into cached child views, registers them
 * in a prepare-info object and collects the clickable views. Only after binding are
 * renderAdContainer and prepare called, so the prepare info already holds every bound view. Child
 * references are looked up once in init and reused by every call.
 */
package com.jalvilia.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.belsavan.ad.AdListPositionResponse
import com.belsavan.easyad.R
import com.thinkup.nativead.api.NativeAd
import com.thinkup.nativead.api.TUNativeImageView
import com.thinkup.nativead.api.TUNativeMaterial
import com.thinkup.nativead.api.TUNativePrepareExInfo
import com.thinkup.nativead.api.TUNativePrepareInfo
import com.thinkup.nativead.api.TUNativeView

/**
 * Most slots get their visibility and children reset on each bind, so one instance can show a
 * different ad later.
 */
class NativeTopOnAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * These are nullable because findViewById returns null for an id missing from the layout, and
     * every use goes through ?., so a missing slot is skipped without error.
     */
    private var at_native_ad_view: TUNativeView? = null
    private var native_selfrender_view: RelativeLayout? = null
    private var rl_native_ad_topon: RelativeLayout? = null
    private var native_icon_image: FrameLayout? = null
    private var native_title: TextView? = null
    private var native_text: TextView? = null
    private var native_main_image: FrameLayout? = null
    private var native_cta: Button? = null
    private var ad_options_view: LinearLayout? = null
    private var advertiser_textView: TextView? = null
    private var native_ad_logo: TUNativeImageView? = null

    init {
        // Inflating with this as root attaches the layout and returns this, so the lookups below
        // search the whole inflated tree.
        val view = LayoutInflater.from(context).inflate(R.layout.item_native_ad_topon, this)
        at_native_ad_view = view.findViewById(R.id.at_native_ad_view)
        native_selfrender_view = view.findViewById(R.id.native_selfrender_view)
        rl_native_ad_topon = view.findViewById(R.id.rl_native_ad_topon)
        native_icon_image = view.findViewById(com.pointsculture.fundrama.R.id.native_icon_image)
        native_title = view.findViewById(com.pointsculture.fundrama.R.id.native_title)
        native_text = view.findViewById(com.pointsculture.fundrama.R.id.native_text)
        native_main_image = view.findViewById(com.pointsculture.fundrama.R.id.native_main_image)
        native_cta = view.findViewById(com.pointsculture.fundrama.R.id.native_cta)
        ad_options_view = view.findViewById(com.pointsculture.fundrama.R.id.ad_options_view)
        advertiser_textView =
            view.findViewById(com.pointsculture.fundrama.R.id.advertiser_textView)
        native_ad_logo = view.findViewById(R.id.native_ad_logo)
    }

    private fun bindSelfRenderView(
        context: Context, ad_material:
        TUNativeMaterial,
        selfRenderView: View, preparedInfo: TUNativePrepareInfo?
    ) {
        // The parameter is copied so a fresh instance can replace a null one. setTopOnNativeAd
        // always passes a non-null TUNativePrepareExInfo.
        var preparedInfo = preparedInfo
        if (preparedInfo == null) {
            preparedInfo = TUNativePrepareInfo()
        }

        // Each view that receives content is added here and handed to the SDK through
        // setClickViewList at the end.
        val clickViewList = ArrayList<View?>()

        val title = ad_material.title
        // A null or empty title hides the view, and the view is then neither registered nor
        // clickable. The same pattern is used for the description and the CTA.
        if (!TextUtils.isEmpty(title)) {
            native_title?.text = title
            preparedInfo.setTitleView(native_title)
            native_title?.let { clickViewList.add(it) }
            native_title?.visibility = VISIBLE
        } else {
            native_title?.visibility = GONE
        }

        val descriptionText = ad_material.descriptionText
        if (!TextUtils.isEmpty(descriptionText)) {
            native_text?.text = descriptionText
            preparedInfo.setDescView(native_text)
            native_text?.let { clickViewList.add(it) }
            native_text?.visibility = VISIBLE
        } else {
            native_text?.visibility = GONE
        }

        val adIconView = ad_material.adIconView
        val iconImageUrl = ad_material.iconImageUrl
        // The container is cleared first so an icon from an earlier ad does not remain.
        // iconImageView is built even when the SDK view is used instead.
        native_icon_image?.removeAllViews()
        val iconImageView = TUNativeImageView(context)

        if (adIconView != null) {
            // The SDK's view may still be attached elsewhere, and addView throws if a view already
            // has a parent. removeAllViews clears every child of that old parent, not only this
            // view.
            val parent = adIconView.parent

            if (parent != null) {
                (parent as ViewGroup).removeAllViews()
            }
            native_icon_image?.addView(adIconView)
            preparedInfo.setIconView(adIconView)

            clickViewList.add(adIconView)
            native_icon_image?.visibility = VISIBLE
        } else if (!TextUtils.isEmpty(iconImageUrl)) {
            native_icon_image?.addView(iconImageView)
            iconImageView.setImage(iconImageUrl)

            preparedInfo.setIconView(iconImageView)

            clickViewList.add(iconImageView)
            native_icon_image?.visibility = VISIBLE
        } else {
            // INVISIBLE keeps the icon's space, whereas the other empty slots use GONE.
            native_icon_image?.visibility = INVISIBLE
        }

        val callToActionText = ad_material.callToActionText
        if (!TextUtils.isEmpty(callToActionText)) {
            native_cta?.text = callToActionText
            preparedInfo.setCtaView(native_cta)
            native_cta?.let { clickViewList.add(it) }
            native_cta?.visibility = VISIBLE
        } else {
            native_cta?.visibility = GONE
        }

        // A null result means the ad has no media view, which selects the deferred sizing branch
        // below.
        val adMediaView = ad_material.getAdMediaView(native_main_image)
        val imageHeight = ad_material.mainImageHeight
        val imageWidth = ad_material.mainImageWidth

        val mainImageParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Without a media view, the height is computed after layout from the self-render view's
        // real width.
        if (adMediaView == null) {
            //Waiting for the mainImageView to complete rendering
            selfRenderView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener is removed first so it runs only once instead of on every
                        // layout pass.
                        selfRenderView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // The width minus a 10dp margin, e.g. at density 3: 1080 − 30 = 1050; a
                        // 1200×628 image gives 1050*628/1200 = 549, otherwise the fallback is
                        // 1050*600/1024 = 615.
                        val realMainImageWidth = selfRenderView.width - dip2px(context, 10f)
                        mainImageParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                        if (imageWidth > 0 && imageHeight > 0 && imageWidth > imageHeight) {
                            mainImageParams.height = realMainImageWidth * imageHeight / imageWidth
                        } else {
                            mainImageParams.height = realMainImageWidth * 600 / 1024
                        }
                        // mainImageParams is changed in place, and the single-image view below
                        // shares that object, so a relayout applies the new height. The
                        // multi-image view uses its own params and is unaffected.
                        native_main_image?.requestLayout()
                    }
                }
            )

        } else {
            // With a media view, the size comes from the screen width at once. In landscape a
            // further 330dp (60*5.5) and 130dp are subtracted: at 2340px wide and density 3 that
            // is 2340 − 30 − 990 − 390 = 930.
            var screenheight = context.resources.displayMetrics.widthPixels - dip2px(
                context, 10f
            )
            if (context.resources.displayMetrics.widthPixels > context.resources.displayMetrics.heightPixels) {
                screenheight = context.resources.displayMetrics.widthPixels - dip2px(
                    context, 10f
                ) - dip2px(
                    context,
                    (60 * 5.5).toFloat()
                ) - dip2px(context, 130f)

            }
            // Portrait, square or unknown sizes fall back to a 600/1024 ratio, e.g. 930*600/1024 =
            // 544.
            if (imageWidth > 0 && imageHeight > 0) {
                if (imageWidth > imageHeight) {
                    mainImageParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                    mainImageParams.height = screenheight * imageHeight / imageWidth
                } else {
                    mainImageParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                    mainImageParams.height = screenheight * 600 / 1024
                }
            } else {
                mainImageParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                mainImageParams.height = screenheight * 600 / 1024
            }
        }

        val imageUrlList = ad_material.imageUrlList
        native_main_image?.removeAllViews()
        if (adMediaView != null) {
            // Unlike the icon case, only this view is removed from its old parent.
            if (adMediaView.parent != null) {
                (adMediaView.parent as ViewGroup).removeView(adMediaView)
            }
            mainImageParams.gravity = Gravity.CENTER
            adMediaView.layoutParams = mainImageParams
            native_main_image?.addView(adMediaView, mainImageParams)
            clickViewList.add(adMediaView)
            native_main_image?.visibility = VISIBLE
        } else if (imageUrlList != null && imageUrlList.size > 1) {

            // This branch needs more than one URL. A single-entry list falls through to the
            // mainImageUrl check.
            val mutiImageView = MutiImageView(context)
            mutiImageView.showImages(imageUrlList, imageWidth, imageHeight)
            preparedInfo.setMainImageView(mutiImageView)
            native_main_image?.addView(mutiImageView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )

            clickViewList.add(mutiImageView)
            native_main_image?.visibility = VISIBLE

        } else if (!TextUtils.isEmpty(ad_material.mainImageUrl)) {

            val mainImageView = TUNativeImageView(context)
            mainImageView.setImage(ad_material.mainImageUrl)
            mainImageView.layoutParams = mainImageParams
            native_main_image?.addView(mainImageView, mainImageParams)
            preparedInfo.setMainImageView(mainImageView)
            clickViewList.add(mainImageView)
            native_main_image?.visibility = VISIBLE
        } else {
            native_main_image?.removeAllViews()
            native_main_image?.visibility = GONE
        }


        val adLogoView = ad_material.adLogoView
        // A logo view supplied by the SDK goes into ad_options_view. Otherwise native_ad_logo is
        // filled from a URL or a bitmap, and only the URL case is registered with setAdLogoView.
        if (adLogoView != null) {
            ad_options_view?.visibility = VISIBLE
            ad_options_view?.removeAllViews()
            if (adLogoView.parent != null) {
                (adLogoView.parent as ViewGroup).removeAllViews()
            }
            ad_options_view?.addView(adLogoView)

        } else {
            ad_options_view?.visibility = GONE
            val adChoiceIconUrl = ad_material.adChoiceIconUrl
            val adChoiceIconBitmap = ad_material.adLogo
            if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                native_ad_logo?.setImage(adChoiceIconUrl)
                preparedInfo.setAdLogoView(native_ad_logo)
                native_ad_logo?.visibility = VISIBLE
            } else if (adChoiceIconBitmap != null) {
                native_ad_logo?.setImageBitmap(adChoiceIconBitmap)
                native_ad_logo?.visibility = VISIBLE
            } else {
                // Clearing the bitmap prevents a logo from an earlier ad from staying in the
                // hidden view.
                native_ad_logo?.setImageBitmap(null)
                native_ad_logo?.visibility = GONE

            }
        }


        val advertiserInfoOperate = ad_material.advertiserInfoOperate
        if (advertiserInfoOperate == null) {
            advertiser_textView?.visibility = GONE

        } else {
            advertiser_textView?.visibility = VISIBLE
            // The click handler asks the SDK to show its advertiser-info dialog anchored to this
            // text view.
            advertiser_textView?.setOnClickListener { v ->
                advertiserInfoOperate.showAdvertiserInfoDialog(
                    advertiser_textView, true
                )
            }
        }

        // The AdChoices area is 40×10dp at the bottom-right corner, e.g. 120×30px at density 3.
        val choiceViewParams = FrameLayout.LayoutParams(
            dip2px(context, 40f),
            dip2px(context, 10f)
        )
        choiceViewParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
        //setChoiceViewLayoutParams sets the Choice display position
        preparedInfo.setChoiceViewLayoutParams(
            choiceViewParams
        )


        // This is set only after every slot is bound, so the list contains all the views that were
        // shown.
        preparedInfo.setClickViewList(clickViewList)

        // Only the call-to-action button is passed as a creative click view, even though more
        // views are clickable.
        if (preparedInfo is TUNativePrepareExInfo) {
            val list = ArrayList<View?>()
            native_cta?.let { list.add(it) }
            preparedInfo.setCreativeClickViewList(list)
        }
    }

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. 10dp at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    fun dip2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    fun setTopOnNativeAd(
        pagNativeAd: NativeAd,
        currentPLayAdResponse: AdListPositionResponse,
    ) {
        // A new prepare-info object is created per call, so nothing registered for an earlier ad
        // carries over.
        var pagPrepareInfo = TUNativePrepareExInfo()

        //native express
        if (pagNativeAd.isNativeExpress) {
            // Passing null as the self-render view leaves the layout of the container to the SDK.
            pagNativeAd.renderAdContainer(at_native_ad_view, null)
            pagNativeAd.prepare(at_native_ad_view, pagPrepareInfo)
        } else {
            //self render
            native_selfrender_view?.let { selfRenderView ->
                val adSelfRender = pagNativeAd.adMaterial
                // Binding must run before renderAdContainer and prepare so that pagPrepareInfo
                // already holds the views and click list.
                bindSelfRenderView(context, adSelfRender, selfRenderView, pagPrepareInfo)
                pagNativeAd.renderAdContainer(at_native_ad_view, native_selfrender_view)
                pagNativeAd.prepare(at_native_ad_view, pagPrepareInfo)
            }

        }
    }
}
