/*
 * Draws its image cropped to a circle, a rounded rectangle or an oval, with an optional border and
 * an optional badge icon in the top-left corner. Measurement makes the view square for the circle
 * shape, onSizeChanged builds the inset rectangle the other shapes use, and each onDraw rebuilds a
 * bitmap shader from the current drawable and fills the chosen shape with it. The shader is scaled
 * to cover the shape and centred, so the image is cropped rather than stretched. Shape, border,
 * corners and badge come from styled attributes and can be changed through the setters.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.pointsculture.fundrama.R;

import java.util.Arrays;

public class RoundImageView extends AppCompatImageView {

    public Paint fillPaint;
    public Paint borderPaint;
    public Matrix matrix;
    public BitmapShader shader;
    public RectF rect;
    public Path path;//周边图形

    /**
     * Side of the square used by the circle shape; set only in onMeasure when shapeType is 0.
     */
    public int viewSize;
    /**
     * Circle radius, already reduced by half the border so the stroke fits inside viewSize.
     */
    public float radius; //半径

    // 0 圆形, 1 圆角矩形, 2 椭圆
    public int shapeType;
    public int borderColor;
    public float borderWidth;
    public float cornerRadius;
    public float cornerTopLeft;
    public float cornerTopRight;
    public float cornerBottomLeft;
    public float cornerBottomRight;
    public boolean showBadge;
    public float iconScale = 1f;
    public Bitmap iconBitmap;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Values are read by index into the RoundImageView styleable; the default shape is 1, a
        // rounded rectangle, and -1 as a colour is opaque white.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.pointsculture.fundrama.R.styleable.RoundImageView, defStyle, 0);
        shapeType = typedArray.getInt(9, 1);
        borderColor = typedArray.getColor(0, -1);
        borderWidth = typedArray.getDimension(1, 0);
        cornerRadius = typedArray.getDimension(2, dpToPx(10));
        cornerTopLeft = typedArray.getDimension(4, 0);
        cornerBottomLeft = typedArray.getDimension(3, 0);
        cornerTopRight = typedArray.getDimension(6, 0);
        cornerBottomRight = typedArray.getDimension(5, 0);

        showBadge = typedArray.getBoolean(8, false);
        iconScale = typedArray.getFloat(7, 1f);

        typedArray.recycle();
        init();
    }

    private void init() {
        path = new Path();
        matrix = new Matrix();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Stroke style so the border is drawn as an outline over the filled shape.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public RoundImageView setCornerRadius(int radius) {
        // Takes dp, not pixels; stored in pixels and applied on the next draw.
        this.cornerRadius = dpToPx(radius);
        invalidate();
        return this;
    }

    public final int dpToPx(int dp) {
        // Truncates: 10 dp at density 2.625 is 26.25, giving 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final Bitmap drawableToBitmap(Drawable drawable) {
        // Other drawables are rendered into a new ARGB_8888 bitmap at their intrinsic size.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size report -1 or 0 and cannot be rendered this way, so null
        // is returned and updateShader leaves the shader unchanged.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Overwrites the drawable's bounds with its intrinsic size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public RoundImageView setShapeType(int shapeType) {
        if (shapeType != this.shapeType) {
            // Unknown values fall back to 2, the oval; requestLayout is needed because only shape
            // 0 forces a square measure.
            this.shapeType = (shapeType == 0 || shapeType == 1 || shapeType == 2) ? shapeType : 2;
            requestLayout();
        }
        return this;
    }

    public final void updatePath() {
        path.reset();
        // With no per-corner radius set, all eight radii take cornerRadius; once any corner is
        // non-zero the others keep their own values, so an unset corner stays square.
        if (cornerTopLeft == 0 && cornerBottomLeft == 0 && cornerTopRight == 0 && cornerBottomRight == 0) {
            float[] radius = new float[8];
            Arrays.fill(radius, cornerRadius);
            path.addRoundRect(rect, radius, Path.Direction.CW);
        } else {
            // Radii are x,y pairs in the order top-left, top-right, bottom-right, bottom-left.
            path.addRoundRect(rect, new float[]{cornerTopLeft, cornerTopLeft, cornerTopRight, cornerTopRight, cornerBottomRight, cornerBottomRight, cornerBottomLeft, cornerBottomLeft}, Path.Direction.CW);
        }
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        invalidate();
    }

    public final void updateShader() {
        Drawable drawable = getDrawable();
        if (null == drawable) {
            return;
        }

        Bitmap bitmap = drawableToBitmap(drawable);
        if (null == bitmap) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale;
        float dx = 0, dy = 0;

        matrix.reset();

        // Circle: the shorter bitmap side is scaled to viewSize and the rest centred; a 400×200
        // bitmap with viewSize 100 gives scale 0.5, a 200×100 image, dx (200 − 100) / 2 = 50 and
        // dy 0.
        if (shapeType == 0) {
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            scale = viewSize * 1.0f / size;
        } else {
            // Other shapes centre-crop over the whole view: a 100×100 bitmap in a 300×200 view
            // gives scale max(3, 2) = 3, a 300×300 image, dx 0 and dy 50.
            scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
            dx = (bitmap.getWidth() * scale - getWidth()) / 2;
            dy = (bitmap.getHeight() * scale - getHeight()) / 2;
        }

        if (shapeType == 0) {
            dx = (bitmap.getWidth() * scale - viewSize) / 2;
            dy = (bitmap.getHeight() * scale - viewSize) / 2;
        }

        matrix.preScale(scale, scale);
        // Scale is applied first and the translation after it, so dx and dy are in view pixels and
        // shift the scaled image left and up to centre it.
        matrix.postTranslate(-dx, -dy);
        shader.setLocalMatrix(matrix);
        fillPaint.setShader(shader);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (null == drawable) return;
        // Skips a recycled bitmap, which cannot be drawn.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().isRecycled())
            return;
        updateShader();

        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        switch (shapeType) {
            case 0: {
                // Equals viewSize / 2: viewSize 100 with border 4 gives radius 48 and centre 50,
                // so the stroke's outer edge reaches exactly the view edge.
                float center = radius + borderWidth / 2;
                canvas.drawCircle(center, center, radius, fillPaint);
                canvas.drawCircle(center, center, radius, borderPaint);
                break;
            }
            // rect is created in onSizeChanged.
            case 2: {
                canvas.drawOval(rect, fillPaint);
                canvas.drawOval(rect, borderPaint);
                break;
            }
            default: {
                // The path is rebuilt on each draw so corner and size changes take effect.
                updatePath();
                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path, borderPaint);
                break;
            }
        }

        if (showBadge) {
            if (iconBitmap == null) {
                // Decoded once and kept for later draws.
                iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_exclusive);
            }
            Matrix iconMatrix = new Matrix();
            iconMatrix.postScale(iconScale, iconScale);
            // A scaled copy is made on every draw that shows the badge, using iconScale from the
            // attributes.
            Bitmap resizedBitmap = Bitmap.createBitmap(iconBitmap, 0, 0, iconBitmap.getWidth(), iconBitmap.getHeight(), iconMatrix,true);
            canvas.drawBitmap(resizedBitmap, 0, 0, fillPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (shapeType == 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Takes the smaller offered side: 120 by 80 gives viewSize 80 and radius 40 minus half
            // the border.
            viewSize = Math.min(width, height);
            radius = viewSize / 2f - borderWidth / 2;
            setMeasuredDimension(viewSize, viewSize);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Made for every shape, so a later setShapeType to 1 or 2 at the same size finds it. Inset
        // by half the border because the stroke is centered on the edge, which keeps it inside the
        // view.
        rect = new RectF(borderWidth / 2, borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2);
    }
}
