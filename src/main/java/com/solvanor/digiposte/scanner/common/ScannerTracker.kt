/*
 * Keeps one process-wide Scanner and forwards events to it. Events are dropped while none is
 * registered, and a later register replaces the earlier scanner.
 */
package com.solvanor.digiposte.scanner.common

import android.annotation.SuppressLint

import com.solvanor.digiposte.scanner.Scanner
import com.solvanor.digiposte.scanner.ScannerEvent

/**
 * Interact with the singleton scanner
 */
class ScannerTracker {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var scanner: Scanner? = null

        fun register(scanner: Scanner) {
            this.scanner = scanner
        }

        fun trackEvent(event: ScannerEvent) {
            scanner?.emitEvent(event)
        }
    }
}
