/*
 * Shows the help home screen as one RecyclerView list whose sections (cards, tips, procedures,
 * advices) are filled from LiveData in the injected help and profile view models. onResume asks
 * the help view model to reload every section, and the observers set up in observeUiHelper pass
 * each non-null result to HelpFlexibleAdapter. The profile observer updates the toolbar and stores
 * the profile offer, which decides whether a tapped procedure opens the start screen or the
 * subscription screen. Adapter callbacks from HelpAdapterListener open the matching activity and
 * send AtInternet touch events.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help

import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.data.FeatureEnum
import com.mivaro.bnum.digiposteplus.core.ui.toolbar.RootToolbar
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.HelpAdapterListener
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.HelpFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.help.advices.AllAdvicesActivity
import com.mivaro.bnum.digiposteplus.feature.home.help.advices.advicePage.AdviceActivity
import com.mivaro.bnum.digiposteplus.feature.home.help.faq.FaqActivity
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.HelpProceduresActivity
import com.mivaro.bnum.digiposteplus.feature.home.help.tips.TipsActivity
import com.mivaro.bnum.digiposteplus.feature.home.help.tips.pager.TipsViewPagerActivity
import com.mivaro.bnum.digiposteplus.feature.home.help.webcallback.WebcallbackFormActivity
import com.mivaro.bnum.digiposteplus.feature.home.premium.MustSubscribeActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureStartActivity
import javax.inject.Inject

class HelpFragment : BaseFragment(R.layout.fragment_help), HelpAdapterListener {

    companion object

    /**
     * Assigned only in initData. Every observer handler writes into it, so one that runs before
     * initData would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: HelpFlexibleAdapter
    /**
     * Offer from the latest profile. It stays null until the first profile arrives, and while it
     * is null a tap on a catalog procedure still sends analytics but opens nothing.
     */
    private var profileOffer: ProfileOffer? = null

    @Inject
    lateinit var helpViewModel: IHelpViewModel

    @Inject
    lateinit var profileViewModel: IProfileViewModel

    /**
     * Left empty because the list and the toolbar are wired in initData.
     */
    override fun initViews() { }

    override fun initData() {
        adapter = HelpFlexibleAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Builds the initial item structure once the adapter is attached; the data setters called
        // later fill it.
        adapter.rebuildItems()
        // The fragment registers itself to receive the toolbar's callbacks.
        requireView().findViewById<RootToolbar>(R.id.toolbar).listener = this
    }

    override fun onPostResume() {
        super.onPostResume()
        AirshipUtils.trackScreen("assistance")
    }

    override fun onPostResumeTasks() {
        super.onPostResumeTasks()
        atInternetManager.sendPageView("accueil_assistance", 2, "actualite")
    }

    /**
     * AtInternet notification.
     */
    override fun onTipClicked(tip: HelpTip) {
        atInternetManager.publishTouch(generalPlacement = "assistance",
                detailedPlacement = "astuces",
                advertiserId = tip.name ?: "")
    }

    override fun observeUiHelper() {
        super.observeUiHelper()
        // The fragment is the lifecycle owner, so updates arrive only while it is at least
        // started.
        helpViewModel.helpCards.observe(this) { onHelpCardsChanged(it) }
        helpViewModel.filteredTips.observe(this) { onTipsChanged(it) }
        helpViewModel.userProcedures.observe(this) { onProceduresChanged(it) }
        helpViewModel.advices.observe(this) { onAdvicesChanged(it) }
        helpViewModel.errors.observe(this) { onErrorChanged(it) }
        // Profile changes drive both the toolbar content and the offer that gates pro procedures.
        profileViewModel.getProfile().observe(this) { onProfileChanged(it) }
    }

    override fun getToothpickModule() = HelpModule(this)

    override fun onFaqHeaderClicked() {
        // Does nothing if the fragment is detached, whereas onWebcallbackRequested uses
        // requireContext and would throw.
        context?.let { context ->
            context.startActivity(FaqActivity.createIntent(context))
        }
    }

    override fun onWebcallbackRequested() {
        startActivity(WebcallbackFormActivity.createIntent(requireContext()))
    }

    override fun onTipsHeaderClicked() {
        context?.let { context ->
            context.startActivity(TipsActivity.createIntent(context))
        }
    }

    override fun onProceduresHeaderClicked() {
        context?.let { context ->
            context.startActivity(HelpProceduresActivity.createIntent(context))
        }
    }

    /**
     * Opens the tips pager at this tip's id and sends the same touch event as onTipClicked; a null
     * name is sent as an empty string.
     */
    override fun onTipDismissed(tip: HelpTip) {
        context?.let { context ->
            context.startActivity(TipsViewPagerActivity.createIntent(context, tip.id))
            atInternetManager.publishTouch(generalPlacement = "assistance",
                    detailedPlacement = "astuces",
                    advertiserId = tip.name ?: "")
        }
    }

    /**
     * Sends analytics only and navigates nowhere. If both arguments are non-null, two touch events
     * are sent.
     */
    override fun onProcedureClicked(user: ProcedureUser?, procedure: Procedure?) {
        user?.let { procedureUser ->
            atInternetManager.publishTouch(generalPlacement = "assistance",
                    detailedPlacement = "aide_a_la_demarche",
                    advertiserId = procedureUser.title ?: "")
        }
        procedure?.let { procedureBase ->
            atInternetManager.publishTouch(generalPlacement = "assistance",
                    detailedPlacement = "aide_a_la_demarche",
                    advertiserId = procedureBase.title ?: "")
        }
    }

    override fun onProcedureUserClicked(user: ProcedureUser?, procedure: Procedure?) {
        context?.let { context ->
            user?.let { procedureUser ->
                atInternetManager.publishTouch(generalPlacement = "assistance",
                        detailedPlacement = "aide_a_la_demarche",
                        advertiserId = procedureUser.title ?: "")
                // A user procedure without userProcedureId is tracked but not opened.
                procedureUser.userProcedureId?.let { userProcedureId ->
                    context.startActivity(ProcedureDetailsActivity.createIntent(context, userProcedureId, false))
                }
            }
            procedure?.let { procedureBase ->
                atInternetManager.publishTouch(generalPlacement = "assistance",
                        detailedPlacement = "aide_a_la_demarche",
                        advertiserId = procedureBase.title ?: "")
                // Copied into a local val so the mutable field can be smart-cast to non-null.
                val currentOffer = profileOffer
                if (currentOffer != null) {
                    // Example: a pro procedure with isCanStartProProcedures false opens
                    // MustSubscribeActivity for PRO_PROCEDURE. A non-pro procedure with
                    // procedureId 7 opens ProcedureStartActivity for 7. A null procedureId yields
                    // a null intent, and nothing opens.
                    val intent = if (procedureBase.isProProcedure && !currentOffer.isCanStartProProcedures) {
                        MustSubscribeActivity.createIntent(context, FeatureEnum.PRO_PROCEDURE)
                    } else {
                        procedureBase.procedureId?.let {
                            ProcedureStartActivity.createIntent(context, it)
                        }
                    }
                    intent?.let {
                        context.startActivity(it)
                    }
                }
            }
        }
    }

    override fun onAdvicesHeaderClicked() {
        context?.let { context ->
            context.startActivity(AllAdvicesActivity.createIntent(context))
        }
    }

    override fun onAdviceClicked(helpAdvice: HelpAdvices) {
        context?.let { context ->
            context.startActivity(AdviceActivity.createIntent(context, helpAdvice.id))
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads all four sections. The results come back through the observers, not
        // as return values.
        helpViewModel.loadHelpCards()
        helpViewModel.loadTips()
        helpViewModel.loadProcedures()
        helpViewModel.loadAdvices()
        // Resets the profile view model's state before the toolbar refreshes the avatar.
        profileViewModel.clearState()
        requireView().findViewById<RootToolbar>(R.id.toolbar).apply {
            refreshAvatar()
        }
        // Hides the simple title each time the screen comes back.
        resetToolbar()
    }

    // region Private methods

    private fun onHelpCardsChanged(helpCards: List<HelpCard>?) {
        // A null list is ignored, so the adapter keeps its previous content for that section.
        helpCards?.let {
            adapter.setCards(it)
        }
    }

    private fun onTipsChanged(tips: List<HelpTip>?) {
        tips?.let {
            adapter.setTips(it)
        }
    }

    /**
     * The first list holds the user's own procedures and the second holds catalog procedures; the
     * pair is handed to the adapter unchanged.
     */
    private fun onProceduresChanged(procedures: Pair<List<ProcedureUser>, List<Procedure>>?) {
        procedures?.let {
            adapter.setProcedures(it)
        }
    }

    private fun onAdvicesChanged(advices: List<HelpAdvices>?) {
        advices?.let {
            adapter.setAdvices(it)
        }
    }

    private fun onErrorChanged(throwable: Throwable?) {
        throwable?.let {
            showError(it)
        }
    }

    private fun onProfileChanged(profile: Profile) {
        val toolbar = requireView().findViewById<RootToolbar>(R.id.toolbar)
        toolbar.setProfile(profile)
        // The offer may be null; the adapter receives the same value that gates procedure taps.
        profileOffer = profile.offer
        adapter.setProfileOffer(profileOffer)
    }

    /** Toolbar. */
    private fun resetToolbar() {
        val toolbar = requireView().findViewById<RootToolbar>(R.id.toolbar)
        toolbar.hideSimpleTitle()
    }

    private fun showError(throwable: Throwable) {
        // Logs the error first, then shows it in a snackbar. view may already be null here.
        logThrowable(throwable)
        DigiposteSnackbar.showErrorFor(view, throwable)
    }

    // endregion Private methods
}
