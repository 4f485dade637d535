/*
 * Shows the user's memberships and senders in one vertical list fed by a single
 * MembershipsFlexibleAdapter, drawing data from several view models. initData builds the adapter
 * and RecyclerView. observeUiHelper subscribes to the membership, sender, configuration, profile
 * and error LiveData, and rebuilds the adapter items when memberships or senders change. onResume
 * asks every source to reload, and the new values come back through those observers. Header,
 * membership and sender clicks return through the listener interfaces and start the matching
 * activities.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSExternalSender
import com.mivaro.bnum.digiposteplus.core.extension.realm.buildIntents
import com.mivaro.bnum.digiposteplus.core.extension.realm.isWaitingForSender
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.toolbar.RootToolbar
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.singlepage.OnBoardingType
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.singlepage.OnboardFeatureActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.maintenance.CollectedMembershipMaintenanceActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start.AddMembershipInterstitialActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.search.SearchSenderActivity
import javax.inject.Inject
import onboarding.OnBoardingScreen

/**
 * Serves as both the item listener and the header listener handed to MembershipsFlexibleAdapter,
 * so every row and header click lands in the Listeners region below.
 */
class MembershipsFragment :
        BaseFragment(R.layout.fragment_organization),
        AbstractSenderListFlexibleItem.SenderListFlexibleItemListener,
        SimpleButtonHeaderFlexibleItem.SimpleButtonHeaderFlexibleItemListener {

    // region Members

    @Inject
    lateinit var membershipViewModel: IMembershipsViewModel

    @Inject
    lateinit var senderViewModel: ISenderViewModel

    @Inject
    lateinit var configurationViewModel: IConfigurationViewModel

    @Inject
    lateinit var onboardingsViewModel: IOnboardingsViewModel

    @Inject
    lateinit var profileViewModel: IProfileViewModel

    @Inject
    lateinit var configurationFileHelper: ConfigurationFileHelper

    /**
     * Created in initData; every LiveData observer in observeUiHelper dereferences it, so an
     * observer that fires before initData has run would throw on the uninitialized lateinit.
     */
    private lateinit var membershipAdapter: MembershipsFlexibleAdapter

    /**
     * Starts empty and is replaced only when a configuration carrying externalSenders arrives;
     * onMembershipClicked passes the current list to buildIntents.
     */
    private var externalSenders: List<WSExternalSender> = mutableListOf()

    // endregion

    // region Superclass overrides

    override fun getToothpickModule() = OrganizationModule(this)

    override fun initViews() {
        // nop
    }

    override fun observeUiHelper() {
        super.observeUiHelper()
        // The key is marked as seen before the activity is started, so a later call finds it seen.
        // If context is null, the key is still marked and no onboarding is shown.
        if (!onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.ORGANISMS.key)) {
            onboardingsViewModel.markOnBoardingAsSeen(OnBoardingScreen.ORGANISMS.key)
            context?.let { context -> startActivity(OnboardFeatureActivity.createIntent(context, OnBoardingType.MEMBERSHIPS)) }
        }
        // Memberships still waiting for a sender get their transaction state refreshed as they
        // arrive, but the loop does not filter the list, so the adapter below still receives them
        // in this pass.
        membershipViewModel.membershipsLiveData.observe(viewLifecycleOwner) { memberships ->
            memberships?.forEach { m ->
                if (m.isWaitingForSender()) {
                    // Memberships without an identifier are skipped, since refreshTransactionState
                    // needs the id.
                    m.identifier?.let { id ->
                        membershipViewModel.refreshTransactionState(id)
                    }
                }
            }
            // The adapter holds memberships and senders separately. Each observer replaces only
            // its own part and then calls buildItems, so a sender update rebuilds the list with
            // the last memberships set here, and the reverse.
            membershipAdapter.setMemberships(memberships)
            membershipAdapter.buildItems()
        }
        senderViewModel.getSenders().observe(viewLifecycleOwner) { senders ->
            membershipAdapter.setSenders(senders)
            membershipAdapter.buildItems()
        }
        // A null configuration, or null fields in it, leaves the suggested senders and
        // externalSenders as they were. contentsConfiguration is still overwritten, including with
        // null.
        configurationViewModel.getConfigLiveData().observe(viewLifecycleOwner) { configuration ->
            configuration?.suggestedSenders?.let { senderViewModel.setSuggestedSenders(it) }
            configuration?.externalSenders?.let { externalSenders = it }
            membershipAdapter.contentsConfiguration = configuration
        }
        // The membership, sender and profile error streams each show a snackbar on the fragment
        // view; null emissions are ignored.
        membershipViewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let { DigiposteSnackbar.showErrorFor(view, it) }
        }
        senderViewModel.getError().observe(viewLifecycleOwner) { error ->
            error?.let { DigiposteSnackbar.showErrorFor(view, it) }
        }
        profileViewModel.getErrorEvent().observe(viewLifecycleOwner) { error ->
            error?.let { DigiposteSnackbar.showErrorFor(view, it) }
        }
        // updateProfile ignores null, so the toolbar keeps the last non-null profile it was given.
        profileViewModel.getProfile().observe(viewLifecycleOwner) { updateProfile(it) }
    }

    override fun initData() {
        membershipAdapter = MembershipsFlexibleAdapter(this, this)

        val organization = requireView().findViewById<RecyclerView>(R.id.membershipsRecyclerView)
        organization.layoutManager = LinearLayoutManager(organization.context, LinearLayoutManager.VERTICAL, false)
        organization.adapter = membershipAdapter

        // Builds items from whatever the adapter holds at this point, so the list is drawn even if
        // no LiveData has emitted yet.
        membershipAdapter.buildItems()

        val rootToolbar = requireView().findViewById<RootToolbar>(R.id.rootToolbar)
        rootToolbar.listener = this
    }

    /**
     * Every resume reloads memberships, senders and configuration. The results reach the list
     * through the observers, not directly here.
     */
    override fun onResume() {
        super.onResume()
        membershipViewModel.refresh()
        senderViewModel.refreshSenders(false)
        configurationViewModel.loadConfiguration()
        profileViewModel.clearState()
        val rootToolbar = requireView().findViewById<RootToolbar>(R.id.rootToolbar)
        rootToolbar.refreshAvatar()
        refreshToolbar()
    }

    override fun onPostResume() {
        super.onPostResume()
        AirshipUtils.trackScreen("organismes")
        atInternetManager.sendPageView("accueil_organismes", 2, "coffre")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // endregion

    // region Listeners

    override fun onActionSelected(action: SimpleButtonHeaderFlexibleItem.ACTION) {
        // The flag passed to SearchSenderActivity is true only for ADD_EMPLOYER; every other
        // header action opens the same search with false.
        startActivity(SearchSenderActivity.createIntent(requireContext(), action == SimpleButtonHeaderFlexibleItem.ACTION.ADD_EMPLOYER))
    }

    override fun onSuggestedSendersClicked() {
        startActivity(IntentUtils.resolveRedirection(requireContext(), "digiposteplus://faq/2"))
    }

    override fun onMembershipClicked(membership: Membership) {
        val context = requireContext()
        // buildIntents turns one membership into a list of intents using externalSenders.
        // startActivities launches them as one back stack, with the last intent on top.
        context.startActivities(membership.buildIntents(context, externalSenders).toTypedArray())
    }

    override fun onSenderSelected(sender: Sender, fromSuggestions: Boolean) {
        val senderPid = sender.pid
        // Senders without a pid are ignored entirely, with no tracking and no navigation.
        if (senderPid != null) {
            if (fromSuggestions) {
                // A click is tracked only when the sender came from the suggestions list and has a
                // name.
                sender.name?.let { name ->
                    atInternetManager.sendClickTouch(name, "organismes", "suggestions_organismes", null, 2)
                }
            }
            // Maintenance senders open the maintenance screen. All others open the add-membership
            // interstitial with their pid and collected flag.
            if (sender.isMaintenance) {
                startActivity(CollectedMembershipMaintenanceActivity.createIntent(requireContext(), sender.pid ?: ""))
            } else {
                startActivity(AddMembershipInterstitialActivity.createIntent(baseActivity, senderPid, sender.collected))
            }
        }
    }

    // endregion

    // region Private

    private fun updateProfile(profile: Profile?) {
        if (profile != null) {
            val rootToolbar = requireView().findViewById<RootToolbar>(R.id.rootToolbar)
            rootToolbar.setProfile(profile)
        }
    }

    private fun refreshToolbar() {
        val rootToolbar = requireView().findViewById<RootToolbar>(R.id.rootToolbar)
        // Runs on every resume, so the simple title is hidden again each time the fragment
        // returns.
        rootToolbar.hideSimpleTitle()
    }

    // endregion
}
