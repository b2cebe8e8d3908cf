/*
 * Replaces its text span with the same characters drawn through a horizontal linear gradient.
 * getSize reports the plain text width, so layout reserves exactly the room that draw fills.
 */
package span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/** Draws the spanned text in a left-to-right gradient from startColor to endColor. */
public class GradientSpan extends ReplacementSpan {
    private final int startColor;
    private final int endColor;

    public GradientSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Filling fm with the paint's own metrics keeps the line height as for unspanned text; the
        // width is then rounded to whole pixels.
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float width = paint.measureText(text, start, end);
        // The paint is shared with the rest of the line, so its shader is saved and put back after
        // drawing.
        Shader old = paint.getShader();
        paint.setShader(new LinearGradient(x, 0, x + width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawText(text, start, end, x, y, paint);
        paint.setShader(old);
    }
}
