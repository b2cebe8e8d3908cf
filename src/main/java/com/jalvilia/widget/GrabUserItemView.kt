/*
 * Shows one user row: the nickname, a formatted points string and an avatar loaded with Glide into
 * the bound image view.
 */
package com.jalvilia.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.jalvilia.net.response.DailyTaskBillionPointsScrollInfo
import com.jalvilia.storyon.databinding.ViewGrabUserLayoutBinding
import com.pointsculture.fundrama.R

class GrabUserItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: ViewGrabUserLayoutBinding

    init {
        binding = ViewGrabUserLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root
    }

    fun setData(item: DailyTaskBillionPointsScrollInfo) {
        binding.tvUserName.text = item.nickName
        // The formatted points value is passed as the only argument to the key117_fd format
        // string.
        binding.tvUserGold.text = context.getString(R.string.key117_fd, item.investPointFormat)
        // The avatar loads only when the context is an Activity that is neither finishing nor
        // destroyed; otherwise, such as with a non-Activity context, the image view keeps whatever
        // it already showed.
        val activity = context as? Activity
        if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
            Glide.with(this)
                .load(item.photo)
                .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                .error(com.belsavan.easyad.R.drawable.default_photo)
                .into(binding.civUserPhoto)
        }
    }
}
