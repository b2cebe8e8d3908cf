package com.jalvilia.util.splashAD

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.jalvilia.storyon.databinding.DialogSplashAdBinding
import java.io.File

/**
 * The app's own splash ad: the image cached under Splash_AD_Cache_Img_Path, shown full screen
 * until closed. With no cached image the callback hears the close at once; a finishing activity
 * gets neither.
 */
class SplashAdLoader(private val activity: Activity, private val callback: SplashAdCallback) {
    fun load() {
        val file = File(MMKVUtils.getString(MainConstant.Splash_AD_Cache_Img_Path, ""))
        if (activity.isFinishing) return // it has left already: nothing to carry on
        if (!file.isFile) {
            callback.splashAdClose()
            return
        }
        val binding = DialogSplashAdBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(binding.root)
        binding.ivAd.setImageURI(Uri.fromFile(file))
        binding.tvClose.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { callback.splashAdClose() }
        dialog.show()
        MMKVUtils.putLong(MainConstant.Splash_AD_Last_Show_Time, System.currentTimeMillis())
    }
}
