/*
 * Builds the confirmation dialog for clearing the timeline from a custom layout. When the user
 * validates, it passes the checkbox state to the onSubmit callback. Cancel and close only dismiss
 * the dialog, so onSubmit is not called for them.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.timeline

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility

class ClearTimelineDialogBuilder(
    context: Context,
    private val onSubmit: (clearAllEvents: Boolean) -> Unit
) :
    AlertDialog.Builder(context) {

    fun buildDialog(): AlertDialog {

        val dialogView =
            LayoutInflater.from(this.context)
                .inflate(R.layout.clear_timeline_dialog, null, false)

        // A new builder is used rather than this one, so anything set on this builder before
        // buildDialog is not carried into the dialog.
        val dialog: AlertDialog =
            AlertDialog.Builder(context)
                .setView(dialogView).create()

        dialogView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<Button>(R.id.validate).setOnClickListener {
            dialog.dismiss()
            // The checkbox is read when validate is pressed, so onSubmit gets its state at that
            // moment.
            onSubmit(dialogView.findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked)

        }
        dialogView.findViewById<Button>(R.id.validate)
            .setFormAccessibility(
                listOf(
                    dialogView.findViewById<AppCompatCheckBox>(R.id.checkbox),
                    dialogView.findViewById<TextView>(R.id.cancel)
                )
            )
        return dialog

    }

}
