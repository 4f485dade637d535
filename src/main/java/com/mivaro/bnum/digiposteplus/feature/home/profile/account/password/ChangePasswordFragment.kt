/*
 * Lets the user change their password with three fields: the old password, a new one that must
 * meet length, digit, uppercase and lowercase rules, and a confirmation that must match the new
 * one. Every edit runs afterTextChanged, which re-checks both rule sets and enables the validate
 * button only when all fields are filled and error-free. Pressing validate checks again, shows a
 * confirmation dialog and only then asks the injected AccountViewModel to change the password. The
 * view model reports back through passwordError, which flags the old password field, and
 * errorEvent, which shows a snackbar.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.password

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showConfirmation
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.AccountModule
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.AccountViewModel
import kotlinx.android.synthetic.main.fragment_change_password.*
import java.util.regex.Pattern
import javax.inject.Inject
import com.mivaro.bnum.digiposteplus.feature.home.profile.addCondition
import com.mivaro.bnum.digiposteplus.feature.home.profile.checkConditions
import com.mivaro.bnum.digiposteplus.feature.home.profile.hasError
import com.mivaro.bnum.digiposteplus.feature.home.profile.reset

class ChangePasswordFragment : BaseFragment(R.layout.fragment_change_password), TextWatcher {

    companion object {
        /**
         * Each pattern is used with matches(), so the leading and trailing .* let the character
         * sit anywhere; for example "abc1" passes the digit test. Only ASCII ranges count, so an
         * accented capital does not satisfy the uppercase rule.
         */
        private val digitPattern = Pattern.compile(".*[0-9].*")
        private val uppercasePattern = Pattern.compile(".*[A-Z].*")
        private val lowercasePattern = Pattern.compile(".*[a-z].*")
    }

    /**
     * Filled from the Toothpick scope by ChangePasswordFragment$$MemberInjector.
     */
    @Inject
    lateinit var accountViewModel: AccountViewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getToothpickModule() = AccountModule(this)

    override fun initData() = Unit

    override fun observeViewModels() {
        // The emitted value is ignored: any emission marks the old password as incorrect, both
        // visually and for accessibility services.
        accountViewModel.passwordError.observe(this, Observer {
            oldPasswordField.setError(getString(R.string.profile_unlock_incorrect_password))
            oldPasswordField.announceForAccessibility(getString(R.string.profile_unlock_incorrect_password))
        })

        accountViewModel.errorEvent.observe(this, Observer { error ->
            if (error != null) {
                DigiposteSnackbar.showErrorFor(view, error)
            }
        })
    }

    override fun initViews() {
        title.text = getString(R.string.profile_new_password_header_title)
        description.text = getString(R.string.profile_new_password_header_subtitle)

        oldPasswordField.addTextChangedListener(this)
        // Traced example: "Abcdefg1" meets all four rules, while "Abcdef1" has only seven
        // characters and fails the length rule.
        newPasswordField.addCondition(getString(R.string.password_constraint_lenght), getString(R.string.password_constraint_lenght), fn = { it.length >= 8 })
        newPasswordField.addCondition(getString(R.string.password_constraint_digit), getString(R.string.password_constraint_digit), fn = { digitPattern.matcher(it).matches() })
        newPasswordField.addCondition(getString(R.string.password_constraint_capital_letter), getString(R.string.password_constraint_capital_letter), fn = { uppercasePattern.matcher(it).matches() })
        newPasswordField.addCondition(getString(R.string.password_constraint_lowercase_letter), getString(R.string.password_constraint_lowercase_letter), fn = { lowercasePattern.matcher(it).matches() })
        newPasswordField.addTextChangedListener(this)

        // A blank confirmation always fails, even when the new password is also blank; the lambda
        // reads the new field's current text each time it is checked.
        confirmationPasswordField.addCondition(getString(R.string.profile_new_password_condition_equals),
                getString(R.string.profile_new_password_condition_not_equals), fn = { !it.isBlank() && it == newPasswordField.text.toString() }, anchorControl = newPasswordField)
        confirmationPasswordField.addTextChangedListener(this)

        validate.setOnClickListener {
            // Conditions are re-evaluated here so hasError reflects the current text rather than
            // the state left by the last edit.
            newPasswordField.checkConditions()
            confirmationPasswordField.checkConditions()
            if (!oldPasswordField.text.isNullOrEmpty() && !newPasswordField.hasError() && !confirmationPasswordField.hasError()) {
                // Fields and strings inside this block are resolved on the host activity
                baseActivity?.run {
                    // changePassword runs only after the user accepts the confirmation dialog.
                    showConfirmation(DigiposteAlertBuilder(this)) {
                        accountViewModel.changePassword(
                                this,
                                oldPasswordField.text.toString(),
                                newPasswordField.text.toString(),
                                getString(R.string.profile_new_password_action_done),
                                unlockHelper
                        )
                    }
                }

            }
        }
    }

    override fun onPause() {
        // The ?. calls skip any field whose view reference is null when the fragment pauses.
        oldPasswordField?.reset()
        newPasswordField?.reset()
        confirmationPasswordField?.reset()

        super.onPause()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    /**
     * All three fields share this listener, so editing the new password also re-checks whether the
     * confirmation still matches it.
     */
    override fun afterTextChanged(s: Editable?) {
        newPasswordField.checkConditions()
        confirmationPasswordField.checkConditions()
        validate.isEnabled = !oldPasswordField.text.isNullOrEmpty() && !newPasswordField.text.isNullOrEmpty() && !confirmationPasswordField.text.isNullOrEmpty()
                && !newPasswordField.hasError() && !confirmationPasswordField.hasError()
    }
}
