/*
 * Shows why a collected membership failed and offers the recovery actions that fit its status. On
 * each resume the waiting-status view model is asked to observe and refresh the membership whose
 * id comes from the arguments. Each emitted membership is tracked at most once per resume, stored
 * and rendered, and its status picks one of four screen variants that set texts, visibilities and
 * button handlers. Retry buttons call relaunchCollect, and when the view model reports the
 * refreshed document the fragment starts the loading activity and finishes its host. A toolbar
 * title passed in the arguments wins; otherwise the chosen variant supplies one.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.extension.android.loadImageWithPlaceholder
import com.mivaro.bnum.digiposteplus.core.extension.android.setHtmlText
import com.mivaro.bnum.digiposteplus.core.extension.realm.toStatusData
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.feature.home.organization.AbsMembershipFormModule
import com.mivaro.bnum.digiposteplus.feature.home.organization.IAbsMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.MembershipDetailsBottomDialog
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading.CollectedMembershipLoadingActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.IMembershipDetailsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.IMembershipWaitingStatusViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.MembershipWaitingStatusFragment.MembershipStatusData
import javax.inject.Inject

class CollectedMembershipFailedFragment : BaseFragment(R.layout.fragment_collected_membership_failed), MembershipDetailsBottomDialog.MembershipDetailsBottomDialogListener {

    companion object {
        private const val KEY_MEMBERSHIP_ID = "MEMBERSHIP_ID_KEY"
        private const val KEY_TOOLBAR_TITLE = "TOOLBAR_TITLE_KEY"

        /**
         * The id and optional title go into the arguments bundle so that Android can restore them
         * when it recreates the fragment. A null title lets the rendered status choose a default
         * title later.
         */
        fun newInstance(membershipId: String, title: String?): CollectedMembershipFailedFragment =
                CollectedMembershipFailedFragment().apply {
                    arguments = bundleOf(
                            KEY_MEMBERSHIP_ID to membershipId,
                            KEY_TOOLBAR_TITLE to title
                    )
                }
    }

    @Inject
    lateinit var absMembershipViewModel: IAbsMembershipViewModel

    @Inject
    lateinit var membershipDetailsViewModel: IMembershipDetailsViewModel

    @Inject
    lateinit var membershipWaitingStatusViewModel: IMembershipWaitingStatusViewModel

    /**
     * Latest membership emitted by the observer, read by the click handlers and onDelete for the
     * sender name and URL; null until the first emission.
     */
    private var membership: Membership? = null
    /**
     * Filled from the arguments in initViews. The show methods only assign it while it is still
     * null, so the first title chosen sticks for later renders and is passed on to the loading
     * activity.
     */
    private var toolbarTitle: String? = null
    /**
     * Set on every onResume and cleared by trackFailure, so a single page view is sent per resume
     * even when the membership emits several times.
     */
    private var trackPending: Boolean = false

    private fun getMembershipId(): String? = arguments?.getString(KEY_MEMBERSHIP_ID)

    @SuppressLint("StringFormatInvalid")
    private fun showConnectionTimeout() {
        // Used for the cancelled status. The sender name may be null and is formatted as such.
        requireView().findViewById<TextView>(R.id.membership_failed_message).text =
                resources.getString(R.string.membership_connection_timeout, membership?.sender?.name)
        requireView().findViewById<TextView>(R.id.membership_failed_title).text =
                resources.getString(R.string.membership_collect_failed_title)
        requireView().findViewById<TextView>(R.id.membership_failed_message_second).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.first_message_number).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.second_message_number).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.icon_link).visibility = View.GONE

        // renderMembership makes the original error description visible before dispatching here,
        // so this variant hides it again after that step.
        requireView().findViewById<TextView>(R.id.original_error_message_description).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.secondary_button).visibility = View.GONE
        // Falls back to a variant title only when no title came from the arguments. For example,
        // no argument title and a cancelled status give the collect_to_relaunch string.
        if (toolbarTitle == null) toolbarTitle = getString(R.string.collect_to_relaunch)

        requireView().findViewById<TextView>(R.id.membership_action_button).apply {
            text = resources.getString(R.string.common_retry)
            setOnClickListener {
                // Its page name matches the page that trackFailure reports for statuses outside
                // the three check-account groups.
                atInternetManager.sendClickTouch("reessayer", "organismes", "collecte_a_relancer", null, 2)
                relaunchCollect()
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun showUpdateRequired() {
        // Nests the client-space name string, formatted with the sender name, inside the
        // check-account message.
        requireView().findViewById<TextView>(R.id.membership_failed_message).text =
                getString(R.string.membership_collect_failed_message_check_account,
                        resources.getString(R.string.membership_space_client_name, membership?.sender?.name))
        requireView().findViewById<TextView>(R.id.membership_failed_title).text =
                resources.getString(R.string.membership_collect_failed_title)
        if (toolbarTitle == null) toolbarTitle = getString(R.string.upgrade_application_needed_popup_title)
        requireView().findViewById<TextView>(R.id.membership_action_button).apply {
            text = getString(R.string.membership_update_informations)
            setOnClickListener {
                atInternetManager.sendExit("mettre_a_jour", "organismes", "mise_a_jour_requise", null, 2)
                // Opens the sender's urlLostPassword. The click does nothing beyond tracking when
                // the URL is null or the fragment has no context.
                membership?.sender?.urlLostPassword?.let { url ->
                    this.context?.let { ctx -> IntentUtils.openUrl(ctx, url) }
                }
            }
        }

        // Made visible here because the timeout and unavailable variants hide it. Views are not
        // reset between renders, so each variant only changes the views it sets.
        requireView().findViewById<TextView>(R.id.secondary_button).apply {
            visibility = View.VISIBLE
            text = resources.getString(R.string.membership_collect_failed_revive)
            setOnClickListener {
                atInternetManager.sendClickTouch("relancer", "organismes", "mise_a_jour_requise", null, 2)
                relaunchCollect()
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun showAuthorizationRequired() {
        requireView().findViewById<TextView>(R.id.membership_failed_message).text =
                getString(R.string.membership_collect_failed_message_dematerialization,
                        resources.getString(R.string.membership_space_client_name, membership?.sender?.name))
        // Fills the second message's text but does not change its visibility, which an earlier
        // render of another variant may have set to gone.
        requireView().findViewById<TextView>(R.id.membership_failed_message_second).text =
                getString(R.string.membership_relaunch_collect_msg)
        requireView().findViewById<TextView>(R.id.membership_failed_title).text =
                resources.getString(R.string.membership_collect_failed_title)
        if (toolbarTitle == null) toolbarTitle = getString(R.string.membership_authorization_required)

        requireView().findViewById<TextView>(R.id.membership_action_button).apply {
            text = getString(R.string.membership_authorize_dematerialization)
            setOnClickListener {
                atInternetManager.sendExit("autoriser", "organismes", "autorisation_requise", null, 2)
                // Opens the same sender URL as the update-required action, under a different
                // tracking tag.
                membership?.sender?.urlLostPassword?.let { url ->
                    this.context?.let { ctx -> IntentUtils.openUrl(ctx, url) }
                }
            }
        }

        requireView().findViewById<TextView>(R.id.secondary_button).apply {
            visibility = View.VISIBLE
            text = resources.getString(R.string.membership_collect_failed_revive)
            setOnClickListener {
                atInternetManager.sendClickTouch("relancer", "organismes", "autorisation_requise", null, 2)
                relaunchCollect()
            }
        }
    }

    /**
     * Used for both ERROR_3 and ERROR_4. Unlike the other variants, it sets the connection-failed
     * title rather than the collect-failed title.
     */
    private fun showTemporarilyUnavailable() {
        requireView().findViewById<TextView>(R.id.membership_failed_title).text =
                resources.getString(R.string.membership_connection_failed)

        requireView().findViewById<TextView>(R.id.membership_failed_message).text =
                resources.getString(R.string.membership_temp_unavailable_msg, membership?.sender?.name)

        requireView().findViewById<TextView>(R.id.membership_failed_message_second).visibility = View.GONE
        // Hides again the description that renderMembership just made visible.
        requireView().findViewById<TextView>(R.id.original_error_message_description).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.first_message_number).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.second_message_number).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.icon_link).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.secondary_button).visibility = View.GONE
        if (toolbarTitle == null) toolbarTitle = getString(R.string.membership_temporarily_unavailable)

        requireView().findViewById<TextView>(R.id.membership_action_button).apply {
            text = resources.getString(R.string.common_retry)
            setOnClickListener {
                atInternetManager.sendClickTouch("reessayer", "organismes", "temporairement_indisponible", null, 2)
                relaunchCollect()
            }
        }
    }

    private fun renderMembership(membership: Membership?) {
        this.context?.also { ctx ->
            membership?.sender?.logo?.apply {
                // The logo is loaded only when both a context and a sender logo exist, with the
                // default logo as placeholder.
                requireView().findViewById<ImageView>(R.id.membership_failed_logo).loadImageWithPlaceholder(
                        this,
                        ContextCompat.getDrawable(ctx, R.drawable.ic_membership_default_logo)
                )
            }
            // A null sender or flag counts as false, so the label is hidden.
            requireView().findViewById<TextView>(R.id.membership_failed_pro_text).visibility = if (membership?.sender?.isProCollector == true) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.membership_failed_rh_text).visibility = if (membership?.sender?.isRh == true) View.VISIBLE else View.GONE
        }

        // Shown only when the membership carries an original error message. Without a sender the
        // view is made visible but its text is not set.
        membership?.originalErrorMessage?.let { originalErrorMessage ->
            requireView().findViewById<TextView>(R.id.original_error_message_description).apply {
                visibility = View.VISIBLE
                membership.sender?.also { sender ->
                    setHtmlText(getString(R.string.membership_error_msg_from, sender.name, originalErrorMessage))
                }
            }
        }

        // Picks the variant from the status. For example, ERROR_3 and ERROR_4 both lead to
        // showTemporarilyUnavailable. Any other status, or a null membership, leaves the screen as
        // it is.
        when (membership?.toStatusData()) {
            MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_1 -> {
                showUpdateRequired()
            }
            MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_2 -> {
                showAuthorizationRequired()
            }
            MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_3,
            MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_4 -> {
                showTemporarilyUnavailable()
            }
            MembershipStatusData.MEMBERSHIP_COLLECTED_CANCELLED -> {
                showConnectionTimeout()
            }
            else -> {
                // nothing
            }
        }

        // Applied after the dispatch so that a fallback title set by the chosen variant reaches
        // the activity.
        toolbarTitle?.let {
            baseActivity?.title = it
        }
    }

    override fun observeUiHelper() {
        super.observeUiHelper()

        // Null emissions are skipped. trackFailure runs before the value is stored and rendered.
        membershipWaitingStatusViewModel.membership.observe(this, { m ->
            m?.let {
                trackFailure(it)
                membership = it
                renderMembership(it)
            }
        })

        // Errors from the details view model, such as a failed deletion requested by onDelete, are
        // shown as a snackbar.
        membershipDetailsViewModel.errorEvent.observe(this, { dpException ->
            dpException?.let {
                DigiposteSnackbar.showErrorFor(view, it)
            }
        })

        // Answers relaunchCollect. When attached, it opens the loading activity for the same id
        // and toolbar title, then finishes the host activity so that it is removed from the back
        // stack.
        membershipWaitingStatusViewModel.collectedDocumentRefreshed.observe(this, {
            DigiposteSnackbar.showMessage(view, resources.getString(R.string.membership_details_refresh_snackbar))
            baseActivity?.also {
                startActivity(getMembershipId()?.let { id -> CollectedMembershipLoadingActivity.newIntent(it, id, toolbarTitle = toolbarTitle) })
                baseActivity?.finish()
            }
        })

        // A failed refresh only shows a snackbar; the current screen stays.
        membershipWaitingStatusViewModel.networkErrorEvent.observe(this, {
            DigiposteSnackbar.showErrorMessage(view, resources.getString(R.string.membership_details_refresh_error_snackbar))
        })
    }

    /**
     * Module for the injection scope, built around this fragment.
     */
    override fun getToothpickModule(): AbsMembershipFormModule = AbsMembershipFormModule(this)

    override fun initViews() {
        // The argument title is read before any render, so it takes priority over the variant
        // fallbacks.
        toolbarTitle = arguments?.getString(KEY_TOOLBAR_TITLE)

        toolbarTitle?.let {
            baseActivity?.title = it
        }
    }

    /**
     * Reload of the same membership; the collectedDocumentRefreshed observer reacts to the result.
     */
    private fun relaunchCollect() {
        // Without an id in the arguments no refresh is requested.
        getMembershipId()?.let {
            membershipWaitingStatusViewModel.refreshCollectedDocument(it)
        }
    }

    private fun trackFailure(membership: Membership) {
        if (trackPending) {
            trackPending = false

            // The page names match the tags used by the click handlers of each variant.
            val page = when (membership.toStatusData()) {
                MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_1 -> "mise_a_jour_requise"
                MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_2 -> "autorisation_requise"
                MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_3,
                MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_4 -> "temporairement_indisponible"
                else -> "collecte_a_relancer"
            }

            // Sends the page view with sender category, name and pro-collector flag as user
            // variables.
            atInternetManager.sendPageView(page, 2, "organismes", ATInternetManager.buildUserVars(membership.sender?.category, membership.sender?.name, email = membership.sender?.isProCollector))
        }
    }

    override fun onResume() {
        super.onResume()
        // Arms tracking again, so each return to the screen sends one new page view.
        trackPending = true
        getMembershipId()?.let {
            // The observation is set up before the status refresh is requested, each time the
            // fragment resumes.
            membershipWaitingStatusViewModel.observeMembership(it)
            membershipWaitingStatusViewModel.refreshStatus(it)
        }
    }

    /**
     * Dialog callback; ignored when not attached to an activity. A missing sender name is passed on
     * as an empty string for the deletion message.
     */
    override fun onDelete(membershipId: String) {
        baseActivity?.also {
            membershipDetailsViewModel.deleteMembership(membershipId, membership?.sender?.name ?: "")
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
