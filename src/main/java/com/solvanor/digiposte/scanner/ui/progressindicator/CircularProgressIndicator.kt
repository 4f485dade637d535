package com.solvanor.digiposte.scanner.ui.progressindicator

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The scanner's detection ring: a circular progress bar whose ring takes the indicator colour.
 */
class CircularProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyle) {

    fun setIndicatorColor(color: Int) {
        indeterminateTintList = ColorStateList.valueOf(color)
        progressTintList = ColorStateList.valueOf(color)
    }
}
