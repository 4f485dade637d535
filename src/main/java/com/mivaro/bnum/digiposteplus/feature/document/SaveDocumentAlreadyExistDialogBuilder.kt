/*
 * Builds a dialog that shows the file name and asks what to do when a document with that name
 * already exists. Submitting dismisses the dialog and reports the choice through submitListener.
 * It passes true only when the h9 radio button is checked and false for H4. The close text cancels
 * the dialog and the image dismisses it. Neither path calls submitListener.
 */
package com.mivaro.bnum.digiposteplus.feature.document

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility

class SaveDocumentAlreadyExistDialogBuilder(
    context: Context,
    private val fileName: String,
    private val submitListener: (isReplace: Boolean) -> Unit
) : AlertDialog.Builder(context) {

    /**
     * Each call inflates a new view and creates a new dialog without showing it, so the caller
     * must call show() on the result.
     */
    fun buildDialog(): AlertDialog {

        val view = LayoutInflater.from(context)
            .inflate(R.layout.save_document_already_exist_dialog, null, false)
        val alertDialog = AlertDialog.Builder(context)
            .setView(view)
            .create()

        // The file name fills the format argument of the description string resource.
        view.findViewById<TextView>(R.id.kb).text = context.resources.getString(
            R.string.save_file_already_exist_dialog_description,
            fileName
        )
        view.findViewById<TextView>(R.id.f0).setOnClickListener {
            // cancel() also notifies any cancel listener before dismissing, whereas the image
            // below only dismisses.
            alertDialog.cancel()
        }

        view.findViewById<ImageView>(R.id.x1).setOnClickListener {
            alertDialog.dismiss()
        }


        // Clicking either radio button enables the submit button, and nothing disables it again,
        // so submit works once any choice has been made.
        view.findViewById<RadioButton>(R.id.H4).setOnClickListener {
            view.findViewById<Button>(R.id.Hc).isEnabled = true
        }
        view.findViewById<RadioButton>(R.id.h9).setOnClickListener {
            view.findViewById<Button>(R.id.Hc).isEnabled = true
        }

        view.findViewById<Button>(R.id.Hc).setOnClickListener {
            alertDialog.dismiss()
            // The dialog is dismissed first. The listener then receives h9's checked state as
            // isReplace, so choosing H4 yields false.
            submitListener.invoke(view.findViewById<RadioButton>(R.id.h9).isChecked)
        }

        // Passes both radio buttons to the submit button's setFormAccessibility extension.
        with(view.findViewById<Button>(R.id.Hc)) {
            setFormAccessibility(
                listOf(
                    view.findViewById<RadioButton>(R.id.H4),
                    view.findViewById<RadioButton>(R.id.h9)
                )
            )
        }
        return alertDialog
    }
}
