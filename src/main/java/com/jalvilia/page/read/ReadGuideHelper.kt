package com.jalvilia.page.read

import android.widget.Toast
import com.belsavan.ad.utils.SPUtils
import com.jalvilia.App
import com.pointsculture.fundrama.R

/** The one-time hint that a long press on a paragraph opens comments and corrections. */
class ReadGuideHelper {
    object Holder {
        private val instance = ReadGuideHelper()

        @JvmStatic
        fun getInstance() = instance
    }

    fun showGuide(page: TxtPage) {
        if (!page.isContentPage() || SPUtils.getBoolean("show_content_correction", false)) return
        SPUtils.putBoolean("show_content_correction", true)
        Toast.makeText(App.instance, R.string.read_guide_long_press, Toast.LENGTH_LONG).show()
    }
}
