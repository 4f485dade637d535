/*
 * Draws a filled bullet circle in the given color in a paragraph's leading margin, and reserves
 * gapWidth plus 6 pixels of margin. It draws only on the line where the span starts. The paint's
 * color and style are saved before drawing and restored afterward, so later text drawing is
 * unaffected.
 */
package com.mivaro.bnum.digiposteplus.core.ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class BulletSpanCompat(private val gapWidth: Int,
                       private val color: Int) : LeadingMarginSpan {
    private val hasColor = true

    companion object {
        /**
         * Shared by all instances and created lazily on the first hardware-accelerated draw. It is
         * a radius-4.2 circle at the origin, placed by translating the canvas.
         */
        private var bulletPath: Path? = null
    }

    override fun getLeadingMargin(first: Boolean): Int = gapWidth + 6

    override fun drawLeadingMargin(canvas: Canvas,
                                   paint: Paint,
                                   x: Int,
                                   dir: Int,
                                   top: Int,
                                   baseline: Int,
                                   bottom: Int,
                                   text: CharSequence,
                                   start: Int,
                                   end: Int,
                                   first: Boolean,
                                   layout: Layout?) {
        // Restricts drawing to the first line the span covers; the cast throws if text is not
        // Spanned.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = paint.style
            var oldColor = 0

            if (hasColor) {
                oldColor = paint.color
                paint.color = color
            }

            paint.style = Paint.Style.FILL

            if (canvas.isHardwareAccelerated) {
                if (bulletPath == null) {
                    bulletPath = Path()
                    bulletPath!!.addCircle(0f,
                        0f,
                        4.2f,
                        Path.Direction.CW)
                }

                canvas.save()
                // Centers the bullet vertically between top and bottom; for example, top 10 and
                // bottom 30 give y 20.
                canvas.translate(x + dir + 3f, (top + bottom) / 2.0f)
                canvas.drawPath(bulletPath!!, paint)
                canvas.restore()
            } else {
                canvas.drawCircle(x + dir + 3f, (top + bottom) / 2.0f, 3.0f, paint)
            }

            if (hasColor) {
                paint.color = oldColor
            }

            paint.style = style
        }
    }
}
