/*
 * Shows the success screen after a regular membership, built from live membership data rather than
 * from arguments. On each resume it asks the injected view model to refresh and observe the
 * membership for the id in its arguments. The subscription made in observeUiHelper passes each
 * update to bindMembership, which fills the texts, toggles the manual-collection block and wires
 * both buttons. The trackPending flag limits the analytics page view to the first update after
 * each resume.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.end

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.extension.realm.buildIntents
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start.AddMembershipInterstitialActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.IMembershipWaitingStatusViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.MembershipWaitingStatusModule
import javax.inject.Inject

class CollectedMembershipFinishFragment :
    BaseFragment(R.layout.fragment_collected_membership_finish) {
    @Inject
    lateinit var membershipWaitingStatusViewModel: IMembershipWaitingStatusViewModel

    // ///////////////////////////////////
    // Arguments Data
    // ///////////////////////////////////
    val membershipId: String?
        get() = arguments?.getString("MEMBERSHIP_ID_KEY")

    /**
     * True from each onResume until the first membership update after it has been tracked.
     */
    private var trackPending = false

    override fun getToothpickModule(): MembershipWaitingStatusModule = MembershipWaitingStatusModule(this)

    override fun initViews() {
    }

    // ///////////////////////////////////
    // LifeCycle
    // ///////////////////////////////////
    override fun observeUiHelper() {
        super.observeUiHelper()
        // The subscription is bound to the fragment's lifecycle, so updates arrive only while it
        // is started, and bindMembership runs on each one, wiring the buttons again every time.
        membershipWaitingStatusViewModel.membership.observe(
            this,
            Observer { membership -> bindMembership(membership) }
        )
    }

    // ///////////////////////////////////
    // View Init
    // ///////////////////////////////////
    override fun initData() {
        // ignore
    }

    // ///////////////////////////////////
    // AT Internet
    // ///////////////////////////////////
    override fun onResume() {
        super.onResume()

        trackPending = true

        // Refresh Membership information
        membershipId?.apply {
            // With a null id neither call runs, so no membership arrives and the screen stays
            // empty and untracked.
            membershipWaitingStatusViewModel.refreshStatus(this)
            membershipWaitingStatusViewModel.observeMembership(this)
        }
    }

    private fun trackCollectedMembership(membership: Membership) {
        // Track only the first membership update after resume
        if (trackPending) {
            // Example: after a resume, three updates arrive; only the first sends a page view,
            // until the next resume sets the flag again.
            trackPending = false // Reset trackPending state
            atInternetManager.sendPageView(
                "ajout_succes_organisme",
                level2 = 2,
                l3 = "organismes",
                listeCustomVars = ATInternetManager.buildUserVars(membership.sender?.category, membership.sender?.name, email = membership.sender?.isProCollector)
            )
        }
    }

    // ///////////////////////////////////
    // Listeners
    // ///////////////////////////////////
    private fun openHomeAndFinish(membership: Membership) {
        // Home is started before the membership's intents so that those land on top; finish runs
        // even when there is no context.
        context?.let {
            // Open membership
            startActivity(HomeActivity.createIntent(it, HomeMenu.ORGANIZATION.ordinal))
            requireContext().startActivities(
                membership.buildIntents(it, null, true)
                    .toTypedArray<Intent>()
            )
        }
        baseActivity?.finish()
    }

    private fun startCollection(sender: Sender) {
        // Without a pid the add button does nothing and the activity stays open.
        sender.pid?.run {
            startActivity(
                AddMembershipInterstitialActivity.createIntent(
                    baseActivity, this, sender.collected
                )
            )
            baseActivity?.finish()
        }
    }

    // ///////////////////////////////////
    // Binding
    // ///////////////////////////////////
    private fun bindMembership(membership: Membership?) {
        // A null membership skips tracking and binding entirely, leaving trackPending set for the
        // next non-null update.
        membership?.let {
            trackCollectedMembership(it)

            (view?.findViewById(R.id.membership_finish_home_button) as Button).apply {
                setOnClickListener { openHomeAndFinish(membership) }
            }

            // Without a sender only the home button is wired; the title, the add button and the
            // manual-collection block keep their layout defaults.
            membership.sender?.let { sender ->
                // Collection Link Part
                (view?.findViewById(R.id.membership_finish_connection_title) as TextView).text =
                    String.format(getString(R.string.memberships_successful_connection_title), sender.name)
                (view?.findViewById(R.id.membership_finish_add_button) as Button).setOnClickListener {
                    startCollection(sender)
                }

                // Manual Collection
                (view?.findViewById(R.id.manual_collect_layout) as LinearLayout)?.apply {
                    // Only the block's visibility depends on isManualCollect; its info text is
                    // filled either way.
                    visibility = if (sender.isManualCollect) View.VISIBLE else View.GONE
                }
                (view?.findViewById(R.id.membership_finish_manual_collect_info) as TextView).text = getString(R.string.membership_finish_connection_manual_collect_info_text, sender.name)
            }
        }
    }

    companion object {
        fun createFragment(membershipId: String?): BaseFragment {
            val fragment: BaseFragment = CollectedMembershipFinishFragment()
            // The membershipId getter reads this key back on every access, so a null id stays
            // null.
            fragment.arguments = bundleOf("MEMBERSHIP_ID_KEY" to membershipId)
            return fragment
        }
    }
}
