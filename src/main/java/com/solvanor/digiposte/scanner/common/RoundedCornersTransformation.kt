/*
 * A Picasso transformation that draws the source as a rounded rectangle on a transparent bitmap of
 * the same size, leaving the margin transparent. It recycles the source, as Picasso expects when a
 * new bitmap is returned.
 */
package com.solvanor.digiposte.scanner.common

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Rounds the bitmap's corners: the radius is [radiusRatio] of the shorter side, drawn inside
 * [margin] pixels.
 */
class RoundedCornersTransformation(private val radiusRatio: Float, private val margin: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // For 400×600 and a ratio of 0.1 the radius is 40 pixels.
        val radius = minOf(source.width, source.height) * radiusRatio
        Canvas(result).drawRoundRect(RectF(margin.toFloat(), margin.toFloat(),
                (source.width - margin).toFloat(), (source.height - margin).toFloat()), radius, radius, paint)
        if (result != source) {
            source.recycle()
        }
        return result
    }

    /**
     * Picasso caches by this key, so it names both parameters and different values never share a
     * cached result.
     */
    override fun key(): String = "rounded(radiusRatio=$radiusRatio, margin=$margin)"
}
