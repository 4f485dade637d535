package com.solvanor.digiposte.scanner.common

import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.extension.showConfirmDialog

/**
 * Base of the scanner's editing screens: leaving a screen that holds unsaved work asks for
 * confirmation first; once confirmed, onLeaveConfirmed runs and the screen goes back.
 */
abstract class AbstractScannerActivity : ScannerActivity() {

    private var leaveConfirmed = false

    open fun isModal(): Boolean = false

    open fun isToolbarEnabled(): Boolean = false

    open fun hasUnsavedChanges(): Boolean = false

    open fun isOrderChanged(): Boolean = false

    open fun hasSelectedEffect(): Boolean = false

    open fun onLeaveConfirmed() {
        leaveConfirmed = true
    }

    override fun onBackPressed() {
        if (!leaveConfirmed && (hasUnsavedChanges() || isOrderChanged() || hasSelectedEffect())) {
            showConfirmDialog(R.string.scan_leave_warning, R.string.scan_leave_message, R.string.scan_quit_confirm,
                    R.string.scan_quit_cancel, onValidClicked = {
                onLeaveConfirmed()
                onBackPressed()
            })
        } else {
            super.onBackPressed()
        }
    }
}
