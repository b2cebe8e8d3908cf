/*
 * Groups an outer and an inner rectangle with separate horizontal and vertical scale factors. All
 * four are set once in the constructor, and the RectF objects are the caller's own instances, not
 * copies.
 */
package image;

import android.graphics.RectF;

public class ImageBounds {
    public RectF outerRect;
    public RectF innerRect;

    public float scaleX;
    public float scaleY;

    public ImageBounds(RectF outerRect, RectF innerRect, float scaleX, float scaleY) {
        this.outerRect = outerRect;
        this.innerRect = innerRect;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public RectF getInnerRect() {
        return innerRect;
    }

    public RectF getOuterRect() {
        return outerRect;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }
}
