package com.jalvilia.dialog

import android.content.Context
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.storyon.databinding.DialogImportBooksLocalLayoutBinding
import com.lxj.xpopup.core.PositionPopupView
import com.pointsculture.fundrama.R

/**
 * Menu under the bookshelf's add icon: find books in the book city, or import them with the
 * reading tool whose link the app configuration stored.
 */
class ImportLocalBooksDialog(context: Context) : PositionPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_import_books_local_layout

    override fun onCreate() {
        super.onCreate()
        val binding = DialogImportBooksLocalLayoutBinding.bind(popupContentView)
        binding.rlHome.setOnClickListener {
            dismiss()
            HomeActivity.openWithTag(context, "Tab_Book_City")
        }
        binding.rlReadtool.setOnClickListener {
            dismiss()
            val url = MMKVUtils.getString(MainConstant.READ_TOOL_JUMP_URL, "")
            if (url.isNotEmpty()) H5Activity.open(context, url)
        }
    }
}
