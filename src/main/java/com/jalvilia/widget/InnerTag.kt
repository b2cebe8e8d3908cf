/*
 * Shows a horizontal row of article tags, each bound to the view_tv layout through the BRV setup
 * DSL. setArticleTagList replaces the adapter's models; onBind writes the label text and builds a
 * rounded background stroked with labalColor, filled with that color and white text when
 * displayStyle equals FILL, else a white fill with colored text. Tapping a tag opens
 * BookTagActivity with its labelId and then notifies the callback, if one is set.
 */
package com.jalvilia.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jalvilia.net.response.ArticleTag
import com.jalvilia.page.bookTag.BookTagActivity
import com.pointsculture.fundrama.R
import util.DensityUtil

class InnerTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val recycler_view_out: RecyclerView

    private var callback: Callback? = null

    interface Callback {
        fun click()
    }

    companion object {
        /**
         * Compared against displayStyle; any value other than FILL, NOFILL included, takes the
         * outline branch.
         */
        const val FILL = 1
        const val NOFILL = 2
    }

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_out_tag, this)
        recycler_view_out = rootView.findViewById(R.id.recycler_view_out)!!
        recycler_view_out.linear().setup {
            addType<ArticleTag> { R.layout.view_tv }
            onBind {
                getModel<ArticleTag?>()?.also {
                    // Text is written only for a non-null, non-empty labelName; otherwise the
                    // TextView keeps its current text.
                    it.labelName?.takeIf { it.isNotEmpty() }?.also {
                        findView<TextView>(R.id.tv_tag).text = it
                    }
                }
                // Color.parseColor throws for a string it cannot parse; the catch logs it, and the
                // tag keeps its previous background and text color.
                try {
                    val gd = GradientDrawable()
                    // Radius is 2 dp converted to pixels, while the stroke width of 1 is in raw
                    // pixels.
                    gd.cornerRadius = DensityUtil.dp2px(context, 2f).toFloat()
                    if (getModel<ArticleTag>().displayStyle == FILL) {
                        gd.setStroke(1, Color.parseColor(getModel<ArticleTag>().labalColor))
                        gd.setColor(Color.parseColor(getModel<ArticleTag>().labalColor))
                        findView<TextView>(R.id.tv_tag).setTextColor(resources.getColor(com.belsavan.easyad.R.color.white))
                    } else {
                        gd.setStroke(1, Color.parseColor(getModel<ArticleTag>().labalColor))
                        gd.setColor(Color.parseColor("#ffffff"))
                        findView<TextView>(R.id.tv_tag).setTextColor(Color.parseColor(getModel<ArticleTag>().labalColor))
                    }
                    findView<TextView>(R.id.tv_tag).setBackgroundDrawable(gd)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            onClick(R.id.tv_tag) {
                // The activity opens before the callback runs, and labelId is passed in its string
                // form.
                BookTagActivity.open(this@InnerTag.context, getModel<ArticleTag>().labelId.toString())
                callback?.click()
            }
        }
        // Replaces the manager set by linear() with a horizontal one, so the tags lay out along a
        // single row.
        recycler_view_out.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun setArticleTagList(serverArticleTagList: List<ArticleTag>) {
        recycler_view_out.models = serverArticleTagList
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

}
