/*
 * Builds a password dialog from the pincode_dialog layout. Validate stays disabled until the field
 * holds exactly four characters. Cancel closes the dialog. Validate passes the typed text to
 * onPasswordSubmit without closing the dialog, so the caller decides when to dismiss it. Call
 * buildDialog before setErrorVisible, because only buildDialog sets the view both of them use.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.applyPasswordInputRules
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.setOnTextChangedListener
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText

@SuppressLint("InflateParams")
class PincodeDialogBuilder(context: Context, private val onPasswordSubmit: (String) -> Unit) : AlertDialog.Builder(context) {

    /**
     * Set only by buildDialog, so any earlier read of it, such as from setErrorVisible, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: View

    fun buildDialog(): AlertDialog {

        val inflater = LayoutInflater.from(context)
        // A null root is allowed because the dialog itself holds the view through setView, which
        // is why InflateParams is suppressed.
        view = inflater.inflate(R.layout.pincode_dialog, null, false)

        val dialog = AlertDialog.Builder(context)
                .setView(view)
                .create()

        view.findViewById<TextView>(R.id.cancel).setOnClickListener { dismissDialog(dialog, it) }

        // The pincode can only be validated once it has exactly 4 characters
        view.findViewById<MaterialEditText>(R.id.password_input).setOnTextChangedListener { text: CharSequence?, _: Int, _: Int, _: Int ->
            view.findViewById<Button>(R.id.validate).isEnabled = text?.length == 4
        }

        view.findViewById<MaterialEditText>(R.id.password_input).applyPasswordInputRules()
        // The validate button's accessibility is tied to the password field so the two are
        // presented together as one form.
        view.findViewById<Button>(R.id.validate).setFormAccessibility(listOf(view.findViewById<MaterialEditText>(R.id.password_input)))

        // The whole builder is passed so the handler can reach both the inflated view and
        // onPasswordSubmit.
        view.findViewById<Button>(R.id.validate).setOnClickListener { onValidateClicked(this, it) }

        return dialog
    }

    /**
     * INVISIBLE rather than GONE keeps the error text's space in the layout, so the dialog does
     * not jump in size when the error toggles.
     */
    fun setErrorVisible(visible: Boolean) {
        view.findViewById<TextView>(R.id.error).visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.cancel()
    }

    /**
     * Sends the raw field text, and validate can only be tapped once that text is exactly four
     * characters long.
     */
    private fun onValidateClicked(builder: PincodeDialogBuilder, view: View) {
        builder.onPasswordSubmit(builder.view.findViewById<MaterialEditText>(R.id.password_input).text.toString())
    }
}
