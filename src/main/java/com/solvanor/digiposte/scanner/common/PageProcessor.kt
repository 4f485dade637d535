/*
 * Processes a page's original image with the Genius Scan SDK ScanProcessor and writes the result
 * to the page's enhanced image path. The page's quadrangle, distortion-correction flag and filter
 * type set the configuration. Afterwards the page is updated with the quadrangle and filter
 * actually applied. A null page does nothing, and the work runs on the calling thread.
 */
package com.solvanor.digiposte.scanner.common

import android.content.Context

import com.geniusscansdk.core.ScanProcessor
import com.solvanor.digiposte.scanner.model.Page

/**
 * PageProcessor process a page with the ScanProcessor
 */
object PageProcessor {
    fun processPage(context: Context, page: Page?) {

        if (page != null) {

            val targetPath: String = page.enhancedImage.getFilePath(context)
            val sourcePath: String = page.originalImage.getFilePath(context)

            val configuration = ScanProcessor.Configuration(
                    ScanProcessor.PerspectiveCorrection.withQuadrangle(page.quadrangle),
                    ScanProcessor.CurvatureCorrection.create(page.isDistortionCorrectionEnabled),
                    ScanProcessor.Enhancement.withFilter(page.filterType)
            )
            val scanProcessor = ScanProcessor(context)
            val processResult = scanProcessor.process(sourcePath, targetPath, configuration)
            // Update page information with real processed quadrangle
            page.apply {
                // Writing these back means later edits and the display start from what the
                // processor used, not from what was requested.
                quadrangle = processResult.appliedQuadrangle
                filterType = processResult.appliedFilter
            }
        }
    }
}
