package com.solvanor.digiposte.scanner.system

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solvanor.digiposte.scanner.DetectedDocumentType
import com.solvanor.digiposte.scanner.Scanner

/**
 * Closes the attached scanner screen on DONE or QUIT; on DONE the scanner emits the document, on QUIT its event stream completes.
 */
class ScannerBroadcastReceiver : BroadcastReceiver() {

    private var scanner: Scanner? = null
    private var activity: Activity? = null

    fun setScanner(scanner: Scanner) {
        this.scanner = scanner
    }

    fun attach(activity: Activity) {
        this.activity = activity
    }

    override fun onReceive(context: Context, intent: Intent) {
        activity?.finish()
        if (intent.action == "com.solvanor.digiposte.scanner.system.DONE") {
            scanner?.emitDocumentAvailable(intent.getSerializableExtra("DETECTED_DOCUMENT_TYPE_KEY") as? DetectedDocumentType ?: DetectedDocumentType.OTHER)
        }
        if (intent.action == "com.solvanor.digiposte.scanner.system.QUIT") {
            scanner?.complete()
        }
    }
}
