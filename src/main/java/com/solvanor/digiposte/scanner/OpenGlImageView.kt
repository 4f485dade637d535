/*
 * An ImageView subclass whose draw pass only hands off to ImageView, so it renders like a plain
 * ImageView and can still be inflated from XML.
 */
package com.solvanor.digiposte.scanner

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ImageView

class OpenGlImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageView(context, attrs, defStyle) {

    override fun onDraw(canvas: Canvas?) {

        super.onDraw(canvas)
    }
}
