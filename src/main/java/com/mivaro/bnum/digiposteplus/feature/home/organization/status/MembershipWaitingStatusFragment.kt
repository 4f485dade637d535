/*
 * Shows the waiting or error state of one membership and wires up its actions. newInstance puts
 * the membership id, two flags and an optional toolbar title into the arguments. initViews
 * subscribes to the view model's events, and each onResume asks the view model to refresh and
 * observe that membership. Each membership emission goes through bindMembership, which maps it to
 * a MembershipStatusData entry that gives the title, message and button texts and picks what the
 * button does: open a URL, reload, send an OTP code, or hand off to the loading screen and finish
 * the activity. Page views are tracked once per resume through trackingPending.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.status

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionSubState
import com.mivaro.bnum.digiposteplus.core.extension.android.setupInput
import com.mivaro.bnum.digiposteplus.core.extension.realm.toStatusData
import com.mivaro.bnum.digiposteplus.core.extension.realm.toStatusVO
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText
import com.mivaro.bnum.digiposteplus.core.ui.component.SenderStatusView
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.Collected2FADialog
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading.CollectedMembershipLoadingActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.RoutedMembershipFormActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.MembershipWaitingStatusFragment.MembershipStatusData.*
import javax.inject.Inject

/**
 * Inflates fragment_membership_waiting_status through the BaseFragment constructor and implements
 * IRestorableFragment so that restoreFragmentViewState can receive a saved Bundle.
 */
class MembershipWaitingStatusFragment : BaseFragment(R.layout.fragment_membership_waiting_status),
    IRestorableFragment {

    /**
     * Set by the member injector from the Toothpick scope. Every observer and button action below
     * goes through it, so it has to be injected before initViews first reads it.
     */
    @Inject
    lateinit var membershipWaitingStatusViewModel: IMembershipWaitingStatusViewModel

    // region MEMBERSHIP

    val membershipId: String
        get() {
            // Returns an empty string when there are no arguments or no id, and that value is then
            // passed to the view model and the loading screen as is.
            return arguments?.getString(MEMBERSHIP_ID_KEY) ?: ""
        }

    /**
     * Both flags are read from the arguments on every access and default to false. They are only
     * forwarded to the loading screen in openLoadingAndFinish.
     */
    private val isManualCollect: Boolean
        get() = arguments?.getBoolean(MEMBERSHIP_IS_MANUAL_COLLECT_KEY) ?: false

    private val isUpdateCredentials: Boolean
        get() = arguments?.getBoolean(MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY) ?: false

    // endregion

    // region SAVED STATE

    private var savedCode = ""
    /**
     * Null until initViews reads it from the arguments. bindMembership fills it from the status
     * only while it is still null, and openLoadingAndFinish forwards whatever it holds at that
     * moment.
     */
    private var toolbarTitle: String? = null

    // endregion

    // region LIFECYCLE

    override fun getToothpickModule(): MembershipWaitingStatusModule {
        return MembershipWaitingStatusModule(this)
    }

    override fun saveState2(outState: Bundle) {
        val phase2LabelEditText = view?.findViewById<MaterialEditText>(R.id.membership_waiting_status_code_edittext)
        if (phase2LabelEditText != null && savedCode.isNotEmpty()) {
            phase2LabelEditText.setText(savedCode)
        }
    }

    override fun restoreState2(outState: Bundle) {
        val phase2LabelEditText = requireView().findViewById<MaterialEditText>(R.id.membership_waiting_status_code_edittext)
        outState.putString(MEMBERSHIP_CODE_KEY, phase2LabelEditText.text.toString().trim())
    }

    override fun initViews() {
        // The argument title is read before any membership arrives, so bindMembership keeps it
        // instead of deriving one from the status.
        toolbarTitle = arguments?.getString(TOOLBAR_TITLE_KEY)

        // Each view-model stream goes to one callback: errors go to snackbars, membership updates
        // to binding, a finished document refresh to closing the activity, and a sent validation
        // code to the loading screen.
        membershipWaitingStatusViewModel.errorEvent.observe(this) { showErrorSnackbar(it) }
        membershipWaitingStatusViewModel.networkErrorEvent.observe(this) { showRefreshError(it) }
        membershipWaitingStatusViewModel.membership.observe(this) { onMembershipLoaded(it) }
        membershipWaitingStatusViewModel.collectedDocumentRefreshed.observe(this) { onRefreshSucceeded() }
        membershipWaitingStatusViewModel.validationCodeSent.observe(this) { onLoadingRequested() }
    }

    override fun initData() {
        // Only a title supplied in the arguments is applied here. Without one, bindMembership sets
        // a title once the first membership loads.
        toolbarTitle?.let {
            baseActivity?.setTitle(it)
        }

        val editText = requireView().findViewById<MaterialEditText>(R.id.membership_waiting_status_code_edittext)
        editText.setupInput()
    }

    override fun restoreFragmentViewState(savedState: Bundle?) {
        // A null bundle leaves savedCode as it was, while a bundle without the key resets it to an
        // empty string.
        savedState?.let { state ->
            savedCode = state.getString(MEMBERSHIP_CODE_KEY) ?: ""
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is re-armed before data is requested, so the first membership emission after
        // each resume is tracked as a page view and later emissions in the same resume are not.
        trackingPending = true
        // The refresh is requested before observation starts, and both calls use the membershipId
        // argument.
        membershipWaitingStatusViewModel.refreshStatus(membershipId)
        membershipWaitingStatusViewModel.observeMembership(membershipId)
    }

    // endregion

    // region CALLBACKS

    private fun showErrorSnackbar(error: Throwable?) {
        // A null error shows nothing, so an event without a throwable is silently dropped.
        if (error != null) {
            DigiposteSnackbar.showErrorFor(view, error)
        }
    }

    private fun showRefreshError(networkError: Throwable?) {
        DigiposteSnackbar.showErrorMessage(view, resources.getString(R.string.membership_details_refresh_error_snackbar))
    }

    private fun onMembershipLoaded(membership: Membership?) {
        // Null emissions are dropped, so neither binding nor tracking happens until a membership
        // exists.
        if (membership == null) return
        bindMembership(membership)
        trackPageView(membership)
    }

    private fun onRefreshSucceeded() {
        // Finishes the host activity first, then shows the success snackbar with the valid-status
        // icon on this fragment's view.
        baseActivity?.finish()
        DigiposteSnackbar.showMessage(
            view,
            resources.getString(R.string.membership_details_refresh_snackbar),
            R.drawable.ic_ico_status_valid
        )
    }

    private fun onLoadingRequested() {
        // A sent validation code takes the same path as the strong-auth and waiting buttons: open
        // the loading screen and close this one.
        openLoadingAndFinish()
    }

    // endregion

    // region BIND

    private fun bindMembership(it: Membership) {
        // Null when toStatusVO gives nothing, in which case the title falls back to
        // membership_status_required_action.
        val titleResId = it.toStatusVO()?.textResId

        // TOOLBAR TITLE
        if (toolbarTitle == null) {
            // Runs only while no title is set. For example, a first emission derives the title
            // from its status, and a second emission with another status leaves that title in
            // place.
            toolbarTitle = getString(titleResId ?: R.string.membership_status_required_action)
            baseActivity?.setTitle(toolbarTitle)
        }

        // BIND VIEW
        val sender = it.sender ?: return

        // Reached only when the membership has a sender. Otherwise the toolbar title above is the
        // only thing updated.
        val senderStatusView = requireView().findViewById<SenderStatusView>(R.id.membership_status_view)
        senderStatusView.bindSender(sender)

        val statusData = it.toStatusData()
        // A null or empty sender name or document naming becomes an empty string, so String.format
        // gets two non-null arguments for its placeholders.
        val senderName = sender.name.takeUnless { i -> i.isNullOrEmpty() } ?: ""
        val profileSpace = sender.documentNaming.takeUnless { i -> i.isNullOrEmpty() } ?: ""

        // A status that toStatusData does not map leaves the layout's texts and the button's
        // listener as they were.
        if (statusData != null) {
            val textTitle = requireView().findViewById<TextView>(R.id.membership_waiting_status_title)
            // All three texts get the same two arguments, sender name first and document naming
            // second, and each resource uses whichever placeholders it contains.
            textTitle.setFormattedText(statusData.titleRes, senderName, profileSpace)

            val textMessage = requireView().findViewById<TextView>(R.id.membership_waiting_status_message)
            textMessage.setFormattedText(statusData.messageRes, senderName, profileSpace)

            val primaryButton = requireView().findViewById<Button>(R.id.membership_waiting_status_button)
            primaryButton.setFormattedText(statusData.labelButtonRes, senderName, profileSpace)

            // setOnClickListener replaces the button's previous listener on each binding. Statuses
            // with no branch here, such as login failure or cancelled, keep whatever listener the
            // button already had.
            when (statusData) {
                // AUTHORIZATION REQUIRED
                MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_1 -> {

                    // Without an activity or a subscription URL, the button gets no listener in
                    // this branch.
                    val activity = baseActivity
                    val subscriptionUrl = sender.subscriptionUrl
                    // Click opens the subscription url
                    if (activity != null && subscriptionUrl != null) {
                        primaryButton.setOnClickListener { view ->
                            IntentUtils.openUrl(activity, subscriptionUrl)
                        }
                    }
                }

                // ERROR CHECK ACCOUNT
                MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_2,
                MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_3,
                MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_4 -> {

                    // Click on reload button
                    primaryButton.setOnClickListener { view ->
                        membershipWaitingStatusViewModel.refreshCollectedDocument(membershipId)
                    }
                }

                // PENDING - 2FA OTP
                MEMBERSHIP_COLLECTED_WAITING_SENDER_PENDING_TWO_FA_OTP_PROVIDER,
                MEMBERSHIP_COLLECTED_IN_ERROR_PENDING_TWO_FA_OTP_PROVIDER,
                MEMBERSHIP_COLLECTED_VALID_PENDING_TWO_FA_OTP_PROVIDER -> {

                    // Click on open dialog
                    val textOpenDialog = requireView().findViewById<TextView>(R.id.membership_waiting_status_help_link)
                    // The help link shows the 2FA question and opens an OTP-type
                    // Collected2FADialog. The dialog needs a non-null sender name, and without one
                    // the click does nothing.
                    textOpenDialog.visibility = View.VISIBLE
                    textOpenDialog.text = getString(R.string.membership_collected_add_2fa_question)
                    textOpenDialog.setOnClickListener { view ->
                        val context = textOpenDialog.context
                        if (context != null) {
                            val senderName = sender.name
                            if (senderName != null) {
                                Collected2FADialog(context, senderName, TransactionSubState.OTP).show2()
                            }
                        }
                    }

                    // Enable the button only when a code is typed
                    val phase2LabelEditText = requireView().findViewById<MaterialEditText>(R.id.membership_waiting_status_code_edittext)
                    val text = phase2LabelEditText.text
                    // The initial enabled state matches the current code field, so a code that is
                    // already in the field keeps the button enabled. The watcher below keeps it in
                    // sync on every edit.
                    primaryButton.isEnabled = text != null && text.isNotEmpty()
                    val phase2EditText = requireView().findViewById<MaterialEditText>(R.id.membership_waiting_status_code_edittext)
                    phase2EditText.visibility = View.VISIBLE
                    phase2EditText.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            // The button and field are looked up through requireView on every edit
                            // rather than captured, so the watcher acts on the fragment's current
                            // view.
                            val phase2Button = requireView().findViewById<Button>(R.id.membership_waiting_status_button)
                            val phase2EditText = requireView().findViewById<MaterialEditText>(R.id.membership_waiting_status_code_edittext)
                            val text = phase2EditText.text
                            phase2Button.isEnabled = text != null && text.isNotEmpty()
                        }
                    })

                    // Click on a primaryButton
                    val errorMessageTrackPhase2Failed = getString(R.string.error_message_generic)
                    // This local shadows the fragment's membershipId property. The code is sent
                    // for the membership's own identifier, and no listener is set when that
                    // identifier is null.
                    val membershipId = it.identifier
                    if (membershipId != null) {
                        primaryButton.setOnClickListener { view ->
                            trackClick("code_de_securite_requis")

                            // Transaction ids are kept in preferences, keyed by membership
                            // identifier. If the map or the key is missing, a generic error
                            // snackbar is shown instead of sending.
                            val prefMapMembershipTransactionId =
                                PrefHelper.membershipTransactionIds?.mapMembershipTransactionIds

                            if (prefMapMembershipTransactionId == null || !prefMapMembershipTransactionId.containsKey(
                                    membershipId
                                )
                            ) {
                                DigiposteSnackbar.showErrorMessage(
                                    this@MembershipWaitingStatusFragment.view,
                                    errorMessageTrackPhase2Failed
                                )
                            } else {
                                val transactionId = prefMapMembershipTransactionId[membershipId]

                                val text = requireView().findViewById<MaterialEditText>(R.id.membership_waiting_status_code_edittext).text

                                // The trimmed code is sent with the stored transaction id. The
                                // view model's validationCodeSent event, observed in initViews,
                                // then opens the loading screen.
                                membershipWaitingStatusViewModel.sendValidationCode(membershipId, transactionId!!, text?.trim().toString())
                            }
                        }
                    }
                }

                // PENDING - STRONG AUTH
                MEMBERSHIP_COLLECTED_WAITING_SENDER_PENDING_TWO_FA_STRONG_AUTH_PROVIDER,
                MEMBERSHIP_COLLECTED_IN_ERROR_PENDING_TWO_FA_STRONG_AUTH_PROVIDER,
                MEMBERSHIP_COLLECTED_VALID_PENDING_TWO_FA_STRONG_AUTH_PROVIDER -> {

                    // Bind custom view
                    val textLabel = it.transactionLabel
                    // The transaction card is shown only when the membership has a transaction
                    // label, and its subtitle names the sender through message_of.
                    if (textLabel != null) {
                        // Bind card
                        val linearLayoutSender = requireView().findViewById<LinearLayout>(R.id.transaction_message_layout)
                        linearLayoutSender.visibility = View.VISIBLE
                        val senderData = it.sender
                        if (senderData != null) {
                            val phase5SubTitle = requireView().findViewById<TextView>(R.id.transaction_message_title)
                            phase5SubTitle.text = getString(R.string.message_of, senderData.name)
                        }
                        val phase5Label = requireView().findViewById<TextView>(R.id.transaction_label)
                        phase5Label.text = textLabel
                    }

                    // Click on open dialog
                    val textOpenDialog = requireView().findViewById<TextView>(R.id.membership_waiting_status_help_link)
                    // Same help-link setup as the OTP branch, but with the how-it-works text and a
                    // STRONG_AUTH dialog.
                    textOpenDialog.visibility = View.VISIBLE
                    textOpenDialog.text = getString(R.string.how_it_works_title)
                    textOpenDialog.setOnClickListener { view ->
                        val context = textOpenDialog.context
                        if (context != null) {
                            val senderName = sender.name
                            if (senderName != null) {
                                Collected2FADialog(context, senderName, TransactionSubState.STRONG_AUTH).show2()
                            }
                        }
                    }

                    // Click on button
                    primaryButton.setOnClickListener { view ->
                        trackClick("validation_requise")

                        // Open loading screen
                        openLoadingAndFinish()
                    }
                }

                // WAITING_SENDER
                MEMBERSHIP_ROUTED_WAITING_SENDER,
                MEMBERSHIP_COLLECTED_IN_ERROR_PENDING,
                MEMBERSHIP_COLLECTED_WAITING_SENDER_PENDING_TEST,
                MEMBERSHIP_COLLECTED_VALID_PENDING -> {

                    // Click on button
                    primaryButton.setOnClickListener { view ->
                        trackClick("action_requise_organisme")

                        // The waiting statuses share the strong-auth button behaviour of handing
                        // off to the loading screen. Only the tracking key differs.
                        openLoadingAndFinish()
                    }
                }

                // CANCEL IN PROGRESS
                MEMBERSHIP_ROUTED_CANCEL_IN_PROGRESS -> {
                    // Click on button
                    val activity = baseActivity
                    // Without an activity no listener is set. With one, a click is tracked and
                    // then opens the routed form for the sender's pid, and a null pid makes the
                    // click do nothing after tracking.
                    if (activity != null) {
                        primaryButton.setOnClickListener { view ->
                            trackClick("action_requise_organisme")

                            val senderPid = sender.pid
                            if (senderPid != null) {
                                startActivity(
                                    RoutedMembershipFormActivity.createIntent(
                                        activity,
                                        senderPid,
                                        null,
                                        null
                                    )
                                )
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Starts the loading screen with this fragment's membership id, both flags and the current
     * toolbar title. When there is no context, nothing is started but the host activity is still
     * finished.
     */
    private fun openLoadingAndFinish() {
        context?.let {
            startActivity(
                CollectedMembershipLoadingActivity.newIntent(
                    it,
                    membershipId,
                    isManualCollect,
                    isUpdateCredentials,
                    toolbarTitle
                )
            )
        }
        baseActivity?.finish()
    }

    /**
     * Maps each status to title, message and button string resources. Several entries share
     * identical resources and differ only in how bindMembership wires the button and help link.
     */
    enum class MembershipStatusData(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val labelButtonRes: Int,
        var originalErrorMessage: String? = null
    ) {
        // ERROR
        MEMBERSHIP_COLLECTED_IN_ERROR_LOGIN_FAIL(
            titleRes = R.string.membership_impossible_conn_login_failed_title,
            messageRes = R.string.membership_impossible_conn_text,
            labelButtonRes = R.string.memberships_membership_form_authenticate
        ),

        /**
         * Shares its texts with the other waiting-connection statuses and, in bindMembership, the
         * button that hands off to the loading screen.
         */
        MEMBERSHIP_COLLECTED_IN_ERROR_PENDING(
            titleRes = R.string.membership_wait_connection_title,
            messageRes = R.string.membership_wait_connection_text,
            labelButtonRes = R.string.common_comeback
        ),

        MEMBERSHIP_COLLECTED_IN_ERROR_PENDING_TWO_FA_OTP_PROVIDER(
            titleRes = R.string.membership_wait_validation_title,
            messageRes = R.string.membership_wait_validation_text,
            labelButtonRes = R.string.memberships_membership_form_authenticate
        ),

        MEMBERSHIP_COLLECTED_IN_ERROR_PENDING_TWO_FA_STRONG_AUTH_PROVIDER(
            titleRes = R.string.membership_validate_connection_title,
            messageRes = R.string.membership_validate_connection_message,
            labelButtonRes = R.string.memberships_membership_form_authenticate
        ),

        /**
         * This is the only check-account variant whose button opens the sender's subscription URL,
         * while variants 2 to 4 reload the collected document.
         */
        MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_1(
            titleRes = R.string.membership_authorization_required,
            messageRes = R.string.membership_dematerialization_required_text,
            labelButtonRes = R.string.membership_authorization_required_button
        ),

        /**
         * Same title and message as variant 1, with only the reload label and action differing.
         */
        MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_2(
            titleRes = R.string.membership_authorization_required,
            messageRes = R.string.membership_dematerialization_required_text,
            labelButtonRes = R.string.membership_reload
        ),

        MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_3(
            titleRes = R.string.membership_current_maintenance_title,
            messageRes = R.string.membership_current_maintenance_text,
            labelButtonRes = R.string.membership_reload
        ),

        MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_4(
            titleRes = R.string.membership_download_error_title,
            messageRes = R.string.membership_download_error_text,
            labelButtonRes = R.string.membership_reload
        ),

        /**
         * The three OTP statuses differ only in membership state and share their texts, the code
         * field and the send-code button.
         */
        MEMBERSHIP_COLLECTED_WAITING_SENDER_PENDING_TWO_FA_OTP_PROVIDER(
            titleRes = R.string.membership_wait_validation_title,
            messageRes = R.string.membership_wait_validation_text,
            labelButtonRes = R.string.memberships_membership_form_authenticate
        ),
        /**
         * The three strong-auth statuses likewise share texts, the transaction card, the help
         * dialog and the loading hand-off.
         */
        MEMBERSHIP_COLLECTED_WAITING_SENDER_PENDING_TWO_FA_STRONG_AUTH_PROVIDER(
            titleRes = R.string.membership_validate_connection_title,
            messageRes = R.string.membership_validate_connection_message,
            labelButtonRes = R.string.memberships_membership_form_authenticate
        ),
        MEMBERSHIP_COLLECTED_WAITING_SENDER_PENDING_TEST(
            titleRes = R.string.membership_wait_connection_title,
            messageRes = R.string.membership_wait_connection_text,
            labelButtonRes = R.string.common_comeback
        ),

        MEMBERSHIP_COLLECTED_VALID_PENDING_TWO_FA_OTP_PROVIDER(
            titleRes = R.string.membership_wait_validation_title,
            messageRes = R.string.membership_wait_validation_text,
            labelButtonRes = R.string.memberships_membership_form_authenticate
        ),
        MEMBERSHIP_COLLECTED_VALID_PENDING_TWO_FA_STRONG_AUTH_PROVIDER(
            titleRes = R.string.membership_validate_connection_title,
            messageRes = R.string.membership_validate_connection_message,
            labelButtonRes = R.string.memberships_membership_form_authenticate
        ),
        MEMBERSHIP_COLLECTED_VALID_PENDING(
            titleRes = R.string.membership_wait_connection_title,
            messageRes = R.string.membership_wait_connection_text,
            labelButtonRes = R.string.common_comeback
        ),

        /**
         * Has no branch in bindMembership, so only its texts are bound.
         */
        MEMBERSHIP_COLLECTED_CANCELLED(
            titleRes = R.string.add_collected_sender_finish_with_error,
            messageRes = R.string.membership_impossible_conn_text,
            labelButtonRes = R.string.common_retry
        ),
        MEMBERSHIP_ROUTED_WAITING_SENDER(
            titleRes = R.string.membership_wait_connection_title,
            messageRes = R.string.sender_add_confirmation_message,
            labelButtonRes = R.string.common_comeback
        ),
        /**
         * Its button opens the routed membership form for the sender rather than the loading
         * screen.
         */
        MEMBERSHIP_ROUTED_CANCEL_IN_PROGRESS(
            titleRes = R.string.membership_canceling_connection_title,
            messageRes = R.string.membership_canceling_connection_text,
            labelButtonRes = R.string.memberships_membership_form_authenticate
        )
    }

    // endregion

    // region HELPERS

    private fun Membership.resolveStatusKey(): String = when (this.toStatusData()) {
        // Groups statuses into three page keys that match the click keys used in bindMembership:
        // OTP, strong-auth, and everything else, including an unmapped status.
        MEMBERSHIP_COLLECTED_WAITING_SENDER_PENDING_TWO_FA_OTP_PROVIDER,
        MEMBERSHIP_COLLECTED_IN_ERROR_PENDING_TWO_FA_OTP_PROVIDER,
        MEMBERSHIP_COLLECTED_VALID_PENDING_TWO_FA_OTP_PROVIDER -> {
            "code_de_securite_requis"
        }

        MEMBERSHIP_COLLECTED_WAITING_SENDER_PENDING_TWO_FA_STRONG_AUTH_PROVIDER,
        MEMBERSHIP_COLLECTED_IN_ERROR_PENDING_TWO_FA_STRONG_AUTH_PROVIDER,
        MEMBERSHIP_COLLECTED_VALID_PENDING_TWO_FA_STRONG_AUTH_PROVIDER -> {
            "validation_requise"
        }

        else -> "action_requise_organisme"
    }

    private fun TextView.setFormattedText(@StringRes textResId: Int, vararg options: String) {
        // A resource id of -1 is treated as no text and leaves the view unchanged.
        if (textResId == -1) return

        val htmlText = this@MembershipWaitingStatusFragment.resources.getString(textResId)
        // The resource string is used as a format pattern. For example, "Wait for %1$s" with the
        // options ("A", "B") becomes "Wait for A", and the unused second argument is ignored.
        val finalText = String.format(htmlText, *options)

        text = finalText
    }

    private fun trackClick(action: String) {
        // Every click is sent with the same two fixed labels and level 2, and only the action key
        // changes.
        atInternetManager.sendClickTouch("connecter", "organismes", action, null, 2)
    }

    /**
     * Set in onResume and cleared by the first tracked page view, which keeps page views to one
     * per resume.
     */
    private var trackingPending = false

    private fun trackPageView(membership: Membership) {
        if (!trackingPending) return
        trackingPending = false
        // The page name follows the status group. The sender's category, name and pro-collector
        // flag are passed as user variables, and each is null when there is no sender.
        val pageName = membership.resolveStatusKey()
        val senderCategory = membership.sender?.category
        val senderName = membership.sender?.name
        atInternetManager.sendPageView(
            pageName,
            2,
            "organismes",
            ATInternetManager.buildUserVars(senderCategory, senderName, email = membership.sender?.isProCollector)
        )
    }

    // endregion

    companion object {
        private const val MEMBERSHIP_ID_KEY = "MEMBERSHIP_ID_KEY"
        private const val MEMBERSHIP_IS_MANUAL_COLLECT_KEY = "SENDER_IS_MANUAL_COLLECT_KEY"
        private const val MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY = "MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY"
        private const val TOOLBAR_TITLE_KEY = "TOOLBAR_TITLE_KEY"
        /**
         * The saved-state key for the typed code. Unlike the keys above, newInstance does not
         * write it into the arguments.
         */
        private const val MEMBERSHIP_CODE_KEY = "MEMBERSHIP_CODE_KEY"

        /**
         * Puts all four values into the fragment arguments, which Android keeps when the fragment
         * is recreated. The getters above read them back on each access.
         */
        fun newInstance(
            membershipId: String,
            isManualCollect: Boolean,
            isUpdateCredentials: Boolean,
            toolbarTitle: String?
        ): BaseFragment {
            return MembershipWaitingStatusFragment().apply {
                arguments = bundleOf(
                    MEMBERSHIP_ID_KEY to membershipId,
                    MEMBERSHIP_IS_MANUAL_COLLECT_KEY to isManualCollect,
                    MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY to isUpdateCredentials,
                    TOOLBAR_TITLE_KEY to toolbarTitle
                )
            }
        }
    }
}
