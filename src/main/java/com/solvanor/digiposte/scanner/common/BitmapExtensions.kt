/*
 * Colour effects on a page image. Each draws the receiver through a ColorMatrix onto a new
 * ARGB_8888 bitmap of the same size and recycles the receiver, so only the returned bitmap may be
 * used afterwards.
 */
package com.solvanor.digiposte.scanner.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

private fun Bitmap.withColorMatrix(matrix: ColorMatrix): Bitmap {
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(result).drawBitmap(this, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
    // The effects run as Picasso transformations, which hand back a new bitmap and recycle the source.
    recycle()
    return result
}

fun Bitmap.adjustContrast(contrast: Float = 1.5f): Bitmap {
    // Scales each colour about mid-grey. With 1.5, translate is -64, so 128 stays 128, 200 becomes
    // 236 and 50 becomes 11; results clamp to 0–255 and alpha is untouched.
    val translate = (1f - contrast) * 128f
    return withColorMatrix(ColorMatrix(floatArrayOf(
            contrast, 0f, 0f, 0f, translate,
            0f, contrast, 0f, 0f, translate,
            0f, 0f, contrast, 0f, translate,
            0f, 0f, 0f, 1f, 0f)))
}

/**
 * Multiplies red, green and blue by exposure; 200 at 1.3 gives 260, clamped to 255.
 */
fun Bitmap.adjustExposure(exposure: Float = 1.3f): Bitmap =
        withColorMatrix(ColorMatrix().apply { setScale(exposure, exposure, exposure, 1f) })

fun Bitmap.toBlackAndWhite(): Bitmap = withColorMatrix(ColorMatrix().apply { setSaturation(0f) })
