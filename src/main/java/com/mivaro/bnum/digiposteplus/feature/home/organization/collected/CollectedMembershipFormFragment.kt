/*
 * Builds a membership login form from a sender's login-form definitions, with one
 * DynamicFormInputView per definition, and submits the values the user enters. refreshSenderUi
 * rebuilds the inputs through populateForms and then fills in the status header. populateForms
 * reapplies any values kept in formData, which restoreFragmentViewState reads from saved state and
 * restoreState2 writes back. The submit button is enabled only while every input validates and
 * consent is checked. Submitting opens the settings screen for a new membership, or calls
 * updateLoginData for an existing one. A membershipResult emission then finishes the host activity
 * and opens the loading screen.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.LoginForm
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DynamicFormData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.GenericFormElementData
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.setHtmlText
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.component.DynamicFormInputView
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.AbsMembershipFormFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading.CollectedMembershipLoadingActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.dialog.IdentityIncorrectInfoDialogBuilder
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.MembershipWaitingStatusFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_collected_membership_form.*

class CollectedMembershipFormFragment : AbsMembershipFormFragment(R.layout.fragment_collected_membership_form),
	IRestorableFragment, AdapterView.OnItemSelectedListener {

    // Inputs in the same order as the sender's login forms; validation, parameter collection and
    // restore all iterate this list, and it is cleared only when a non-empty form list arrives.
    private val formInputViews = mutableListOf<DynamicFormInputView>()
    // Form values keyed by form key, from saved state or from the last snapshot; restoreFormValues
    // copies them into matching inputs.
    private var formData: DynamicFormData? = null

    // Set by CollectedMembershipFormFragment$$MemberInjector from the Toothpick scope.
    @Inject
    lateinit var collectedMembershipViewModel: ICollectedMembershipViewModel

    // A null or empty list keeps the current inputs. With three forms, index 0 receives userLogin,
    // index 2 gets isLast true, and index 1 gets neither.
    private fun populateForms(forms: List<LoginForm>?, title: String?, userLogin: String?) {
        if (!forms.isNullOrEmpty()) {
            layoutDynamicMembershipFormInputs.removeAllViews()
            formInputViews.clear()
            val size = forms.size
            forms.forEachIndexed { index, loginForm ->
                addFormInput(loginForm, index == size - 1, title, if (index == 0) userLogin else null)
            }
            // Must run after every input is added, because it only reaches inputs already in
            // formInputViews.
            restoreFormValues()
        }

        // The consent checkbox comes first, followed by every current input.
        val restrictedViews = mutableListOf<View>(membership_consent_checkbox).apply { addAll(formInputViews) }
        membership_form_button.setFormAccessibility(restrictedViews)
    }

    private fun addFormInput(
        form: LoginForm,
        isLast: Boolean,
        title: String?,
        userLogin: String?
    ) {
        // Without a context the input is skipped, so formInputViews can end up shorter than the
        // form list.
        context?.let {
            val dynamicFormInput = DynamicFormInputView(it)
            // The boolean before userLogin is true only for an existing membership outside the
            // update-credentials flow.
            dynamicFormInput.bindFormElement(
                baseActivity,
                toGenericFormElementData(form),
                isLast,
                "",
                title,
                !membershipId.isNullOrEmpty() && !isUpdateCredentials,
                userLogin
            )
            // The fragment fills both listener slots; as an OnItemSelectedListener, any selection
            // leads to updateSubmitState.
            dynamicFormInput.addChangeListeners(this, this)
            layoutDynamicMembershipFormInputs.addView(dynamicFormInput)
            formInputViews.add(dynamicFormInput)
        }
    }

    private fun toGenericFormElementData(form: LoginForm): GenericFormElementData =
        GenericFormElementData.createFrom(form)

    // An input contributes only when its value is acceptable and both key and value are non-null.
    // If two inputs share a key, the later one wins.
    private fun collectFormParams(): HashMap<String, String> =
        HashMap<String, String>().apply {
            formInputViews.forEach { formInput ->
                if (formInput.isValueAcceptable()) {
                    // return@forEach skips just this input, like continue.
                    val formKey = formInput.getKeyForm() ?: return@forEach
                    val formValue = formInput.getValueForm() ?: return@forEach
                    this[formKey] = formValue
                }
            }
        }

    override fun initViews() {
        super.initViews()

        keepSession = true

        // Tied to the fragment's lifecycle; each result, such as one following updateLoginData,
        // leads to onMembershipAccepted.
        abstractMembershipFormViewModel.membershipResult.observe(this) { onMembershipAccepted(it) }
    }

	override fun saveState2(bundle: Bundle) { }

	// Does nothing while getSender returns null. When updating credentials, the membership's
	// stored login prefills the first input.
	override fun refreshSenderUi() {
        getSender()?.let { sender ->
            membership_consent_checkbox.setOnCheckedChangeListener(this::onConsentChanged)
            val userLogin = if (isUpdateCredentials) membership?.userLogin else null
            populateForms(sender.loginForms, null, userLogin)
            showLostPasswordLink(sender)
            // Shown only when there is status data and credentials are not being updated.
            membership_id_incorrect_question.visibility =
                    if (isUpdateCredentials || membershipStatusData == null) View.GONE else View.VISIBLE
            membershipStatusData?.let {
                collected_sender_status_view.bindSender(sender)
                status_title.text = getString(it.titleRes)
                status_title.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTextError, context?.theme))
                val originalErrorMessage = it.originalErrorMessage
                if (originalErrorMessage != null) {
                    membership_form_error_view_message.visibility = View.VISIBLE
                    membership_form_error_view_message.text = originalErrorMessage
                    // Formats the message with the sender name and the original error text.
                    membership_form_error_view_message.setHtmlText(getString(R.string.membership_error_msg_from, sender.name, originalErrorMessage))
                } else {
                    membership_form_error_view_message.visibility = View.GONE
                }
                membership_id_incorrect_question.setText(R.string.membership_id_incorrect_question)
                collected_membership_form_error_view.visibility = View.VISIBLE
            } ?: run {
                collected_sender_status_view.bindSender(sender)
                membership_form_error_view_message.visibility = View.GONE
                status_title.text = getString(R.string.membership_fill_identifiers_title)
            }
            membership_id_incorrect_question.setOnClickListener { onIdentityIncorrectClick(sender, it) }
        }
    }

    override fun restoreFragmentViewState(savedInstanceState: Bundle?) {
        // Only stores the values; they reach the inputs later, when populateForms calls
        // restoreFormValues.
        formData = savedInstanceState?.getParcelable("MEMBERSHIP_SAVED_FORM_KEY")
    }

    // Matches by form key; an input whose key is absent from params keeps its current value.
    private fun restoreFormValues() {
        formData?.let { formData ->
            formInputViews.forEach { inputView ->
                formData.params[inputView.getKeyForm()]?.let {
                    inputView.setValueForm(it)
                }
            }
        }
    }

    override fun updateSubmitState() {
        // Validates without showing errors, because this runs on every change.
        membership_form_button.isEnabled = validateForms(false) && membership_consent_checkbox.isChecked
    }

    // Checks every input instead of stopping at the first failure, so with showError true each
    // invalid field shows its error. An empty list is valid.
    private fun validateForms(showError: Boolean): Boolean {
        var isValid = true
        formInputViews.forEach {
            if (!it.validateInput(showError)) {
                isValid = false
            }
        }
        return isValid
    }

    override fun submitForm() {
        if (validateForms(true)) {
            val params = collectFormParams()
            // The local copy allows a smart cast to non-null in the else branch.
            val membershipId = membershipId
            if (membershipId == null) {
                baseActivity?.let { activity ->
                    val intent = CollectedMembershipSettingsActivity.newIntent(
                        activity,
                        senderPid,
                        params
                    )
                    // request code of the credentials settings screen
                    startActivityForResult(intent, 30)
                }
            } else {
				abstractMembershipFormViewModel.updateLoginData(senderPid, membershipId, params)
            }
        }
    }

    // Finishes the host with RESULT_OK and then starts the loading screen from that activity.
    // Nothing starts without an activity or an identifier.
    private fun onMembershipAccepted(membership: Membership) {
		val activity = baseActivity ?: run { return }
        activity.setResult(RESULT_OK)
        activity.finish()
        membership.identifier?.let {
            startActivity(CollectedMembershipLoadingActivity.newIntent(
                activity,
                it,
                membershipIsUpdateCredentials = isUpdateCredentials,
                toolbarTitle = title
            ))
        }
    }

    // Snapshots the current inputs; with no inputs, this produces an empty map.
    private fun saveFormData() {
        formData = DynamicFormData(collectFormParams())
    }

    // If the inputs are not built yet but formData exists, the existing formData is written as is
    // rather than replaced by an empty snapshot; otherwise a fresh snapshot is written.
    override fun restoreState2(outState: Bundle) {
        if (formInputViews.isEmpty() && formData != null) {
            outState.putParcelable("MEMBERSHIP_SAVED_FORM_KEY", formData)
        } else {
            saveFormData()
            outState.putParcelable("MEMBERSHIP_SAVED_FORM_KEY", formData)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        updateSubmitState()
    }

    // No action is needed on an empty selection.
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onConsentChanged(acceptConsentView: CompoundButton, isChecked: Boolean) {
        updateSubmitState()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onIdentityIncorrectClick(sender: Sender, clickedView: View) {
        // A null sender name becomes an empty string.
        IdentityIncorrectInfoDialogBuilder(requireContext(), sender.name.orEmpty())
            .buildDialog()
            .show()
    }

    companion object {

        /**
         * A null membershipId marks a new membership, which submitForm sends to the settings
         * screen.
         */
        fun newInstance(
            senderPid: String?,
            membershipId: String?,
            status: MembershipWaitingStatusFragment.MembershipStatusData?,
            isUpdateCredentials: Boolean
        ): BaseFragment {
            return CollectedMembershipFormFragment().apply {
                arguments = bundleOf(
                    "SENDER_PID_KEY" to senderPid,
                    "MEMBERSHIP_ID_KEY" to membershipId,
                    "MEMBERSHIP_STATUS_KEY" to status,
                    "MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY" to isUpdateCredentials
                )
            }
        }
    }
}
