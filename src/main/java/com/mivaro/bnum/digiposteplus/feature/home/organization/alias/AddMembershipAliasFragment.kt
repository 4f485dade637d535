/*
 * Lets the user edit a membership's alias in a validated text field and submit it through the view
 * model. initViews reads the membership id and subscribes to the view model's success, error and
 * membership streams. initData attaches the forbidden-character and length rules and the submit
 * handler. onResume requests the membership, and its arrival fills the field. Submitting shows
 * progress until a success or error signal hides it, while savedAlias, restored from a bundle,
 * keeps the fetched alias from overwriting a value already typed.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.alias

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.extension.android.containsForbiddenFileChars
import com.mivaro.bnum.digiposteplus.core.extension.android.describeForAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.setOptionalFieldAccessibility
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import kotlinx.android.synthetic.main.fragment_add_membership_alias.*
import javax.inject.Inject

class AddMembershipAliasFragment : BaseFragment(R.layout.fragment_add_membership_alias), IRestorableFragment {

    companion object {
        private const val EXTRA_MEMBERSHIP_ID = "MEMBERSHIP_ID_KEY"
        private const val MEMBERSHIP_ALIAS_KEY = "MEMBERSHIP_ALIAS_KEY"
        private const val MEMBERSHIP_ALIAS_MAX_LENGTH = 32

        fun newInstance(membershipId: String): BaseFragment = AddMembershipAliasFragment().also {
            it.arguments = bundleOf(EXTRA_MEMBERSHIP_ID to membershipId)
        }
    }

    @Inject
    lateinit var addMembershipAliasViewModelImpl: AddMembershipAliasViewModelImpl

    lateinit var membershipId: String

    private var savedAlias: String? = null

    /**
     * Set after the first non-null membership, so later bindings from each onResume leave the
     * field alone.
     */
    private var aliasLoaded = false

    private fun handleSuccess(signal: Any?) {
        hideProgress()
    }

    private fun handleError(error: Throwable?) {
        // A null error is ignored, and the progress indicator then stays visible.
        if (error != null) {
            hideProgress()
            DigiposteSnackbar.showErrorFor(view, error)
        }
    }

    private fun bindMembership(membership: Membership?) {
        membership ?: return
        // The stored alias fills the field only once, and never over a restored value.
        if (!aliasLoaded && savedAlias == null) {
            add_membership_alias_edit_text.setText(membership.alias)
        }
        aliasLoaded = true
        // Runs on every non-null binding, so each resume that delivers a membership sends another
        // page view.
        atInternetManager.sendPageView(
            "personnaliser_nom_compte",
            2,
            "organismes",
            ATInternetManager.buildUserVars(membership.sender?.category, membership.sender?.name, email = membership.sender?.isProCollector)
        )
    }

    private fun updateSubmitButton() {
        // The button follows the field's validation state, and any failing condition disables it.
        add_membership_alias_submit_button.isEnabled = !add_membership_alias_edit_text.hasErrors()
    }

    private fun onSubmitClicked(view: View) {
        atInternetManager.sendClickTouch("valider", "organismes", "personnaliser_nom_compte", null, 2)
        showProgress()
        // The field text is sent untrimmed, and the outcome arrives through addedSignal or
        // errorEvent.
        addMembershipAliasViewModelImpl.addAlias(
            membershipId,
            add_membership_alias_edit_text.text.toString()
        )
    }

    override fun initViews() {
        arguments?.apply {
            // Arguments come from newInstance, and a missing key yields an empty id.
            membershipId = getString(EXTRA_MEMBERSHIP_ID).orEmpty()
        }
        addMembershipAliasViewModelImpl.addedSignal.observe(this, ::handleSuccess)
        addMembershipAliasViewModelImpl.errorEvent.observe(this, ::handleError)
        addMembershipAliasViewModelImpl.updatedMembership.observe(this, ::bindMembership)
    }

    override fun getToothpickModule() = AddMembershipAliasModule(this)

    override fun initData() {
        val aliasFormatHint = getString(R.string.common_rules_not_allowed_characters)
        add_membership_alias_edit_text
            .addCondition(aliasFormatHint, aliasFormatHint, { !it.containsForbiddenFileChars() })
        val aliasLengthHint = getString(R.string.common_indicator_maximum_characters_limitation, MEMBERSHIP_ALIAS_MAX_LENGTH)
        add_membership_alias_edit_text
            .addCondition(aliasLengthHint, aliasLengthHint, { it.length <= MEMBERSHIP_ALIAS_MAX_LENGTH })
        // Called once before the watcher exists so the button matches the field before any typing.
        updateSubmitButton()
        add_membership_alias_edit_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Errors are shown and the button is refreshed after every edit, including setText
                // calls from bindMembership or saveState2.
                add_membership_alias_edit_text.showErrors()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        add_membership_alias_edit_text.describeForAccessibility(aliasFormatHint + "," + aliasLengthHint)
        add_membership_alias_submit_button.setOptionalFieldAccessibility(add_membership_alias_edit_text)
        add_membership_alias_submit_button.setOnClickListener(::onSubmitClicked)
    }

    override fun restoreFragmentViewState(viewState: Bundle?) {
        viewState?.apply {
            // A non-null value here stops bindMembership from writing the fetched alias.
            savedAlias = getString(MEMBERSHIP_ALIAS_KEY)
        }
    }

    override fun restoreState2(outState: Bundle) {
        add_membership_alias_edit_text?.let {
            // Stores the trimmed text, so "  Bank  " is saved as "Bank"; nothing is stored when
            // the field view is gone.
            outState.putString(MEMBERSHIP_ALIAS_KEY, it.text?.trim().toString())
        }
    }

    override fun saveState2(savedState: Bundle) {
        // Puts the restored alias back into the field when one was saved.
        savedAlias?.let { add_membership_alias_edit_text.setText(it) }
    }

    override fun onResume() {
        super.onResume()
        // Both calls repeat on every resume, and bindMembership's aliasLoaded flag keeps repeated
        // results from resetting edits.
        addMembershipAliasViewModelImpl.fetchMembership(membershipId)
        addMembershipAliasViewModelImpl.updateMembership(membershipId)
    }
}
