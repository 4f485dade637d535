/*
 * Screen shown while a membership is being collected: it polls that membership's transaction
 * status and, once a state arrives, opens the matching follow-up screen and closes its host
 * activity. observeUiHelper subscribes to the waiting-status view model's membership and
 * transaction LiveData and to configuration, and loads configuration on every resume and refresh
 * request. Each configuration emission calls startCollectorLoading, which starts polling with the
 * retry count and delay from that configuration. A transaction state is ignored until a membership
 * has been received. newInstance carries the id, both flags and the toolbar title in the
 * arguments.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading

import android.app.Activity
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionState
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionSubState
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.helper.MembershipHelper
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.end.CollectedMembershipFinishActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed.CollectedMembershipFailedActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.IMembershipWaitingStatusViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.MembershipWaitingStatusActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.MembershipWaitingStatusModule
import kotlinx.android.synthetic.main.fragment_collected_membership_loading.loaderImageView
import toothpick.config.Module
import javax.inject.Inject

class CollectedMembershipLoadingFragment : BaseFragment(R.layout.fragment_collected_membership_loading) {
    @Inject
    lateinit var membershipWaitingStatusViewModel: IMembershipWaitingStatusViewModel

    @Inject
    lateinit var configurationViewModel: IConfigurationViewModel

    /**
     * Holds the last membership pushed by the view model; handleTransactionState does nothing
     * while this is null.
     */
    var membership: Membership? = null
        private set

    /**
     * Supplies polling retry count and delay; polling cannot start while this is null.
     */
    var wsContentsConfiguration: WSContentsConfiguration? = null
        private set

    /**
     * A missing arguments bundle or a missing key both give false.
     */
    private fun isUpdateCredentials() = arguments?.getBoolean("MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY") ?: false

    private fun isManualCollect() = arguments?.getBoolean("SENDER_IS_MANUAL_COLLECT_KEY") ?: false

    /**
     * newInstance stores a null title under the key when none is passed, and getString then
     * returns null, so the default title is used in that case too.
     */
    private fun getToolbarTitle() = arguments?.getString("TOOLBAR_TITLE_KEY") ?: getString(R.string.memberships_add_membership_title)

    fun getMembershipId(): String? = arguments?.getString("MEMBERSHIP_ID_KEY")

    companion object {
        // Values go into the arguments bundle so they survive fragment recreation, and the getters
        // above read them back under the same keys.
        fun newInstance(membershipId: String, isManualCollect: Boolean, isUpdateCredentials: Boolean, toolbarTitle: String?): CollectedMembershipLoadingFragment {
            val fragment = CollectedMembershipLoadingFragment()
            fragment.arguments = bundleOf(
                "MEMBERSHIP_ID_KEY" to membershipId,
                "SENDER_IS_MANUAL_COLLECT_KEY" to isManualCollect,
                "MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY" to isUpdateCredentials,
                "TOOLBAR_TITLE_KEY" to toolbarTitle
            )

            return fragment
        }
    }

    /**
     * Needs both an id and a loaded configuration. Because it runs on every configuration load and
     * again in the WAIT_2FA keep-polling branch, startPolling can be called several times for the
     * same id.
     */
    private fun startCollectorLoading() {
        getMembershipId()?.let { membershipId ->
            wsContentsConfiguration?.let { contentFull ->
                membershipWaitingStatusViewModel.startPolling(membershipId, contentFull.loaderCollector.retryCount, contentFull.loaderCollector.delay)
            }
        }
    }

    /* Handle State */
    private fun handleTransactionState(
        state: TransactionState?,
        substate: TransactionSubState?
    ) {
        // The state is dropped when the host activity, the membership or the id is missing.
        baseActivity?.let { activity ->
            membership?.let { itMembership ->
                getMembershipId()?.let { membershipId ->
                    when (state) {
                        TransactionState.VALID -> {
                            // A plain first-time collection goes to the finish screen. An
                            // update-credentials or manual-collect flow returns to the details
                            // screen with both flags; for example, isManualCollect=true opens
                            // MembershipDetailsActivity.
                            if (!isUpdateCredentials() && !isManualCollect()) {
                                startActivity(CollectedMembershipFinishActivity.createIntent(activity, membershipId))
                            } else {
                                startActivity(MembershipDetailsActivity.createClearTopIntent(activity, membershipId, isUpdateCredentials(), isManualCollect()))
                            }
                        }
                        TransactionState.ERROR -> {
                            startActivity(CollectedMembershipFailedActivity.createIntent(activity, membershipId))
                        }
                        TransactionState.INVALID_DATA, TransactionState.INVALID_CREDENTIALS -> {
                            // Opens the intent MembershipHelper builds for this membership's
                            // sender with no external senders. This requires the membership's
                            // sender to be non-null.
                            startActivity(MembershipHelper.createMembershipIntent(context = activity, externalSenders = emptyList(), sender = itMembership.sender!!, membership = this@CollectedMembershipLoadingFragment.membership))
                        }
                        TransactionState.CHECK_ACCOUNT,
                        TransactionState.DEMATERIALISATION_NEEDED,
                        TransactionState.BAD_2FA -> {
                            // These three states share the failure screen with ERROR, but unlike
                            // ERROR they pass the toolbar title.
                            startActivity(CollectedMembershipFailedActivity.createIntent(activity, membershipId, getToolbarTitle()))
                        }
                        TransactionState.WAIT_2FA -> {
                            // The waiting screen opens only for strong authentication or when a
                            // transaction id is already stored for this membership. Otherwise
                            // polling restarts, and the early return below keeps this screen open
                            // by skipping finish().
                            if (TransactionSubState.STRONG_AUTH == substate || PrefHelper.membershipTransactionIds?.mapMembershipTransactionIds?.containsKey(membershipId) == true) {
                                startActivity(MembershipWaitingStatusActivity.createIntent(activity, membershipId, isManualCollect(), isUpdateCredentials(), getToolbarTitle()))
                            } else {
                                // Keep polling without closing the screen
                                startCollectorLoading()
                                return
                            }
                        }
                        TransactionState.PENDING -> {
                            // onPendingState sets RESULT_OK on the host and finishes it.
                            onPendingState()
                        }
                        else -> Unit
                    }

                    // Reached for every state except the keep-polling WAIT_2FA case, including a
                    // null or unlisted state through else.
                    activity.finish()
                }
            }
        }
    }

    private fun onMembershipChanged(membership: Membership?) {
        this.membership = membership
    }

    private fun onTransactionChanged(state: Pair<TransactionState?, TransactionSubState?>) {
        handleTransactionState(state.first, state.second)
    }

    override fun observeUiHelper() {
        super.observeUiHelper()
        membershipWaitingStatusViewModel.membership.observe(this) { membership -> onMembershipChanged(membership) }
        membershipWaitingStatusViewModel.transactionState.observe(this) { state -> onTransactionChanged(state) }
        // Asks the view model to watch this membership id; this is skipped when no id was passed.
        getMembershipId()?.let(membershipWaitingStatusViewModel::observeMembership)
        // Each configuration emission goes to onConfigurationLoaded and so starts polling again.
        // An updatedLiveData emission only asks for a reload.
        configurationViewModel.getConfigLiveData().observe(this, ::onConfigurationLoaded)
        configurationViewModel.updatedLiveData.observe(this, ::onRefreshRequested)
    }

    /**
     * A null configuration is still stored, and startCollectorLoading then skips polling.
     */
    fun onConfigurationLoaded(configuration: WSContentsConfiguration?) {
        wsContentsConfiguration = configuration
        startCollectorLoading()
    }

    private fun onRefreshRequested(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        configurationViewModel.loadConfiguration()
    }

    override fun getToothpickModule(): Module =
        MembershipWaitingStatusModule(this)

    override fun onResume() {
        super.onResume()
        // Reloading on every resume is what leads, through the configuration LiveData, to polling
        // being started.
        configurationViewModel.loadConfiguration()
    }

    override fun initData() {
        baseActivity?.title = getToolbarTitle()
        // Keeps only the night bits of uiMode. When the context is null the value is null, and the
        // light loader is chosen.
        val uiMode = context?.resources?.configuration?.uiMode?.and(UI_MODE_NIGHT_MASK)
        Glide.with(requireContext())
            .asGif()
            .load(
                if (uiMode == UI_MODE_NIGHT_YES)
                    R.drawable.collected_membership_loader_dark
                else
                    R.drawable.collected_membership_loader
            ).into(loaderImageView)
    }

    override fun initViews() {}

    private fun onPendingState() {
        // In the automatic flow, the home screen opens on the ORGANIZATION menu index before the
        // host activity finishes; a manual collect only finishes the host.
        if (!isManualCollect()) startActivity(context?.let { HomeActivity.createIntent(it, HomeMenu.ORGANIZATION.ordinal) })
        baseActivity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
        
    }
}
