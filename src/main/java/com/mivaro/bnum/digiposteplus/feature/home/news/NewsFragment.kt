/*
 * Shows the home news screen: timeline events, reminders, news cards, memberships and sender news,
 * all fed into one NewsFlexibleAdapter. onResume asks the injected view models to refresh.
 * Observers registered in initViews and observeUiHelper then push each LiveData value into an
 * adapter field or start an activity. Adapter callbacks come back through the listener interfaces,
 * and the fragment turns them into view-model calls, navigation or analytics. The fields page,
 * loading and noMore control timeline paging between the scroll listener, refreshNews and the
 * timeline observers. The adapter must be assigned in initData before any observer delivers a
 * value, or the lateinit access throws.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.application.config.RemoteConfigClient
import com.mivaro.bnum.digiposteplus.core.data.model.database.NewsCard
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSExternalSender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.enums.TimelineEventTypeEnum
import com.mivaro.bnum.digiposteplus.core.extension.android.toLocaleLower
import com.mivaro.bnum.digiposteplus.core.extension.realm.buildIntents
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import com.mivaro.bnum.digiposteplus.feature.home.news.signature.SignatureWebviewActivity
import com.mivaro.bnum.digiposteplus.feature.home.news.timeline.ClearTimelineDialogBuilder
import com.mivaro.bnum.digiposteplus.feature.home.news.timeline.ITimeLineViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.IMembershipsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu
import com.mivaro.bnum.digiposteplus.feature.home.profile.navigation.ProfileMenuActivity
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts.DetailShareContactActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.share.ICreateShareContactViewModel
import eu.davidea.flexibleadapter.utils.LayoutUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_news.*
import onboarding.OnBoardingScreen
import onboarding.OnBoardingUtil
import toothpick.config.Module

/**
 * Acts as the click listener for both the list adapter and the horizontal news-card adapter.
 */
class NewsFragment :
        BaseFragment(R.layout.fragment_news), NewsFlexibleAdapter.NewsClickListener,
    NewsHorizontalCardAdapter.NewHorizontalCardListener {

    // region Companion

    companion object

    // endregion

    // region Properties

    private var firstVisiblePosition = 0
    /**
     * The window starts as 0..1 and counts as already reported, so the first scroll reports only
     * positions outside it. For example, if 0..4 becomes visible, positions 2, 3 and 4 are
     * reported.
     */
    private var lastVisiblePosition = 1
    /**
     * Set from the configuration observer and passed to buildIntents when a membership is loaded.
     * It stays null until a configuration arrives.
     */
    private var externalSenders : List<WSExternalSender>? = null

    @Inject lateinit var configurationViewModel: IConfigurationViewModel
    @Inject lateinit var profileViewModel: IProfileViewModel
    @Inject lateinit var remindersViewModel: IRemindersViewModel
    @Inject lateinit var timelineViewModel: ITimeLineViewModel
    @Inject lateinit var membershipsViewModel: IMembershipsViewModel
    @Inject lateinit var newsCardViewModel: INewsCardViewModel
    @Inject lateinit var helpViewModel: IHelpViewModel
    @Inject lateinit var shareViewModel: ICreateShareContactViewModel
    @Inject lateinit var onboardingsViewModel: IOnboardingsViewModel

    /**
     * Timeline page index. refreshNews resets it to 1 and loadNextPage increments it. Every
     * request asks for 20 items.
     */
    private var page = 1
    /**
     * Set from timelineViewModel.isPageEmpty. While it is true, the scroll listener stops paging,
     * until refreshNews clears it.
     */
    var noMore = false
        private set
    /**
     * Set while a timeline request is in flight, so the scroll listener does not request another
     * page at the same time.
     */
    var loading = false
        private set

    // Loads the next page near the end of the list and reports newly visible positions to the adapter.
    private val listener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Nothing can be computed until a layout manager is attached.
                val layoutManager = recyclerView.layoutManager ?: return
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = LayoutUtils.findFirstVisibleItemPosition(recyclerView)
                // Pages only on a downward scroll once the visible block reaches the end. For
                // example, 5 children visible from position 15 with 20 items gives 15 + 5 >= 20,
                // so the next page loads. A negative first position skips paging.
                if (!loading && !noMore && dy > 0 && visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0) {
                    // A null or empty timeline list never triggers paging, even at the end of the
                    // list.
                    adapter.timelineEvents?.let {
                        if (it.isNotEmpty()) loadNextPage()
                    }
                }
                // Visible-item reporting works only with a LinearLayoutManager. Other managers
                // stop here after the paging check.
                if (layoutManager !is LinearLayoutManager) return
                var firstVisible = layoutManager.findFirstVisibleItemPosition()
                var lastVisible = layoutManager.findLastVisibleItemPosition()
                // Callbacks with no movement, where dx and dy are both 0, never report visibility.
                if (dx != 0 || dy != 0) {
                    if ((firstVisible > -1 && firstVisible != firstVisiblePosition) || (lastVisible > -1 && lastVisible != lastVisiblePosition)) {
                        // A -1 end means no position was found for that side, so the previous
                        // value is kept in its place.
                        if (firstVisible < 0) firstVisible = firstVisiblePosition
                        if (lastVisible < 0) lastVisible = lastVisiblePosition
                        (firstVisible .. lastVisible)
                            .subtract(firstVisiblePosition .. lastVisiblePosition)
                            .toMutableList()
                            .let { visibleItemPositions ->
                                adapter.onVisibleItemsChanged(visibleItemPositions)
                            }
                        // The new window is stored so the next scroll reports only positions not
                        // seen in this one. For example, going from 2..6 to 4..9 reports 7, 8 and
                        // 9. Going from 2..6 to 0..4 reports 0 and 1.
                        firstVisiblePosition = firstVisible
                        lastVisiblePosition = lastVisible
                    }
                }
            }
        }
    }

    /**
     * Created in initData. Every observer below writes into it.
     */
    private lateinit var adapter: NewsFlexibleAdapter

    // endregion

    // region Lifecycle

    override fun onPause() {
        super.onPause()
        // Removes all scroll listeners, which undoes the addOnScrollListener in onResume. Without
        // this, each resume would add the same listener again.
        newsRv.clearOnScrollListeners()
    }

    override fun onPostResume() {
        super.onPostResume()
        AirshipUtils.trackScreen("actualites")
        // Sends the page view after the activity has fully resumed, every time the screen returns.
        atInternetManager.sendPageView("accueil_actualite", 2, "actualite")
    }

    override fun onResume() {
        super.onResume()
        // Each resume triggers these refreshes. Their results arrive later through the observers
        // in initViews and observeUiHelper.
        membershipsViewModel.refresh()
        configurationViewModel.updateConfiguration()
        // updatedLiveData also calls loadConfiguration when an update is signalled, so the
        // configuration is read again after it changes.
        configurationViewModel.loadConfiguration()
        remindersViewModel.refreshReminders()
        helpViewModel.updateTips()
        helpViewModel.updateFAQ()
        helpViewModel.updateAdvices()
        helpViewModel.updateProcedures()
        newsCardViewModel.updateNewsCards()
        profileViewModel.clearState()
        rootToolbarId.refreshAvatar()
        // Re-adds the scroll listener that onPause cleared.
        newsRv.addOnScrollListener(listener)
        hideToolbarTitle()
    }

    // endregion

    // region Init

    override fun getToothpickModule(): Module {
        return NewsModule(this)
    }

    override fun initViews() {
        // The profile goes to the adapter and to the toolbar avatar.
        profileViewModel.getProfile().observe(this) { profile ->
            adapter.profile = profile
            rootToolbarId.setProfile(profile)
        }
        newsCardViewModel.newsCards.observe(this) { cards ->
            cards?.let {
                adapter.newsCards = it
            }
        }
        newsCardViewModel.error.observe(this) { exception ->
            exception?.let { logError(it) }
        }
        // Opens contact details for each non-null contact id. Nothing opens while the fragment has
        // no context.
        shareViewModel.messageLiveData.observe(this) { idContact ->
            idContact?.let {
                context?.let {
                    startActivity(DetailShareContactActivity.createIntent(it,idContact))
                }
            }
        }

        shareViewModel.contactErrorEvent.observe(this) { error ->
            error?.let { logError(it) }
        }

        // Configuration provides the adapter's sender news and the external senders that
        // buildIntents uses for memberships. A null configuration sets both to null.
        configurationViewModel.getConfigLiveData().observe(this) { configuration ->
            adapter.senderNews = configuration?.news
            externalSenders = configuration?.externalSenders
        }
        configurationViewModel.updatedLiveData.observe(this) {
            configurationViewModel.loadConfiguration()
        }
        membershipsViewModel.membershipsLiveData.observe(this) { memberships ->
            adapter.memberships = memberships
        }
        // Answers onFailedMembershipClicked: hides the progress shown there, then starts the built
        // intents as one stack. If buildIntents returns null or the activity is gone, nothing
        // starts.
        membershipsViewModel.membershipLiveData.observe(this) { membership ->
            hideProgress()
            baseActivity?.let {
                val intents = membership.buildIntents(it, externalSenders)
                if (intents != null) {
                    it.startActivities(intents.toTypedArray())
                }
            }
        }
        // Progress is hidden for every error, but only a NullPointerException shows a snackbar.
        membershipsViewModel.error.observe(this) { exception ->
            hideProgress()
            if (exception is NullPointerException) {
                DigiposteSnackbar.showErrorMessage(view, getString(R.string.error_key_7))
            }
        }
        // A l'ouverture de la page, on regarde si on a de nouvelles notifications et on les charge.
        refreshNews(false)
    }

    override fun initData() {
        // Forces a refresh of the installation auth token. The result is only logged and the token
        // is not used here.
        FirebaseInstallations.getInstance().getToken(true)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("Installations", "Installation auth token retrieved")
                } else {
                    Log.e("Installations", "Unable to get Installation auth token")
                }
            }
        adapter = NewsFlexibleAdapter(this,RemoteConfigClient.getCardNewsDisplayMode(),this)
        newsRv.adapter = adapter
        // Builds the adapter's data once, before any LiveData has filled its fields.
        adapter.buildData()

        // A manual refresh reloads the timeline and also the reminders.
        genericSwipeRefreshLayout.setOnRefreshListener {
            refreshNews(true)
        }

        rootToolbarId.listener = this

        // Shown only when the remote flag is on and this onboarding key has not been seen.
        if(RemoteConfigClient.isMailToDigiposte() && !onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.MAIL_TO_DIGIPOSTE.key)) {
            // The link action starts ProfileActivity and ProfileMenuActivity as one array, with
            // the settings menu on top. Dismissing the popup broadcasts the onboarding key as the
            // intent action.
            OnBoardingUtil.showOnBoardingPopup(
                requireContext(), avatar, null, R.string.mail_to_digiposte_tooltip_title, R.string.mail_to_digiposte_tooltip_description, Gravity.BOTTOM,
                spaceSize = 0f, actionGravity = Gravity.END,
                actionMessage = R.string.go_to_settings,
                linkAction = {
                    val intent = ProfileActivity.createIntent(requireContext()).apply {
                        // Extra flag that ProfileActivity reads under this exact key.
                        putExtra("GO_TO_SETTINGS_KEY", true)
                    }
                    ContextCompat.startActivities(requireContext(),arrayOf(intent, ProfileMenuActivity.createIntent(requireContext(),ProfileMenu.SETTINGS)))
                },
                onDismiss = {
                    requireContext().sendBroadcast(Intent(OnBoardingScreen.MAIL_TO_DIGIPOSTE.key))
                }
            )
        }

    }

    // endregion

    // region Observe

    override fun observeUiHelper() {
        super.observeUiHelper()
        // A reminders error also stops the pull-to-refresh spinner.
        remindersViewModel.error.observe(this) { errorEvent ->
            errorEvent?.let {
                genericSwipeRefreshLayout.setRefreshing(false)
                logError(it)
            }
        }
        remindersViewModel.reminders.observe(this) { reminders ->
            reminders?.let {
                adapter.reminders = it
            }
        }
        // Progress is hidden on every emission, null included. Only a non-null error clears
        // loading and shows the message.
        timelineViewModel.errorEvent.observe(this) { errorEvent ->
            hideProgress()
            errorEvent?.let {
                loading = false
                genericSwipeRefreshLayout.setRefreshing(false)
                logError(it)
            }
        }
        // The spinner follows the timeline loading state. When loading ends, the paging flag is
        // released.
        timelineViewModel.isLoading.observe(this) { isLoading ->
            genericSwipeRefreshLayout.setRefreshing(isLoading)
            if (!isLoading) {
                loading = false
            }
        }
        timelineViewModel.isPageEmpty.observe(this) { status ->
            noMore = status
        }
        // Replaces the adapter's timeline list with null entries removed. A null list keeps the
        // previous one.
        timelineViewModel.timelineEvents.observe(this) { events ->
            hideProgress()
            loading = false
            events?.let {
                adapter.timelineEvents = it.filterNotNull()
            }
        }
        // Emitted after requestClearAll. When true, a confirm dialog runs first, and ticking
        // remember turns the warning off for later clears. Both branches show progress, track the
        // click and archive all events. Progress hides in the timelineEvents or errorEvent
        // observer.
        timelineViewModel.showClearAllWarning.observe(this) {
            if (it) {
                ClearTimelineDialogBuilder(requireContext()) { isRemember ->
                    if (isRemember) {
                        timelineViewModel.disableClearAllWarning()
                    }
                    showProgress()
                    trackNewsTouch("effacer_tout", null)
                    timelineViewModel.archiveAllEvents()
                }.buildDialog().show()
            } else {
                showProgress()
                trackNewsTouch("effacer_tout", null)
                timelineViewModel.archiveAllEvents()
            }
        }
    }

    // endregion

    // region Callbacks

    override fun onDeleteClicked(id: String, isFromSwipeGesture: Boolean) {
        timelineViewModel.removeEvent(id)
        // The tracked value tells swipe deletion apart from the delete button.
        trackNewsTouch("supprimer_notification", if (isFromSwipeGesture) "swipe" else null)
    }

    override fun onEventTypeClicked(eventType: TimelineEventTypeEnum) {
        // The event type is tracked as its lower-cased JSON value.
        trackNewsTouch("ouvrir_notification", eventType.jsonValue.toLocaleLower() )
    }

    override fun onDocumentClicked(id: String) {
        trackNewsTouch("consulter_rappel_document", null)
        startActivity(activity?.let { DocumentDetailsActivity.createIntent(it, id, true) })
    }

    override fun onMembershipClicked(id: String, slug: String?) {
        // The reminder click is tracked only when a slug exists. The procedure screen opens either
        // way.
        if (slug != null) trackNewsTouch("consulter_rappel_demarche", null)
        startActivity(ProcedureDetailsActivity.createIntent(context, id))
    }

    override fun onSenderClicked(contactId: String) {
        // Only sets the filter. The contact screen opens from the messageLiveData observer.
        shareViewModel.setContactFilter(contactId)
    }

    override fun onMoreClicked() {
        activity?.let { startActivity(NewsReminderListActivity.createIntent(it)) }
    }

    override fun onFailedMembershipClicked(membershipId: String) {
        // Progress stays visible until membershipLiveData or error emits.
        showProgress()
        membershipsViewModel.loadMembership(membershipId)
    }

    override fun onClearAllClicked() {
        // The view model decides whether to warn, and answers through showClearAllWarning.
        timelineViewModel.requestClearAll()
    }

    override fun onIntentLaunched(intent: Intent) {
        startActivity(intent)
    }

    override fun onReminderClicked(reminderVo: ReminderVO) {
        // Opens the signature web view with request code 700.
        startActivityForResult(SignatureWebviewActivity.createIntent(requireContext(),reminderVo),700)
    }

    override fun onCardSelected(newsCard: NewsCard) {
        // The impression is published only while the fragment is attached.
        context?.let {
            atInternetManager.publishImpression(
                generalPlacement = "accueil",
                detailedPlacement = "actualites",
                advertiserId = newsCard.title
            )
        }
    }

    override fun onCardOpened(newsCard: NewsCard) {
        context?.let { context: Context ->
            AirshipUtils.trackNewsCardClick(newsCard.title)
            FirebaseAnalytics.getInstance(context).logEvent(
                FirebaseAnalytics.Event.SELECT_ITEM,
                bundleOf(
                    FirebaseAnalytics.Param.ITEM_LIST_NAME to "card_news",
                    FirebaseAnalytics.Param.ITEM_NAME to newsCard.title
                )
            )
            atInternetManager.publishTouch(
                generalPlacement = "accueil",
                detailedPlacement = "actualites",
                advertiserId = newsCard.title
            )
            // The card's redirection URL is resolved into an intent. If it resolves to null, only
            // the tracking above happens.
            val intent = IntentUtils.resolveRedirection(context,newsCard.getUrlRedirection())
            intent?.let {
              startActivity(it)
            }
        }
    }

    // endregion

    // region Tools

    private fun refreshNews(fromPullToRefreshMenu: Boolean) {
        // Resets paging so the first page loads again and scrolling can page once more.
        noMore = false
        loading = true
        page = 1
        // Pull-to-refresh loads the page and reloads reminders. The initial open also starts
        // observing the timeline and leaves reminders alone.
        if (fromPullToRefreshMenu) {
            // The timeline is observed from the first open, so pull-to-refresh only asks for page
            // 1 again, with 20 items.
            timelineViewModel.loadPage(page,20)
            remindersViewModel.loadReminders()
        } else {
            timelineViewModel.observeAndLoadPage(page,20)
        }
    }

    /**
     * loading is set before the request so further scroll callbacks do not ask for the same page
     * again. It is cleared by the timelineEvents observer, by a non-null errorEvent, or when
     * isLoading emits false.
     */
    private fun loadNextPage() {
        loading = true
        // Moves to the next page: page 1 becomes 2, then 3, each asked for with a size of 20.
        page += 1
        timelineViewModel.loadPage(page,20)
    }

    private fun hideToolbarTitle() {
        rootToolbarId.hideSimpleTitle()
    }

    private fun trackNewsTouch(key: String, value: String?) {
        atInternetManager.sendClickTouch(key, "actualite", value, null, 2)
    }

    private fun logError(throwable: Throwable) {
        // Every error is logged and also shown to the user in a snackbar.
        logThrowable(this, throwable)
        DigiposteSnackbar.showErrorFor(view, throwable)
    }

    // endregion

}
