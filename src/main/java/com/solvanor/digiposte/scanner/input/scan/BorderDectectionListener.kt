/*
 * Callbacks for border detection: when it starts, when a quadrangle (possibly null) is found, and
 * when it fails.
 */
package com.solvanor.digiposte.scanner.input.scan

import com.geniusscansdk.core.Quadrangle

interface BorderDectectionListener {
    fun onDetectionStarted()
    fun onQuadrangleDetected(quadrangle: Quadrangle?)
    fun onDetectionFailed()
}
