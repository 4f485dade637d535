/*
 * Builds a dialog that shows a detected document nature and lets the user confirm it, ask to
 * change it, or close. buildDialog puts the nature's name in a text view and wires three controls.
 * Each control runs its optional callback first and then dismisses the dialog. Confirm and modify
 * both receive the detectedNatureType passed to the constructor. The dialog is returned without
 * being shown.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.feature.home.vault.vo.DocumentNatureVO

class DocumentTypeDialogBuilder(context: Context,
                                private val detectedNatureType: DocumentNatureVO,
                                private val onConfirmClicked: ((DocumentNatureVO) -> Unit)?,
                                private val onModifyNatureClicked: ((DocumentNatureVO) -> Unit)?,
                                private val onDismiss: (() -> Unit)?) : AlertDialog.Builder(context) {

    fun buildDialog(): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.document_type_detection_dialog, null, false)
        // A separate builder creates the dialog, so only the view set here is used, not anything
        // configured on this builder.
        val dialog = AlertDialog.Builder(context).setView(view).create()

        view.findViewById<TextView>(R.id.n7).text = detectedNatureType.assetNatureName

        view.findViewById<ImageView>(R.id.x1).setOnClickListener {
            handleDismissClick(this, dialog, it)
        }
        view.findViewById<TextView>(R.id.o7).setOnClickListener {
            handleModifyClick(this, dialog, it)
        }
        view.findViewById<Button>(R.id.y0).setOnClickListener {
            handleConfirmClick(this, dialog, it)
        }
        return dialog
    }

    companion object {
        /**
         * onDismiss runs only from the close icon. No dismiss listener is registered on the
         * dialog, so other ways of closing it do not call onDismiss.
         */
        private fun handleDismissClick(builder: DocumentTypeDialogBuilder, dialog: AlertDialog, view: View) {
            builder.onDismiss?.invoke()
            dialog.dismiss()
        }

        /**
         * A null callback is skipped by the safe call, and the dialog still closes.
         */
        private fun handleModifyClick(builder: DocumentTypeDialogBuilder, dialog: AlertDialog, view: View) {
            builder.onModifyNatureClicked?.invoke(builder.detectedNatureType)
            dialog.dismiss()
        }

        private fun handleConfirmClick(builder: DocumentTypeDialogBuilder, dialog: AlertDialog, view: View) {
            builder.onConfirmClicked?.invoke(builder.detectedNatureType)
            dialog.dismiss()
        }
    }
}
