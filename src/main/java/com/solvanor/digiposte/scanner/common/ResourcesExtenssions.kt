/*
 * Converts dp to pixels using the display metrics; at density 2, 8dp gives 16px.
 */
package com.solvanor.digiposte.scanner.common

import android.content.res.Resources
import android.util.TypedValue

fun Resources.dpToPx(dp: Float): Float {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            displayMetrics
    )
}
