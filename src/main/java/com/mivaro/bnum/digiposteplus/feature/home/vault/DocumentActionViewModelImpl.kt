/*
 * Carries out user actions on vault documents and folders: read and favorite flags, offline
 * status, move, trash, restore, nature tagging, sharing, printing and saving. Each action runs
 * use-case Singles or Completables and reports results through LiveData. Most calls go through
 * applyIoMainSingle and are bound to this view model with AutoDispose, or are handed to
 * subscribeSingleWithErrors or subscribeCompletableWithErrors along with errorEvent. When an edit
 * changes a document, the DocumentMoreModal last built by showMoreModal is refreshed if its
 * document identifier matches. Move, trash and restore post a confirmation snackbar; when an undo
 * is pending, its cancel action calls undoLastAction, which ends by posting true to finished. File
 * work, sharing and offline downloads are handed to the FileActionsHelper that the caller passes
 * in.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfflineStatus
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.loadingSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.helper.FileActionsHelper
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UndoUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.UpdateVaultUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset.AddDocumentToNatureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset.DeleteDocumentToNatureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentsAsSingleUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.MoveUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.PutDocumentOfflineStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.PutFavoriteStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.PutReadStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.CheckFoldersHasCertifiedDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetAllChildrenDocumentFolderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetFolderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.HasParentOfflineFolderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.PutFolderFavoriteStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.PutFolderOfflineStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.DeleteTrashUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.MoveToTrashUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.RestoreFileUseCase
import com.mivaro.bnum.digiposteplus.core.services.OfflineDownloadService
import com.mivaro.bnum.digiposteplus.core.services.enums.TransferItemState
import com.mivaro.bnum.digiposteplus.core.services.events.DownloadTransferItemEvent
import com.mivaro.bnum.digiposteplus.core.services.model.DownloadDocumentItem
import com.mivaro.bnum.digiposteplus.core.subscribers.RxSingleSubscriber
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.core.util.FileSelection
import com.mivaro.bnum.digiposteplus.feature.document.DocumentMoreModal
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockMode
import com.uber.autodispose.AutoDispose
import io.reactivex.Completable
import io.reactivex.Single
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Built through the Toothpick factory in this package. The Application arrives through the
 * constructor, and every use case is set into the lateinit fields afterwards, so no method may run
 * before member injection has finished.
 */
class DocumentActionViewModelImpl @Inject constructor(application: Application) :
    BaseViewModel(application), IDocumentActionViewModel {

    /**
     * Use-case dependencies, all lateinit and filled by the member injector. Reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var moveToTrashUseCase: MoveToTrashUseCase
    @Inject
    internal lateinit var restoreFileUseCase: RestoreFileUseCase
    @Inject
    internal lateinit var moveUseCase: MoveUseCase
    @Inject
    internal lateinit var deleteTrashUseCase: DeleteTrashUseCase
    @Inject
    internal lateinit var getDocumentUseCase: GetDocumentUseCase
    @Inject
    internal lateinit var getDocumentsUseCase: GetDocumentsAsSingleUseCase
    @Inject
    internal lateinit var undoUseCase: UndoUseCase
    @Inject
    internal lateinit var updateVaultUseCase: UpdateVaultUseCase
    @Inject
    internal lateinit var checkFoldersHasCertifiedDocumentUseCase: CheckFoldersHasCertifiedDocumentUseCase
    @Inject
    internal lateinit var putReadStatusUseCase: PutReadStatusUseCase
    @Inject
    internal lateinit var getProfileOfferUseCase: GetProfileOfferUseCase
    @Inject
    internal lateinit var putFavoriteStatusUseCase: PutFavoriteStatusUseCase
    @Inject
    internal lateinit var putFolderFavoriteStatusUseCase: PutFolderFavoriteStatusUseCase
    @Inject
    internal lateinit var putDocumentOfflineStatusUseCase: PutDocumentOfflineStatusUseCase
    @Inject
    internal lateinit var addDocumentToNatureUseCase: AddDocumentToNatureUseCase
    @Inject
    internal lateinit var deleteDocumentToNatureUseCase: DeleteDocumentToNatureUseCase
    @Inject
    internal lateinit var putFolderOfflineStatusUseCase: PutFolderOfflineStatusUseCase
    @Inject
    internal lateinit var getFolderUseCase: GetFolderUseCase
    @Inject
    internal lateinit var getAllChildrenDocumentFolderUseCase: GetAllChildrenDocumentFolderUseCase
    @Inject
    internal lateinit var hasParentOfflineFolderUseCase: HasParentOfflineFolderUseCase

    /**
     * Holds the last modal built by showMoreModal and is replaced on each call. markDocument,
     * setFavorite, unlockAndSaveDocument and removeOfflineDocument push an updated document into
     * it only when the identifiers match, so a modal showing another document is left alone. It
     * stays null until the first modal is built, and until then those refreshes are skipped.
     */
    private var documentMoreModal: DocumentMoreModal? = null
    /**
     * Backing value for undoFinished. undoLastAction sets it to true once the undo and the vault
     * update have both completed.
     */
    private val finished: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Failing use-case calls post their Throwable here, either directly in an error lambda or
     * through the subscribe helpers that receive this event.
     */
    override var errorEvent: LiveEvent<Throwable> = LiveEvent()
    private val dataChanged: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Backing value for snackbarData. It is posted with postValue, so if two snackbars are posted
     * before the main thread dispatches, observers see only the second.
     */
    private val snackbar: MutableLiveData<SnackbarData> = MutableLiveData()
    /**
     * Backing value for unlockModeRequired. The unlock methods post true here instead of starting
     * a download when the UnlockHelper reports UnlockMode.NONE.
     */
    private val unlockGranted: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Writes the read flag, then shows the returned document in the open modal if it is the same
     * document. The modal field is read inside the success lambda, so a modal opened while the
     * write was running is also matched.
     */
    override fun markDocument(documentId: String, read: Boolean) {
        applyIoMainSingle(putReadStatusUseCase.putReadStatus(documentId, read))
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { document ->
                    val modal = documentMoreModal
                    if (modal != null && modal.getDocument().getIdentifier() == document.getIdentifier()) {
                        modal.setDocument(document)
                    }
                },
                { e -> errorEvent.postValue(e) })
    }

    override fun sendTo(
        helper: FileActionsHelper,
        id: String,
        saveFile: Boolean,
        saveFileTitle: String?,
        downloadDelegate: FileActionsHelper.DocumentDownloadListener
    ) {
        // Loads the document by id and hands it to the helper for sharing. A null document ends
        // the call without any effect, and saveFile, saveFileTitle and the listener are passed
        // through unchanged.
        applyIoMainSingle(getDocumentUseCase.getDocument(id))
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { document ->
                    if (document != null) {
                        helper.shareDocument(document, saveFile, saveFileTitle, downloadDelegate)
                    }
                },
                { e -> errorEvent.postValue(e) })
    }

    override fun unlockDocument(
        unlockHelper: UnlockHelper,
        helper: FileActionsHelper,
        folderId: String
    ) {
        // With no unlock mode, this method only posts unlockGranted and fetches nothing. Otherwise
        // it loads the folder and all of its child documents and passes the pair to
        // offlineDownloadFolder.
        if (unlockHelper.getUnlockMode() == UnlockMode.NONE) {
            unlockGranted.postValue(true)
        } else {
            // Single.zip waits for both sources and fails as soon as either one fails, so
            // offlineDownloadFolder runs only when the folder and its children have both loaded.
            // The download starts inside doOnSuccess, before the subscribe helper receives the
            // value.
            subscribeSingleWithErrors(
                Single.zip(
                    getFolderUseCase.getFolder(folderId),
                    getAllChildrenDocumentFolderUseCase.getAllChildrenDocuments(folderId)
                ) { folder, list ->
                    Pair(
                        folder,
                        list
                    )
                }.doOnSuccess { pair ->
                    helper.offlineDownloadFolder(
                        pair.first,
                        pair.second
                    )
                },
                errorEvent,
                this
            )
        }
    }

    override fun removeOfflineFolder(folderId: String, helper: FileActionsHelper?) {
        // The folder's offline status is cleared first. The folder returned by that write is the
        // one given to sendCancelFolder and used for the parent lookup.
        applyIoMainSingle(putFolderOfflineStatusUseCase.putFolderOfflineStatus(folderId, null))
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { folder ->
                    OfflineDownloadService.sendCancelFolder(folder)
                    // The parent check uses the folder's parent id, not folderId. A folder whose
                    // parent is itself offline therefore keeps its children's statuses and local
                    // files.
                    val zipSingle = Single.zip(
                        hasParentOfflineFolderUseCase.hasParentOfflineFolder(folder.getParentFolderId()),
                        getAllChildrenDocumentFolderUseCase.getAllChildrenDocuments(folderId, false)
                    ) { parent, docs ->
                        Pair(
                            parent,
                            docs
                        )
                    }
                    applyIoMainSingle(zipSingle)
                        .`as`(AutoDispose.autoDisposable(this))
                        .subscribe(
                            { pair ->
                                val parentOffline = pair.first
                                val children = pair.second
                                // Example: the parent is not offline and there are three children,
                                // one marked ERROR_FROM_FOLDER. That one child has its status
                                // cleared, and all three have their local file deleted when helper
                                // is non-null.
                                if (!parentOffline) {
                                    for (child in children) {
                                        // Children that failed because of the folder get their offline status cleared
                                        if (child.getOfflineStatusEnum() == OfflineStatus.ERROR_FROM_FOLDER) {
                                            applyIoMainSingle(
                                                putDocumentOfflineStatusUseCase.putOfflineStatus(
                                                    child.getIdentifier(),
                                                    null
                                                )
                                            )
                                                .`as`(AutoDispose.autoDisposable(this))
                                                .subscribe({ doc -> }, { e -> })
                                        }
                                        helper?.deleteLocalFile(child)
                                    }
                                }
                            }, { e -> })
                    // The confirmation is posted as soon as the folder status is cleared. It does
                    // not wait for the child cleanup started above to finish.
                    snackbar.postValue(
                        SnackbarData(
                            resources.getString(R.string.remove_folder_offline_confirmation_message),
                            R.drawable.ic_ico_status_valid, duration = 0
                        )
                    )
                },
                { e -> errorEvent.postValue(e) })
    }

    override fun unlockDocuments(
        unlockHelper: UnlockHelper,
        helper: FileActionsHelper,
        ids: List<String>
    ) {
        // Uses the same gate as unlockDocument: with UnlockMode.NONE it only posts unlockGranted.
        // Otherwise the documents for ids are fetched and passed to offlineDownloadDocuments
        // inside doOnSuccess.
        if (unlockHelper.getUnlockMode() == UnlockMode.NONE) {
            unlockGranted.postValue(true)
        } else {
            subscribeSingleWithErrors(
                getDocumentUseCase.getDocuments(ids)
                    .doOnSuccess { documents -> helper.offlineDownloadDocuments(documents) },
                errorEvent,
                this
            )
        }
    }

    override fun addDocumentToNature(id: String, natureId: String, label: String) {
        // Links the document to the nature. On success it posts a snackbar titled with label,
        // whose cancel action removes the link again.
        subscribeSingleWithErrors(
            addDocumentToNatureUseCase.addDocumentToNature(id, natureId)
                .doOnSuccess { assets ->
                    val data = SnackbarData(label, R.drawable.ic_ico_status_valid, duration = 0)
                    data.action = resources.getString(R.string.common_cancel)
                    // The listener captures the assets list returned by the add. Clicking cancel
                    // issues one deleteDocumentFromNature(natureId, id) for each asset whose
                    // document id equals id and whose identifier is non-null. Example: assets for
                    // documents A and B with id equal to A give one call; if no asset matches,
                    // nothing is called.
                    data.clickListener = (View.OnClickListener { v ->
                        for (asset in assets) {
                            if (asset.getDocumentId() == id && asset.getIdentifier() != null) {
                                subscribeCompletableWithErrors(
                                    deleteDocumentToNatureUseCase.deleteDocumentFromNature(
                                        natureId, id
                                    ), errorEvent, this
                                )
                            }
                        }
                    })
                    snackbar.postValue(data)
                },
            errorEvent, this
        )
    }

    override fun setFolderFavorite(id: String, favorite: Boolean) {
        // Writes the folder favorite flag. The returned folder is discarded, and only a failure is
        // reported.
        applyIoMainSingle(putFolderFavoriteStatusUseCase.putFolderFavoriteStatus(id, favorite))
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { folder -> },
                { e -> errorEvent.postValue(e) })
    }

    override fun moveSelection(selection: FileSelection, folderId: String) {
        val count = selection.count()
        var message = ""
        // The plural resource depends on what the selection holds. A mix of folders and documents
        // uses the item message, and folders only or documents only use their own message. count
        // is passed twice: once to pick the plural form and once as the format argument. Example:
        // two folders and one document give count 3 and the item message. If neither hasFolders
        // nor hasDocuments is true, message stays empty.
        if (selection.hasFolders() && selection.hasDocuments()) {
            message = resources.getQuantityString(R.plurals.snackbar_move_to_item_message, count, count)
        } else if (selection.hasFolders()) {
            message = resources.getQuantityString(R.plurals.snackbar_move_to_folder_message, count, count)
        } else if (selection.hasDocuments()) {
            message = resources.getQuantityString(R.plurals.snackbar_move_to_document_message, count, count)
        }
        // The snackbar is built only on success. A failed move posts to errorEvent and shows no
        // confirmation.
        applyIoMainSingle(moveUseCase.moveFile(selection.toMultiFile(), folderId))
            .doOnSuccess {
                val data = SnackbarData(message, R.drawable.ic_ico_status_valid, duration = 0)
                // takePendingUndo returns a pending undo or null. The cancel action is added only
                // when the result is non-null, and clicking it runs undoLastAction.
                val pending = undoUseCase.takePendingUndo()
                if (pending != null) {
                    data.action = resources.getString(R.string.common_cancel)
                    data.clickListener = (View.OnClickListener { undoLastAction() })
                }
                snackbar.postValue(data)
            }
            .doOnError { e -> errorEvent.postValue(e) }
            .subscribe(RxSingleSubscriber())
    }

    override fun verifyDocuments(ids: List<String>, block: (Boolean) -> Unit) {
        // Passes the use case's boolean to block on success. On failure block is not called, and
        // only errorEvent is posted.
        applyIoMainSingle(checkFoldersHasCertifiedDocumentUseCase.checkFoldersHasCertifiedDocument(ids))
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ result -> block(result) }, { e -> errorEvent.postValue(e) })
    }

    override fun deleteSelection(selection: FileSelection) {
        val count = selection.count()
        var message = ""
        // Picks the trash message the same way moveSelection picks its move message. For example,
        // a single document gives count 1 and the singular document form.
        if (selection.hasFolders() && selection.hasDocuments()) {
            message = resources.getQuantityString(R.plurals.snackbar_move_item_to_trash_message, count, count)
        } else if (selection.hasFolders()) {
            message = resources.getQuantityString(R.plurals.snackbar_move_folder_to_trash_message, count, count)
        } else if (selection.hasDocuments()) {
            message = resources.getQuantityString(R.plurals.snackbar_move_document_to_trash_message, count, count)
        }
        // loadingSingle wraps the trash call together with uiHelper. On success, dataChanged is
        // posted first, then the confirmation snackbar.
        subscribeSingleWithErrors(
            loadingSingle(moveToTrashUseCase.execute(selection.toMultiFile()), uiHelper)
                .doOnSuccess {
                    dataChanged.postValue(true)
                    val data = SnackbarData(message, R.drawable.ic_ico_status_valid, duration = 0)
                    // consumeHasPending decides whether the cancel action is offered. Clicking
                    // that action runs undoLastAction.
                    if (undoUseCase.consumeHasPending()) {
                        data.action = resources.getString(R.string.common_cancel)
                        data.clickListener = (View.OnClickListener { undoLastAction() })
                    }
                    snackbar.postValue(data)
                },
            errorEvent, this
        )
    }

    /**
     * Read-only view of snackbar for observers.
     */
    override val snackbarData: LiveData<SnackbarData> get() {
        return snackbar
    }

    /**
     * Exposes unlockGranted under this name. It receives true whenever getUnlockMode returns NONE
     * in one of the unlock methods.
     */
    override val unlockModeRequired: MutableLiveData<Boolean> get() {
        return unlockGranted
    }

    override fun setFavorite(id: String, favorite: Boolean) {
        // The document's favorite flag goes to putFavoriteStatus. The open modal is refreshed only
        // when its identifier matches.
        applyIoMainSingle(putFavoriteStatusUseCase.putFavoriteStatus(id, favorite))
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { document ->
                    val modal = documentMoreModal
                    if (modal != null && modal.getDocument().getIdentifier() == document.getIdentifier()) {
                        modal.setDocument(document)
                    }
                },
                { e -> errorEvent.postValue(e) })
    }

    override fun restoreSelection(selection: FileSelection) {
        // count is read before the restore starts and used for the plural message after
        // completion. The restore is a Completable, so the snackbar is built in doOnComplete, and
        // the cancel action is added only when consumeHasPending returns true.
        val count = selection.count()
        subscribeCompletableWithErrors(
            loadingCompletable(restoreFileUseCase.execute(selection.toMultiFile()), uiHelper)
                .doOnComplete {
                    val data = SnackbarData(
                        resources.getQuantityString(R.plurals.snackbar_restore_item_message, count, count),
                        R.drawable.ic_ico_status_valid, duration = 0
                    )
                    if (undoUseCase.consumeHasPending()) {
                        data.action = resources.getString(R.string.common_cancel)
                        data.clickListener = (View.OnClickListener { undoLastAction() })
                    }
                    snackbar.postValue(data)
                },
            errorEvent, this
        )
    }

    override fun saveDocument(
        fileActionsHelper: FileActionsHelper,
        document: Document,
        saveDelegate: FileActionsHelper.DocumentSaveListener
    ) {
        fileActionsHelper.saveDocument(document, saveDelegate)
    }

    override fun printDocument(
        fileActionsHelper: FileActionsHelper,
        document: Document,
        saveFile: Boolean,
        downloadDelegate: FileActionsHelper.DocumentDownloadListener
    ) {
        fileActionsHelper.requestPrint(document, saveFile, downloadDelegate)
    }

    override fun unlockAndSaveDocument(
        unlockHelper: UnlockHelper,
        helper: FileActionsHelper,
        document: Document
    ) {
        // Unlike the other unlock methods, this one works on a document the caller already holds.
        // With UnlockMode.NONE it refreshes the modal with that document and then posts
        // unlockGranted. Otherwise it starts an offline download of the document without touching
        // the modal.
        if (unlockHelper.getUnlockMode() == UnlockMode.NONE) {
            val modal = documentMoreModal
            if (modal != null && modal.getDocument().getIdentifier() == document.getIdentifier()) {
                modal.setDocument(document)
            }
            unlockGranted.postValue(true)
        } else {
            helper.offlineDownloadDocument(document)
        }
    }

    override fun removeOfflineDocument(
        id: String,
        helper: FileActionsHelper?,
        withSnackbar: Boolean
    ) {
        // The cancel request goes out before the status write, so a running download is stopped
        // even when the write later fails.
        OfflineDownloadService.sendCancelDocument(id)
        applyIoMainSingle(putDocumentOfflineStatusUseCase.putOfflineStatus(id, null))
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { document ->
                    if (document != null) {
                        // The local file is deleted only after the parent check returns false and
                        // helper is non-null. If the check fails, the file stays on disk.
                        applyIoMainSingle(hasParentOfflineFolderUseCase.hasParentOfflineFolder(document.getFolderId()))
                            .`as`(AutoDispose.autoDisposable(this))
                            .subscribe({ isParentFolderOffline ->
                                // The local file is kept while a parent folder is still offline
                                if (!isParentFolderOffline && helper != null) {
                                    helper.deleteLocalFile(document)
                                }
                            }, { e -> })

                        // The snackbar and the modal refresh run immediately and do not wait for
                        // the parent check above.
                        if (withSnackbar) {
                            snackbar.postValue(
                                SnackbarData(
                                    resources.getString(R.string.remove_offline_confirmation_message),
                                    R.drawable.ic_ico_status_valid, duration = 0
                                )
                            )
                        }
                        val modal = documentMoreModal
                        if (modal != null && modal.getDocument().getIdentifier() == document.getIdentifier()) {
                            modal.setDocument(document)
                        }
                    }
                },
                { e -> errorEvent.postValue(e) })
    }

    override fun saveDocumentCopy(
        fileActionsHelper: FileActionsHelper,
        saveCopy: Boolean,
        document: Document,
        saveDelegate: FileActionsHelper.DocumentSaveListener
    ) {
        fileActionsHelper.saveDocumentToDownloads(document, saveCopy, saveDelegate)
    }

    /**
     * Read-only view of finished.
     */
    override val undoFinished: LiveData<Boolean> get() {
        return finished
    }

    override fun showMoreModal(
        context: Context,
        id: String,
        listener: DocumentMoreModal.DocumentMoreModalListener,
        downloadVisibility: Boolean,
        saveVisibility: Boolean
    ) {
        // Fetches the document and the first profile offer together. firstOrError fails the zip if
        // the offer stream completes without emitting. The modal is built in doOnSuccess with
        // isHasOfflineModeAbility and stored in documentMoreModal, where later edits refresh it.
        applyIoMainSingle(
            Single.zip(
                getDocumentUseCase.getDocument(id),
                getProfileOfferUseCase.observeProfileOffer().firstOrError()
            ) { document, offer -> Pair(document, offer) }
        )
            .doOnSuccess { result ->
                documentMoreModal = DocumentMoreModal(
                    context,
                    result.first,
                    listener,
                    result.second.isHasOfflineModeAbility,
                    downloadVisibility,
                    saveVisibility
                )
            }
            .subscribe(RxSingleSubscriber())
    }

    override fun handleDownloadEvent(
        context: Context,
        fileActionsHelper: FileActionsHelper,
        event: DownloadTransferItemEvent,
        downloadDelegate: FileActionsHelper.DocumentDownloadListener,
        saveDelegate: FileActionsHelper.DocumentSaveListener
    ) {
        val documentId = event.documentId
        // Events without a document id are ignored. Otherwise the document is reloaded and
        // forwarded with the event to onTransferItemEvent, with null as the fourth argument.
        if (documentId != null) {
            applyIoMainSingle(getDocumentUseCase.getDocument(documentId))
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(
                    { document ->
                        if (document != null) {
                            fileActionsHelper.onTransferItemEvent(
                                context,
                                event,
                                document,
                                null,
                                downloadDelegate,
                                saveDelegate
                            )
                        }
                    }, { e -> errorEvent.postValue(e) })
        }
    }

    /**
     * Public so the snackbar cancel listeners can call it. andThen starts the vault update only
     * after the undo completes, and the 500 ms delay applies to the update's result.
     * flatMapCompletable then turns that result into the post of true to finished. If either step
     * fails, errorEvent receives the error and finished is not posted.
     */
    fun undoLastAction() {
        // Undo, refresh the vault, then signal completion after a short delay
        subscribeCompletableWithErrors(
            loadingCompletable(undoUseCase.execute(), uiHelper)
                .andThen(updateVaultUseCase.execute())
                .delay(500, TimeUnit.MILLISECONDS)
                .flatMapCompletable { Completable.fromAction { finished.postValue(true) } },
            errorEvent, this
        )
    }

    override fun sendManyTo(
        fileActionsHelper: FileActionsHelper,
        documentIds: ArrayList<String>,
        saveFile: Boolean,
        downloadTitle: String?
    ) {
        // Null entries from the batch lookup are skipped, and each remaining document is queued as
        // a WAITING item. For example, three ids with one null document give two items for
        // shareMultipleDocuments.
        subscribeSingleWithErrors(
            getDocumentsUseCase.execute(documentIds)
                .doOnSuccess { documents ->
                    val items = ArrayList<DownloadDocumentItem>()
                    for (document in documents) {
                        if (document != null) {
                            items.add(
                                DownloadDocumentItem(
                                    document,
                                    TransferItemState.WAITING
                                )
                            )
                        }
                    }
                    fileActionsHelper.shareMultipleDocuments(items, saveFile, downloadTitle)
                },
            errorEvent, this
        )
    }
}
