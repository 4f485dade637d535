/*
 * Shows a sender's maintenance screen: its logo, the pro and HR badges, and a view that closes the
 * host activity. Arguments from newInstance set senderPid and toolbarTitle in initViews. initData
 * then reads toolbarTitle, so arguments must be present before it runs. On every onResume the
 * injected view model reloads the sender. Each value emitted on senderLiveData then sends an
 * analytics page view and rebinds the views. The view model comes from the Toothpick module built
 * with this fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.maintenance

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.extension.android.loadCircleImage
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.AbsMembershipFormModule
import com.mivaro.bnum.digiposteplus.feature.home.organization.IAbsMembershipViewModel
import toothpick.config.Module
import javax.inject.Inject

class CollectedMembershipMaintenanceFragment : BaseFragment(R.layout.fragment_collected_membership_maintenance) {

    @Inject
    lateinit var absMembershipViewModel: IAbsMembershipViewModel

    companion object {
        const val SENDER_PID_KEY = "SENDER_PID_KEY"
        const val TOOLBAR_TITLE_KEY = "TOOLBAR_TITLE_KEY"

        fun newInstance(senderPid: String?, toolbarTitle: String?): BaseFragment =
            CollectedMembershipMaintenanceFragment().apply {
                arguments = bundleOf(
                    SENDER_PID_KEY to senderPid,
                    TOOLBAR_TITLE_KEY to toolbarTitle
                )
            }
    }

    /**
     * Only set inside the arguments block of initViews. If the arguments bundle is null, both stay
     * uninitialised.
     */
    lateinit var senderPid: String
    lateinit var toolbarTitle: String

    override fun initViews() {
        arguments?.let {
            // A missing pid becomes "", and that empty string is still passed to loadSender. A
            // missing title becomes the add-membership title string.
            senderPid = it.getString(SENDER_PID_KEY) ?: ""
            toolbarTitle = it.getString(TOOLBAR_TITLE_KEY) ?: getString(R.string.memberships_add_membership_title)
        }

        // The observer is tied to the fragment's lifecycle. Each emission, including those caused
        // by repeated onResume reloads, runs onSenderLoaded.
        absMembershipViewModel.senderLiveData.observe(this) { sender ->
            onSenderLoaded(sender)
        }
    }

    override fun initData() {
        // init toolbar title
        baseActivity?.title = toolbarTitle

        // init button action
        requireView().findViewById<Button>(R.id.V).setOnClickListener {
            onCloseClicked(it)
        }
    }

    override fun getToothpickModule(): Module = AbsMembershipFormModule(this)

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just once. So returning to the screen reloads the sender and
        // triggers another page view.
        absMembershipViewModel.loadSender(senderPid)
    }

    private fun onSenderLoaded(sender: Sender) {
        // The user variables are built from the sender's category, its name and its isProCollector
        // flag, which is passed as the email argument.
        atInternetManager.sendPageView(
            "maintenance_en_cours",
            2,
            "organismes",
            ATInternetManager.buildUserVars(sender.category, sender.name, email = sender.isProCollector)
        )

        bindSender(sender)
    }

    private fun onCloseClicked(view: View) {
        baseActivity?.finish()
    }

    /**
     * The logo is loaded only when sender.logo is non-null. The circle loader gets the default
     * membership logo as its fallback drawable. The two badges switch between VISIBLE and GONE, so
     * a hidden badge takes no layout space.
     */
    private fun bindSender(sender: Sender) {
        // sender logo
        sender.logo?.let {
            val logoImageView = requireView().findViewById<ImageView>(R.id.W9)
            logoImageView.loadCircleImage(
                it,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_membership_default_logo)
            )
        }

        // sender type (pro, RH)
        requireView().findViewById<TextView>(R.id.Y9).let {
            it.visibility = if (sender.isProCollector) View.VISIBLE else View.GONE
        }

        requireView().findViewById<TextView>(R.id.Z9).let {
            it.visibility = if (sender.isRh) View.VISIBLE else View.GONE
        }
    }
}
