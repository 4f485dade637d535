/*
 * Shows a membership looked up by the id in its arguments, with the sender logo and three
 * collapsible suggestion entries, and offers retry, edit and delete actions. initData starts
 * observing the membership by id, and observeViewModels binds each non-null emission and caches
 * it. Later actions read the sender name, pid and identifier from that cached membership. A
 * successful retry refreshes the collected document and replaces this screen with the loading
 * activity. Delete asks for confirmation first and closes the activity when it succeeds.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.extension.android.loadImageWithPlaceholder
import com.mivaro.bnum.digiposteplus.core.extension.realm.toStatusData
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.confirm
import com.mivaro.bnum.digiposteplus.feature.home.organization.AbsMembershipFormModule
import com.mivaro.bnum.digiposteplus.feature.home.organization.IAbsMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.MembershipDetailsBottomDialog
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.CollectedMembershipFormActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading.CollectedMembershipLoadingActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.IMembershipDetailsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.IMembershipWaitingStatusViewModel
import kotlinx.android.synthetic.main.fragment_collected_membership_cancelled.*
import javax.inject.Inject

class CollectedMembershipCanceledFragment :
    BaseFragment(R.layout.fragment_collected_membership_cancelled), ISuggestionCollapse,
    MembershipDetailsBottomDialog.MembershipDetailsBottomDialogListener  {

    @Inject
    internal lateinit var absMembershipViewModel: IAbsMembershipViewModel

    @Inject
    internal lateinit var membershipWaitingStatusViewModel: IMembershipWaitingStatusViewModel

    @Inject
    internal lateinit var membershipDetailsViewModel: IMembershipDetailsViewModel

    /**
     * Last non-null membership emitted by the view model. It stays null until the first emission,
     * so before then the edit action does nothing and delete sends an empty sender name.
     */
    private var membership: Membership? = null

    private lateinit var suggestionAdapter: CollectedMembershipSuggestionAdapter

    /**
     * Read from the arguments bundle on each access, and null if the fragment was built without
     * newInstance.
     */
    private val membershipId: String?
        get() = arguments?.getString(MEMBERSHIP_ID_KEY)

    override fun observeViewModels() {
        super.observeViewModels()

        membershipWaitingStatusViewModel.membership.observe(this, Observer {
            // Null emissions are ignored, so the previously bound membership stays on screen.
            if (it == null) return@Observer
            bindMembership(it)
            this.membership = it
        })

        membershipWaitingStatusViewModel.collectedDocumentRefreshed.observe(this, Observer {
            DigiposteSnackbar.show(
                view,
                getString(R.string.membership_details_refresh_snackbar)
            )
            // After a successful refresh, the loading activity is started for the same id and the
            // host activity finishes. Neither happens while no activity is attached.
            baseActivity?.let { act ->
                startActivity(membershipId?.let { CollectedMembershipLoadingActivity.newIntent(act, it) })
                baseActivity?.finish()
            }
        })

        membershipDetailsViewModel.deleteSuccess.observe(this, Observer {
            // A completed delete closes the host activity.
            baseActivity?.finish()
        })

        membershipDetailsViewModel.errorEvent.observe(this, Observer {
            it?.let {
                DigiposteSnackbar.showErrorFor(view, it)
            }
        })

        membershipWaitingStatusViewModel.networkErrorEvent.observe(this, Observer {
            DigiposteSnackbar.showErrorMessage(view, getString(R.string.membership_details_refresh_error_snackbar))
        })
    }

    override fun initData() {
        membershipId?.let {
            membershipWaitingStatusViewModel.observeMembership(it)
        }
    }

    /**
     * Called back by the settings bottom dialog. Deletion runs only after the user confirms.
     */
    override fun onDelete(membershipId: String) {
        confirmLogout(membershipId)
    }

    private fun confirmLogout(membershipId: String) {
        baseActivity?.let { act ->
            DigiposteAlertBuilder(act).confirm {
                // The sender name falls back to an empty string when no membership has been cached
                // yet.
                membershipDetailsViewModel.deleteMembership(membershipId, membership?.sender?.name ?: "")
            }
        }
    }

    override fun setupViews() {
        // Retry asks the view model to refresh the collected document. The result comes back
        // through collectedDocumentRefreshed or networkErrorEvent.
        membership_failed_button.setOnClickListener {
            membershipId?.let {
                membershipWaitingStatusViewModel.refreshCollectedDocument(it)
            }
        }
        membership_failed_button_id.setOnClickListener {
            // Edit opens the collected form for the sender's pid with the cached identifier and
            // status data. It does nothing until a membership with a sender pid is cached.
            membership?.sender?.pid?.let {
                startActivity(
                    CollectedMembershipFormActivity.createIntent(
                        context,
                        it,
                        membership?.identifier,
                        membership?.toStatusData()))
            }
        }
    }

    override fun handleMenuItem(itemId: Int): Boolean {
        when (itemId) {
            // The settings item builds a MembershipDetailsBottomDialog with this fragment as its
            // listener. Every item, including this one, is still passed to the superclass, which
            // decides the return value.
            R.id.menu_membership_settings -> context?.let { MembershipDetailsBottomDialog(it, membership, this) }
        }
        return super.handleMenuItem(itemId)
    }

    private fun bindMembership(membership: Membership) {
        // The logo loads only while the fragment has a context and the sender has a logo. The
        // default logo drawable serves as the placeholder.
        context?.let { context ->
            membership.sender?.logo?.let {
                membership_failed_logo.loadImageWithPlaceholder(it, ContextCompat.getDrawable(context, R.drawable.ic_membership_default_logo))
            }
        }

        // A new adapter replaces the old one on every emission, so any marked suggestion resets to
        // none marked.
        suggestionAdapter = CollectedMembershipSuggestionAdapter(
            arrayListOf(
                SuggestionMembershipCancelled.FIRST,
                SuggestionMembershipCancelled.SECOND,
                SuggestionMembershipCancelled.THIRD),
            this,
            membership.sender?.name)

        recycler_view.adapter = suggestionAdapter
    }

    /**
     * Rebuilds the list with only the given suggestion marked. suggestionAdapter is lateinit, so
     * bindMembership must have run first.
     */
    override fun onCollapseRequested(suggestion: SuggestionMembershipCancelled) {
        suggestionAdapter.rebuildItems(suggestion)
    }

    override fun getToothpickModule(): AbsMembershipFormModule {
        return AbsMembershipFormModule(this)
    }

    override val menuResId: Int get() = R.menu.menu_membership_details

    /**
     * Only FIRST has a bold message part. SECOND and THIRD leave boldMessageRes null.
     */
    enum class SuggestionMembershipCancelled(
        order: Int,
        val titleRes: Int,
        val boldMessageRes: Int? = null,
        val messageRes: Int) {
        FIRST(1,
            R.string.membership_add_error_first_suggestion_title,
            R.string.membership_add_error_first_suggestion_content_bold,
            R.string.membership_add_error_first_suggestion_content),
        SECOND(2,
            R.string.membership_add_error_second_suggestion_title,
            messageRes = R.string.membership_add_error_second_suggestion_content),
        THIRD(3,
            R.string.membership_add_error_third_suggestion_title,
            messageRes = R.string.membership_add_error_third_suggestion_content)
    }

    companion object {
        /**
         * The activity's intent extra and the fragment's arguments bundle share this key, so the
         * id passes through both unchanged.
         */
        const val MEMBERSHIP_ID_KEY = "MEMBERSHIP_ID_KEY"
        fun newInstance(membershipId: String): CollectedMembershipCanceledFragment {
            return CollectedMembershipCanceledFragment().apply {
                arguments = bundleOf( MEMBERSHIP_ID_KEY to membershipId)
            }
        }
    }
}
