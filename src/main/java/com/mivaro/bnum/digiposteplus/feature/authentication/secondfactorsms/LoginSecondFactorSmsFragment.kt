package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorsms

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setClickAction
import com.mivaro.bnum.digiposteplus.core.ui.AbsCollapsingToolBarFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.component.PinEntryEditText
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper
import com.mivaro.bnum.digiposteplus.feature.authentication.cgu.CguActivity
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedViewModelImpl

import javax.inject.Inject

class LoginSecondFactorSmsFragment : AbsCollapsingToolBarFragment(R.layout.fragment_second_factor_sms), TextWatcher {

    @Inject
    lateinit var loginSecondFactorSmsViewModel: ILoginSecondFactorSmsViewModel
    @Inject
    lateinit var disconnectedViewModelImpl: DisconnectedViewModelImpl
    @Inject
    lateinit var configurationFileHelper: ConfigurationFileHelper

    /**
     * Phone to display in the intro
     */
    private var phoneNumber: String? = null

    companion object {

        /**
         * Static key in the bundle for storing the user phone
         */
        const val PHONE_KEY = "PHONE_KEY"

        /**
         * Request code used to open the CGU screen
         */
        private const val GO_TO_CGU = 40

        /**
         * Create a [LoginSecondFactorSmsFragment]
         *
         * @param phoneNumber the phone that received the sms
         */
        fun newInstance(phoneNumber: String?): AbsCollapsingToolBarFragment {
            return LoginSecondFactorSmsFragment().apply {
                arguments = bundleOf(PHONE_KEY to phoneNumber)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        //check if we have already the phone from an other fragment/activity, if not we load it
        if (phoneNumber == null) {
            loginSecondFactorSmsViewModel.loadProfile()
            loginSecondFactorSmsViewModel.requestSmsCode()
        }
    }

    override fun initViews() {
        //try to retrieve the argument
        arguments?.let {
            // Runs before setupViews reads phoneNumber, since initUI uses it for the first masked
            // display.
            phoneNumber = it.getString(PHONE_KEY)
        }

        //when profile is loaded display its phone
        loginSecondFactorSmsViewModel.profileLiveData.observe(this, Observer { profile ->
            profile?.let {
                displayMaskedPhone(it.primaryPhone)
            }
        })

        // Triggered when a sms has been sent to the user
        loginSecondFactorSmsViewModel.smsSentLiveData.observe(this, Observer {
            // Closes the progress dialog that onResendClicked opened before asking for a new code.
            getBaseActivity()?.hideProgressDialog()
            DigiposteSnackbar.show(view, resources.getString(R.string.snackbar_sms_sent))
        })

        // A failed request closes the progress dialog that onResendClicked opened and shows the error
        loginSecondFactorSmsViewModel.errorEvent.observe(this, Observer<Throwable> {
            getBaseActivity()?.hideProgressDialog()
            DigiposteSnackbar.showError(view, it)
        })

        disconnectedViewModelImpl.resendSmsLiveData.observe(this, Observer {
            disconnectedViewModelImpl.resetSession()
        })

        disconnectedViewModelImpl.cguLiveData.observe(this, Observer { cgu ->
            cgu?.let { isAccepted ->
                getBaseActivity()?.let { activity ->
                    // if it is accepted we finish the screen
                    if (isAccepted) {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    } else {
                        //otherwise we display the CGU
                        hideLoader()
                        startActivityForResult(CguActivity.createIntent(activity, true), GO_TO_CGU)
                    }
                }
            }
        })

        disconnectedViewModelImpl.wrongOtpLiveData.observe(this, Observer {
            hideLoader()
            DigiposteSnackbar.showError(view, resources.getString(R.string.wrong_otp))
        })

        disconnectedViewModelImpl.loginSuccessLiveData.observe(this, Observer {
            hideLoader()
            getBaseActivity()?.let { activity ->
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        })

        disconnectedViewModelImpl.errorLiveData.observe(this, Observer {
            hideLoader()
            DigiposteSnackbar.showError(view, getString(R.string.error_default))
        })
    }

    override fun setupViews() {

        //refresh the phone display
        displayMaskedPhone(phoneNumber)

        val resendSms = requireView().findViewById<TextView>(R.id.login_request_code_sms)
        // Or-ing keeps the existing paint flags and only adds the underline.
        resendSms.paintFlags = resendSms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<PinEntryEditText>(R.id.login_sms_code_pin_entry).addTextChangedListener(this)
        requireView().findViewById<PinEntryEditText>(R.id.login_sms_code_pin_entry).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmitClicked()
            }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after submitting.
            false
        }
        getBaseActivity()?.let { baseActivity ->
            requireView().findViewById<Button>(R.id.login_submit_code_sms_button).setClickAction(baseActivity) { onSubmitClicked() }
            requireView().findViewById<TextView>(R.id.login_request_code_sms).setClickAction(baseActivity) { onResendClicked() }
        }
    }

    //region TEXT WATCHER

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Re-checked on every edit, so the button is enabled only while exactly six characters are
        // entered.
        requireView().findViewById<Button>(R.id.login_submit_code_sms_button).isEnabled = isCodeComplete()
    }

    //endregion

    private fun isCodeComplete(): Boolean {
        // Only a length of exactly six counts as complete; anything shorter or longer is rejected.
        return getEnteredCode().isNotEmpty() && getEnteredCode().length == 6
    }

    /**
     * Replace every digit and space of the phone number with "*", except in the last 2 characters
     */
    private fun displayMaskedPhone(phone: String?) {
        // Null, empty or short numbers (three characters or fewer) leave the text unchanged.
        // Example: "0612345678" becomes "********78" and "+33612345678" becomes "+*********78",
        // since "+" is not masked.
        if (!phone.isNullOrEmpty() && phone.length > 3) {
            //mask the digits and spaces before the last 2 characters, then append the last 2 characters
            val maskedPhone = phone.substring(0, phone.length - 2).replace("[0-9 ]".toRegex(), "*") + phone.substring(phone.length - 2)
            requireView().findViewById<TextView>(R.id.add_sms_code_content).text = getString(R.string.second_factor_add_sms_code_content, maskedPhone)
        }
    }

    private fun getEnteredCode(): String {
        val pinEntryEditText = requireView().findViewById<PinEntryEditText>(R.id.login_sms_code_pin_entry)
        return pinEntryEditText.text.toString()
    }

    private fun onResendClicked() {
        getBaseActivity()?.let { baseActivity ->
            DeviceUtils.hideKeyboard(baseActivity)
            baseActivity.showProgressDialog()
            loginSecondFactorSmsViewModel.resendSmsCode() //resend the sms code
        }
    }

    private fun onSubmitClicked() {
        getBaseActivity()?.let {
            // The keyboard is hidden even when the code is incomplete. In that case submitting via
            // IME Done does nothing else.
            DeviceUtils.hideKeyboard(it)
            if (isCodeComplete()) {
                showLoader()
                disconnectedViewModelImpl.verifyOtp(
                    activity = it,
                    otpCode = getEnteredCode()
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //If the CGU has been accepted we clear the state
        if (resultCode == Activity.RESULT_OK && requestCode == GO_TO_CGU) {
            showLoader()
            disconnectedViewModelImpl.clearState()
        }
    }

    // The content is set up once in setupViews
    override fun setupContent() {
    }

    override fun getChildView(viewId: Int): View = requireView().findViewById(viewId)

    override fun createModule(): LoginSecondFactorModule {
        return LoginSecondFactorModule(this)
    }
}
