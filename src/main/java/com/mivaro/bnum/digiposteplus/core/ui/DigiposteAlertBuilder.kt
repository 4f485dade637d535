/*
 * Extends AlertDialog.Builder with the DigiposteAlertDialog theme and adds wrappers that return
 * this type, so chained calls do not fall back to the base builder. clear() lets one builder
 * instance be reused for a new alert.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.mivaro.bnum.digiposteplus.R

class DigiposteAlertBuilder(context: Context) : AlertDialog.Builder(context, R.style.DigiposteAlertDialog) {

    /**
     * Drops the title, message, buttons and dismiss listener of a previous alert.
     */
    fun clear(): DigiposteAlertBuilder {
        setTitle(null)
        setMessage(null)
        setPositiveButton(null, null)
        setNegativeButton(null, null)
        setOnDismissListener(null)
        // Cancelable goes back to true, the builder's default, because a previous alert may have
        // turned it off.
        setCancelable(true)
        return this
    }

    fun setOkButton(@StringRes textRes: Int, listener: DialogInterface.OnClickListener?): DigiposteAlertBuilder {
        setPositiveButton(textRes, listener)
        return this
    }

    fun setCancelButton(@StringRes textRes: Int, listener: DialogInterface.OnClickListener?): DigiposteAlertBuilder {
        setNegativeButton(textRes, listener)
        return this
    }

    fun setOnDismiss(onDismiss: () -> Unit): DigiposteAlertBuilder {
        // Adapts the Kotlin lambda to the platform dismiss listener and drops the dialog argument.
        setOnDismissListener { onDismiss() }
        return this
    }
}
