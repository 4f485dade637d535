/*
 * Shows a form for joining a routed sender: up to two credential fields labelled from the sender's
 * form data, a mandatory acceptance checkbox with an inline link, and a status or help message.
 * refreshSenderUi lays out the fields and messages. updateSubmitState enables the button only when
 * the checkbox and every visible field are filled, and submitForm checks again before it either
 * opens the settings screen or updates login data. Results arrive through observers registered in
 * initViews. Field text survives recreation: restoreState2 writes a bundle,
 * restoreFragmentViewState reads it into field1 and field2, and saveState2 puts those values back
 * into the views.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.extension.android.describeForAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.isTextEmpty
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.setHtmlText
import com.mivaro.bnum.digiposteplus.feature.home.organization.AbsMembershipFormFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.dialog.IdentityIncorrectInfoDialogBuilder
import com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.end.FinishAddMembershipActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.MembershipWaitingStatusFragment.MembershipStatusData
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import kotlinx.android.synthetic.main.fragment_routed_membership_form.*
import java.io.File
import javax.inject.Inject

class RoutedMembershipFormFragment :
        AbsMembershipFormFragment(R.layout.fragment_routed_membership_form),
        IRestorableFragment {

    /**
     * Provides navigateToStatus, plus the statusMessage and error streams observed in initViews.
     */
    @Inject
    lateinit var routedMembershipViewModel: IRoutedMembershipViewModel

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /* File opened from the status message*/
    private var pendingFile: File? = null

    /* Saved form data for rotation*/
    private var field1: String? = null
    private var field2: String? = null

    /**
     * Requires the string resource to contain a <u>…</u> pair, because the span offsets are
     * computed from the tag positions.
     */
    private fun setupAcceptLink() {
        val htmlText = getString(R.string.routed_membership_form_sender_demat_accept)
        // The text between <u> and </u> becomes an underlined clickable link
        val start = htmlText.indexOf("<u>")
        // This gives the length of the link text, not an index. Example: "Read <u>terms</u>." has
        // start 5 and "</u>" at 13, so 13 − 5 − 3 = 5. After the tags are stripped, the span
        // covers characters 5 to 10, which is "terms".
        val end = htmlText.indexOf("</u>") - start - 3
        val text = htmlText.replace("<u>", "", true)
            .replace("</u>", "", true)

        val clickableSpan = object : ClickableSpan() {
            // The progress shown here is hidden by the statusMessage or error observer in
            // initViews.
            override fun onClick(textView: View) {
                showProgress()
                routedMembershipViewModel.navigateToStatus(requireContext(), senderPid)
            }
        }
        val spannableString = SpannableString(text)
        spannableString.setSpan(UnderlineSpan(), start, start + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpan, start, start + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val accessTextView: TextView = routed_membership_form_sender_demat_text
        accessTextView.setText(spannableString, TextView.BufferType.SPANNABLE)
        accessTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * "login" is always sent; "pass" is added only when the second field is shown, so a one-field
     * sender submits a single entry.
     */
    private fun collectCredentials(): HashMap<String, String> {
        val credentials = HashMap<String, String>()
        credentials["login"] = routed_membership_form_field_1.text.toString()
        if (routed_membership_form_field_2.visibility == View.VISIBLE) {
            credentials["pass"] = routed_membership_form_field_2.text.toString()
        }
        return credentials
    }

    /**
     * An empty or null label hides the field. A non-empty label becomes the hint with " *"
     * appended, for example "Login" becomes "Login *". The password layout follows whichever field
     * was set up last, which is field 2 in refreshSenderUi.
     */
    private fun setupField(field: MaterialEditText, label: String?) {
        if (label.isNullOrEmpty()) {
            field.visibility = View.GONE
            membership_password_textinputlayout.visibility = View.GONE
        } else {
            val fullLabel = "$label *"
            field.visibility = View.VISIBLE
            field.hint = fullLabel
            field.floatingLabelText = fullLabel
            membership_password_textinputlayout.visibility = View.VISIBLE
        }
        field.describeForAccessibility()
    }

    /**
     * Saved values are trimmed. restoreFragmentViewState reads them back under the same keys.
     */
    override fun restoreState2(outState: Bundle) {
        routed_membership_form_field_1?.let {
            outState.putString("FIELD_1_KEY", it.text?.trim().toString())
        }
        routed_membership_form_field_2?.let {
            outState.putString("FIELD_2_KEY", it.text?.trim().toString())
        }
    }

    /**
     * Relies on restoreFragmentViewState having filled field1 and field2 first; otherwise both fields are set
     * to null.
     */
    override fun saveState2(bundle: Bundle) {
        routed_membership_form_field_1.setText(field1)
        routed_membership_form_field_2.setText(field2)
    }

    override fun refreshSenderUi() {
        getSender()?.let { sender ->
            val formData = sender.formData
            formData?.let {
                // Field 2 is set up after field 1, so its label decides whether the password
                // layout stays visible.
                setupField(routed_membership_form_field_1, it.field1Label)
                setupField(routed_membership_form_field_2, it.field2Label)
                // The last visible field gets the Done action and is the only one given the text
                // watcher. An earlier field gets Next.
                if (routed_membership_form_field_2.visibility == View.VISIBLE) {
                    routed_membership_form_field_1.imeOptions = EditorInfo.IME_ACTION_NEXT
                    routed_membership_form_field_2.imeOptions = EditorInfo.IME_ACTION_DONE
                    routed_membership_form_field_2.addTextChangedListener(this)
                } else {
                    routed_membership_form_field_1.imeOptions = EditorInfo.IME_ACTION_DONE
                    routed_membership_form_field_1.addTextChangedListener(this)
                }
            }

            showLostPasswordLink(sender)

            /* Status ui management*/
            membershipStatusData?.let {
                // With status data, the title and message come from its resources, and the message
                // is formatted with the sender name.
                routed_sender_status_view.bindSender(sender)
                membership_form_error_view_title.text = getString(it.titleRes)
                membership_form_error_view_message.text = String.format(getString(it.messageRes), sender.name)
            } ?: run {
                membership_form_error_view_title.text = getString(R.string.membership_fill_identifiers_title)
                membership_form_mandatory_fields.visibility = View.GONE

                /* Message management for error et rh*/
                val showError = if (sender.isRh) {
                    !formData?.moreInfo.isNullOrEmpty()
                } else {
                    false
                }
                membership_form_error_view_message.visibility = if (showError) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                if (showError) {
                    membership_form_error_view_message.setHtmlText(formData!!.moreInfo)
                }
                routed_sender_status_view.bindSender(sender)
            }

            /* Incorrect identity information link*/
            routed_membership_form_error_view.visibility = View.VISIBLE
            membership_form_wrong_info_link.setOnClickListener {
                // A sender without a name gets an empty string in the dialog.
                val senderName = sender.name ?: ""
                IdentityIncorrectInfoDialogBuilder(requireContext(), senderName).buildDialog().show()
            }
        }
    }

    override fun submitForm() {
        // Only the first failing check is flagged, in order: field 1, then field 2, then the
        // checkbox. Hidden fields are skipped.
        when {
            routed_membership_form_field_1.visibility == View.VISIBLE && routed_membership_form_field_1.text.toString().isEmpty() -> routed_membership_form_field_1.error = getString(R.string.field_empty_error)
            routed_membership_form_field_2.visibility == View.VISIBLE && routed_membership_form_field_2.text.toString().isEmpty() -> routed_membership_form_field_2.error = getString(R.string.field_empty_error)
            !routed_membership_form_sender_demat_checkbox.isChecked -> routed_membership_form_sender_demat_checkbox.error = getString(R.string.routed_membership_form_convention_error)
            else -> {
                val credentials = collectCredentials()
                // Without a membership id, the settings screen is opened with request code 30.
                // With an id, login data is updated in place, and the result arrives through
                // membershipResult.
                if (null == membershipId) {
                    baseActivity?.let {
                        startActivityForResult(RoutedMembershipSettingsActivity.createIntent(it, senderPid, credentials),
                                30)
                    }
                } else {
                    showProgress()
                    abstractMembershipFormViewModel.updateLoginData(senderPid, membershipId!!, credentials)
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        keepSession = false
        // A membership result ends the flow. It opens the finish screen with the sender details,
        // which may be null, then sets RESULT_OK and finishes the host activity.
        abstractMembershipFormViewModel.membershipResult.observe(this,
                Observer {
                    hideProgress()
                    baseActivity?.let { activity ->
                        startActivity(FinishAddMembershipActivity
                                .createIntent(activity, it?.sender?.category, it?.sender?.name, it?.sender?.isProCollector))
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                })
        // The message is treated as a file location: it is parsed as a URI to open the file, and
        // the same string is kept as a File path.
        routedMembershipViewModel.statusMessage.observe(this, Observer {
            hideProgress()
            it?.let {
                /* attach file and leave*/
                val uri = Uri.parse(it)
                IntentUtils.openFile(this, uri, null)
                pendingFile = File(it)
            }
        })
        // Null errors are ignored. Otherwise, progress is hidden before the snackbar is shown.
        routedMembershipViewModel.error.observe(this, Observer {
            it?.let { throwable ->
                hideProgress()
                DigiposteSnackbar.showErrorFor(view, throwable)
            }
        })
    }

    override fun initData() {
        super.initData()

        // Checking the box clears the error that submitForm may have put on it. Both checking and
        // unchecking recompute the button state.
        routed_membership_form_sender_demat_checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                routed_membership_form_sender_demat_checkbox.error = null
            }
            updateSubmitState()
        }
        setupAcceptLink()

        // Set buttons accessibility
        membership_form_button.setFormAccessibility(listOf(routed_membership_form_sender_demat_checkbox,
                routed_membership_form_field_1, routed_membership_form_field_2))
    }

    /**
     * Example: field 2 is hidden, the box is checked and field 1 holds "abc", so the button is
     * enabled. If field 1 is emptied, the button is disabled.
     */
    override fun updateSubmitState() {
        membership_form_button.isEnabled = routed_membership_form_sender_demat_checkbox.isChecked &&
            (routed_membership_form_field_1.visibility != View.VISIBLE || !routed_membership_form_field_1.isTextEmpty()) &&
            (routed_membership_form_field_2.visibility != View.VISIBLE || !routed_membership_form_field_2.isTextEmpty())
    }

    /**
     * A null bundle leaves field1 and field2 as they were.
     */
    override fun restoreFragmentViewState(bundle: Bundle?) {
        if (bundle != null) {
            field1 = bundle.getString("FIELD_1_KEY")
            field2 = bundle.getString("FIELD_2_KEY")
        }
    }

    override fun onPause() {
        routed_membership_form_field_2?.cancelPendingUpdates()
        super.onPause()
    }

    companion object {
        /**
         * Any of the three values may be null. A null membershipId makes submitForm open the
         * settings screen instead of updating login data, and null status data selects the
         * fill-identifiers message in refreshSenderUi.
         */
        fun newInstance(senderPid: String?, membershipId: String?, membershipStatusData: MembershipStatusData?): BaseFragment {
            return RoutedMembershipFormFragment().apply {
                arguments = bundleOf(
                        "SENDER_PID_KEY" to senderPid,
                        "MEMBERSHIP_ID_KEY" to membershipId,
                        "MEMBERSHIP_STATUS_KEY" to membershipStatusData)
            }
        }
    }

}
