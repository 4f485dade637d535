/*
 * Shows a two-button confirmation dialog built from string resources. The positive button runs
 * onValidClicked, and the negative button runs the optional onNegative; its label is the cancel
 * string unless another is passed.
 */
package com.solvanor.digiposte.scanner.extension

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.solvanor.digiposte.scanner.R

internal fun Activity.showConfirmDialog(@StringRes titleRes: Int,
                                        @StringRes messageRes: Int,
                                        @StringRes positiveTextRes: Int,
                                        @StringRes negativeTextRes: Int = R.string.cancel,
                                        onValidClicked: () -> Unit,
                                        onNegative: (() -> Unit)? = null) {
    AlertDialog.Builder(this)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(positiveTextRes) { _, _ ->
                onValidClicked()
            }
            .setNegativeButton(negativeTextRes) { dialog, _ ->
                onNegative?.invoke()
                // Only the negative branch dismisses explicitly, and it does so after onNegative
                // has run.
                dialog.dismiss()
            }
            .show()
}
