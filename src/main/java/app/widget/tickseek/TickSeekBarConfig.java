/*
 * Holds the settings for a TickSeekBar as public, mutable fields with ready defaults. These
 * include a 0 to 100 range, ticks and tick labels off, progress text on, touch off, and several
 * colors parsed from hex strings when each instance is created. The constructor keeps the Context
 * and uses it to turn the density-dependent size defaults from dp or sp into pixel values. Fields
 * without an initializer, such as stepValue, start at zero.
 */
package app.widget.tickseek;

import android.content.Context;
import util.DensityUtil;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * <p>TickSeekBar的配置参数类。
 */
public class TickSeekBarConfig {

    /**
     * 最大值
     */
    public float maxValue = 100f;
    /**
     * 最小值
     */
    public float minValue = 0f;
    /**
     * 一次步进距离
     */
    public float stepValue;
    /**
     * 是否显示刻度
     */
    public boolean showTicks = false;
    /**
     * 是否显示刻度值
     */
    public boolean showTickLabels = false;
    /**
     * 是否垂直显示
     */
    public boolean vertical = false;
    /**
     * 是否可用
     */
    public boolean enabled = true;
    /**
     * 是否反色
     */
    public boolean inverted = false;
    /**
     * 未选中轨道颜色
     */
    public int unselectedTrackColor = Color.parseColor("#D7D7D7");
    /**
     * 滑块颜色
     */
    public int thumbColor = Color.parseColor("#FF4081");
    /**
     * 是否自动调节刻度
     */
    public boolean autoAdjustTicks = false;
    /**
     * 选中轨道颜色
     */
    public int trackColor = Color.parseColor("#FF4081");
    /**
     * 总共刻度数量
     */
    public int tickCount = 0;
    /**
     * 刻度文字颜色
     */
    public int tickTextColor = Color.parseColor("#FF4081");
    /**
     * 是否显示进度值
     */
    public boolean showProgressText = true;
    /**
     * 刻度值颜色列表
     */
    public ColorStateList tickTextColors = null;
    /**
     * 滑块样式
     */
    public Drawable thumbDrawable = null;
    /**
     * 刻度文字大小
     */
    public int tickTextSize = 0;
    /**
     * 进度文字颜色
     */
    public int progressColor = Color.parseColor("#FF4081");
    /**
     * 刻度值数组
     */
    public String[] tickLabels = null;
    /**
     * 进度值字体
     */
    public Typeface typeface = Typeface.DEFAULT;
    /**
     * 刻度值颜色列表
     */
    public ColorStateList tickLabelColors = null;
    /**
     * 刻度值重心位置
     */
    public int tickGravity = 0;
    /**
     * 刻度左侧不显示区域边距
     */
    public int tickLeftPadding;
    /**
     * 刻度右侧不显示区域边距
     */
    public int tickRightPadding;
    /**
     * 进度值和滑块间的边距
     */
    public int textPadding = 0;
    /**
     * 滑块文字颜色
     */
    public int thumbTextColor = Color.parseColor("#FF4081");
    /**
     * 滑块文字大小
     */
    public int thumbTextSize;
    public Drawable trackDrawable = null;
    /**
     * 是否自动调整刻度值
     */
    public boolean autoAdjustLabels = false;
    /**
     * 是否反转刻度
     */
    public boolean reverse = false;
    /**
     * 滑块染色
     */
    public ColorStateList thumbTintList = null;

    /**
     * 刻度半径
     */
    public int tickRadius;
    /**
     * 标签文字大小
     */
    public int labelTextSize;
    /**
     * 是否可触摸滑动
     */
    public boolean touchEnabled = false;
    /**
     * Final and required by the constructor, since the pixel conversions there need it.
     */
    public final Context context;

    /**
     * Only these five fields depend on the Context; every other default is set by field
     * initializers, which Java runs before this body.
     */
    public TickSeekBarConfig(Context context) {
        this.context = context;
        // dp2px and sp2px results are stored in int fields, so any fractional pixel size is
        // dropped.
        this.tickLeftPadding = DensityUtil.dp2px(context, 2.0F);
        this.tickRightPadding = DensityUtil.dp2px(context, 2.0F);
        this.tickRadius = DensityUtil.dp2px(context, 10.0F);
        // labelTextSize goes through sp2px while thumbTextSize below goes through dp2px, so only
        // the label size is converted as a scaled-pixel value.
        this.labelTextSize = DensityUtil.sp2px(context, 13.0F);
        this.thumbTextSize = DensityUtil.dp2px(context, 14.0F);
    }

}
