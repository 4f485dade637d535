/*
 * Collects a second-factor code, sends it for authentication, and then closes the hosting activity
 * with a result, optionally pairing the device first. The state and codeVerifier arguments decide
 * whether submitCode calls submitTotpCode or submitAwgCode. Success from the disconnected view
 * model either finishes at once or, when the do-not-ask-again box is checked, passes the same code
 * to pairingViewModelImpl.submitPairingCode. The pairing view model's events then finish, record a
 * retry, or show an expiry alert. A text watcher enables the validate button only when the entered
 * code has exactly six characters.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactortotp

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setOnSafeClickListener
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showAlert
import com.mivaro.bnum.digiposteplus.core.ui.showDoNotAskAgainDialog
import com.mivaro.bnum.digiposteplus.core.ui.showLearnMoreDialog
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper
import com.mivaro.bnum.digiposteplus.feature.authentication.cgu.CguActivity
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedActivity
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.PairingState
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.PairingViewModelImpl
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_agw_totp_second_factor.*
import toothpick.config.Module

/**
 * The fragment is its own TextWatcher, so setupViews registers it directly on the pin entry, and
 * only afterTextChanged does any work.
 */
class LoginSecondFactorTotpFragment : BaseFragment(R.layout.fragment_agw_totp_second_factor), TextWatcher {

    @Inject
    lateinit var configurationFileHelper: ConfigurationFileHelper

    @Inject
    lateinit var disconnectedViewModelImpl: DisconnectedViewModelImpl

    @Inject
    lateinit var pairingViewModelImpl: PairingViewModelImpl

    /**
     * Stays null unless the arguments hold a value for the key; together with codeVerifier, it
     * selects the submission path in submitCode.
     */
    private var state: String? = null
    private var codeVerifier: String? = null

    override fun observeViewModels() {
        // The arguments are read here rather than in setupViews, so submitCode sees state and
        // codeVerifier only after observeViewModels has run.
        arguments?.apply {
            state = getString("AUTH_AWG_STATE_KEY", null)
            codeVerifier = getString("AUTH_AWG_CODE_VERIFIER_KEY", null)
        }

        disconnectedViewModelImpl.totpRequiredEvent.observe(this, Observer {
            disconnectedViewModelImpl.onTotpRequired()
        })

        // A null payload is ignored. True continues like authenticatedEvent but leaves the loader
        // alone. False hides the loader and opens CguActivity for a result under
        // DisconnectedActivity.CGU_REQUEST_CODE.
        disconnectedViewModelImpl.pairingRequiredEvent.observe(this, Observer<Boolean> { cguAccepted ->
            if (cguAccepted != null) {
                baseActivity?.let { activity ->
                    if (cguAccepted) {
                        // A checked box chains pairing onto authentication, reusing the code
                        // already typed; the loader stays up until a pairing event hides it.
                        if (totp_add_code_do_not_ask_again_checkbox.isChecked) {
                            pairingViewModelImpl.submitPairingCode(getEnteredCode())
                        } else {
                            finishWithResult()
                        }
                    } else {
                        hideLoader()
                        startActivityForResult(CguActivity.createIntent(activity, true), DisconnectedActivity.CGU_REQUEST_CODE)
                    }
                }
            }
        })

        disconnectedViewModelImpl.wrongOtpEvent.observe(this, Observer {
            hideLoader()
            // The entered code is kept, so the user can correct it and submit again.
            DigiposteSnackbar.showMessage(view, resources.getString(R.string.wrong_otp))
        })

        disconnectedViewModelImpl.authenticatedEvent.observe(this, Observer {
            // This branch keeps the loader visible during pairing; only the unchecked branch hides
            // it before finishing.
            if (totp_add_code_do_not_ask_again_checkbox.isChecked) {
                pairingViewModelImpl.submitPairingCode(getEnteredCode())
            } else {
                hideLoader()
                finishWithResult()
            }
        })

        disconnectedViewModelImpl.errorEvent.observe(this, Observer<Throwable> {
            hideLoader()
            DigiposteSnackbar.showError(view, it)
        })

        pairingViewModelImpl.errorEvent.observe(this, Observer<Throwable> {
            hideLoader()
            DigiposteSnackbar.showError(view, it)
        })

        pairingViewModelImpl.successEvent.observe(this, Observer {
            baseActivity?.hideLoader()
            // This is the only path that finishes with true, so the caller sees the
            // pairing-message extra set only after a successful pairing.
            atInternetManager.sendClickTouch("second_device", "compte", "authentification", "saisie_codeTOTP", 2)
            finishWithResult(true)
        })

        pairingViewModelImpl.retryEvent.observe(this, Observer {
            baseActivity?.hideLoader()
            // The retry state is persisted before finishing, and the result carries false for the
            // pairing message.
            PrefHelper.setPairingState(PairingState.RETRY_PAIRING_DEVICE)
            finishWithResult()
        })

        pairingViewModelImpl.invalidCodeEvent.observe(this, Observer {
            baseActivity?.apply {
                hideLoader()
                // The fragment stays open after this alert, so the user can enter a new code.
                DigiposteAlertBuilder(this).showAlert(
                    R.string.pairing_expired_popup_title,
                    R.string.pairing_expired_popup_message,
                    positiveRes = R.string.finish,
                    negativeRes = 0
                )
            }
        })
    }

    override fun setupViews() {
        totp_add_code_learn_more.paintFlags = totp_add_code_learn_more.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        totp_add_code_contact_us.paintFlags = totp_add_code_contact_us.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        totp_add_code_pin_entry.addTextChangedListener(this)
        // Returning false leaves the editor action unconsumed, so the default handling for Done
        // still runs after submitCode.
        totp_add_code_pin_entry.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitCode()
            }
            false
        })

        baseActivity?.also { activity ->
            totp_add_code_validate_button.setOnSafeClickListener(activity) {
                submitCode()
            }
            // This back button uses a plain click listener, unlike the validate and learn-more
            // buttons.
            image_view_totp_add_code_simple_back.setOnClickListener { activity.onBackPressed() }
            totp_add_code_learn_more.setOnSafeClickListener(activity) {
                DigiposteAlertBuilder(activity).showLearnMoreDialog()
            }
            totp_add_code_contact_us.setOnClickListener { IntentUtils.openUrl(activity, "https://support.example/contact.php") }
            totp_add_code_do_not_ask_again_checkbox.setOnClickListener {
                // Ask for confirmation; the dialog unchecks the box when declined
                if (totp_add_code_do_not_ask_again_checkbox.isChecked) {
                    DigiposteAlertBuilder(activity).showDoNotAskAgainDialog {
                        totp_add_code_do_not_ask_again_checkbox.isChecked = false
                    }
                }
            }
        }
    }

    override fun createModule(): Module = Module()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // For example, "12345" and "1234567" leave the button disabled, while "123456" enables it.
        totp_add_code_validate_button.isEnabled = isCodeComplete()
    }

    private fun submitCode() {
        baseActivity?.let { activity ->
            DeviceUtils.hideKeyboard(activity)
            // An incomplete code only hides the keyboard; no error is shown and nothing is
            // submitted.
            if (isCodeComplete()) {
                clearFieldErrors()
                // Both values are needed for submitAwgCode; if either is null or empty, the code
                // goes through submitTotpCode with a null second argument.
                if (state.isNullOrEmpty() || codeVerifier.isNullOrEmpty()) {
                    disconnectedViewModelImpl.submitTotpCode(activity, null, getEnteredCode())
                } else {
                    // The non-null assertions rely on the isNullOrEmpty check just above, which
                    // excludes null for both values.
                    disconnectedViewModelImpl.submitAwgCode(activity, code = getEnteredCode(), state = state!!, codeVerifier = codeVerifier!!)
                }
            }
        }
    }

    // A TOTP code has six digits
    private fun isCodeComplete() = getEnteredCode().length == 6

    private fun finishWithResult(displayPairingMessage: Boolean = false) {
        // Every exit path, with or without pairing, clears the token before the result is set.
        TokenManager.clearToken()
        baseActivity?.apply {
            // RESULT_OK is returned on every finish; only the boolean extra tells the caller
            // whether pairing succeeded.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("AUTH_DISPLAY_PAIRING_MESSAGE_KEY", displayPairingMessage)
            })
            finish()
        }
    }

    /**
     * The raw text is returned without trimming, so spaces count toward the six-character check.
     */
    private fun getEnteredCode() = totp_add_code_pin_entry.text.toString()

    private fun clearFieldErrors() {
        totp_add_code_pin_entry.error = null
    }

    companion object {
        // Null values are stored as-is, and observeViewModels reads them back with a null default.
        fun newInstance(state: String?, codeVerifier: String?): BaseFragment = LoginSecondFactorTotpFragment().apply {
            // These keys must match the strings read in observeViewModels, or both values silently
            // stay null.
            arguments = bundleOf("AUTH_AWG_STATE_KEY" to state, "AUTH_AWG_CODE_VERIFIER_KEY" to codeVerifier)
        }
    }
}
