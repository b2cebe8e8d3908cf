/*
 * Counts a text view's number toward the number embedded in a target string, redrawing once per
 * display frame. startCounting splits the target into prefix, number, unit and suffix, parses the
 * number with guessed separators, builds a matching DecimalFormat and posts the shared frame
 * callback. animateFrame interpolates by elapsed uptime, caps each frame's move, rebuilds the text
 * around the formatted value and reposts itself until progress reaches 1. The counting flag,
 * cleared on the last frame, lets attach and detach remove and repost the callback.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Choreographer;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FastCountingTextView extends AppCompatTextView {

    public String targetText;
    public String prefix = "";
    public String suffix = "";
    public String numberText = "";
    public String unit = "";

    public double startValue;
    public double endValue = 0;
    public double currentValue = 0;

    public long startTime;
    public long duration;

    private boolean counting;

    public final Choreographer choreographer = Choreographer.getInstance();

    public DecimalFormat decimalFormat;

    /**
     * A single callback instance, so each removeFrameCallback cancels exactly the frame that was
     * posted.
     */
    public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            animateFrame();
        }
    };

    public FastCountingTextView(Context context) { super(context); }
    public FastCountingTextView(Context context, AttributeSet attrs) { super(context, attrs); }
    public FastCountingTextView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public final void parseNumber(String s) {
        prefix = "";
        suffix = "";
        numberText = "";
        unit = "";

        // The pattern matches a lazy prefix, the first run of digits, dots and commas with an
        // optional sign, optional letters or percent after spaces, and then the rest. "Earn
        // 1,234.5 pts today" gives "Earn ", "1,234.5", "pts" and " today". Text without digits
        // leaves all four parts empty.
        Pattern pattern = Pattern.compile("([\\s\\S]*?)([-+]?[\\d.,]+)\\s*([a-zA-Z%]*)?([\\s\\S]*)");
        Matcher matcher = pattern.matcher(s);

        if (matcher.matches()) {
            prefix = matcher.group(1);
            numberText = matcher.group(2);
            unit = matcher.group(3);
            suffix = matcher.group(4);
        }
    }

    public final void startCounting(String newText, double fromValue, long durationMs) {
        if (newText == null || newText.length() == 0) return;
        CharSequence prev = getText();
        // Text equal to what is already shown is ignored, so repeating the same string does not
        // restart the count.
        if (prev != null && newText.contentEquals(prev)) return;

        targetText = newText;
        parseNumber(newText);

        endValue = parseLocalizedNumber(numberText);
        decimalFormat = buildDecimalFormat(newText);

        // Drop any frame still queued from an earlier count, so only one callback is pending once
        // the new one is posted.
        choreographer.removeFrameCallback(frameCallback);

        startValue = fromValue;
        currentValue = fromValue;
        // At least 1 ms, so animateFrame never divides by zero.
        duration = Math.max(1, durationMs);
        startTime = SystemClock.uptimeMillis();

        counting = true;
        choreographer.postFrameCallback(frameCallback);
    }

    public final void animateFrame() {
        long now = SystemClock.uptimeMillis();
        // Uses the same uptime clock as startTime. 750 ms into a 1500 ms count gives 0.5, and
        // anything past the end is held at 1.
        double progress = Math.min(1.0, (double) (now - startTime) / duration);

        double newVal = startValue + (endValue - startValue) * progress;

        // Limit how far the shown value may move in a single frame
        double step = Math.max(1, Math.abs(endValue - startValue) / 200.0);
        // Counting from 0 to 1000 gives a step of max(1, 5) = 5. If a late frame's time-based
        // value is 300 while 0 is shown, 5 is shown instead, so the display can trail the clock
        // until the final frame.
        if (Math.abs(newVal - currentValue) > step) {
            double remaining = newVal - currentValue;
            newVal = currentValue + (remaining > 0 ? step : -step);
        }
        currentValue = newVal;

        setText(prefix + decimalFormat.format(currentValue) + unit + suffix);

        if (progress < 1.0) {
            choreographer.postFrameCallback(frameCallback);
        } else {
            // The final frame snaps to the end value and shows the untouched target text, so any
            // formatting difference disappears.
            currentValue = endValue;
            counting = false;
            setText(targetText);
        }
    }

    public final DecimalFormat buildDecimalFormat(String original) {
        // 阿拉伯语固定千分位逗号、小数点
        if ("ar".equals(Locale.getDefault().getLanguage())) {
            DecimalFormatSymbols arSymbols = new DecimalFormatSymbols(Locale.US);
            arSymbols.setGroupingSeparator(',');
            arSymbols.setDecimalSeparator('.');
            DecimalFormat df = new DecimalFormat();
            df.setDecimalFormatSymbols(arSymbols);
            df.setGroupingUsed(true);
            df.setGroupingSize(3);

            // Counts the digits right after the first dot in the whole text, leaving out any unit
            // or suffix. "12.50" gives 2.
            int decimalIndex = original.indexOf('.');
            if (decimalIndex >= 0) {
                int decimalDigits = countLeadingDigits(original, decimalIndex + 1);
                df.setMinimumFractionDigits(decimalDigits);
                df.setMaximumFractionDigits(decimalDigits);
            } else {
                df.setMinimumFractionDigits(0);
                df.setMaximumFractionDigits(0);
            }
            return df;
        }

        // 非阿拉伯语智能识别
        Locale locale = Locale.getDefault();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);

        boolean hasDot = original.contains(".");
        boolean hasComma = original.contains(",");

        // A lone dot counts as grouping, as in parseLocalizedNumber, so "1.234" reads as 1234.
        if (hasDot && !hasComma) {
            symbols.setGroupingSeparator('.');
            symbols.setDecimalSeparator(',');
        } else if (hasComma && !hasDot) {
            symbols.setGroupingSeparator(',');
            symbols.setDecimalSeparator('.');
        } else if (hasDot && hasComma) {
            // When both are present, the later one is the decimal separator: "1,234.56" uses the
            // dot and "1.234,56" uses the comma.
            if (original.lastIndexOf(".") > original.lastIndexOf(",")) {
                symbols.setGroupingSeparator(',');
                symbols.setDecimalSeparator('.');
            } else {
                symbols.setGroupingSeparator('.');
                symbols.setDecimalSeparator(',');
            }
        } else {
            symbols.setGroupingSeparator(',');
            symbols.setDecimalSeparator('.');
        }

        DecimalFormat df = new DecimalFormat();
        df.setDecimalFormatSymbols(symbols);
        df.setGroupingUsed(true);
        df.setGroupingSize(3);

        // Splits the whole text, prefix and suffix included, with the separator quoted so a dot is
        // literal. Exactly one separator gives two parts, and "1.234,56 €" yields 2 fraction
        // digits.
        String[] parts = original.split("\\Q" + symbols.getDecimalSeparator() + "\\E");
        if (parts.length == 2) {
            int decimalDigits = countLeadingDigits(parts[1], 0);
            df.setMinimumFractionDigits(decimalDigits);
            df.setMaximumFractionDigits(decimalDigits);
        } else {
            df.setMinimumFractionDigits(0);
            df.setMaximumFractionDigits(0);
        }

        return df;
    }

    public void animateFromZero(String newText, long durationMs) {
        if (durationMs <= 0) durationMs = 1500;
        currentValue = 0;
        startCounting(newText, 0, durationMs);
    }

    public void animateFromCurrent(String newText, long durationMs) {
        if (durationMs <= 0) durationMs = 1500;
        startCounting(newText, currentValue, durationMs);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops frames while off-window. counting stays true, so reattaching reposts the callback.
        choreographer.removeFrameCallback(frameCallback);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Continue a count that was still running when the view was detached.
        if (counting) {
            // Removing first keeps the callback from being queued twice. startTime is unchanged,
            // so time spent detached counts as progress, and a long detach ends the count on the
            // next frame.
            choreographer.removeFrameCallback(frameCallback);
            choreographer.postFrameCallback(frameCallback);
        }
    }

    /**
     * Returns the length of the digit run starting at from: "12.50" from 3 gives 2, and from at or
     * past the end gives 0.
     */
    private static int countLeadingDigits(String s, int from) {
        int i = from;
        while (i < s.length() && Character.isDigit(s.charAt(i))) i++;
        return i - from;
    }

    /**
     * Uses the same separator rule as buildDecimalFormat: "1.234,5" loses its dot and its comma
     * becomes a dot, giving 1234.5. Text that still fails to parse, such as "." which becomes
     * empty, returns 0.
     */
    public final double parseLocalizedNumber(String numberStr) {
        if (numberStr == null || numberStr.isEmpty()) return 0;

        String groupingSep = null;
        String decimalSep = null;

        boolean hasDot = numberStr.contains(".");
        boolean hasComma = numberStr.contains(",");

        if (hasDot && !hasComma) {
            groupingSep = "."; decimalSep = ",";
        } else if (hasComma && !hasDot) {
            groupingSep = ","; decimalSep = ".";
        } else if (hasDot && hasComma) {
            if (numberStr.lastIndexOf(".") > numberStr.lastIndexOf(",")) {
                groupingSep = ","; decimalSep = ".";
            } else {
                groupingSep = "."; decimalSep = ",";
            }
        }

        if (groupingSep != null) {
            numberStr = numberStr.replace(groupingSep, "");
        }

        if (decimalSep != null && !decimalSep.equals(".")) {
            numberStr = numberStr.replace(decimalSep, ".");
        }

        try {
            return Double.parseDouble(numberStr);
        } catch (Exception e) {
            return 0;
        }
    }
}
