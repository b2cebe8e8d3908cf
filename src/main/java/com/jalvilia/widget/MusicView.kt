/*
 * Shows a music badge whose background disc spins while playing and whose line image switches
 * between an animated GIF and a static icon. init inflates view_music_layout into this layout,
 * finds both images and prepares a 10 second, linear, endlessly repeating rotation of the disc.
 * setPlayState then either starts or resumes that rotation and loads the GIF, or pauses it and
 * shows the paused icon.
 */
package com.jalvilia.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.pointsculture.fundrama.R

class MusicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private var iv_music_bg: ImageView? = null
    private var vpicon: ImageView? = null
    private var rotationAnim: ObjectAnimator? = null
    var mIsplay = false
    private fun init() {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_music_layout, this)
        iv_music_bg = inflate.findViewById(R.id.iv_music_bg)
        vpicon = inflate.findViewById(R.id.iv_music_line)
        // Ending at 359 rather than 360 keeps the restart at 0 from drawing the same angle twice.
        rotationAnim = ObjectAnimator.ofFloat(iv_music_bg, "rotation",  0f, 359f)
        rotationAnim?.interpolator = LinearInterpolator()
        rotationAnim?.duration = 10000
        rotationAnim?.repeatCount = ValueAnimator.INFINITE

    }

    fun setPlayState(isplay: Boolean) {
        mIsplay = isplay
        if (isplay) {
            // Resuming keeps the disc at the angle where it paused instead of jumping back to 0.
            if (rotationAnim?.isPaused == true) {
                rotationAnim?.resume();
            } else {
                rotationAnim?.start();
            }
            vpicon?.let {
                Glide.with(context).asGif().load(R.drawable.animation_music)
                    .into(it);
                //播放图片
            }
        } else {
            rotationAnim?.pause();
            vpicon?.let {
                //停止图片
                it.setImageResource(R.drawable.icon_music_puase)
            }
        }

    }

    /**
     * This block is declared after the properties, so their null initializers run first and do not
     * overwrite what init assigns.
     */
    init {
        init()
    }
}
