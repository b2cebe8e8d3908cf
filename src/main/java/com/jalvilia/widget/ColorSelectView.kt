/*
 * A selectable swatch for a reading background color, identified by enumType 0–3, that redraws its
 * frame and check mark from its selection state and the day/night reading mode. The attribute
 * constructor reads enumType and isSelect, inflates the swatch layout into itself and renders it;
 * setViewIsSelect changes the state and re-renders. updateUI depends on the two child views that
 * initview looks up, so it must not run before initview.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.jalvilia.page.read.ReadSettingUtil
import com.pointsculture.fundrama.R

class ColorSelectView : RelativeLayout {
    var isSelect: Boolean = false
    var enumType: Int = 0

    //0 灰色 1 黄色   2 绿色 3 黑色
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        // 属性下标：0 enumType，1 isSelect
        val readSelectColorARR = context.obtainStyledAttributes(attrs, com.pointsculture.fundrama.R.styleable.ColorSelectView)
        isSelect = readSelectColorARR.getBoolean(1, false)
        enumType = readSelectColorARR.getInt(0, 0)
        readSelectColorARR.recycle()
        initview()
    }


    fun initview() {

        // Inflating with this as the root attaches the layout's children to this view and returns
        // this, so the lookups below search those children.
        val itemView =
            LayoutInflater.from(getContext()).inflate(R.layout.view_color_select, this)

        ll_select_bg = itemView.findViewById(R.id.ll_select_bg)!!
        iv_select = itemView.findViewById(R.id.iv_select)!!
        updateUI()


    }

    /**
     * Callers use this rather than assigning isSelect directly, because setting the property alone
     * does not refresh the views.
     */
    fun setViewIsSelect(isSelect: Boolean) {
        this.isSelect = isSelect
        updateUI()
    }

    fun updateUI() {
        // The day/night mode only affects unselected swatches; selected ones use the same outlined
        // frame in either mode.
        val day = ReadSettingUtil.isDay();
        // An enumType outside 0–3 matches no branch, so only the check mark's visibility changes
        // and the background stays as it was.
        if (isSelect) {
            iv_select.visibility = View.VISIBLE
            if (enumType == 0) {
                ll_select_bg.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_read_bg_gray_line)
                iv_select.setImageResource(R.drawable.icon_hook_day)
            } else if (enumType == 1) {
                ll_select_bg.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_read_bg_yellow_line)
                iv_select.setImageResource(R.drawable.icon_hook_yellow)
            } else if (enumType == 2) {
                ll_select_bg.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_read_bg_green_line)
                iv_select.setImageResource(R.drawable.icon_hook_day)
            } else if (enumType == 3) {
                ll_select_bg.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_read_bg_black_line)

                iv_select.setImageResource(R.drawable.icon_hook_night)
            }
        } else {
            iv_select.visibility = View.GONE
            if (enumType == 0) {
                if (day) {
                    ll_select_bg.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_read_bg_gray)
                } else {
                    ll_select_bg.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_read_bg_gray_night)
                }

            } else if (enumType == 1) {
                if (day) {
                    ll_select_bg.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_read_bg_yellow)
                } else {
                    ll_select_bg.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_read_bg_yellow_night)
                }
            } else if (enumType == 2) {
                if (day) {
                    ll_select_bg.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_read_bg_green)
                } else {
                    ll_select_bg.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_read_bg_green_night)
                }
            } else if (enumType == 3) {
                // The black swatch is the one case that keeps an icon visible while unselected,
                // showing icon_select_night instead of hiding the image, and it ignores day/night.
                iv_select.visibility = View.VISIBLE
                iv_select.setImageResource(R.drawable.icon_select_night)
                ll_select_bg.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_read_bg_black)
            }

        }
    }

    private lateinit var iv_select: ImageView
    private lateinit var ll_select_bg: LinearLayout
}
