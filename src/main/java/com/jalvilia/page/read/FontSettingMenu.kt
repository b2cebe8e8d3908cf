/*
 * A settings panel that writes each choice to `ReadSettingUtil` or the scroll-mode flag, then
 * redraws itself from the stored values. For a size or mode change, the reader is then told
 * through `ResultCallback`. Until `setCallback` runs, changes are saved but neither the reader nor
 * the screen brightness is touched.
 */
package com.jalvilia.page.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import com.belsavan.ad.utils.ReadUtils
import com.jalvilia.util.BrightnessUtil
import com.jalvilia.widget.ColorSelectView
import com.pointsculture.fundrama.R
import eventbus.EventTracker

/** The reader's settings panel: text size, page background, scroll or page mode, brightness. */
class FontSettingMenu(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * `onTextSizeChange` comes after the new size is stored and applied; `changeOrientation` comes
     * after the new mode is stored.
     */
    interface ResultCallback {
        fun onTextSizeChange()
        fun changeOrientation()
    }

    /**
     * Both stay null until `setCallback`.
     */
    private var activity: ReadActivity? = null
    private var callback: ResultCallback? = null
    private val root = LayoutInflater.from(context).inflate(R.layout.view_font_setting_menu, this)
    private val tvSize: TextView = root.findViewById(R.id.tv_font_size)!!
    private val tvScroll: TextView = root.findViewById(R.id.tv_mode_scroll)!!
    private val tvPage: TextView = root.findViewById(R.id.tv_mode_page)!!
    private val brightness: SeekBar = root.findViewById(R.id.sb_brightness)!!
    /**
     * The list position of each swatch is the background type stored by `ReadSettingUtil`, 0 to 3.
     */
    private val swatches = listOf(R.id.csv_gray, R.id.csv_yellow, R.id.csv_green, R.id.csv_black)
        .map { root.findViewById<ColorSelectView>(it)!! }

    init {
        root.findViewById<TextView>(R.id.tv_font_minus)?.setOnClickListener { changeSize(-1) }
        root.findViewById<TextView>(R.id.tv_font_plus)?.setOnClickListener { changeSize(1) }
        swatches.forEachIndexed { type, view ->
            view.setOnClickListener {
                // The black background is the night theme.
                if (type == 3) {
                    // Black switches to night without changing the stored background, so going
                    // back to day keeps the last day colour.
                    ReadSettingUtil.setThemeStyle(false)
                } else {
                    ReadSettingUtil.setBgType(type)
                    ReadSettingUtil.setThemeStyle(true)
                }
                // Posted on every swatch tap, even one on the swatch already selected.
                EventTracker.of("select_font_color").post("")
                refreshView()
            }
        }
        tvScroll.setOnClickListener { changeMode(true) }
        tvPage.setOnClickListener { changeMode(false) }
        brightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set in code, as `refreshView` does, is not written back to storage.
                if (!fromUser) return
                ReadSettingUtil.setBrightProgress(progress)
                activity?.let { BrightnessUtil.setBrightness(it, progress) }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun setCallback(activity: ReadActivity, callback: ResultCallback) {
        this.activity = activity
        this.callback = callback
    }

    /** Shows the current settings in the panel's theme. */
    fun refreshView() {
        val textColor = ReadSettingUtil.textColorId()
        setBackgroundColor(ReadSettingUtil.bgColorId())
        tvSize.text = ReadSettingUtil.getFontSize().toString()
        tvSize.setTextColor(textColor)
        root.findViewById<TextView>(R.id.tv_font_minus)?.setTextColor(textColor)
        root.findViewById<TextView>(R.id.tv_font_plus)?.setTextColor(textColor)
        root.findViewById<TextView>(R.id.tv_brightness)?.setTextColor(textColor)
        // At night black shows as selected, whatever background type is stored.
        val selected = if (ReadSettingUtil.isDay()) ReadSettingUtil.getBgType() else 3
        swatches.forEachIndexed { type, view -> view.setViewIsSelect(type == selected) }
        // The active mode's label gets a fixed highlight colour, the other the theme's text
        // colour.
        tvScroll.setTextColor(if (ReadUtils.isVertical()) 0xFF019118.toInt() else textColor)
        tvPage.setTextColor(if (ReadUtils.isVertical()) textColor else 0xFF019118.toInt())
        brightness.progress = ReadSettingUtil.getBrightProgress()
    }

    private fun changeSize(step: Int) {
        // Kept within 12–30 sp; e.g. + at 30 stays 30 and returns early, so the reader is not
        // re-paged.
        val size = (ReadSettingUtil.getFontSize() + step).coerceIn(12, 30)
        if (size == ReadSettingUtil.getFontSize()) return
        ReadSettingUtil.setFontSize(size)
        // The order is: store the size, apply the style, redraw the panel, then notify.
        AppTimer.applyTextStyle()
        refreshView()
        callback?.onTextSizeChange()
    }

    private fun changeMode(vertical: Boolean) {
        // Tapping the mode already in use does nothing.
        if (vertical == ReadUtils.isVertical()) return
        ReadUtils.setVertical(vertical)
        refreshView()
        callback?.changeOrientation()
    }
}
