/*
 * Hosts one fragment chosen at runtime: the companion getIntent helpers store a class name under
 * "className" plus optional extras, and initView creates that class through FragmentUtils and adds
 * it to content_frame. The whole extras bundle, className included, becomes the fragment's
 * arguments, so the fragment reads email, phone, type, qrcode or nikeName from there. The back key
 * closes the activity only once the frame holds no fragment.
 */
package com.jalvilia.page.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.example.mvvm.base.BaseActivity
import com.jalvilia.storyon.databinding.ActivityEmptyBinding
import com.jalvilia.util.FragmentUtils
import com.pointsculture.fundrama.R

class HomeMoreActivity : BaseActivity<ActivityEmptyBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_empty
    }

    override fun initView() {
        val bundle = intent.extras
        val cls = intent.getStringExtra("className")
        val fragment: Fragment?
        try {
            fragment = FragmentUtils.newFragment(this, cls)
            fragment.arguments = bundle
            FragmentUtils.addFragment(this, R.id.content_frame, fragment, true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the press of Back is checked, not its release; when FragmentUtils.hasFragment
        // reports an empty frame the key is consumed and the activity finishes, otherwise the
        // default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (!FragmentUtils.hasFragment(this, R.id.content_frame)) {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        fun getIntent(context: Context?, className: String?): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            return intent
        }

        fun getIntentByEmail(context: Context?, className: String?, email: String?): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("email", email)
            return intent
        }

        fun getIntent(context: Context?, className: String?, type: String?): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("type", type)
            return intent
        }

        fun getIntent(context: Context?, className: String?, email: String?, phone: String?): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("email", email)
            intent.putExtra("phone", phone)
            return intent
        }

        /**
         * This overload stores "type" as an Int while the three-argument one stores it as a
         * String, so the fragment must read it with the getter that matches the overload used.
         */
        fun getIntent(context: Context?, className: String?, email: String?, type: Int): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("email", email)
            intent.putExtra("type", type)
            return intent
        }

        fun getIntent(context: Context?,
                      className: String?,
                      qrcode: String?,
                      nikeName: String?,
                      email: String?
        ): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("qrcode", qrcode)
            intent.putExtra("nikeName", nikeName)
            intent.putExtra("email", email)
            return intent
        }
    }
}
