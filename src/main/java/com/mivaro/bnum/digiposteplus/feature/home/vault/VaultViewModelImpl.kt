/*
 * Backs the vault screens. Each load method observes a use case stream and posts its emissions
 * into a LiveData. Each fetch method pairs a load with a sync call whose result is not posted;
 * only the sync's errors reach errorEvent. Most list views share the one vaultFiles LiveData, so
 * whichever stream emits last sets what observers see. Folder browsing is different:
 * loadVaultContent and updateFolderContent share lastEmittedVault and refreshedOnce, so an empty
 * folder is shown only after its refresh has ended.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.MultiFile
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainCompletable
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainFlowable
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.extension.disposeSafely
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.loadingSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.realm.isEmptyString
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipByFolderIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UndoUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.GetRootContentOfflineUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.UpdateVaultAndTrashUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.UpdateVaultUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset.GetAssetDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset.UpdateAssetDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.DeleteUploadDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetCertifiedDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetFavoriteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetHealthDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetMostRecentDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetUnreadDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateCertifiedDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateFavoriteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateHealthDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateMostRecentDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateUnreadDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetFolderContentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetFolderOfflineContentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetFolderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.UpdateFolderContentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.GetSharedDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.UpdateSharedDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.DeleteTrashUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.RestoreFileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.GetTrashUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.UpdateTrashUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxFlowableSubscriber
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.core.util.FileSelection
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Built by a Toothpick factory with only the Application. The use case fields below are lateinit
 * and stay unset until the member injector fills them, so calling a method before injection throws
 * UninitializedPropertyAccessException.
 */
class VaultViewModelImpl @Inject constructor(application: Application) :
    BaseViewModel(application), IVaultViewModel {

    /**
     * Source of the folder stream that loadVaultContent debounces and deduplicates.
     */
    @Inject
    lateinit var getFolderContentUseCase: GetFolderContentUseCase

    /**
     * Its Single yields a Boolean that updateFolderContent treats as "refresh came back empty".
     */
    @Inject
    lateinit var updateFolderContentUseCase: UpdateFolderContentUseCase

    @Inject
    lateinit var updateVaultUseCase: UpdateVaultUseCase

    /**
     * Read by loadTrash for the list and by observeTrashCount for the count.
     */
    @Inject
    lateinit var getTrashUseCase: GetTrashUseCase

    @Inject
    lateinit var updateTrashUseCase: UpdateTrashUseCase

    @Inject
    lateinit var deleteTrashUseCase: DeleteTrashUseCase

    @Inject
    lateinit var restoreFileUseCase: RestoreFileUseCase

    @Inject
    lateinit var getDocumentUseCase: GetDocumentUseCase

    @Inject
    lateinit var getFavoriteUseCase: GetFavoriteUseCase

    @Inject
    lateinit var updateFavoriteUseCase: UpdateFavoriteUseCase

    @Inject
    lateinit var getSharedDocumentsUseCase: GetSharedDocumentsUseCase

    @Inject
    lateinit var updateSharedDocumentsUseCase: UpdateSharedDocumentsUseCase

    @Inject
    lateinit var getCertifiedDocumentsUseCase: GetCertifiedDocumentsUseCase

    @Inject
    lateinit var updateCertifiedDocumentsUseCase: UpdateCertifiedDocumentsUseCase

    @Inject
    lateinit var getHealthDocumentsUseCase: GetHealthDocumentsUseCase

    @Inject
    lateinit var updateHealthDocumentsUseCase: UpdateHealthDocumentsUseCase

    @Inject
    lateinit var getUnreadDocumentsUseCase: GetUnreadDocumentsUseCase

    @Inject
    lateinit var updateUnreadDocumentsUseCase: UpdateUnreadDocumentsUseCase

    @Inject
    lateinit var getMostRecentDocumentsUseCase: GetMostRecentDocumentsUseCase

    /**
     * Used by loadFolderMemberships and also by onDocumentLoaded for a document's folder.
     */
    @Inject
    lateinit var getMembershipByFolderIdUseCase: GetMembershipByFolderIdUseCase

    /**
     * Used by undoDelete and by the consumeHasPending check in showDeleteSnackbar.
     */
    @Inject
    lateinit var undoUseCase: UndoUseCase

    @Inject
    lateinit var getFolderUseCase: GetFolderUseCase

    @Inject
    lateinit var updateAssetDocumentUseCase: UpdateAssetDocumentUseCase

    @Inject
    lateinit var getAssetDocumentUseCase: GetAssetDocumentUseCase

    @Inject
    lateinit var deleteUploadDocumentUseCase: DeleteUploadDocumentUseCase

    @Inject
    lateinit var getRootContentOfflineUseCase: GetRootContentOfflineUseCase

    @Inject
    lateinit var updateMostRecentDocumentsUseCase: UpdateMostRecentDocumentsUseCase

    @Inject
    lateinit var updateVaultAndTrashUseCase: UpdateVaultAndTrashUseCase

    @Inject
    lateinit var getFolderOfflineContentUseCase: GetFolderOfflineContentUseCase

    /**
     * Written by the list, trash and offline streams and by both folder content paths, always with
     * postValue.
     */
    private var filesLiveData = MutableLiveData<VaultFiles>()
    /**
     * Holds only the trash item count from observeTrashCount and is exposed as selectionCount.
     */
    private var itemCountLiveData = MutableLiveData<Int>()
    /**
     * Carries asset documents only. postDocuments and updateAssetDocuments post an empty list
     * rather than null.
     */
    private val documentsLiveData = MutableLiveData<List<Document>>()
    private var errorEventLiveData = LiveEvent<Throwable>()
    private val folderLiveData = MutableLiveData<Folder>()
    private var documentLiveData = MutableLiveData<Document>()
    private val completedLiveData = MutableLiveData<Boolean>()
    private var membershipsLiveData = MutableLiveData<List<Membership>>()
    /**
     * Exposed as pendingAction. It is only ever posted true: when a document has no folderId or is
     * null, or when a membership list comes back empty.
     */
    private var emptyStateLiveData = MutableLiveData<Any>()

    /**
     * The last folder content the subscriber stored. It starts as two empty lists, so before any
     * emission updateFolderContent sees nothing cached and may post this empty value.
     */
    private val lastEmittedVault = AtomicReference<VaultFiles>().apply {
        set(VaultFiles(emptyList(), emptyList()))
    }

    // Folder content observer, replaced on each load.
    private var folderContentSubscription: Disposable? = null

    // Offline root or folder content observer, replaced on each load.
    private var offlineContentSubscription: Disposable? = null

    // Folder content refresh, replaced on each refresh.
    private var folderRefreshSubscription: Disposable? = null

    // Set once the latest folder refresh has ended; from then on empty folder content is posted too.
    private var refreshedOnce = false


    override val vaultFiles: MutableLiveData<VaultFiles>
        get() = filesLiveData

    override val selectionCount: MutableLiveData<Int>
        get() = itemCountLiveData

    override val documents: MutableLiveData<List<Document>>
        get() = documentsLiveData

    override val errorEvent: LiveEvent<Throwable>
        get() = errorEventLiveData

    /**
     * Backed by completedLiveData, which only postCompleted sets, to true, once an undo and the
     * vault update after it have finished.
     */
    override val isLoading: MutableLiveData<Boolean>
        get() = completedLiveData

    override val currentDocument: MutableLiveData<Document>
        get() = documentLiveData

    override val memberships: MutableLiveData<List<Membership>>
        get() = membershipsLiveData

    /**
     * Backed by emptyStateLiveData; see the rule on that field.
     */
    override val pendingAction: MutableLiveData<Any>
        get() = emptyStateLiveData

    override val folder: MutableLiveData<Folder>
        get() = folderLiveData

    /**
     * The stream's emissions replace vaultFiles, and its errors go to errorEvent.
     */
    override fun loadUnreadDocuments(currentSort: Sort) {
        subscribeFlowableWithErrors(
            getUnreadDocumentsUseCase.getUnreadDocuments(currentSort)
                .doOnNext { onUnreadLoaded(it) },
            errorEvent,
            this
        )
    }

    override fun loadMostRecentDocuments(currentSort: Sort) {
        subscribeFlowableWithErrors(
            getMostRecentDocumentsUseCase.getMostRecentDocuments(currentSort)
                .doOnNext { onMostRecentLoaded(it) },
            errorEvent,
            this
        )
    }

    override fun loadFavorites(currentSort: Sort) {
        subscribeFlowableWithErrors(
            getFavoriteUseCase.execute(currentSort)
                .doOnNext { onFavoritesLoaded(it) },
            errorEvent,
            this
        )
    }

    /**
     * Loads the document with this id through fetchDocument, which posts it to currentDocument and
     * then looks up its folder's memberships.
     */
    override fun selectFolder(id: String) {
        fetchDocument(id)
    }

    override fun loadFolderMemberships(folderId: String) {
        // Errors here are left to RxFlowableSubscriber and are not posted to errorEvent.
        getMembershipByFolderIdUseCase.getMembershipsByFolderId(folderId)
            .doOnNext { onFolderMembershipsLoaded(it) }
            .subscribeWith(RxFlowableSubscriber())
    }

    override fun loadFolder(folderId: String) {
        // The folder is posted as the Single gives it, including null.
        subscribeSingleWithErrors(
            getFolderUseCase.execute(folderId)
                .doOnSuccess { onFolderFetched(it) },
            errorEvent,
            this
        )
    }

    /**
     * Only an error from this delete reaches a LiveData, through errorEvent.
     */
    override fun deleteUploadDocument(id: String) {
        subscribeCompletableWithErrors(deleteUploadDocumentUseCase.execute(id).applyIoMainCompletable(), errorEvent, this)
    }

    override fun loadOfflineContent(folderId: String, currentSort: Sort) {
        // The root and the other folders are read through their own offline use cases.
        disposeSafely(offlineContentSubscription)
        // Because the previous observer is disposed first, only the stream started by the latest
        // call posts into vaultFiles. Each branch's errors go to errorEvent through its own
        // handler.
        offlineContentSubscription = if (folderId.isEmptyString()) {
            getRootContentOfflineUseCase.observeRootContent(currentSort)
                .applyIoMainFlowable()
                .subscribe(
                    { onRootOfflineLoaded(it) },
                    { onRootOfflineError(it) }
                )
        } else {
            getFolderOfflineContentUseCase.getOfflineContent(folderId, currentSort)
                .applyIoMainFlowable()
                .subscribe(
                    { onFolderOfflineLoaded(it) },
                    { onFolderOfflineError(it) }
                )
        }
    }

    override fun loadCertifiedDocuments(currentSort: Sort) {
        subscribeFlowableWithErrors(
            getCertifiedDocumentsUseCase.getCertifiedDocuments(currentSort)
                .doOnNext { onCertifiedLoaded(it) },
            errorEvent,
            this
        )
    }

    /**
     * Starts the local stream first, then the sync. The sync's result is not posted, so data
     * reaches vaultFiles only through the stream; the other fetch methods follow the same pairing.
     */
    override fun fetchHealthDocuments(currentSort: Sort) {
        loadHealthDocuments(currentSort)
        syncHealthDocuments()
    }

    override fun loadHealthDocuments(currentSort: Sort) {
        subscribeFlowableWithErrors(
            getHealthDocumentsUseCase.getHealthDocuments(currentSort)
                .doOnNext { onHealthLoaded(it) },
            errorEvent,
            this
        )
    }

    override fun fetchCertifiedDocuments(currentSort: Sort) {
        loadCertifiedDocuments(currentSort)
        syncCertifiedDocuments()
    }

    override fun fetchSharedDocuments(folderName: String, currentSort: Sort) {
        loadSharedDocuments(folderName, currentSort)
        syncSharedDocuments(folderName)
    }

    override fun loadSharedDocuments(folderName: String, currentSort: Sort) {
        subscribeFlowableWithErrors(
            getSharedDocumentsUseCase.getSharedDocuments(folderName, currentSort)
                .doOnNext { onSharedLoaded(it) },
            errorEvent,
            this
        )
    }

    override fun fetchMostRecentDocuments(currentSort: Sort) {
        loadMostRecentDocuments(currentSort)
        syncMostRecentDocuments()
    }

    /**
     * Refreshes the trash count behind selectionCount and syncs the trash. Nothing is posted to
     * vaultFiles from here.
     */
    override fun refreshVault() {
        observeTrashCount()
        syncTrash()
    }

    override fun fetchUnreadDocuments(currentSort: Sort) {
        loadUnreadDocuments(currentSort)
        syncUnreadDocuments()
    }

    override fun fetchFavorites(currentSort: Sort) {
        loadFavorites(currentSort)
        syncFavorites()
    }

    override fun fetchTrash(currentSort: Sort) {
        loadTrash(currentSort)
        syncTrash()
    }

    override fun fetchAssetDocuments(naturePid: String, currentSort: Sort) {
        loadAssetDocuments(naturePid, currentSort)
        updateAssetDocuments(naturePid)
    }

    /**
     * For the root, syncVault updates vault and trash together. For a folder it runs
     * updateFolderContent, which also resets refreshedOnce.
     */
    override fun fetchOfflineContent(folderId: String, currentSort: Sort) {
        loadOfflineContent(folderId, currentSort)
        syncVault(folderId)
    }

    /**
     * Example: in an empty folder, the content stream's empty emission is held back while
     * refreshedOnce is false. When the refresh then ends with isEmpty true and nothing cached,
     * updateFolderContent posts the stored empty value, and later empty emissions pass straight
     * through.
     */
    override fun fetchFolderContent(parentFolderId: String, currentSort: Sort, refresh: Boolean) {
        loadVaultContent(parentFolderId, currentSort, fetchFromApi = refresh)
        updateFolderContent(parentFolderId, forceRefresh = refresh)
    }

    override fun loadAssetDocuments(naturePid: String, currentSort: Sort) {
        subscribeFlowableWithErrors(
            getAssetDocumentUseCase.getAssetDocuments(naturePid, currentSort)
                .doOnNext { postDocuments(it) },
            errorEvent,
            this
        )
    }

    override fun loadVaultContent(parentFolderId: String, currentSort: Sort, fetchFromApi: Boolean) {
        // Disposes the previous observer so that a stream for an earlier folder id stops posting
        // into vaultFiles.
        disposeSafely(folderContentSubscription)
        folderContentSubscription = getFolderContentUseCase
            .getFolderContent(parentFolderId, currentSort)
            .debounce(500, TimeUnit.MILLISECONDS)
            .filter { it != lastEmittedVault.get() }
            .applyIoMainFlowable()
            .subscribe(
                { files ->
                    lastEmittedVault.set(files)
                    // A null list counts as empty here.
                    val hasContent = !files.documents.isNullOrEmpty() || !files.folders.isNullOrEmpty()
                    // Content is stored in lastEmittedVault before this check. An empty result is
                    // therefore withheld until a refresh has ended, yet still kept for
                    // updateFolderContent to post.
                    if (hasContent || refreshedOnce) {
                        filesLiveData.postValue(files)
                    }
                },
                { throwable ->
                    errorEventLiveData.postValue(throwable)
                }
            )
    }

    /**
     * Only observes the folder; it does not start a refresh, so refreshedOnce keeps whatever state
     * the last refresh left.
     */
    override fun getFolderContent(folderId: String, sort: Sort, forceRefresh: Boolean) =
        loadVaultContent(folderId, sort, forceRefresh)

    override fun updateFolderContent(parentFolderId: String, forceRefresh: Boolean) {
        disposeSafely(folderRefreshSubscription)
        // Resetting the flag before subscribing makes empty content emissions wait for this
        // refresh. Disposing the previous refresh first stops that one's callbacks from setting
        // the flag for this one.
        refreshedOnce = false
        folderRefreshSubscription = updateFolderContentUseCase
            .updateFolderContent(parentFolderId, forceRefresh)
            .loadingSingle(uiHelper)
            .applyIoMainSingle()
            .subscribe(
                { isEmpty ->
                    refreshedOnce = true
                    val current = lastEmittedVault.get()
                    val hasCached = !current.documents.isNullOrEmpty() || !current.folders.isNullOrEmpty()
                    // Posts only when the refresh reports empty and nothing is stored. When
                    // content is stored, the content stream already carries it; for example, with
                    // two stored folders and a true result, nothing is posted here.
                    if (!hasCached && isEmpty) {
                        filesLiveData.postValue(current)
                    }
                },
                { throwable ->
                    refreshedOnce = true
                    val current = lastEmittedVault.get()
                    val hasCached = !current.documents.isNullOrEmpty() || !current.folders.isNullOrEmpty()
                    // On failure the stored value is posted whenever it is empty, whatever the
                    // refresh would have returned. Observers of vaultFiles thus get an empty
                    // result as well as the error.
                    if (!hasCached) {
                        filesLiveData.postValue(current)
                    }
                    errorEventLiveData.postValue(throwable)
                }
            )
    }

    /**
     * These folder subscriptions are kept in fields of their own, so they are disposed here; the
     * others end with the view model's scope.
     */
    override fun clearSubscriptions() {
        disposeSafely(folderContentSubscription)
        disposeSafely(offlineContentSubscription)
        disposeSafely(folderRefreshSubscription)
    }

    fun fetchDocument(id: String) {
        // On success the document goes to onDocumentLoaded, which may start a membership lookup.
        subscribeSingleWithErrors(
            getDocumentUseCase.fetchDocument(id).doOnSuccess { onDocumentLoaded(it) },
            errorEvent,
            this
        )
    }

    open fun loadTrash(currentSort: Sort) {
        // The trash contents replace whatever list vaultFiles held.
        subscribeFlowableWithErrors(
            getTrashUseCase.execute(currentSort).doOnNext { onTrashLoaded(it) },
            errorEvent,
            this
        )
    }

    private fun observeTrashCount() {
        subscribeFlowableWithErrors(
            getTrashUseCase
                .execute(Sort.ALPHA)
                .doOnNext { updateItemCount(it) },
            errorEvent,
            this
        )
    }

    private fun updateItemCount(vaultFiles: VaultFiles) {
        // Example: 2 folders and 3 documents give 5; a null list counts as 0.
        itemCountLiveData.postValue((vaultFiles.folders?.size ?: 0) + (vaultFiles.documents?.size ?: 0))
    }

    /**
     * Pairs with loadAssetDocuments in fetchAssetDocuments. This side refreshes the data, while
     * the stream there posts it.
     */
    open fun updateAssetDocuments(naturePid: String) {
        subscribeCompletableWithErrors(
            updateAssetDocumentUseCase
                .updateAssetDocuments(naturePid)
                .loadingCompletable(uiHelper)
                .doOnComplete {
                    // Posts an empty list only if documents holds nothing yet, so a list already
                    // loaded by loadAssetDocuments is not replaced.
                    if (documentsLiveData.value.isNullOrEmpty()) {
                        documentsLiveData.postValue(emptyList())
                    }
                },
            errorEvent,
            this
        )
    }

    open fun undoDelete() {
        // Runs the undo, then updateVaultUseCase. After that Single succeeds, the chain waits 500
        // ms and posts true to isLoading. A failure in either step skips the post and reaches
        // errorEvent.
        subscribeCompletableWithErrors(
            undoUseCase.execute()
                .loadingCompletable(uiHelper)
                .andThen(updateVaultUseCase.execute())
                .applyIoMainSingle()
                .delay(500, TimeUnit.MILLISECONDS)
                .flatMapCompletable { Completable.fromAction { postCompleted() } },
            errorEvent,
            this
        )
    }


    open fun syncTrash() {
        subscribeSingleWithErrors(
            updateTrashUseCase
                .loadTrash(true)
                .loadingSingle(uiHelper),
            errorEvent,
            this
        )
    }

    override fun deleteTrash(selection: FileSelection?) {
        // A null selection reaches the use case as null. On success, the returned MultiFile sets
        // the count shown in the snackbar.
        subscribeSingleWithErrors(
            deleteTrashUseCase
                .execute(selection?.toMultiFile())
                .loadingSingle(uiHelper)
                .doOnSuccess { showDeleteSnackbar(it) },
            errorEvent,
            this
        )
    }

    override fun restoreSelection(fileSelection: FileSelection) {
        // Nothing is posted on success; only a failure reaches errorEvent.
        subscribeCompletableWithErrors(restoreFileUseCase.restoreFile(fileSelection.toMultiFile()).applyIoMainCompletable(), errorEvent, this)
    }

    open fun syncFavorites() {
        subscribeCompletableWithErrors(updateFavoriteUseCase.updateFavorites().applyIoMainCompletable(), errorEvent, this)
    }

    open fun syncMostRecentDocuments() {
        subscribeSingleWithErrors(
            updateMostRecentDocumentsUseCase
                .updateMostRecentDocuments(),
            errorEvent,
            this
        )
    }

    open fun syncVault(folderId: String) {
        if (folderId.isEmptyString()) {
            subscribeCompletableWithErrors(updateVaultAndTrashUseCase.execute(), errorEvent, this)
        } else {
            // Uses updateFolderContent's default forceRefresh. Like any folder refresh, it resets
            // refreshedOnce and replaces folderRefreshSubscription.
            updateFolderContent(folderId)
        }
    }


    open fun syncSharedDocuments(folderName: String) {
        subscribeSingleWithErrors(
            updateSharedDocumentsUseCase
                .fetchSharedDocuments(),
            errorEvent,
            this
        )
    }

    open fun syncCertifiedDocuments() {
        subscribeSingleWithErrors(
            updateCertifiedDocumentsUseCase
                .fetchCertifiedDocuments(),
            errorEvent,
            this
        )
    }

    open fun syncHealthDocuments() {
        subscribeSingleWithErrors(
            updateHealthDocumentsUseCase
                .updateHealthDocuments(),
            errorEvent,
            this
        )
    }

    open fun syncUnreadDocuments() {
        subscribeSingleWithErrors(
            updateUnreadDocumentsUseCase
                .fetchUnreadDocuments(),
            errorEvent,
            this
        )
    }

    private fun showDeleteSnackbar(multiFile: MultiFile) {
        // Example: two document ids and one folder id give 3, which is passed both to pick the
        // plural form and as its format argument.
        val files = (multiFile.documentIds.size + multiFile.folderIds.size)
        uiHelper.showSnackbar(
            SnackbarData(
                resources.getQuantityString(R.plurals.snackbar_delete_item_message, files, files),
                R.drawable.ic_ico_status_valid,
                null,
                null,
                null,
                0
            )
                .apply {
                    // The cancel action is added only when consumeHasPending returns true; tapping
                    // it runs undoDelete.
                    if (undoUseCase.consumeHasPending()) {
                        action = resources.getString(R.string.common_cancel)
                        clickListener = View.OnClickListener { undoDelete() }
                    }
                }
        )
    }

    /**
     * The offline handlers post straight to vaultFiles without the refreshedOnce check, so an
     * empty offline result is shown at once.
     */
    private fun onRootOfflineLoaded(vaultFiles: VaultFiles) {
        filesLiveData.postValue(vaultFiles)
    }

    private fun onRootOfflineError(throwable: Throwable) {
        errorEventLiveData.postValue(throwable)
    }

    private fun onFolderOfflineLoaded(vaultFiles: VaultFiles) {
        filesLiveData.postValue(vaultFiles)
    }

    private fun onFolderOfflineError(throwable: Throwable) {
        errorEventLiveData.postValue(throwable)
    }

    private fun postCompleted() {
        completedLiveData.postValue(true)
    }

    private fun onTrashLoaded(multiFile: VaultFiles) {
        filesLiveData.postValue(multiFile)
    }

    private fun onDocumentLoaded(document: Document?) {
        documentLiveData.postValue(document)
        // Both a null document and one without a folderId post true to pendingAction. Otherwise
        // that folder's memberships are observed, with errors left to RxFlowableSubscriber.
        document?.folderId?.let { folderId ->
            getMembershipByFolderIdUseCase.getMembershipsByFolderId(folderId)
                .doOnNext {
                    onDocumentMembershipsLoaded(it)
                }.subscribeWith(RxFlowableSubscriber())
        } ?: emptyStateLiveData.postValue(true)
    }

    private fun onDocumentMembershipsLoaded(memberships: List<Membership>) {
        // An empty list posts true to pendingAction instead, so memberships only ever receives
        // non-empty lists.
        if (memberships.isEmpty()) {
            emptyStateLiveData.postValue(true)

        } else {
            membershipsLiveData.postValue(memberships)

        }
    }

    private fun onFolderFetched(folder: Folder?) {
        folderLiveData.postValue(folder)
    }

    private fun onFolderMembershipsLoaded(memberships: List<Membership>) {
        // Same rule as onDocumentMembershipsLoaded.
        if (memberships.isEmpty()) {
            emptyStateLiveData.postValue(true)
        } else {
            membershipsLiveData.postValue(memberships)
        }
    }

    private fun onUnreadLoaded(vaultFiles: VaultFiles) {
        filesLiveData.postValue(vaultFiles)
    }

    private fun onMostRecentLoaded(vaultFiles: VaultFiles) {
        filesLiveData.postValue(vaultFiles)
    }

    private fun onSharedLoaded(vaultFiles: VaultFiles) {
        filesLiveData.postValue(vaultFiles)
    }

    private fun onHealthLoaded(vaultFiles: VaultFiles) {
        filesLiveData.postValue(vaultFiles)
    }

    private fun onCertifiedLoaded(vaultFiles: VaultFiles) {
        filesLiveData.postValue(vaultFiles)
    }

    private fun onFavoritesLoaded(vaultFiles: VaultFiles) {
        filesLiveData.postValue(vaultFiles)
    }

    private fun postDocuments(documents: List<Document>?) {
        // Null and empty input both post a fresh empty list, so documents never receives null from
        // here.
        if (!documents.isNullOrEmpty()) {
            documentsLiveData.postValue(documents)
        } else {
            documentsLiveData.postValue(emptyList())
        }
    }
}
