/*
 * Euclidean distance from this point to (x, y), computed in double precision.
 */
package com.solvanor.digiposte.scanner.common

import android.graphics.PointF

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Point extension functions
 */
fun PointF.distanceTo(x: Float, y: Float): Double {
    return sqrt((x - this.x).toDouble().pow(2.0) + (y - this.y).toDouble().pow(2.0))
}
