/*
 * Builds anti-aliased Paint objects from a color resource: a stroke paint for outlines with a
 * given width in pixels, and a fill paint for solid shapes. Colors are resolved with a null theme,
 * so theme attributes are not applied.
 */
package com.solvanor.digiposte.scanner.common

import android.content.Context
import android.graphics.Paint

import androidx.core.content.res.ResourcesCompat

class PaintUtils {
    companion object {
        fun createStrokePaint(context: Context, strokeWidth: Float, colorId: Int): Paint {
            val paint = Paint()
            paint.color = ResourcesCompat.getColor(context.resources, colorId, null)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.isAntiAlias = true
            return paint
        }

        /**
         * Fill paint of the color resource colorId, resolved without a theme.
         */
        fun create(context: Context, colorId: Int): Paint {
            val paint = Paint()
            paint.color = ResourcesCompat.getColor(context.resources, colorId, null)
            paint.style = Paint.Style.FILL
            paint.isAntiAlias = true
            return paint
        }
    }
}
