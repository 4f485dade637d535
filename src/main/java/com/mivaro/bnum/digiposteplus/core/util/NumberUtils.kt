package com.mivaro.bnum.digiposteplus.core.util

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {

    /**
     * Rounds half up to the given number of decimals, e.g. 16.666 to 2 decimals gives 16.67.
     */
    fun roundToDecimals(value: Float, decimals: Int): Float =
        BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toFloat()
}
