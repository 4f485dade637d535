/*
 * Shows the details screen of one membership and handles the user's actions on it. initViews reads
 * the membership id and two one-shot flags from the arguments and connects view-model LiveData to
 * handlers. The central handler, bindMembership, stores the membership, works out the inbox folder
 * label, loads the news configuration and fills the adapter. Adapter items, the bottom dialog and
 * the menu call back into the listener methods, which start activities or call the view models. A
 * folder change runs through the picker result (request 112), a confirmation dialog and
 * moveMembershipToFolder.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSExtendedSenderNews
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.extension.realm.buildIntents
import com.mivaro.bnum.digiposteplus.core.extension.realm.toStateType
import com.mivaro.bnum.digiposteplus.core.extension.realm.toStatusKey
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showNewEmailConfirm
import com.mivaro.bnum.digiposteplus.core.util.logInfo
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper
import com.mivaro.bnum.digiposteplus.feature.folder.PickerFolderActivity
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.organization.MembershipDetailsBottomDialog
import com.mivaro.bnum.digiposteplus.feature.home.organization.MembershipStateType
import com.mivaro.bnum.digiposteplus.feature.home.organization.alias.AddMembershipAliasActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.CollectedMembershipFormActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading.CollectedMembershipLoadingActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.contact.ContactMembershipActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.adapter.MembershipBandInfoFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.adapter.MembershipDetailsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.adapter.MembershipDetailsHeaderFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.adapter.MembershipDetailsNewsItemFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import com.mivaro.bnum.digiposteplus.feature.membership.details.BaseMembershipDetailsFragment
import com.mivaro.bnum.digiposteplus.feature.universe.documents.DocumentListActivity
import com.mivaro.bnum.digiposteplus.feature.membership.tasks.IMembershipTasksViewModel
import com.mivaro.bnum.digiposteplus.feature.membership.tasks.MembershipTasksActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureActivity
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The class implements each item and dialog listener itself, so the adapter and the dialog pass
 * their user events straight back to this fragment.
 */
class MembershipDetailsFragment : BaseMembershipDetailsFragment(),
        MembershipDetailsHeaderFlexibleItem.MembershipDetailsHeaderListener,
        MembershipDetailsNewsItemFlexibleItem.MembershipDetailsNewsItemListener,
        MembershipDetailsBottomDialog.MembershipDetailsBottomDialogListener,
        MembershipBandInfoFlexibleItem.MembershipBandInfoListener {


    companion object {

        private const val MEMBERSHIP_ID_KEY = "MEMBERSHIP_ID_KEY"
        private const val MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY = "MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY"
        private const val SENDER_IS_MANUAL_COLLECT_KEY = "SENDER_IS_MANUAL_COLLECT_KEY"

        /**
         * The id and both flags go into the arguments bundle, which Android keeps when the
         * fragment is recreated. initViews reads them back using the same keys.
         */
        fun newInstance(membershipId: String, isUpdateCredentials: Boolean, isManualCollect: Boolean): BaseFragment = MembershipDetailsFragment().apply {
            arguments = bundleOf(
                    MEMBERSHIP_ID_KEY to membershipId,
                    MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY to isUpdateCredentials,
                    SENDER_IS_MANUAL_COLLECT_KEY to isManualCollect
            )
        }
    }



    @Inject
    lateinit var membershipDetailsViewModel: IMembershipDetailsViewModel
    @Inject
    lateinit var membershipTasksViewModel: IMembershipTasksViewModel
    /**
     * The adapter is built on first use and then reused for the life of this fragment instance.
     * The fragment is passed once for each of the seven listener parameters the adapter takes.
     */
    private val detailsAdapter: MembershipDetailsFlexibleAdapter by lazy {
        MembershipDetailsFlexibleAdapter(this, this, this, this, this, this, this)
    }
    @Inject
    lateinit var vaultViewModel: IVaultViewModel
    @Inject
    lateinit var configurationFileHelper: ConfigurationFileHelper
    /**
     * This stays null until the first bindMembership. bindMembership and refreshData use that null
     * to tell whether the first load has happened yet.
     */
    var membership: Membership? = null
        private set
    /**
     * Both flags are consumed by bindMembership, which clears whichever one it reports so its
     * snackbar shows only once.
     */
    private var isCredentialsUpdatePending = false
    private var isRefreshPending = false
    override val menuResId = R.menu.menu_membership_details
    /**
     * This is the label of the current inbox folder. It is used as the current name in the
     * folder-change dialog. It is filled by onFolderLoaded, or set to the vault label when there
     * is no inbox id.
     */
    private var folderName: String? = null
    private var membershipId: String? = null
    private var currentFolderId: String? = null
    /**
     * This holds the subscription for the news configuration load started by the latest bind. It
     * is disposed at the next bind and in onDestroyView.
     */
    private var newsConfigDisposable: Disposable? = null
    override fun getDocumentActionsModule(): DocumentActionsModule =
        MembershipDetailsModule(this)

    /**
     * The arguments are read before the observers are set up because observeTasks needs
     * membershipId. With no arguments or no id, the task list is never observed. Every observer
     * uses this fragment as its lifecycle owner.
     */
    override fun initViews() {
        arguments?.let {
            setMembershipId(it.getString(MEMBERSHIP_ID_KEY))
            this.isCredentialsUpdatePending = it.getBoolean(MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY)
            this.isRefreshPending = it.getBoolean(SENDER_IS_MANUAL_COLLECT_KEY)
        }
        membershipDetailsViewModel.documentsSummaryLiveData.observe(this, this::onConsentLoaded)
        // The Boolean from isLoading is reported as the result of a folder move: true shows the
        // success snackbar, false the failure one.
        membershipDetailsViewModel.isLoading.observe(this, this::onFolderModifyResult)
        vaultViewModel.folder.observe(this, this::onFolderLoaded)
        membershipDetailsViewModel.errorEvent.observe(this, this::onLoadError)

        membershipId?.let { id ->
            membershipTasksViewModel.observeTasks(id).observe(this, this::onPairLoaded)
        }
        // Each value from updateResultLiveData is ignored. Any emission triggers
        // onCollectRequested.
        membershipDetailsViewModel.updateResultLiveData.observe(this, this::onCollectRequested)
        membershipDetailsViewModel.failureEvent.observe(this, this::showRefreshError)
    }




    /**
     * The adapter is attached after super.initData. requireView throws if the view does not exist
     * yet.
     */
    override fun initData() {
        super.initData()
        requireView().findViewById<RecyclerView>(R.id.membership_details_recycler_view).adapter = detailsAdapter
    }

    /**
     * Before delegating, this sets the membership's inbox id as the current folder. It passes ""
     * when there is no membership or no inbox id.
     */
    override fun onAddDocument() {
        val folderId = membership?.inboxFolderId
        setCurrentFolderId(folderId.orEmpty())
        super.onAddDocument()
    }

    /**
     * Without a membership id this does nothing.
     */
    override fun onSenderClicked(senderPid: String) {
        membershipId?.let { membershipId ->
            startActivity(ContactMembershipActivity.createIntent(context, membershipId, senderPid))
        }
    }

    /**
     * When the sender name is unknown, "" is passed as the sender.
     */
    override fun onSeeAllDocuments() {
        context?.let { context ->
            startActivity(DocumentListActivity.createSenderIntent(context, membership?.sender?.name
                    ?: ""))
        }
    }

    /**
     * The click is tracked first, then the view model is asked to refresh this membership.
     */
    override fun onRefresh(membershipId: String) {
        atInternetManager.sendClickTouch("collecter_documents", "organismes", "fiche_organisme", null, 2)
        membershipDetailsViewModel.refreshMembership(membershipId)
    }

    /**
     * The note comes from getNote. The sender fields may be null when the membership or its sender
     * is not loaded yet.
     */
    override fun onEditNote() {
        membershipId?.let { id ->
            val note = getNote()
            startActivity(MembershipDetailsNoteActivity.createIntent(context, id, note, membership?.sender?.category, membership?.sender?.name, membership?.sender?.isProCollector))
        }
    }

    /**
     * The deletion runs only while a base activity is attached. The tracking event is sent in
     * every case. A missing sender name becomes "".
     */
    override fun onDelete(membershipId: String) {
        atInternetManager.sendClickTouch("deconnecter", "organismes", "fiche_organisme", null, 2)
        if (baseActivity != null) {
            val sender = membership?.sender
            membershipDetailsViewModel.deleteMembership(membershipId, sender?.name ?: "")
        }
    }

    // region DocumentListActionFragment methods
    override fun onDeleteAction(itemId: String, itemType: VaultItemType, hasConfirmed: Boolean) {
        // Each of these three overrides lets super do the action, then records an exit event with
        // its own action name.
        super.onDeleteAction(itemId, itemType, hasConfirmed)
        trackAction("supprimer", null)
    }

    override fun onSecondaryAction(itemId: String, itemType: VaultItemType) {
        super.onSecondaryAction(itemId, itemType)
        trackAction("deplacer", null)
    }

    override fun onTertiaryAction(itemId: String, itemType: VaultItemType) {
        super.onTertiaryAction(itemId, itemType)
        trackAction("renommer", null)
    }

    /**
     * This sends an exit event with fixed page and chapter names. Every caller in this class
     * passes a null label.
     */
    private fun trackAction(actionName: String, label: String?) {
        atInternetManager.sendExit(actionName, "organismes", "fiche_organisme", label, 2)
    }

    /**
     * A null summary is ignored. Inside run, the bare name membership refers to the summary's own
     * non-null membership, not the nullable field of this fragment. The title is set from that
     * membership's sender name.
     */
    private fun onConsentLoaded(membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent: MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent?) {
        membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent?.run {
            bindMembership(this)
            baseActivity?.setTitle(membership.sender?.name)
        }
    }

    // endregion DocumentListActionFragment methods

    override fun onDestroyView() {
        // Disposing here stops a pending configuration load from calling setContent after the view
        // has been torn down.
        super.onDestroyView()
        newsConfigDisposable?.dispose()
        newsConfigDisposable = null
    }

    /**
     * The progress indicator is always hidden. The error snackbar appears only when a throwable
     * was actually posted.
     */
    private fun onLoadError(throwable: Throwable?) {
        hideProgress()
        throwable?.let { DigiposteSnackbar.showErrorFor(view, it) }
    }

    private fun bindMembership(membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent: MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent) {
        // The field is still null only on the first bind. So the accessibility announcement and
        // this page view happen once. Later page views are sent by refreshData, which sends them
        // only once membership is set.
        if (membership == null) {
            view?.let { view -> view.announceForAccessibility(membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent.membership.sender?.name) }
            atInternetManager.sendPageView("fiche_organisme",
                    2,
                    "organismes",
                    ATInternetManager.buildUserVars(
                            membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent.membership.sender?.category,
                            membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent.membership.sender?.name,
                            null,
                            membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent.membership.toStatusKey(),
                            membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent.membership.sender?.isProCollector,
                            null, null
                    )
            )
        }

        // The new membership is stored before the folder logic, which reads it back through the
        // field.
        membership = membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent.membership
        // Example: inbox id "abc" calls loadFolder("abc"), and folderName is updated later by
        // onFolderLoaded. A null or "" inbox id sets the vault label right away. Until the load
        // returns, folderName keeps its earlier value.
        if (membership?.inboxFolderId != null) {
            if (membership?.inboxFolderId != "") {
                vaultViewModel.loadFolder(membership!!.inboxFolderId!!)
            } else folderName = getString(R.string.bottom_menu_vault)
        } else folderName = getString(R.string.bottom_menu_vault)

        // The note is stored before any setContent call, so getNote returns this membership's note
        // when the content is built.
        setNote(membership?.note)
        // The configuration is loaded only when a sender exists. The adapter content is then set
        // in the success or error callback. The returned disposable tells whether a load was
        // started and is kept until the next bind or the view is destroyed.
        newsConfigDisposable?.dispose()
        // Both callbacks capture this bind's summary, so the content they set matches the data
        // that started the load.
        val senderDisposable: Disposable? = membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent.membership.sender?.let { sender ->
            configurationFileHelper
                    .loadConfigAsync()
                    .applyIoMainSingle()
                    .subscribe(
                            { configuration -> onNewsConfigLoaded(membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent, sender, configuration) },
                            { throwable -> onNewsConfigError(membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent, throwable) })
        }


        newsConfigDisposable = senderDisposable

        // With no sender, no load was started, so the content is set right away without news.
        if (senderDisposable == null) {
            detailsAdapter.setContent(null, membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent, getNote())
        }

        // Because of the else-if, at most one snackbar shows per bind. Example: if both flags are
        // true, the first bind shows the credentials message and clears only that flag. The next
        // bind then shows the refresh message.
        if (isCredentialsUpdatePending) {
            isCredentialsUpdatePending = false
            DigiposteSnackbar.showMessage(view, getString(R.string.membership_updated_credentials_snackbar_message, membership?.sender?.name))
        } else if (isRefreshPending) {
            isRefreshPending = false
            DigiposteSnackbar.showMessage(view, getString(R.string.membership_details_refresh_snackbar))
        }
    }

    /**
     * Only news whose senderPid equals this sender's pid is kept. Example: news for pids A, B, A
     * with sender A gives two items. A null news list gives an empty list here, while the error
     * and no-sender paths pass null.
     */
    private fun onNewsConfigLoaded(membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent: MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent, sender: Sender, configuration: WSContentsConfiguration) {
        val senderNewsList = ArrayList<WSExtendedSenderNews>()
        configuration.news?.forEach { news ->
            if (news.senderPid == sender.pid) {
                senderNewsList.add(news)
            }
        }
        detailsAdapter.setContent(senderNewsList, membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent, getNote())
    }

    /**
     * The error is logged, and the content is still set without news, so the screen fills even
     * when the configuration fails to load.
     */
    private fun onNewsConfigError(membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent: MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent, throwable: Throwable) {
        logThrowable(throwable)
        detailsAdapter.setContent(null, membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent, getNote())
    }

    /**
     * This is public. initViews calls it with the id from the arguments, which may be null.
     */
    fun setMembershipId(membershipId: String?) {
        this.membershipId = membershipId
    }


    /**
     * The picker is started with request code 112. Its RESULT_OK reply reaches onFolderPicked
     * through onActivityResult.
     */
    override fun onChangeFolder() {
        atInternetManager.sendClickTouch("modifier_dossier_reception", "organismes", "fiche_organisme", null, 2)
        this.baseActivity?.let { activity ->
            val message = activity.getString(R.string.membership_details_bottom_dialog_change_folder)
            val secondaryMessage = activity.getString(R.string.vault_document_list_select)
            val intent = PickerFolderActivity.createIntent(activity, "", message, secondaryMessage, false)
            startActivityForResult(intent, 112)
        }
    }

    /**
     * Results are shown only once a membership id is known. Failures use the activity-level error
     * snackbar and are skipped when no activity is attached.
     */
    private fun onFolderModifyResult(isSuccessful: Boolean) {
        if (this.membershipId != null) {
            if (isSuccessful) {
                DigiposteSnackbar.showMessage(view, getString(R.string.membership_confirm_modify_folder_successfully))
            } else {
                baseActivity?.let { activity ->
                    DigiposteSnackbar.showErrorInActivity(activity, getString(R.string.membership_confirm_modify_folder_failed))
                }
            }
        }
    }

    /**
     * This runs when vaultViewModel.folder emits, after the loadFolder call in bindMembership.
     */
    private fun onFolderLoaded(inboxFolder: Folder) {
        this.folderName = inboxFolder.name
    }

    /**
     * currentFolderId holds the current inbox id, with "" meaning root. A null destination, or one equal
     * to the current folder, does nothing. An empty destination id is the root and is labelled
     * with the vault name.
     */
    private fun onFolderPicked(destFolderId: String?, destFolderName: String?) {
        // The current id is recomputed from the membership on each pick, so it follows the latest
        // bind.
        this.currentFolderId = this.membership?.inboxFolderId ?: ""
        logInfo("destFolderId is $destFolderId, currentFolderId is $currentFolderId ")
        // Example: with inbox "abc", picking "abc" does nothing. Picking "" opens the dialog and
        // labels the destination with the vault name. Picking "xyz" passes the picker's name for
        // "xyz".
        destFolderId?.run {
            this@MembershipDetailsFragment.logInfo("destFolderId is $destFolderId, currentFolderId is $currentFolderId ")
            if (currentFolderId == destFolderId) {
                return@run
            } else showConfirmFolderChangeDialog(currentFolderId, destFolderId, this@MembershipDetailsFragment.folderName, if (destFolderId == "") getString(R.string.bottom_menu_vault) else destFolderName)
        }
    }

    /**
     * Three messages are possible. A current folder moving to "" uses the folder-to-root template
     * with the current name. A current folder moving to another folder uses both names. A null or
     * empty current id uses the root-to-folder template with the destination name.
     */
    private fun showConfirmFolderChangeDialog(currentFolderId: String?, destFolderId: String?, currentFolderName: String?, folderName: String?) {
        logInfo("showConfirmDialog called:currentFolderId($currentFolderId),destFolderId($destFolderId)," +
                "currentFolderName($currentFolderName),folderName($folderName)")
        var message = ""
        if (currentFolderId != null && currentFolderId != "") {
            if (destFolderId == "") {
                val messageTemplate: String? = getString(R.string.membership_change_folder_warning_message_folder_to_root)
                val formattedMessage = messageTemplate?.format(currentFolderName)
                message = formattedMessage.toString()
            } else {
                val messageTemplate: String? = getString(R.string.membership_confirm_modify_folder_alert_description)
                val formattedMessage = messageTemplate?.format(currentFolderName, folderName)
                message = formattedMessage.toString()
            }
        } else {
            val messageTemplate: String? = getString(R.string.membership_change_folder_warning_message_root_to_folder)
            val formattedMessage = messageTemplate?.format(folderName)
            message = formattedMessage.toString()
        }

        // The move starts only when the user confirms. It uses membership.identifier rather than
        // the membershipId field, and turns a null destination into "".
        baseActivity?.let { activity ->
            DigiposteAlertBuilder(activity).showNewEmailConfirm(
                    {
                        atInternetManager.sendClickTouch(
                                "valider_modification_dossier",
                                "organismes",
                                "fiche_organisme",
                                null,
                                2)
                        membership?.identifier?.let { id ->
                            membershipDetailsViewModel.moveMembershipToFolder(id, destFolderId.orEmpty())
                        }
                    },
                    message
            )
        }
    }

    /**
     * Nothing happens when there is no membership or toStateType returns null. MANUAL_COLLECT
     * triggers a refresh. Any other state starts the intents from buildIntents as one activity
     * stack, and only if that list is not empty.
     */
    override fun onBandInfoClicked() {
        membership?.let { membership ->
            membership.toStateType()?.let { stateType ->
                if (stateType == MembershipStateType.MANUAL_COLLECT) {
                    membership.identifier?.let { membershipId -> membershipDetailsViewModel.refreshMembership(membershipId) }
                } else {
                    membership.buildIntents(requireContext(), null, false, false)
                        .toTypedArray().let { intentArray ->
                            if (intentArray.isNotEmpty()) {
                                requireContext().startActivities(intentArray)
                            }
                        }
                }
            }
        }
    }

    /**
     * A click opens the news URL and publishes a touch event. A selection only publishes an
     * impression event.
     */
    override fun onNewsClick(news: WSExtendedSenderNews) {
        openUrl(news.url)
        atInternetManager.publishTouch(membership?.sender?.name,
                membership?.sender?.category, "fiche_organisme",
                "actualites", news.title)
    }

    override fun onNewsSelected(news: WSExtendedSenderNews) {
        atInternetManager.publishImpression(membership?.sender?.name,
                membership?.sender?.category, "fiche_organisme",
                "actualites", news.title)
    }

    /**
     * The link is opened first, then an exit event is recorded with no label.
     */
    override fun onCustomLinkClicked(link: String) {
        openUrl(link)
        trackAction("adhesion_espace_client", null)
    }

    /* region handle UpdateCredentials and Collect button click */
    override fun onUpdateLogin(senderPid: String, membershipId: String) {
        // The form is started through the fragment so its result returns to this fragment's
        // onActivityResult. There, request 300 with RESULT_OK finishes the hosting activity.
        atInternetManager.sendClickTouch("mettre_a_jour_identifiants", "organismes", "fiche_organisme", null, 2)
        baseActivity?.run {
            this@MembershipDetailsFragment.startActivityForResult(CollectedMembershipFormActivity.createIntent(this, senderPid, membershipId, null, true), 300)
        }
    }

    /**
     * Unlike onRefresh, this asks for the same refresh without sending a tracking event.
     */
    override fun onCollectClicked(membershipId: String) {
        membershipDetailsViewModel.refreshMembership(membershipId)
    }

    /**
     * When the sender uses manual collect and an id is known, the loading activity opens.
     * Otherwise only the refresh snackbar is shown. A manual-collect sender with a null id shows
     * nothing.
     */
    private fun onCollectRequested(value: Any?) {
        if (membership?.sender?.isManualCollect == true) {
            membershipId?.let { id ->
                val intent = CollectedMembershipLoadingActivity
                        .newIntent(context, id, true, false, getString(R.string.collect_your_documents))
                startActivity(intent)
            }
        } else {
            DigiposteSnackbar.showMessage(view,
                    getString(R.string.membership_details_refresh_snackbar))
        }
    } // endregion


    /**
     * The id is passed on even when it is null.
     */
    override fun onCreateTaskClick() = startActivity(ProcedureActivity.newTaskIntent(context, membershipId))

    override fun onSeeAllClick() {
        membershipId?.let { id ->
            startActivity(MembershipTasksActivity.newIntent(baseActivity, id))
        }
    }

    /**
     * All three loads run only when an id is known. The page view is sent only after the first
     * bind, because membership is null before then, and bindMembership sends the first page view
     * itself.
     */
    override fun refreshData() {
        this.membershipId?.let {
            membershipDetailsViewModel.observeMembership(it)
            membershipDetailsViewModel.updateMembership(it)
            membershipTasksViewModel.refreshTasks()
        }
        membership?.let {
            atInternetManager.sendPageView(
                    "fiche_organisme",
                    2,
                    "organismes",
                    ATInternetManager.buildUserVars(
                            it.sender?.category, it.sender?.name, null, it.toStatusKey(), it.sender?.isProCollector, null, null)
            )
        }
    }

    /**
     * Only the delete item gets extra handling here, a bottom dialog built for the current
     * membership. For every id, the return value comes from super.
     */
    override fun handleMenuItem(itemId: Int): Boolean {
        when (itemId) {
            R.id.menu_membership_details_delete -> {
                context?.run {
                    MembershipDetailsBottomDialog(this, membership, this@MembershipDetailsFragment)
                }
            }
        }
        return super.handleMenuItem(itemId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logInfo("onActivityResult() called with requestCode=$requestCode,resultCode=$resultCode")
        // Results other than RESULT_OK are ignored. Request 112 carries the picked folder id and
        // name as extras, and 300 closes the screen. Other codes are left alone.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                112 -> onFolderPicked(data?.getStringExtra("VAULT_FOLDER_ID_KEY"), data?.getStringExtra("VAULT_FOLDER_NAME_KEY"))
                300 -> baseActivity?.finish()
                else -> {
                }
            }
        }
    }

    /**
     * This runs on every pause, not only when the screen is destroyed.
     */
    override fun onPause() {
        super.onPause()
        membershipDetailsViewModel.dispose()
    }

    /**
     * The pair of task lists goes straight to the adapter as it is.
     */
    private fun onPairLoaded(dataPair: Pair<List<ProcedureUser>, List<Procedure>>) {
        detailsAdapter.updateTasks(dataPair)
    }


    /**
     * The throwable is ignored. The same fixed error message is always shown.
     */
    private fun showRefreshError(throwable: Throwable) {
        DigiposteSnackbar.showErrorMessage(view, getString(R.string.membership_details_refresh_error_snackbar))
    }


    /**
     * The click is tracked even when no activity is attached. In that case the alias screen is not
     * started.
     */
    override fun onAddAlias(membershipId: String) {
        atInternetManager.sendClickTouch("personnaliser_nom_compte", "organismes", "fiche_organisme", null, 2)
        val activity = baseActivity
        activity?.startActivity(AddMembershipAliasActivity.createIntent(activity, membershipId))
    }
}
