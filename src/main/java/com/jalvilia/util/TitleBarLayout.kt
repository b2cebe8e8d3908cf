package com.jalvilia.util

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.pointsculture.fundrama.R

/** The views of the title bar included in [activity]'s layout (either title bar layout). */
class TitleBarLayout(activity: Activity) {
    @JvmField
    val leftIcon: ImageView = (activity.findViewById<ImageView>(R.id.title_iv_left_image) ?: activity.findViewById<ImageView>(R.id.iv_back))!!

    @JvmField
    val titleView: TextView = (activity.findViewById<TextView>(R.id.title_tv_title) ?: activity.findViewById<TextView>(R.id.tv_title))!!

    @JvmField
    val rightText: TextView? = activity.findViewById(R.id.title_tv_right_text)
}
