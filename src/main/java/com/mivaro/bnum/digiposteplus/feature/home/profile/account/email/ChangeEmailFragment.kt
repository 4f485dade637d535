/*
 * Collects a new email address twice and submits it through AccountViewModel after a confirmation
 * dialog. Each edit of either field revalidates both fields and updates the submit button. A click
 * validates both fields, and only when neither has an error does it ask for confirmation and call
 * updateEmail. Error events show a snackbar, and profileLoadingState emissions show a success
 * dialog and clear the fields.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.email

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns

import androidx.lifecycle.Observer

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showEmailChangeConfirmation
import com.mivaro.bnum.digiposteplus.core.ui.showEmailChangeSuccess
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.AccountModule
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.AccountViewModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_change_email.*
import com.mivaro.bnum.digiposteplus.feature.home.profile.hasError
import com.mivaro.bnum.digiposteplus.feature.home.profile.release
import com.mivaro.bnum.digiposteplus.feature.home.profile.validate

class ChangeEmailFragment : BaseFragment(R.layout.fragment_change_email), TextWatcher {
    @Inject
    lateinit var accountViewModel: AccountViewModel

    override fun getToothpickModule() = AccountModule(this)

    override fun initData() = Unit

    override fun initViews() {
        title.text = getString(R.string.account_new_email_header_title)
        description.text = getString(R.string.account_new_email_header_subtitle)

        emailField.addCondition(
            getString(R.string.account_new_email_address_condition_label),
            getString(R.string.account_new_email_address_condition_label_error),
            { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
        )

        confirmEmailField.addCondition(
            getString(R.string.account_new_email_address_confirm_condition_label),
            getString(R.string.account_new_email_address_confirm_condition_label_error),
            { it.isNotBlank() && it == emailField.text.toString() },
            emailField
        )

        // Registering the fragment as the watcher of both fields routes every edit to
        // afterTextChanged.
        emailField.addTextChangedListener(this)
        confirmEmailField.addTextChangedListener(this)

        validate.setOnClickListener {
            confirmEmailField.validate()
            emailField.validate()
            // The update runs only from the confirmation dialog's callback, and the dialog opens
            // only while a context is attached.
            if (!confirmEmailField.hasError() && !emailField.hasError()) {
                context?.run {
                    DigiposteAlertBuilder(this).showEmailChangeConfirmation {
                        accountViewModel.updateEmail(emailField.text.toString(), getString(R.string.account_new_email_address_action_done))
                    }
                }
            }
        }
    }

    override fun observeViewModels() {
        accountViewModel.errorEvent.observe(this, Observer { error ->
            error?.let { DigiposteSnackbar.showErrorFor(view, it) }
        })

        // Any emission shows the success dialog and empties both fields, whatever value it
        // carries.
        accountViewModel.profileLoadingState.observe(this, Observer {
            context?.run {
                DigiposteAlertBuilder(this).showEmailChangeSuccess()
                emailField.text = null
                confirmEmailField.text = null
            }
        })
    }

    /**
     * Fields are released before the base teardown; the safe calls skip a field the synthetic
     * lookup cannot find.
     */
    override fun onDestroyView() {
        emailField?.release()
        confirmEmailField?.release()
        super.onDestroyView()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        validate.isEnabled = !emailField.hasError() && !confirmEmailField.hasError()
        emailField.validate()
        confirmEmailField.validate()
    }

}
