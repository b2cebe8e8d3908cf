/*
 * Provides a single-line, centered text title for a MagicIndicator CommonNavigator. On selection
 * it switches between two colors and two text sizes, and it reports the drawn text's bounds so
 * indicators can fit the text instead of the whole view. The enter and leave callbacks do nothing,
 * so styles change at once, not gradually. Colors and sizes default to 0 and should be set before
 * the navigator first selects a title.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import util.DensityUtil;

public class PagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    public int normalColor;
    public int selectedColor;
    public int normalSize;
    public int selectedSize;

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentRight() {
        // Horizontal bounds come from the rendered glyphs, centered in the view: left 100, width
        // 200 and text 80 wide give a right edge of 100+100+40 = 240.
        Rect bounds = new Rect();
        TextPaint paint = getPaint();
        String str = getText().toString();
        paint.getTextBounds(str, 0, str.length(), bounds);
        int contentWidth = bounds.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        // TextView treats this int as sp.
        setTextSize(normalSize);
    }

    public PagerTitleView(Context context) {
        super(context, null);
        initView(context);
    }

    public final void initView(Context mContext) {
        // Horizontal padding only, so the text gets 10dp of space on each side while keeping its
        // full height.
        int padding = DensityUtil.dpToPx(mContext, 10.0);
        setGravity(Gravity.CENTER);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public int getContentLeft() {
        Rect bounds = new Rect();
        TextPaint paint = getPaint();
        String str = getText().toString();
        paint.getTextBounds(str, 0, str.length(), bounds);
        int contentWidth = bounds.width();
        // Same centering as getContentRight: for the example there, 100+100-40 = 160.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTextSize(selectedSize);
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Vertical size uses the font's full top-to-bottom metrics, not the glyph bounds, so the
        // value is the same for any text in this paint.
        float contentHeight = metrics.bottom - metrics.top;
        // Measured from this view's own top, without adding getTop(). Height 120 and a metric span
        // of 50 give 60 - 25 = 35, and getContentBottom gives 85.
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getNormalSize() {
        return normalSize;
    }

    public int getSelectedsize() {
        return selectedSize;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalSize(int normalSize) {
        this.normalSize = normalSize;
    }

    public void setSelectedsize(int selectedSize) {
        this.selectedSize = selectedSize;
    }

}
