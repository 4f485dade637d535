/*
 * Builds a password-prompt dialog from an inflated layout. The validate button is enabled only
 * while the field holds text. Validate passes the typed text to onPasswordInputted and then
 * dismisses the dialog, and cancel cancels the dialog and then calls onCancelled. Either callback
 * may be null and is then skipped.
 */
package com.mivaro.bnum.digiposteplus.core.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.fillAccessibilityLabels
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.setOnTextChangedListener
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText

class InputPasswordDialogBuilder(
    context: Context,
    private val onPasswordInputted: ((inputtedPassword: String) -> Unit)?,
    private val onCancelled: (() -> Unit)?
) : AlertDialog.Builder(context) {
    fun build(): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.pdf_password_dialog, null, false)
        // The dialog comes from a fresh AlertDialog.Builder rather than from this builder, so
        // nothing set on this instance reaches it.
        val dialog = AlertDialog.Builder(context).setView(view).create()

        // Enabling is recomputed on every text change, so clearing the field disables validate
        // again.
        view.findViewById<MaterialEditText>(R.id.password_input).setOnTextChangedListener { _, _, _, _ ->
            view.findViewById<Button>(R.id.validate).isEnabled =
                view.findViewById<MaterialEditText>(R.id.password_input).text.toString().isNotEmpty()
        }

        view.findViewById<MaterialEditText>(R.id.password_input).fillAccessibilityLabels()
        view.findViewById<Button>(R.id.validate).setFormAccessibility(
            mandatoryItemsToCheck = listOf(view.findViewById(R.id.password_input)),
            extraDescription = view.context.getString(R.string.mandatory_field)
        )

        // Cancel calls dialog.cancel() before onCancelled, while validate invokes its callback
        // before dismissing.
        view.findViewById<TextView>(R.id.cancel).setOnClickListener { dialog.cancel(); onCancelled?.invoke() }
        view.findViewById<Button>(R.id.validate)
            .setOnClickListener { onPasswordInputted?.invoke(view.findViewById<MaterialEditText>(R.id.password_input).text.toString()); dialog.dismiss() }

        return dialog
    }
}
