/*
 * Sets a view's background, image, text colour and text from resource ids or values. Colour
 * resources are resolved through the view's own context.
 */
package viewext

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Small helpers that style views from resources and read or set their text. */
object ChapterRepository {
    fun setBgColor(view: View, colorRes: Int) = view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))

    fun setBackgroundRes(view: View, drawableRes: Int) = view.setBackgroundResource(drawableRes)

    fun setImage(view: ImageView, drawableRes: Int) = view.setImageResource(drawableRes)

    fun setTextColorRes(view: TextView, colorRes: Int) = view.setTextColor(ContextCompat.getColor(view.context, colorRes))

    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }

    fun clearText(view: TextView) {
        view.text = ""
    }

    /**
     * Gives null only when the view's text is null; otherwise it returns the plain string without
     * spans.
     */
    fun getTextValue(view: TextView): String? = view.text?.toString()
}
