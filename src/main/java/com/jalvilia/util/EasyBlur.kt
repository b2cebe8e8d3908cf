/*
 * Blurs a bitmap through a builder. The setters store the source, radius and scale, and blur()
 * shrinks the source and averages its pixels. The bitmap it returns has the reduced size.
 */
package com.jalvilia.util

import android.content.Context
import android.graphics.Bitmap

/** Blurs a bitmap: shrinks it by [scale], then box-blurs it [radius] pixels wide. */
class EasyBlur private constructor() {
    enum class BlurPolicy { RS_BLUR, FAST_BLUR }

    private var bitmap: Bitmap? = null
    private var radius = 5
    private var scale = 1
    private var policy = BlurPolicy.RS_BLUR

    fun bitmap(bitmap: Bitmap?) = apply { this.bitmap = bitmap }
    fun radius(radius: Int) = apply { this.radius = radius }
    fun scale(scale: Int) = apply { this.scale = scale }
    fun policy(policy: BlurPolicy) = apply { this.policy = policy }

    fun blur(): Bitmap? {
        val src = bitmap ?: return null
        // A scale below 1 counts as 1, and each side keeps at least one pixel. Scale 4 turns
        // 100x60 into 25x15, which is also the size of the result.
        val s = scale.coerceAtLeast(1)
        val b = Bitmap.createScaledBitmap(src, (src.width / s).coerceAtLeast(1), (src.height / s).coerceAtLeast(1), true)
        val w = b.width
        val h = b.height
        val px = IntArray(w * h)
        b.getPixels(px, 0, w, 0, 0, w, h)
        val out = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) {
            var a = 0; var r = 0; var g = 0; var bl = 0; var n = 0
            // Averages each channel over the square window, clipped to the bitmap. Radius 5 takes
            // 121 pixels inside the bitmap but only 36 at a corner.
            for (dy in -radius..radius) for (dx in -radius..radius) {
                val xx = x + dx
                val yy = y + dy
                if (xx in 0 until w && yy in 0 until h) {
                    val c = px[yy * w + xx]
                    // ushr keeps alpha unsigned, because shr would carry the sign bit of opaque
                    // colours.
                    a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; bl += c and 0xff; n++
                }
            }
            out[y * w + x] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (bl / n)
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
    }

    companion object {
        @JvmStatic fun with(context: Context?) = EasyBlur()
    }
}
