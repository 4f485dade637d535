/*
 * Builds an information dialog about document natures. buildDialog inflates a layout, sets the
 * first sample item as HTML and the second as plain text, and makes the close icon dismiss the
 * dialog. The dialog is returned without being shown.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setHtmlText

class DocumentNatureInfoDialogBuilder(context: Context) : AlertDialog.Builder(context) {

    fun buildDialog(): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.document_nature_info_dialog, null, false)
        // The dialog comes from a new AlertDialog.Builder, not from this builder, so settings
        // applied to this builder instance are not carried over.
        val dialog = AlertDialog.Builder(context).setView(view).create()
        // Only the first item goes through setHtmlText, so markup in its string is rendered; the
        // second item's text is set as-is.
        view.findViewById<TextView>(R.id.H2).setHtmlText(
            view.context.getString(
                R.string.popin_add_nature_sample_first_item
            )
        )
        view.findViewById<TextView>(R.id.N9).text =
            view.context.getString(R.string.popin_add_nature_sample_second_item)

        view.findViewById<ImageView>(R.id.x1).setOnClickListener { dismissOnClick(dialog, it) }
        return dialog
    }

    companion object {
        private fun dismissOnClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }
    }

}
