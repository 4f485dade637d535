/*
 * Forces a given Typeface onto the paint for both drawing and measuring, so text is measured with
 * the same font it is drawn with.
 */
package com.mivaro.bnum.digiposteplus.core.ui.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan("") {
    private fun applyTypeface(paint: Paint) { paint.typeface = typeface }
    override fun updateDrawState(textPaint: TextPaint) { applyTypeface(textPaint) }
    override fun updateMeasureState(textPaint: TextPaint) { applyTypeface(textPaint) }
}
