/*
 * Wraps a draggable floating reward view and a bottom strip, placing the drag view from a
 * persisted overlap flag and reacting to drag callbacks. The flag is stored in MMKV under
 * operate_video_drag_state. initView reads it once to pick the starting margins and mode, a drop
 * in overlap mode saves true, and onDragShowAll saves false. The public setters forward play and
 * reward data to floatVideoAwardView. setQueryReadRewardResp also decides whether the whole view
 * is visible, since initView leaves it invisible.
 */
package com.jalvilia.widget.videodragview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.storyon.databinding.ViewDragControlLayoutBinding
import com.pointsculture.fundrama.R
import com.belsavan.ad.utils.ScreenUtils

class DragControlView : RelativeLayout {
    private lateinit var binding: ViewDragControlLayoutBinding
    private lateinit var context: Context

    /**
     * Reads MMKV on every access, defaulting to false, so it always reflects the last value
     * written by saveOverlapState.
     */
    private val overlapState: Boolean
        get() {
            return MMKVUtils.getBoolean("operate_video_drag_state", false)
        }

    constructor(context: Context) : super(
        context
    ) {
        this.context = context
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // RelativeLayout and the binding is made from the returned root.
        binding = ViewDragControlLayoutBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.view_drag_control_layout,
                this,
                true
            )
        )

        val overlapState = this.overlapState
        // The left margin depends on the saved mode: dp_320 when overlapping, dp_290 otherwise.
        // The top margin is the device height minus dp_422; for example, a 2400 px screen with
        // dp_422 at 1266 px gives a top of 1134.
        binding.videoDragView.setMargins(
            resources.getDimensionPixelSize(if (overlapState) com.belsavan.easyad.R.dimen.dp_320 else com.belsavan.easyad.R.dimen.dp_290),
            ScreenUtils.getDeviceHeight(context) - resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_422),
            0,
            0
        )
        // Both branches make the drag view visible; only the overlap flag passed to
        // floatVideoAwardView differs.
        if (overlapState) {// 叠加时
            binding.videoDragView.setVisibility(View.VISIBLE)
            binding.floatVideoAwardView.setOverlapState(true)
        } else {// 展示全部时
            binding.videoDragView.setVisibility(View.VISIBLE)
            binding.floatVideoAwardView.setOverlapState(false)
        }
        binding.videoDragView.setVideoDragViewListener(object : VideoDragView.VideoDragListener {
            override fun onDragTouchDown(view: View) {}
            // After a drop in overlap mode, the state is saved and the view is hidden while its
            // left margin snaps it to a side, then shown again with the overlap look. Otherwise
            // the dragged view is just made visible.
            override fun onDragGone(view: View, isOverlap: Boolean, oldX: Float, oldY: Float) {
                if (isOverlap) { // 叠加时
                    saveOverlapState(isOverlap)
                    binding.videoDragView.setVisibility(View.INVISIBLE)
                    LogUtil.e("DragControlView", "oldX=$oldX")
                    // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. The margin choice is
                    // mirrored: in RTL an oldX below 200 gets dp_320 and any other value dp_10,
                    // while LTR does the reverse, so an oldX of 150 gives dp_10 in LTR.
                    if (getLayoutDirection() == 1) { // RTL
                        // oldX is compared with a fixed 200f, whatever the screen width or
                        // density.
                        if (oldX < 200f) { //左边
                            binding.videoDragView.setMargins(
                                resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_320),
                                ScreenUtils.getDeviceHeight(context) - resources.getDimensionPixelSize(
                                    com.belsavan.easyad.R.dimen.dp_422
                                ),
                                0,
                                0
                            )
                            binding.floatVideoAwardView.setOverlapState(true)
                            binding.videoDragView.setVisibility(View.VISIBLE)
                        } else { //右边
                            binding.videoDragView.setMargins(
                                resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_10),
                                ScreenUtils.getDeviceHeight(context) - resources.getDimensionPixelSize(
                                    com.belsavan.easyad.R.dimen.dp_422
                                ),
                                0,
                                0
                            )
                            binding.floatVideoAwardView.setOverlapState(true)
                            binding.videoDragView.setVisibility(View.VISIBLE)
                        }
                    } else { // LTR
                        if (oldX < 200f) { //左边
                            binding.videoDragView.setMargins(
                                resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_10),
                                ScreenUtils.getDeviceHeight(context) - resources.getDimensionPixelSize(
                                    com.belsavan.easyad.R.dimen.dp_422
                                ),
                                0,
                                0
                            )
                            binding.floatVideoAwardView.setOverlapState(true)
                            binding.videoDragView.setVisibility(View.VISIBLE)
                        } else { //右边
                            binding.videoDragView.setMargins(
                                resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_320),
                                ScreenUtils.getDeviceHeight(context) - resources.getDimensionPixelSize(
                                    com.belsavan.easyad.R.dimen.dp_422
                                ),
                                0,
                                0
                            )
                            binding.floatVideoAwardView.setOverlapState(true)
                            binding.videoDragView.setVisibility(View.VISIBLE)
                        }
                    }
                } else { // 展示全部时
                    view.visibility = View.VISIBLE
                }
                // The bottom strip is hidden after every drop in either mode; onDragCanShowBottom
                // makes it visible again.
                binding.flBottom.setVisibility(View.INVISIBLE)
            }

            // Clears the saved flag, so the next initView starts in the show-all layout with the
            // dp_290 margin.
            override fun onDragShowAll(view: View?) {
                saveOverlapState(false)
                binding.floatVideoAwardView.setOverlapState(false)
            }

            override fun onDragCanShowBottom(view: View) {
                binding.flBottom.setVisibility(View.VISIBLE)
            }

            // Swaps the bottom strip's background between two drawables, depending on whether the
            // drag view currently overlaps it.
            override fun onDragOverlapBottom(view: View, isOverlap: Boolean) {
                binding.flBottom.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        if (isOverlap) R.drawable.bg_bottom_2d else R.drawable.bg_bottom_1c
                    )
                )
            }
        })

        // Starts invisible; only setQueryReadRewardResp with existTask equal to 1 makes it
        // visible.
        this.setVisibility(View.INVISIBLE)
    }

    /**
     * Writes the same key that overlapState reads, so the saved mode holds until the next write.
     */
    private fun saveOverlapState(isOverlap: Boolean) {
        MMKVUtils.putBoolean("operate_video_drag_state", isOverlap)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        this.context = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        this.context = context
        initView(context)
    }

    fun setNowPlayItem(bean: DetailShortSeriesResp?) {
        binding.floatVideoAwardView.setNowPlayItem(bean)
    }

    fun setNowPlayItemByHome(guessLikeNovelsResp: GuessLikeNovelsResp) {
        binding.floatVideoAwardView.setNowPlayItemByHome(guessLikeNovelsResp)
    }

    /**
     * A null bean is still forwarded but leaves visibility unchanged. An existTask of 1 shows the
     * view; any other value hides it with INVISIBLE, which keeps its layout space.
     */
    fun setQueryReadRewardResp(bean: QueryReadRewardResp?, position: EarnPointTaskPosition) {
        binding.floatVideoAwardView.setQueryReadRewardResp(bean, position)
        bean?.let { this.setVisibility(
            if (it.existTask == 1) VISIBLE else INVISIBLE
        ) }
    }

    fun setState(state: Int) {
        binding.floatVideoAwardView.setState(state)
    }
}
