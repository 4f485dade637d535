/*
 * Shows an intro screen for adding a membership with one sender, identified by a pid and a
 * collected flag passed as fragment arguments. initViews reads those arguments and subscribes to
 * the view model's sender and error streams and to the configuration's external sender list, while
 * initData sets fixed sizes, margins and texts. Each onResume arms a one-shot page view flag and
 * asks the view model to load, then update, the sender. Every sender emission rebinds the views.
 * The validate button starts a membership activity for a result, and a successful result finishes
 * the host activity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSExternalSender
import com.mivaro.bnum.digiposteplus.core.extension.android.loadCircleImage
import com.mivaro.bnum.digiposteplus.core.helper.MembershipHelper
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.AbsMembershipInterstitialFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_membership_interstitial.*

class AddMembershipInterstitialFragment : AbsMembershipInterstitialFragment() {

    companion object {
        /**
         * Packs the pid and collected flag under the same keys initViews reads back.
         */
        fun newInstance(senderPid: String, isCollected: Boolean): BaseFragment = AddMembershipInterstitialFragment().apply {
            arguments = bundleOf("SENDER_PID_KEY" to senderPid, "SENDER_IS_COLLECTED_KEY" to isCollected)
        }
    }

    // Assigned only in initViews, as an empty string when the argument is missing, and read on
    // every resume.
    lateinit var senderPid: String

    // Stays false unless the arguments carry the collected key.
    var isCollected: Boolean = false

    override fun getToothpickModule(): AddMembershipInterstitialModule {
        return AddMembershipInterstitialModule(this)
    }

    @Inject
    lateinit var addMembershipInterstitialViewModel: IAddMembershipInterstitialViewModel

    @Inject
    lateinit var configurationViewModel: IConfigurationViewModel

    @Inject
    lateinit var profileViewModel: IProfileViewModel

    // Set on each resume so the page view is sent once for the next loaded sender
    private var shouldTrackPageView: Boolean = false

    // Starts empty and is replaced by each non-null list the configuration emits; the validate
    // button reads whichever list is current at click time.
    private var externalSenders: List<WSExternalSender> = mutableListOf()

    override fun initViews() {
        // When arguments are null, neither field is assigned here.
        arguments?.also { arguments ->
            senderPid = arguments.getString("SENDER_PID_KEY").orEmpty()
            isCollected = arguments.getBoolean("SENDER_IS_COLLECTED_KEY")
        }
        // Null events are skipped.
        addMembershipInterstitialViewModel.errorEvent.observe(this) {
            it?.also { DigiposteSnackbar.showErrorFor(view, it) }
        }
        // Every emission rebinds the views, but trackPageView sends at most one page view per
        // resume.
        addMembershipInterstitialViewModel.senderLiveData.observe(this) { sender ->
            bindSender(sender)
            trackPageView(sender)
        }
        // A null config or a null externalSenders keeps the previous list.
        configurationViewModel.getConfigLiveData().observe(this) { it?.externalSenders?.also { externalSenders = it } }
    }

    override fun initData() {
        // getDimension returns pixels as a float and toInt truncates, so 82.7 px becomes 82.
        val layoutMargin = resources.getDimension(R.dimen.space_82).toInt()
        membership_interstitial_logo.applyTopMargin(layoutMargin)
        membership_interstitial_logo_background.applyTopMargin(layoutMargin)
        // The logo and its background get the same size.
        val imageBgWidth = resources.getDimension(R.dimen.membership_form_imageview_size).toInt()
        membership_interstitial_logo.applySize(imageBgWidth)
        membership_interstitial_logo_background.applySize(imageBgWidth)
        val titleMargin = resources.getDimension(R.dimen.space_50).toInt()
        membership_interstitial_title.applyTopMargin(titleMargin)
        textview_information.text = getString(R.string.sender_add_intro_message)
        button_interstitial_validate.text = getString(R.string.sender_add_intro_validate_button)
        membership_interstitial_second_link.text = getString(R.string.sender_add_intro_link_button)
    }

    private fun bindSender(sender: Sender) {
        context?.also { context ->
            sender.logo?.also {
                // The logo is loaded only when the sender has one, with the default logo drawable
                // passed alongside it.
                membership_interstitial_logo.loadCircleImage(it, ContextCompat.getDrawable(context, R.drawable.ic_membership_default_logo))
            }
            layout_without_identifiers.isVisible = sender.isManualCollect
            // The sender name is passed twice, filling two format arguments of the string.
            textview_without_identifiers.text = getString(R.string.membership_manual_collect_info_text, sender.name, sender.name)
        }
        membership_interstitial_sender_pro_text.isVisible = sender.isProCollector
        membership_interstitial_sender_rh_text.isVisible = sender.isRh
        membership_interstitial_title.text = getString(R.string.sender_add_intro_title, sender.name)

        // The listeners are set only while baseActivity is non-null, and each bind replaces them,
        // so clicks use the latest sender. The second link is made visible only when the sender
        // has a lost-password URL.
        baseActivity?.also { activity ->
            sender.urlLostPassword?.also { urlLostPassword ->
                membership_interstitial_second_link.isVisible = true
                membership_interstitial_second_link.setOnClickListener {
                    trackLostPasswordClick()
                    IntentUtils.openUrl(activity, urlLostPassword)
                }
            }

            button_interstitial_validate.setOnClickListener {
                // If createMembershipIntent returns null, the click does nothing. Otherwise the
                // intent is launched with request code 30, which onActivityResult matches.
                val intent = MembershipHelper.createMembershipIntent(activity, externalSenders, sender, isDataActivationLinkOrIsChangeOrMoveProcessEnabled = true)
                intent?.let { startActivityForResult(it, 30) }
            }
        }
    }

    private fun trackLostPasswordClick() {
        atInternetManager.sendExit("sans_identifiants", "organismes", "ajout_organisme", null, 2)
    }

    private fun trackPageView(sender: Sender) {
        // The flag is cleared before sending, so if the sender is emitted twice after one resume,
        // only the first emission is tracked.
        if (shouldTrackPageView) {
            shouldTrackPageView = false
            // isProCollector is passed as the email argument.
            val sharedVarQualified = ATInternetManager.buildUserVars(sender.category, sender.name, email = sender.isProCollector)
            atInternetManager.sendPageView("ajout_organisme", 2, "organismes", sharedVarQualified)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK with request 30 finishes the host activity. RESULT_OK with any other request
        // code is consumed without calling super. Any other result code goes to super.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == 30) {
                    baseActivity?.finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the loads so that the emission they trigger can be tracked.
        shouldTrackPageView = true
        // loadSender runs before updateSender, which also receives the collected flag.
        addMembershipInterstitialViewModel.loadSender(senderPid)
        addMembershipInterstitialViewModel.updateSender(senderPid, isCollected)
    }
}
