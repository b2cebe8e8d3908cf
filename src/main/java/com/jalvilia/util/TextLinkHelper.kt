/*
 * Builds a SpannableString for a TextView. It marks the first occurrence of each given substring
 * with a clickable or coloured span, then sets LinkMovementMethod so clicks reach the spans. Every
 * public form funnels into show(), and the paired names are aliases.
 */
package com.jalvilia.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Puts text in a TextView with parts of it coloured or clickable. */
object TextLinkHelper {
    @JvmStatic
    fun setLinkText(context: Context, tv: TextView, text: String, link: String, colorRes: Int, onClick: () -> Unit) =
        show(tv, text, link to clickSpan(context, colorRes, onClick))

    @JvmStatic
    fun setClickableText(context: Context, tv: TextView, text: String, link: String, colorRes: Int, onClick: () -> Unit) =
        setLinkText(context, tv, text, link, colorRes, onClick)

    /**
     * Both links share one colour. If link1 and link2 are the same string, both spans land on its
     * first occurrence.
     */
    @JvmStatic
    fun setTwoLinkText(
        context: Context, tv: TextView, text: String, link1: String, link2: String, colorRes: Int,
        onClick1: () -> Unit, onClick2: () -> Unit
    ) = show(tv, text, link1 to clickSpan(context, colorRes, onClick1), link2 to clickSpan(context, colorRes, onClick2))

    @JvmStatic
    fun setTwoClickableText(
        context: Context, tv: TextView, text: String, link1: String, link2: String, colorRes: Int,
        onClick1: () -> Unit, onClick2: () -> Unit
    ) = setTwoLinkText(context, tv, text, link1, link2, colorRes, onClick1, onClick2)

    /**
     * Takes a span the caller built, so its colour and underline come from that span.
     */
    @JvmStatic
    fun setLinkText(tv: TextView, span: ClickableSpan, text: String, link: String) = show(tv, text, link to span)

    @JvmStatic
    fun applyLinkSpan(tv: TextView, span: ClickableSpan, text: String, link: String) = setLinkText(tv, span, text, link)

    /** [part] inside [text] in the link colour. */
    @JvmStatic
    fun highlightText(context: Context, tv: TextView, text: String, part: String) =
        show(tv, text, part to ForegroundColorSpan(tv.linkTextColors.defaultColor))

    /** [text] followed by the clickable [part], unless the text already holds it. */
    @JvmStatic
    fun setHighlightText(context: Context, tv: TextView, text: String, part: String, listener: View.OnClickListener) =
        show(tv, if (text.contains(part)) text else text + part, part to object : ClickableSpan() {
            // This span does not override updateDrawState, so the part keeps the default link
            // style of link colour and underline.
            override fun onClick(widget: View) = listener.onClick(widget)
        })

    /**
     * Overrides updateDrawState without setting underlineText, so the link shows only the resource
     * colour and no underline.
     */
    private fun clickSpan(context: Context, colorRes: Int, onClick: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, colorRes)
        }
    }

    private fun show(tv: TextView, text: String, vararg parts: Pair<String, Any>) {
        val spannable = SpannableString(text)
        for ((part, span) in parts) {
            // Only the first occurrence is marked, and an empty part or one absent from the text
            // is skipped. For text "Read Terms and Terms" and part "Terms", the span covers 5 to
            // 10.
            val start = text.indexOf(part)
            if (part.isNotEmpty() && start >= 0) spannable.setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps to its ClickableSpans.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}
