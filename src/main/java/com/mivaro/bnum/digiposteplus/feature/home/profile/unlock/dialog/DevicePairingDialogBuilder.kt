/*
 * Builds the dialog in which the user types a six-character code to pair this device. createDialog
 * inflates the layout and enables submit only when exactly six characters are entered. On submit
 * it hides the keyboard, shows progress and hands the code to the activity's pairing view model.
 * Four view-model events then settle the outcome: success closes the dialog with a confirmation,
 * retry keeps it open with the field in error, an invalid code closes it with an expired-code
 * popup, and any other error closes it with a snackbar. Dismissing resets the field and hides the
 * error text.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.component.PinEntryEditText
import com.mivaro.bnum.digiposteplus.core.ui.showAlertPopup
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.IPairingViewModel

/**
 * Inflating with a null root is intended, since the view is handed to the dialog and has no parent
 * yet.
 */
@SuppressLint("InflateParams")
class DevicePairingDialogBuilder(val activity: BaseActivity,
                                 private val shouldRetry: Boolean) : AlertDialog.Builder(activity) {
    /**
     * Read once at construction from the activity.
     */
    private val viewModel: IPairingViewModel = activity.pairingViewModel

    // region Validation
    private fun isComplete(text: PinEntryEditText): Boolean {
        // Exactly six characters: "12345" keeps submit disabled, "123456" enables it.
        return getCode(text).length == 6
    }

    private fun getCode(text: PinEntryEditText): String {
        return text.text.toString()
    }
    // endregion

    // region Actions
    private fun pairDevice(activity: BaseActivity, text: PinEntryEditText) {
        DeviceUtils.hideKeyboard(activity)
        // Progress stays visible until one of the four view-model events below hides it.
        activity.showProgress()
        viewModel.submitPairingCode(getCode(text))
    }
    // endregion

    // region Create dialog
    fun createDialog(): AlertDialog {
        // Get view
        val view = LayoutInflater.from(context).inflate(R.layout.device_pairing_dialog, null, false)!!

        // Replace subtitle if its a retry after pairing error
        if (shouldRetry) {
            view.findViewById<TextView>(R.id.device_pairing_subtitle).text = activity.getString(R.string.popup_retry_pairing_subtitle)
        }

        // Get dialog
        val builder = AlertDialog.Builder(context)
        // A separate builder is used instead of this one, so anything set on this builder itself
        // does not reach the returned dialog.
        builder.setView(view)
        val dialog = builder.create()

        // Submit clicked
        view.findViewById<Button>(R.id.device_pairing_synchronise_button).setOnClickListener {
            // The code is not length-checked here; the text watcher below enables the button only
            // at six characters.
            view.findViewById<PinEntryEditText>(R.id.device_pairing_code_pin_entry).let { text -> pairDevice(activity, text) }
        }

        // Cancel clicked
        view.findViewById<TextView>(R.id.device_pairing_cancel_button).setOnClickListener {
            // cancel also dismisses, so the dismiss listener below resets the field.
            dialog.cancel()
        }

        // Text changed
        view.findViewById<PinEntryEditText>(R.id.device_pairing_code_pin_entry)!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Re-evaluated on every edit, so deleting a character disables submit again.
                view.findViewById<Button>(R.id.device_pairing_synchronise_button).isEnabled = isComplete(view.findViewById(R.id.device_pairing_code_pin_entry))

                // Any edit clears the error state left by a retry event.
                view.findViewById<PinEntryEditText>(R.id.device_pairing_code_pin_entry)!!.setInError(false)
                view.findViewById<TextView>(R.id.text_view_painring_code_error)!!.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // Success
        viewModel.successEvent.observe(activity, Observer {

            if (shouldRetry) {
                // Tracked only when the dialog was opened as a retry.
                ATInternetManager.getInstance().trackClick("second_device", "compte", "authentification", "saisie_codeTOTP", 2)
            }

            activity.hideProgress()
            dialog.dismiss()

            // The message is anchored to whichever view currently has focus in the activity.
            DigiposteSnackbar.showMessage(activity.currentFocus, activity.resources.getString(R.string.device_paired_success_message))
        })

        // Error retry
        viewModel.retryEvent.observe(activity, Observer {
            activity.hideProgress()
            // The dialog stays open so the user can correct the code; the next edit clears this
            // state.
            view.findViewById<PinEntryEditText>(R.id.device_pairing_code_pin_entry)!!.setInError(true)
            view.findViewById<TextView>(R.id.text_view_painring_code_error)!!.visibility = View.VISIBLE
        })

        // Error expired
        viewModel.invalidCodeEvent.observe(activity, Observer {
            activity.hideProgress()
            dialog.dismiss()

            // Shown after dismissing, so the pairing dialog is already gone when this popup
            // appears.
            DigiposteAlertBuilder(activity).showAlertPopup(
                    R.string.pairing_expired_popup_title,
                    R.string.pairing_expired_popup_message,
                    null,
                    false,
                    R.string.finish,
                    0)
        })

        // Error
        viewModel.errorEvent.observe(activity, Observer {
            activity.hideProgress()
            dialog.dismiss()
            // Unlike the retry case, this error closes the dialog and reports the error on the
            // activity.
            DigiposteSnackbar.showErrorForActivity(activity, it)
        })

        dialog.setOnDismissListener {
            // Runs on cancel and on every dismiss above, so a reopened dialog starts empty and
            // without error; clearing the text also fires the watcher, which disables submit
            // again.
            view.findViewById<PinEntryEditText>(R.id.device_pairing_code_pin_entry)!!.setInError(false)
            view.findViewById<PinEntryEditText>(R.id.device_pairing_code_pin_entry)!!.text?.clear()
            view.findViewById<TextView>(R.id.text_view_painring_code_error)!!.visibility = View.GONE
        }

        return dialog
    }
    // endregion
}
