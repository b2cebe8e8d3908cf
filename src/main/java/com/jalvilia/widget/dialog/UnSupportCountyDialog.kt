/*
 * A centre popup that only informs the user. The close icon and the OK button both dismiss it, and
 * the companion's open shows it through XPopup.
 */
package com.jalvilia.widget.dialog

import android.content.Context
import com.jalvilia.storyon.databinding.DialogUnsupportCountyLayoutBinding
import com.lxj.xpopup.core.CenterPopupView
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup

/** Tells the user a drama cannot be played in their country; OK closes it. */
class UnSupportCountyDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_unsupport_county_layout

    override fun onCreate() {
        super.onCreate()
        val binding = DialogUnsupportCountyLayoutBinding.bind(popupContentView)
        binding.ivCloseDialog.setOnClickListener { dismiss() }
        // The OK button only closes the popup, the same as the close icon; it starts nothing else.
        binding.tvGoOpen.setOnClickListener { dismiss() }
    }

    companion object {
        fun open(context: Context) {
            XPopup.Builder(context).asCustom(UnSupportCountyDialog(context)).show()
        }
    }
}
