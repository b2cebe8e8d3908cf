/*
 * Shows a floating reward box whose label and shaking depend on login state and reward amount, and
 * opens the reward task dialog when the box or label is tapped. setData picks the label, stops any
 * running shake in every branch, and restarts the shake only when rewardGold is positive. The
 * shake animator is kept in the box image's tag, which is how stopFrameAnimation finds it later.
 * Taps go through jump, which checks the click throttle and login before opening the dialog.
 */
package com.jalvilia.widget

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.example.mvvm.utils.UserHelper
import com.jalvilia.dialog.RewardTaskDialog
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.response.GetEarnPointsRewardResp
import com.jalvilia.util.ClickThrottle as ClickGuard
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.badgeview.Badge
import com.jalvilia.widget.badgeview.QBadgeView
import com.pointsculture.fundrama.R

class FloatAwardView : RelativeLayout {

    private var ivBoxClose: ImageView? = null
    private var ivGoldBox: ImageView? = null
    private var tvAward: AppCompatTextView? = null
    private var rlGoldBox: RelativeLayout? = null
    /**
     * Passed unchanged as the last argument of RewardTaskDialog.open when the box is tapped.
     */
    internal var isShortVideoMenu: Boolean = false
    private var redDot: Badge? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_float_award_layout, this, true)
        tvAward = findViewById(R.id.tv_award)
        ivBoxClose = findViewById(R.id.iv_box_close)
        ivGoldBox = findViewById(R.id.iv_gold_box)
        rlGoldBox = findViewById(R.id.rl_gold_box)
        // Below API 26 the label's text size is set explicitly in pixels from the dp_5 dimension.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tvAward?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                    com.belsavan.easyad.R.dimen.dp_5
                )
            )
        }
    }

    private fun jump() {
        // The dialog opens only when checkDefaultClick returns false and LoginUtil reports a
        // login; otherwise the tap does nothing.
        if(!ClickGuard.checkDefaultClick()){
            if(LoginUtil.isLogin(context)){
                RewardTaskDialog.open(context,null,EarnPointTaskPosition.HOME_PAGE,isShortVideoMenu)
            }

        }

    }

    /** A red dot on the box while the user has task cards waiting. */
    fun isShowRedDot(show: Boolean) {
        // The badge is created and bound to the box image on the first call only, then reused. A
        // negative number shows a plain dot in QBadgeView, and 0 hides it.
        if (redDot == null) redDot = QBadgeView(context).bindTarget(ivGoldBox)
        redDot?.setBadgeNumber(if (show) -1 else 0)
    }

    /**
     * Only attaches the listener to the close icon; this view does not hide itself on close.
     */
    fun setColseListen(listener: View.OnClickListener) {
        ivBoxClose?.setOnClickListener(listener)
    }


    fun setData(item: GetEarnPointsRewardResp) {

        // An empty or null token is treated as logged out: a fixed prompt string is shown and the
        // box stays still.
        if(UserHelper.getUserToken().isNullOrEmpty()){
            tvAward?.setText(R.string.key10_finovel)
            ivGoldBox?.setImageResource(R.drawable.ic_float_box)
            ivGoldBox?.let { stopFrameAnimation(it) }
        }else{
            // For example, rewardGold 30 shows "30" and shakes the box. Stopping first cancels any
            // animator already in the tag, so repeated calls do not stack animators.
            if(item.rewardGold>0){
                tvAward?.setText("${item.rewardGold}")
                ivGoldBox?.setImageResource(R.drawable.ic_float_box)
                ivGoldBox?.let { stopFrameAnimation(it) }
                ivGoldBox?.let { startFrameAnimation(it) }
            }else{
                tvAward?.setText(R.string.key18_finovel)
                ivGoldBox?.setImageResource(R.drawable.ic_float_box)
                ivGoldBox?.let { stopFrameAnimation(it) }
            }
        }
        // The listeners are set again on every setData call and replace the earlier ones.
        ivGoldBox?.setOnClickListener {
            jump()
        }
        tvAward?.setOnClickListener {
            jump()
        }
    }

    /**
     * Within each 2000 ms cycle the rotation swings between -5 and +5 degrees every 10 percent
     * (200 ms), starting and ending at 0, and repeats forever. The animator is stored in the
     * view's tag, replacing any earlier tag.
     */
    fun startFrameAnimation(imageView: View) {
        val rotateKeyValues = PropertyValuesHolder.ofKeyframe(
            "rotation",
            Keyframe.ofFloat(0.0f, 0.0f),
            Keyframe.ofFloat(0.1f, -5.0f),
            Keyframe.ofFloat(0.2f, 5.0f),
            Keyframe.ofFloat(0.3f, -5.0f),
            Keyframe.ofFloat(0.4f, 5.0f),
            Keyframe.ofFloat(0.5f, -5.0f),
            Keyframe.ofFloat(0.6f, 5.0f),
            Keyframe.ofFloat(0.7f, -5.0f),
            Keyframe.ofFloat(0.8f, 5.0f),
            Keyframe.ofFloat(0.9f, -5.0f),
            Keyframe.ofFloat(1.0f, 0.0f)
        )

        ObjectAnimator.ofPropertyValuesHolder(imageView, rotateKeyValues).apply {
            duration = 2000
            repeatCount = -1 // Infinite loop
            start()
        }.also {
            imageView.tag = it
        }
    }

    /**
     * Cancelling leaves the view at whatever angle it had reached, so rotation is reset to 0.
     * Clearing the tag keeps a second call from cancelling the same animator again.
     */
    fun stopFrameAnimation(imageView: View) {
        (imageView.tag as? Animator)?.cancel()
        imageView.rotation = 0.0f // Reset the rotation back to its original state
        imageView.tag = null
    }
}
