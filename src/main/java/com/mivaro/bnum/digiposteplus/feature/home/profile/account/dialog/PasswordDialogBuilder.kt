/*
 * Builds a password confirmation dialog driven by the activity's DisconnectedViewModelImpl.
 * build() inflates the layout and creates a separate AlertDialog. It subscribes to four view-model
 * events, with the activity as lifecycle owner, and wires up the input, cancel and validate
 * controls. Validating shows the progress bar and sends the typed text to checkPassword. The
 * result comes back as one of four events: passwordChecked (run onPasswordOk and close),
 * wrongPasswordEvent (show the inline error), errorEvent (snackbar) or unavailableEvent (close and
 * offer logout). The four event handlers act only while the dialog is showing, and dismissing
 * clears passwordChecked and detaches the subscriptions.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.describeForAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.setOnTextChangedListener
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText
import com.mivaro.bnum.digiposteplus.core.ui.showInvalidEmailError
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedViewModelImpl

/**
 * build() reads only the context from this builder and creates a fresh AlertDialog.Builder, so
 * settings applied to this builder instance never reach the returned dialog.
 */
@SuppressLint("InflateParams")
class PasswordDialogBuilder(
    context: Context,
    val title: Int,
    private val baseActivity: BaseActivity,
    private val onPasswordOk: (() -> Unit)?,
    private val subtitle: String? = null
) : AlertDialog.Builder(context) {

    fun build(): AlertDialog {
        val dialogView = LayoutInflater.from(context).inflate(
            R.layout.password_dialog, null, false
        )
        val alertDialog = AlertDialog.Builder(context).setView(dialogView).create()
        // Observers are bound to the activity's lifecycle, not the dialog's, so onDismiss must
        // detach them. Inside these lambdas this is the PasswordDialogBuilder, which is handed to
        // the companion handlers.
        viewModel.errorEvent.observe(baseActivity) { showValidationError(alertDialog, dialogView, it) }
        viewModel.wrongPasswordEvent.observe(
            baseActivity
        ) { onErrorObserved(alertDialog, this, dialogView, it) }
        // Kept in a field so onDismiss can remove this exact observer; the other three events are
        // removed by owner instead.
        observer = Observer { onPasswordChecked(alertDialog, dialogView, this, it) }
        viewModel.passwordChecked.observe(baseActivity, observer)
        viewModel.unavailableEvent.observe(baseActivity) { onLogoutRequested(alertDialog, this, it) }
        dialogView.findViewById<TextView>(R.id.title).setText(title)
        val passwordEditText = dialogView.findViewById<MaterialEditText>(R.id.password_input)
        // After every text change, Validate is enabled exactly when the input holds at least one
        // character.
        passwordEditText.setOnTextChangedListener(
            onTextChangedBloc = { _: CharSequence?, _: Int, _: Int, _: Int ->
                dialogView.findViewById<Button>(R.id.validate).isEnabled =
                    dialogView.findViewById<MaterialEditText>(R.id.password_input).text.toString().isNotEmpty()
            })
        dialogView.findViewById<MaterialEditText>(R.id.password_input).describeForAccessibility()
        dialogView.findViewById<Button>(R.id.validate).setFormAccessibility(
            mandatoryItemsToCheck = listOf(
                dialogView.findViewById<MaterialEditText>(R.id.password_input)),
            extraDescription = dialogView.context.getString(R.string.mandatory_field)
        )

        dialogView.findViewById<TextView>(R.id.cancel).setOnClickListener { onCancelClicked(alertDialog, it) }
        dialogView.findViewById<Button>(R.id.validate).setOnClickListener { onValidateClicked(this, dialogView, it) }
        // Without a subtitle argument, the layout's own subtitle text is left untouched.
        subtitle?.let { dialogView.findViewById<TextView>(R.id.subtitle).text = subtitle }
        // Runs for both dismiss and cancel, since Dialog.cancel() also dismisses the dialog.
        alertDialog.setOnDismissListener { onDismiss(this, it) }
        return alertDialog
    }

    /**
     * Initialized at construction from the activity, so every dialog built for the same activity
     * shares this view model and its events.
     */
    private val viewModel: DisconnectedViewModelImpl = baseActivity.disconnectedViewModelImpl
    /**
     * Assigned in build(); onDismiss reads it, and that listener is only installed by build(), so
     * the field is set before it is read.
     */
    private lateinit var observer: Observer<Boolean>
    private var password: String? = null

    private fun showValidationError(alertDialog: AlertDialog, dialogView: View, error: Throwable?) {
        // Errors that arrive after the dialog has closed, and null values, are ignored.
        if (alertDialog.isShowing && error != null) {
            dialogView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            DigiposteSnackbar.showErrorFor(dialogView, error)
        }
    }

    private fun submitPassword(dialogView: View) {
        dialogView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        dialogView.findViewById<TextView>(R.id.error)
            .visibility = View.INVISIBLE
        // The outcome is not returned here; it arrives later through the observers registered in
        // build().
        viewModel.checkPassword(
            baseActivity,
            dialogView.findViewById<MaterialEditText>(R.id.password_input).text.toString()
        )
        password = dialogView.findViewById<MaterialEditText>(R.id.password_input).text.toString()
    }

    private fun showErrorState(dialogView: View) {
        dialogView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        dialogView.findViewById<TextView>(R.id.error).visibility = View.VISIBLE
    }

    companion object {
        private fun onErrorObserved(
            alertDialog: AlertDialog,
            dialog: PasswordDialogBuilder,
            dialogView: View,
            t: Any?
        ) {
            if (alertDialog.isShowing) {
                dialog.showErrorState(dialogView)
            }
        }

        private fun onPasswordChecked(
            alertDialog: AlertDialog,
            dialogView: View,
            dialog: PasswordDialogBuilder,
            it: Boolean?
        ) {
            // Only a true result closes the dialog; false or null, including the null written in
            // onDismiss, is ignored.
            if (it == true && alertDialog.isShowing) {
                dialogView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                dialogView.findViewById<TextView>(R.id.error)
                    .visibility = View.INVISIBLE
                dialog.onPasswordOk?.invoke()
                alertDialog.dismiss()
            }
        }

        /**
         * After closing, shows the invalid email alert; its callback stores false through
         * putPaperlessOfferDate and then calls SessionHelper.logout.
         */
        private fun onLogoutRequested(alertDialog: AlertDialog, dialog: PasswordDialogBuilder, it: Void?) {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
                DigiposteAlertBuilder(dialog.baseActivity).showInvalidEmailError {
                    PrefHelper.putPaperlessOfferDate(
                        false
                    )
                    SessionHelper.logout(
                        dialog.baseActivity
                    )
                }
            }
        }

        private fun onCancelClicked(alertDialog: AlertDialog, it: View) {
            alertDialog.cancel()
        }

        private fun onValidateClicked(dialog: PasswordDialogBuilder, dialogView: View, it: View) {
            dialog.submitPassword(dialogView)
        }

        /**
         * removeObservers with the activity as owner drops every observer that owner registered on
         * these three events, not only the ones this dialog added.
         */
        private fun onDismiss(dialog: PasswordDialogBuilder, it: DialogInterface?) {
            // Reset to null before detaching, so a later subscriber to the shared passwordChecked
            // does not receive this dialog's true result as the latest value.
            dialog.viewModel.passwordChecked.setValue(null)
            dialog.viewModel.passwordChecked
                .removeObserver(dialog.observer)
            dialog.viewModel.errorEvent.removeObservers(
                dialog.baseActivity
            )
            dialog.viewModel.wrongPasswordEvent.removeObservers(
                dialog.baseActivity
            )
            dialog.viewModel.unavailableEvent.removeObservers(
                dialog.baseActivity
            )
        }
    }
}
