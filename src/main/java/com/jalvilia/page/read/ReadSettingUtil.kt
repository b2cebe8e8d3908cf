/*
 * Each setting is read from or written to MMKV under its key. Font size is cached in memory; the
 * other getters read storage on every call. Each colour and drawable getter picks its day or night
 * value from `isDay`, so callers re-read after a theme change.
 */
package com.jalvilia.page.read

import com.example.mvvm.mmkv.MMKVUtils
import com.pointsculture.fundrama.R

/**
 * The reader's settings kept in MMKV: day or night theme, page background (0 gray, 1 yellow,
 * 2 green, 3 black), font size in sp and brightness. Colours are returned as colour ints.
 */
object ReadSettingUtil {
    /**
     * Indexed by background type; index 3 also serves the whole night theme.
     */
    private val bgColors = intArrayOf(0xFFF3F3F3.toInt(), 0xFFF6EED5.toInt(), 0xFFDDEEDB.toInt(), 0xFF1C1C1C.toInt())
    /**
     * 0 means not yet read; the first `getFontSize` loads it, defaulting to 20, and `setFontSize`
     * updates memory and storage together.
     */
    private var fontSize = 0

    /**
     * Day when nothing is stored.
     */
    fun isDay(): Boolean = MMKVUtils.getBoolean("read_day_theme", true)

    fun setThemeStyle(isDay: Boolean) = MMKVUtils.putBoolean("read_day_theme", isDay)

    fun getBgType(): Int = MMKVUtils.getInt("read_bg_type", 0)

    fun setBgType(type: Int) = MMKVUtils.putInt("read_bg_type", type)

    fun getFontSize(): Int {
        if (fontSize == 0) fontSize = MMKVUtils.getInt("font_size", 20)
        return fontSize
    }

    fun setFontSize(size: Int) {
        fontSize = size
        MMKVUtils.putInt("font_size", size)
    }

    fun getBrightProgress(): Int = MMKVUtils.getInt("read_bright_progress", 0)

    fun setBrightProgress(progress: Int) = MMKVUtils.putInt("read_bright_progress", progress)

    /** The chapter being read. */
    fun convertChapterIndex(): Int = ReadActivity.chapterPos

    /**
     * At night the stored background is ignored and the black entry is used.
     */
    fun bgColorId(): Int = bgColors[if (isDay()) getBgType() else 3]

    fun textColorId(): Int = if (isDay()) 0xFF333333.toInt() else 0xFF8C8C8C.toInt()

    fun bgBalanceViewColorId(): Int = if (isDay()) 0xFFFFFFFF.toInt() else 0xFF262626.toInt()

    fun getBalanceViewBgDrawable(): Int = if (isDay()) R.drawable.bg_white_round_10 else R.drawable.bg_round_black

    fun bgDrawableId(): Int = if (isDay()) R.drawable.bg_white_round_10 else R.drawable.bg_round_black

    fun endDrawableId(): Int = if (isDay()) R.drawable.icon_hook_day else R.drawable.icon_hook_night

    fun endLineColorId(): Int = if (isDay()) 0xFFDDDDDD.toInt() else 0xFF333333.toInt()

    fun endMoreBookIconId(): Int = if (isDay()) R.drawable.icon_more else R.drawable.icon_more_night

    fun endMoreBookTextColorId(): Int = if (isDay()) 0xFF019118.toInt() else 0xFF0E6A1C.toInt()

    fun endChangeDrawableId(): Int = if (isDay()) R.drawable.shape_white_bg_graybbb_line else R.drawable.bg_2e2e2e

    fun endChangeIconId(): Int = if (isDay()) R.drawable.random_more else R.drawable.random_more_night

    fun endChangeTextColorId(): Int = if (isDay()) 0xFF666666.toInt() else 0xFF999999.toInt()
}
