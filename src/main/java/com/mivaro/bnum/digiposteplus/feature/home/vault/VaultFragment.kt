/*
 * Shows the vault's list of folders and documents, along with the trash and several filtered
 * document lists, and changes its data source, analytics tags and navigation according to
 * navigationMode. On resume it reads the saved sort order, subscribes filesObserver to the view
 * model's vaultFiles and calls fetchVault, which picks one view-model load call for the current
 * mode. Results come back through LiveData observers and are pushed into the VaultFlexibleAdapter,
 * which also hides the loading shimmer. Selection lives in the inherited selectedFiles: item
 * callbacks and select-all fill it, and the delete and restore dialogs hand it to the view model
 * and then request a refresh.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.extension.realm.hasCertifiedDocuments
import com.mivaro.bnum.digiposteplus.core.extension.realm.isEmptyString
import com.mivaro.bnum.digiposteplus.core.extension.realm.isOffline
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu
import com.mivaro.bnum.digiposteplus.core.network.AppEventManager
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showClearTrashCertifiedConfirm
import com.mivaro.bnum.digiposteplus.core.ui.showDeleteItemsConfirm
import com.mivaro.bnum.digiposteplus.core.ui.showRestoreTrashConfirm
import com.mivaro.bnum.digiposteplus.core.ui.showStorageInfo
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.feature.component.BottomMenuItemComponent
import com.mivaro.bnum.digiposteplus.feature.folder.FolderActivity
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.singlepage.OnBoardingType
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.singlepage.OnboardFeatureActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.search.SearchSenderActivity
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.memberships.HorizontalMembershipThumbListener
import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper
import javax.inject.Inject
import onboarding.OnBoardingScreen

/**
 * The fragment implements the adapter, empty-view and membership listener interfaces itself, so
 * createAdapter and initData can pass `this` for every listener slot.
 */
abstract class VaultFragment : DocumentListActionFragment<VaultFlexibleAdapter>(R.layout.fragment_vault),
    EmptyViewHelper.OnEmptyViewListener,
    VaultEmptyView.OnEmptyStateListener,
    VaultFlexibleAdapter.TrashListener,
    VaultFlexibleAdapter.VaultStorageFooterListener,
    HorizontalMembershipThumbListener {

    /**
     * Starts false and is only updated from hasCertifiedDocuments() when a VaultFiles emission
     * arrives. It is passed to the clear-trash confirmation.
     */
    private var hasDocuments: Boolean = false
    /**
     * Read from the IS_SHOW_TOOLBAR argument, defaulting to false. It decides whether initData
     * inflates the toolbar and whether showVaultFiles writes into tv_title, which is only looked
     * up when this flag is set.
     */
    private var isShowToolbar: Boolean = false

    /**
     * Assigned only in initViews, and only when arguments are present. showDocuments and the
     * reference-document branch of onDocumentOpen read it, so it must have been set by then.
     */
    protected lateinit var natureTitle: String

    /**
     * Becomes an empty string when the argument key is missing. Every folder-scoped fetch uses it,
     * and onPostResume uses its lowercase form as a level-4 tag, so "ABC" is sent as "abc".
     */
    lateinit var folderId : String

    /**
     * Injected, so it must be set before observeUiHelper, onResume or fetchVault run.
     */
    @Inject lateinit var vaultViewModel: IVaultViewModel

    /**
     * Created in initData and never read again in this class. Keeping the reference holds the
     * helper that wires the empty view to the adapter.
     */
    private lateinit var emptyViewHelper: VaultEmptyViewHelper

    /**
     * The view is looked up on every access, so this is null before the view exists and after it
     * is destroyed. Callers go through `?.` for that reason.
     */
    override val recyclerView: RecyclerView?
        get() = view?.findViewById<RecyclerView>(R.id.rv_vault)

    override fun getDocumentActionsModule(): DocumentActionsModule = VaultModule(this)

    /**
     * The feature onboarding is marked as seen before it is launched, so a later call finds it
     * seen and does not start it again. Every observer below is bound to the fragment's lifecycle.
     */
    override fun observeUiHelper() {
        super.observeUiHelper()
        if (!onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.BOX.key)) {
            onboardingsViewModel.markOnBoardingAsSeen(OnBoardingScreen.BOX.key)
            context?.let { context ->
                startActivity(OnboardFeatureActivity.createIntent(context, OnBoardingType.VAULT))
            }
        }
        // Null error values are ignored, and only non-null throwables reach the snackbar.
        vaultViewModel.errorEvent.observe(this) { error ->
            error?.let {
                showError(it)
            }
        }
        vaultViewModel.documents.observe(this) { documents ->
            showDocuments(documents)
        }
        // A null count is passed to the adapter as 0.
        vaultViewModel.selectionCount.observe(this) { count ->
            adapter?.setTrashCount(count ?: 0)
        }
        profileViewModel.getProfile().observe(this) {
            adapter?.setProfileOffer(it.offer)
        }
        // Memberships are refreshed by loadFolderMemberships in the default branch of fetchVault.
        vaultViewModel.memberships.observe(this) {
            onMembershipsChanged(it)
        }
        // The emitted value itself is not used. Any emission clears the membership row and may
        // send a folder page view.
        vaultViewModel.pendingAction.observe(this) {
            onSelectionCleared(it)
        }
    }

    /**
     * Kept as a field so onPause can remove exactly this observer instance. A null VaultFiles is
     * ignored. In offline-only mode the page view carries the document count, for example 3 for
     * three documents, or 0 when documents is null.
     */
    private val filesObserver = Observer<VaultFiles> { vaultFiles ->
        vaultFiles?.let { files ->
            hasDocuments = files.hasCertifiedDocuments()
            showVaultFiles(files)
            if (navigationMode == VaultNavigationMode.OFFLINE_ONLY) {
                atInternetManager.sendPageView("hors_connexion", 2, "coffre", ATInternetManager.buildOfflineVars(files.documents?.size ?: 0, isFromOffline))
            }
        }
    }

    override fun initViews() {
        arguments?.let {
            // setCurrentFolderId receives the same value, which is an empty string when the key is
            // absent.
            folderId = it.getString("VAULT_FOLDER_ID_KEY") ?: ""
            setCurrentFolderId(folderId)
            isShowToolbar = it.getBoolean("IS_SHOW_TOOLBAR", false)
            natureTitle = it.getString("VAULT_REFERENCE_NATURE_NAME_KEY") ?: ""
        }

        // reference documents are fetched again each time the loading state is emitted
        if (navigationMode == VaultNavigationMode.NAVIGATION_REFERENCE_DOCUMENTS) {
            // This observer is registered only in reference-documents mode, where fetchVault calls
            // fetchAssetDocuments for folderId.
            vaultViewModel.isLoading.observe(this) {
                this.fetchVault()
            }
        }
    }

    override fun initData() {
        super.initData()
        if (isShowToolbar) {
            // The toolbar layout is attached to toolbar_container before setupToolbar runs,
            // because setupToolbar looks up R.id.toolbar and ic_back inside it.
            layoutInflater.inflate(R.layout.toolbar,
                requireView().findViewById<FrameLayout>(R.id.toolbar_container),
                true)

            setupToolbar()
        }
        // The helper receives the adapter as it is now, which may be null if createAdapter has not
        // supplied one.
        emptyViewHelper = VaultEmptyViewHelper(navigationMode, adapter, requireView().findViewById<VaultEmptyView>(R.id.vault_empty_view),  this, this)
        adapter?.sort = sortOrder
        // multi-selection mode
        adapter?.setMode(SelectableAdapter.Mode.MULTI)
        requireView().findViewById<RecyclerView>(R.id.rv_vault).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@VaultFragment.adapter
        }
        // The skeleton and shimmer stay visible until showVaultFiles or showDocuments hides the
        // shimmer.
        showLoadingState()
    }

    /**
     * Loading is shown in two ways at once: skeleton rows in the adapter and the shimmer animation
     * around the list.
     */
    private fun showLoadingState() {
        adapter?.showSkeleton()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer).apply {
            showShimmer(true)
        }
    }

    /**
     * The same fragment instance is passed for all five listener parameters. The adapter starts in
     * IDLE mode, and initData later switches it to MULTI.
     */
    override fun createAdapter(): VaultFlexibleAdapter {
        return VaultFlexibleAdapter(navigationMode,
            this,
            this,
            this,
            this,
            this,
          isFromOffline)
            .apply {
        setMode(SelectableAdapter.Mode.IDLE)
        }
    }

    /**
     * The host activity is cast without a check, so this is only valid when the fragment sits in
     * an AppCompatActivity. The back icon just forwards to the activity's back handling.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(
            requireView().findViewById<Toolbar>(R.id.toolbar)
        )
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * The selection is cleared first, so the item that was touched is handled as a click on a
     * fresh selection.
     */
    override fun onDocumentSelectionChanged(id: String, type: VaultItemType, isConfirmed: Boolean, isFlagged: Boolean, isOffline: Boolean) {
        selectedFiles.clear()
        onDocumentClick(id, type, isConfirmed, isFlagged, isOffline)
    }
     /**
      * The inherited click handling runs first, then the selection size is compared with the count
      * of documents plus folders. With 4 documents and 1 folder the total is 5: 5 selected with
      * isConfirmed turns offline mode on, 4 selected with !isConfirmed turns it off, and any other
      * case leaves it unchanged.
      */
     override fun onDocumentClick(id: String, type: VaultItemType, isConfirmed: Boolean, isFlagged: Boolean, isOffline: Boolean) {
        super.onDocumentClick(id, type, isConfirmed, isFlagged, isOffline)

        val totalItems = (adapter?.vaultFiles?.documents?.size ?: 0) + (adapter?.vaultFiles?.folders?.size ?: 0)
        if (selectedFiles.count() == totalItems && isConfirmed) {
            adapter?.setOfflineMode(true)
        } else if (selectedFiles.count() == totalItems -1 && !isConfirmed) {
            adapter?.setOfflineMode(false)
        }
    }


    override fun onUploadFailed(id: String) {
    }

    /**
     * In both trash modes the bottom sheet offers restore and permanent delete, and closing it
     * refreshes the list. Every other mode uses the inherited menu.
     */
    override fun displayBottomMenu(itemId: String, isHidden: Boolean) {
        when (navigationMode) {
            VaultNavigationMode.TRASH, VaultNavigationMode.SELECT_DOCUMENTS_TRASH -> {
                bottomSheet?.apply {
                    updateMenuItems(true, true)
                    expand()
                    onCloseAction = {
                        onRefreshRequested()
                    }
                    findViewById<BottomMenuItemComponent>(R.id.action_restore).setOnClickListener {
                        displayRestoreItemDialog()
                    }
                    findViewById<BottomMenuItemComponent>(R.id.action_delete).setOnClickListener {
                        displayDeleteItemsDialog()
                    }
                }
            }
            else -> super.displayBottomMenu(itemId, isHidden)
        }
    }

    /**
     * Clears the membership row. It sends a folder page view only when this fragment is the one
     * currently shown in HomeActivity and folderId is not empty.
     */
    private fun onSelectionCleared(any: Any?) {
        adapter?.setMemberships(null)

        if (baseActivity is HomeActivity) {
            if ((baseActivity as HomeActivity).isSameFragment(this) && !folderId.isEmptyString()) {
                atInternetManager.sendPageView("dossier", 2, "coffre", ATInternetManager.buildOfflineVars(null, isFromOffline))
            }
        }
    }

    /**
     * Only memberships whose sender has a non-empty logo reach the adapter, but the analytics
     * count uses the unfiltered list. With 3 memberships where one has no logo, the adapter shows
     * 2 and nombrePrise is 3. Sender details are sent only when there is exactly one membership.
     */
    private fun onMembershipsChanged(memberships: List<Membership>) {
        adapter?.setMemberships(memberships.filter { !it.sender?.logo.isNullOrEmpty() })
        if (baseActivity is HomeActivity) {
            if ((baseActivity as HomeActivity).isSameFragment(this) && !folderId.isEmptyString()) {
                if (memberships.size == 1) {
                    memberships.first().apply {
                        atInternetManager.sendPageView("dossier", 2, "coffre", ATInternetManager.buildUserVars(
                                libelleAlerte = sender?.category,
                                notifications = sender?.name,
                                nombrePrise = memberships.size,
                                email = sender?.isProCollector,
                                offre = isFromOffline
                            ))
                    }
                } else  {
                    atInternetManager.sendPageView("dossier", 2, "coffre", ATInternetManager.buildUserVars(
                            libelleAlerte = null,
                            notifications = null,
                            nombrePrise = memberships.size,
                            offre = isFromOffline
                        ))
                }
            }

        }
    }

    /**
     * Runs the inherited action first, then sends a click tag. The third level is "dossier" for
     * folders and "fiche_document" for any other item type. The two handlers below follow the same
     * pattern.
     */
    override fun onSecondaryAction(itemId: String, itemType: VaultItemType) {
        super.onSecondaryAction(itemId, itemType)
        val level3 = when (itemType) {
            VaultItemType.FOLDER -> "dossier"
            else -> "fiche_document"
        }
        addClickTagActions("deplacer", level3)
    }

    /**
     * Same as onSecondaryAction, but with the "renommer" tag.
     */
    override fun onTertiaryAction(itemId: String, itemType: VaultItemType) {
        super.onTertiaryAction(itemId, itemType)
        val level3 = when (itemType) {
            VaultItemType.FOLDER -> "dossier"
            else -> "fiche_document"
        }
        addClickTagActions("renommer", level3)
    }

    /**
     * Same as onSecondaryAction, but with the "supprimer" tag.
     */
    override fun onDeleteAction(itemId: String, itemType: VaultItemType, isFlagged: Boolean) {
        super.onDeleteAction(itemId, itemType, isFlagged)
        val level3 = when (itemType) {
            VaultItemType.FOLDER -> "dossier"
            else -> "fiche_document"
        }
        addClickTagActions("supprimer", level3)
    }

    override fun onPrimaryAction(itemId: String, itemType: VaultItemType, isFlagged: Boolean) {
        // Flagged items must be added before the dialog opens, because it reads
        // selectedFiles.hasFlagged() to choose its message.
        if (isFlagged) {
            selectedFiles.addFlagged(itemId)
        }
        // The item is added to whatever is already in selectedFiles, which is not cleared here, so
        // the dialog acts on the whole accumulated selection.
        selectedFiles.addItem(itemId, itemType)
        displayDeleteItemsDialog()
    }

    /**
     * The item is added to the existing selection without clearing it. The restore dialog shows
     * selectedFiles.count(), so earlier selected items are counted and restored as well.
     */
    override fun onRestoreAction(itemId: String, itemType: VaultItemType) {
        selectedFiles.addItem(itemId, itemType)
        displayRestoreItemDialog()
    }

    /**
     * Folders open in NAVIGATION_FOLDER mode unless the list is offline-only, which stays
     * offline-only. Inside HomeActivity the folder is pushed onto the back stack with a toolbar,
     * and elsewhere it opens in FolderActivity.
     */
    override fun onDocumentOpen(id: String, type: VaultItemType) {
        when (type) {
            VaultItemType.FOLDER -> {
                context?.let {

                    val mode = when (navigationMode) {
                        VaultNavigationMode.OFFLINE_ONLY -> navigationMode
                        else -> VaultNavigationMode.NAVIGATION_FOLDER
                    }
                    if (baseActivity is HomeActivity) {
                        (baseActivity as HomeActivity).addFragmentToBackStack(
                            StackVaultFragment.newInstance(
                                folderId = id,
                                navigationMode = mode, isShowToolbar = true
                            )
                        )
                    } else {
                        startActivity(
                            FolderActivity.newIntent(
                                it,
                                id,
                                mode,
                                isOffline = isFromOffline
                            )
                        )
                    }
                }
            }
            VaultItemType.DOCUMENT -> {
                context?.let {
                    // The details screen receives the identifiers of the whole current list
                    // together with the chosen id. Reference mode reads the list set by
                    // showDocuments, other modes read vaultFiles.
                    val documents = if (navigationMode == VaultNavigationMode.NAVIGATION_REFERENCE_DOCUMENTS) {
                        adapter?.documents ?: emptyList()
                    } else {
                        adapter?.vaultFiles?.documents ?: emptyList()
                    }
                    startActivity(
                        DocumentDetailsActivity.createIntentForDocuments(
                            it,
                            ArrayList(documents.map { doc -> doc.identifier }),
                            id,
                            false,
                            isFromOffline = isFromOffline,
                            natureId = if (navigationMode == VaultNavigationMode.NAVIGATION_REFERENCE_DOCUMENTS) folderId else null,
                            natureName = if (navigationMode == VaultNavigationMode.NAVIGATION_REFERENCE_DOCUMENTS) natureTitle else null
                        )
                    )
                }
            }
        }
    }

    override fun onUploadDelete(id: String) {
        vaultViewModel.deleteUploadDocument(id)
    }

    override fun onAddDocumentClick() {
        context?.let {
            atInternetManager.sendClickTouch("ajouter_document", "coffre", "accueil_coffre", null, 2)
            // Reopens HomeActivity on the vault tab, using the menu entry's ordinal as the index,
            // with a flag that asks it to go to adding documents.
            startActivity(
                HomeActivity.createIntent(it, HomeMenu.VAULT.ordinal).apply {
                    putExtra("GO_TO_ADD_DOCUMENTS_KEY", true)
                }
            )
        }
    }

    override fun onAddOrganisationClick() {
        context?.let {
            atInternetManager.sendClickTouch("ajouter_organisme", "coffre", "accueil_coffre", null, 2)
            // Organisations and employers use the same search screen, and the employer variant
            // below passes true.
            startActivity(SearchSenderActivity.createIntent(it))
        }
    }

    override fun onAddEmployerClick() {
        context?.let {
            atInternetManager.sendClickTouch("ajouter_employeur", "coffre", "accueil_coffre", null, 2)
            startActivity(SearchSenderActivity.createIntent(it, true))
        }
    }

    fun onScrollPositionChanged(place: Int) {

    }

    /**
     * Chooses a page-view tag for the current mode, and modes not listed send nothing. The root
     * list is tagged, and screen-tracked, only when hosted in HomeActivity. Reference documents
     * add the lowercased folderId as a fourth level.
     */
    override fun onPostResume() {
        super.onPostResume()

        var atTag: String? = null
        var level4: String? = null

        when (navigationMode) {
            VaultNavigationMode.NAVIGATION_ROOT -> {
                if (baseActivity is HomeActivity) {
                    AirshipUtils.trackScreen("coffre")
                    atTag = "accueil_coffre"
                }
            }
            VaultNavigationMode.TRASH -> atTag = "corbeille"
            VaultNavigationMode.UNREAD_ONLY -> atTag = "documents_non_lus"
            VaultNavigationMode.LAST_ADDED_ONLY -> atTag = "derniers_ajouts"
            VaultNavigationMode.CERTIFIED_ONLY -> atTag = "documents_certifies"
            VaultNavigationMode.HEALTH_ONLY -> atTag = "documents_sante"
            VaultNavigationMode.SHARED_ONLY -> atTag = "documents_partages"
            VaultNavigationMode.FAVORITES_ONLY -> atTag = "documents_favoris"
            VaultNavigationMode.NAVIGATION_REFERENCE_DOCUMENTS ->
            {
                atTag = "documents_reference"
                level4 = folderId.lowercase()
            }
            else -> {}
        }

        // With a level 4 value the chapter variant is used, and otherwise a plain page view is
        // sent.
        atTag?.let { tag ->
            level4?.let { level ->
                atInternetManager.sendPageViewWithChapter2(tag, 2, "coffre", level)
            } ?: atInternetManager.sendPageView(tag, 2, "coffre")
        }
    }


    /**
     * Confirming empties the trash and refreshes. Dismissing also refreshes, so the list and
     * selection are reset either way. hasDocuments comes from the last VaultFiles received.
     */
    override fun onClearTrashRequested() {
        context?.let {
            DigiposteAlertBuilder(it).showClearTrashCertifiedConfirm(hasDocuments, {
                vaultViewModel.deleteTrash()
                onRefreshRequested()
            }, {
                // On dismiss
                onRefreshRequested()
            })
        }
    }

    /**
     * The dialog's action opens an external web page through IntentUtils.
     */
    override fun onStorageFooterClick() {
        context?.let { context ->
            DigiposteAlertBuilder(context).showStorageInfo {
                IntentUtils.openUrl(context, "https://secure.vault-provider.example/securite")
            }
        }
    }

    /**
     * Rebuilds the selection from the adapter's current VaultFiles, and leaves it empty if there
     * are none. Certified documents are also marked flagged and offline documents are marked
     * confirmed. For example, 2 folders plus 3 documents with one certified gives 5 items, 1
     * flagged, and the larger folder padding.
     */
    override fun onSelectAllRequested() {
        selectedFiles.clear()
        adapter?.vaultFiles?.let { vaultFiles ->
            vaultFiles.folders?.forEach {
                selectedFiles.addItem(it.identifier, VaultItemType.FOLDER)
            }
            vaultFiles.documents?.forEach {
                if (it.certified) {
                    selectedFiles.addFlagged(it.identifier)
                }
                if (it.isOffline) {
                    selectedFiles.addConfirmed(it.identifier)
                }
                selectedFiles.addItem(it.identifier, VaultItemType.DOCUMENT)
            }
        }

        // The bottom padding is made larger so the last rows stay reachable under the bottom menu,
        // and its size depends on whether any folder is selected.
        val bottomPadding = if (selectedFiles.hasFolders()) {
            resources.getDimensionPixelSize(R.dimen.vault_fragment_recycler_paddingBottom_when_folder_clicked)
        } else {
            resources.getDimensionPixelSize(R.dimen.vault_fragment_recycler_paddingBottom_when_elements_clicked)
        }
        recyclerView?.apply {
            setPadding(0, 0, 0, bottomPadding)
        }

        // An empty item id is passed because the menu applies to the whole selection, not to one
        // item.
        displayBottomMenu("", hasOfflineAbility)
        adapter?.useLinearLayout()
    }

    /**
     * Clears the selection and restores the default list padding. onRefreshRequested already
     * resets the adapter, and resetAll is then called once more.
     */
    override fun onUnselectAllRequested() {
        selectedFiles.clear()
        recyclerView?.apply {
            setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.vault_fragment_recycler_paddingBottom))
        }
        onRefreshRequested()
        adapter?.resetAll()
    }

    /**
     * The trash is opened as a folder with the id "trash" in TRASH mode, either on HomeActivity's
     * back stack or in FolderActivity.
     */
    override fun onTrashRequested() {
        if (baseActivity is HomeActivity) {
            (baseActivity as HomeActivity).addFragmentToBackStack(  StackVaultFragment.newInstance("trash", VaultNavigationMode.TRASH, isShowToolbar = true))
        } else {
            context?.let {
                startActivity(FolderActivity.newIntent(it, "trash", VaultNavigationMode.TRASH))
            }
        }
    }

    /**
     * Only records the onboarding as seen, without launching it as observeUiHelper does.
     */
    fun onImportCancelled() {
        if (!onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.BOX.key)) {
            onboardingsViewModel.markOnBoardingAsSeen(OnBoardingScreen.BOX.key)
        }
    }

    /**
     * Nothing happens when there is no host activity or when the membership has no identifier.
     */
    override fun onMembershipClick(membership: Membership) {
        baseActivity?.let { activity ->
            membership.identifier?.let {
                startActivity(MembershipDetailsActivity.createIntent(activity, it))
            }
        }
    }

    /**
     * Reloads the current mode with the new order. Unlike fetchVault, TRASH and NAVIGATION_ROOT
     * fall into the default branch here, which calls loadVaultContent with refresh set to false.
     */
    override fun onSortChanged() {
        adapter?.sort = sortOrder
        when (navigationMode) {
            VaultNavigationMode.UNREAD_ONLY -> vaultViewModel.loadUnreadDocuments(sortOrder)
            VaultNavigationMode.LAST_ADDED_ONLY -> vaultViewModel.loadMostRecentDocuments(sortOrder)
            VaultNavigationMode.CERTIFIED_ONLY -> vaultViewModel.fetchCertifiedDocuments(sortOrder)
            VaultNavigationMode.HEALTH_ONLY -> vaultViewModel.loadHealthDocuments(sortOrder)
            VaultNavigationMode.SHARED_ONLY -> vaultViewModel.loadSharedDocuments(folderId, sortOrder)
            VaultNavigationMode.FAVORITES_ONLY -> vaultViewModel.loadFavorites(sortOrder)
            VaultNavigationMode.NAVIGATION_REFERENCE_DOCUMENTS -> vaultViewModel.loadAssetDocuments(folderId, sortOrder)
            VaultNavigationMode.OFFLINE_ONLY -> vaultViewModel.loadOfflineContent(folderId, sortOrder)
            else -> vaultViewModel.loadVaultContent(folderId, sortOrder, false)
        }
    }

    /**
     * Hides the shimmer and hands the files to the adapter. A non-null parent folder name becomes
     * the activity title, and also the toolbar title when the toolbar was inflated. A null name
     * leaves the titles unchanged.
     */
    private fun showVaultFiles(files: VaultFiles) {

        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer).apply {
            hideShimmer()
        }
        adapter?.setVaultFiles(files)
        files.parentFolderName?.let { name ->
            activity?.title = name
            if (isShowToolbar) {
                requireView().findViewById<TextView>(R.id.tv_title).text = name
            }
        }
    }

    /**
     * Used for reference-document lists. The title comes from natureTitle rather than from any
     * folder name.
     */
    private fun showDocuments(documents: List<Document>) {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer).apply {
            hideShimmer()
        }
        adapter?.setDocuments(documents)
        activity?.title = natureTitle
    }

    private fun showError(e: Throwable) {
        DigiposteSnackbar.showError(view, e)
    }

    override fun onUpdateEmptyFilterView(size: Int) {}

    /**
     * The empty view is visible only when the reported size is 0, and is hidden for any larger
     * size. Filter results do not change it.
     */
    override fun onUpdateEmptyDataView(size: Int) {
        view?.findViewById<View>(R.id.vault_empty_view)?.apply {
            visibility = when (size) {
                0 -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    /**
     * hasFlagged() decides which variant of the confirmation is shown. Confirming permanently
     * deletes the selection and refreshes straight away without waiting for the deletion, and
     * cancelling also refreshes.
     */
    private fun displayDeleteItemsDialog() {
        context?.let {
            DigiposteAlertBuilder(it).showDeleteItemsConfirm(selectedFiles.hasFlagged(),
                listener = {
                    vaultViewModel.deleteTrash(selectedFiles)
                    onRefreshRequested()
                    atInternetManager.sendClickTouch("supprimer_definitivement", "coffre", "corbeille", null, 2)
                },
                cancelListener = {
                    onRefreshRequested()
                }
            )
        }
    }

    /**
     * The dialog receives the selection size. Confirming restores the selection and refreshes, and
     * cancelling only refreshes.
     */
    private fun displayRestoreItemDialog() {
        context?.let {
            DigiposteAlertBuilder(it).showRestoreTrashConfirm(selectedFiles.count(),
                listener = {
                    vaultViewModel.restoreSelection(selectedFiles)
                    onRefreshRequested()
                    atInternetManager.sendClickTouch("restaurer", "coffre", "corbeille", null, 2)
                },
                cancelListener = {
                    onRefreshRequested()
                }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Only filesObserver is removed, so other LiveData observers stay attached across pause.
        vaultViewModel.vaultFiles.removeObserver(filesObserver)
    }

    override fun onResume() {
        super.onResume()
        // Every observer this fragment owns on vaultFiles is removed before filesObserver is added
        // again, so repeated resumes never attach it twice.
        vaultViewModel.vaultFiles.removeObservers(this)
        vaultViewModel.vaultFiles.observe(this, filesObserver)
        AppEventManager.getInstance().register(this)
        // The stored value is used as an index into Sort.values(), and alphabetical order is the
        // default when nothing has been saved.
        sortOrder = Sort.values()[prefs.getInt("vault_user_sort", Sort.ALPHA.ordinal)]
        adapter?.sort = sortOrder
        fetchVault()
    }

    /**
     * Maps navigationMode to one view-model request. refresh is forwarded only to
     * fetchFolderContent in the root and default branches. The root view also reloads the profile
     * and refreshes the vault, and the default branch loads the folder's memberships for
     * onMembershipsChanged.
     */
    fun fetchVault(refresh: Boolean = false) {
        when (navigationMode) {
            VaultNavigationMode.UNREAD_ONLY -> vaultViewModel.fetchUnreadDocuments(sortOrder)
            VaultNavigationMode.LAST_ADDED_ONLY -> vaultViewModel.loadMostRecentDocuments(sortOrder)
            VaultNavigationMode.CERTIFIED_ONLY -> {
                vaultViewModel.fetchCertifiedDocuments(sortOrder)
            }
            VaultNavigationMode.HEALTH_ONLY -> vaultViewModel.fetchHealthDocuments(sortOrder)
            VaultNavigationMode.SHARED_ONLY -> vaultViewModel.loadSharedDocuments(folderId, sortOrder)
            VaultNavigationMode.FAVORITES_ONLY -> vaultViewModel.loadFavorites(sortOrder)
            VaultNavigationMode.TRASH -> vaultViewModel.fetchTrash(sortOrder)
            VaultNavigationMode.NAVIGATION_ROOT -> {
                profileViewModel.reloadProfile()
                vaultViewModel.fetchFolderContent(folderId, sortOrder, refresh)
                vaultViewModel.refreshVault()
            }
            VaultNavigationMode.OFFLINE_ONLY -> {
                // Offline-only mode calls fetchOfflineContent while connected and loadOfflineContent
                // in offline mode.
                if (!isFromOffline) {
                    vaultViewModel.fetchOfflineContent(folderId, sortOrder)
                } else
                    vaultViewModel.loadOfflineContent(folderId, sortOrder)
            }
            VaultNavigationMode.NAVIGATION_REFERENCE_DOCUMENTS -> vaultViewModel.fetchAssetDocuments(folderId, sortOrder)
            else -> {
                vaultViewModel.fetchFolderContent(folderId, sortOrder, refresh)
                vaultViewModel.loadFolderMemberships(folderId)
            }
        }
    }

    /**
     * The third level defaults to "fiche_document" and the screen level defaults to null.
     */
    private fun addClickTagActions(atTag: String, level3: String = "fiche_document", screenLevel3: String? = null) {
        atInternetManager.sendClickTouch(atTag, "coffre", level3, screenLevel3, 2)
    }

    /**
     * The inherited refresh runs first, then the adapter's state is reset.
     */
    override fun onRefreshRequested() {
        super.onRefreshRequested()
        adapter?.resetAll()
    }

}
