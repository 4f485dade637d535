/*
 * Drives a rename screen for one document or one folder. Loading observes a local stream and posts
 * its first item to LiveData, while a separate refresh call runs alongside it. Renaming calls a
 * use case, and on success shows a confirmation snackbar. Each stream goes through a subscribe
 * helper that takes this view model and sends failures to a LiveEvent for that kind of item. When
 * the undo use case reports a pending undo, the snackbar gets a cancel action that sends it.
 */
package com.mivaro.bnum.digiposteplus.feature.document.rename

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UndoUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentDetailsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.RenameDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateDocumentDetailsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetFoldersUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.RenameFolderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.UpdateFoldersUseCase
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import javax.inject.Inject

class RenameDocumentOrFolderViewModelImpl @Inject constructor(application: Application) :
    BaseViewModel(application), IRenameDocumentOrFolderViewModel {

    /**
     * These use cases are set by field injection after construction, so reading any of them before
     * injection has run throws for an uninitialized lateinit property.
     */
    @Inject
    lateinit var getDocumentDetailsUseCase: GetDocumentDetailsUseCase

    @Inject
    lateinit var updateDocumentDetailsUseCase: UpdateDocumentDetailsUseCase

    @Inject
    lateinit var getFoldersUseCase: GetFoldersUseCase

    @Inject
    lateinit var updateFoldersUseCase: UpdateFoldersUseCase

    @Inject
    lateinit var renameDocumentUseCase: RenameDocumentUseCase

    @Inject
    lateinit var renameFolderUseCase: RenameFolderUseCase

    @Inject
    lateinit var undoUseCase: UndoUseCase

    private val documentLiveData = MutableLiveData<Document>()
    private val documentLoadErrorLiveEvent = LiveEvent<Throwable>()
    private val documentRenameErrorLiveEvent = LiveEvent<Throwable>()

    private val folderLiveData = MutableLiveData<Folder>()
    private val folderLoadErrorLiveEvent = LiveEvent<Throwable>()
    private val folderRenameErrorLiveEvent = LiveEvent<Throwable>()

    override val folder: MutableLiveData<Folder> get() = folderLiveData

    override val document: MutableLiveData<Document> get() = documentLiveData

    override val documentLoadError: LiveEvent<Throwable> get() = documentLoadErrorLiveEvent

    override val documentRenameError: LiveEvent<Throwable> get() = documentRenameErrorLiveEvent

    override val folderLoadError: LiveEvent<Throwable> get() = folderLoadErrorLiveEvent

    override val folderRenameError: LiveEvent<Throwable> get() = folderRenameErrorLiveEvent

    /**
     * Starts observing first and refreshing second. Both paths report to documentLoadError, so the
     * view cannot tell a failed read from a failed refresh.
     */
    override fun loadDocument(documentId: String) {
        loadDocumentDetails(documentId)
        updateDocumentDetails(documentId)
    }

    override fun loadFolder(folderId: String) {
        loadFolders(folderId)
        // The refresh takes no id, so it is not limited to folderId. Only loadFolders filters by
        // the given id.
        updateFolders()
    }

    override fun renameFolder(folderId: String, newName: String) {
        val hsRenameFolder = renameFolderUseCase
            .execute(folderId, newName)
            .doOnSuccess { onFolderRenamed(it) }

        // onFolderRenamed runs inside doOnSuccess, before the helper sees the success value. A
        // Single error skips the snackbar and goes to folderRenameError.
        subscribeSingleWithErrors(hsRenameFolder, folderRenameErrorLiveEvent, this)
    }

    override fun renameDocument(documentId: String, newName: String) {
        val hsRenameDocument = renameDocumentUseCase
            .execute(documentId, newName)
            .doOnSuccess { onDocumentRenamed(it) }

        // Mirrors renameFolder: the snackbar runs only after a successful rename, and failures go
        // to documentRenameError.
        subscribeSingleWithErrors(hsRenameDocument, documentRenameErrorLiveEvent, this)
    }

    private fun loadDocumentDetails(documentUid: String) {
        val hsLoadDocument = getDocumentDetailsUseCase
            .getDocumentDetails(documentUid)
            .doOnNext { onDocumentsLoaded(it) }

        // Each emission from the Flowable posts a new value, so later changes to the stored
        // document reach observers for as long as the subscription lives.
        subscribeFlowableWithErrors(hsLoadDocument, documentLoadErrorLiveEvent, this)
    }

    private fun updateDocumentDetails(documentUid: String) {
        val hsUpdateDocument = updateDocumentDetailsUseCase
            .updateDocumentDetails(documentUid)

        subscribeSingleWithErrors(hsUpdateDocument, documentLoadErrorLiveEvent, this)
    }

    private fun loadFolders(folderUid: String) {
        val hsLoadFolders = getFoldersUseCase
            .execute(folderUid)
            .doOnNext { onFoldersLoaded(it) }

        subscribeFlowableWithErrors(hsLoadFolders, folderLoadErrorLiveEvent, this)
    }

    private fun updateFolders() {
        val hsUpdateFolder = updateFoldersUseCase
            .updateFolders()

        subscribeSingleWithErrors(hsUpdateFolder, folderLoadErrorLiveEvent, this)
    }

    private fun onDocumentsLoaded(documents: List<Document>) {
        // An empty list makes first() throw inside doOnNext. RxJava turns that into an error on
        // the stream, which then reaches documentLoadError instead of the LiveData. postValue is
        // safe off the main thread, but if several values are posted before the main thread runs,
        // only the last one is delivered.
        documentLiveData.postValue(documents.first())
    }

    private fun onFoldersLoaded(folders: List<Folder>) {
        // Same rule as onDocumentsLoaded: an empty list becomes a stream error, here on
        // folderLoadError.
        folderLiveData.postValue(folders.first())
    }

    // Shows a confirmation snackbar, with a cancel action when an undo is available
    private fun onDocumentRenamed(document: Document) {
        // Dismisses first, so the snackbar is shown after whatever the dismiss event closes.
        uiHelper.emitDismiss()

        uiHelper.showSnackbar(
            SnackbarData(
                resources.getString(R.string.snackbar_document_renamed),
                duration = 0
            ).apply {
                // Checked once for each successful rename. When it returns false, the snackbar has
                // only its message and no cancel button.
                if (undoUseCase.consumeHasPending()) {
                    action = resources.getString(R.string.common_cancel)
                    clickListener = View.OnClickListener { onDocumentUndoClicked(it) }
                }
            }
        )
    }

    private fun onDocumentUndoClicked(view: View) {
        undoRename()
    }

    private fun onFolderRenamed(folder: Folder) {
        uiHelper.emitDismiss()

        uiHelper.showSnackbar(
            SnackbarData(
                resources.getString(R.string.snackbar_folder_renamed),
                duration = 0
            ).apply {
                // Same undo check as for documents. The click path differs only in which handler
                // it calls, and both handlers end in undoRename.
                if (undoUseCase.consumeHasPending()) {
                    action = resources.getString(R.string.common_cancel)
                    clickListener = View.OnClickListener { onFolderUndoClicked(it) }
                }
            }
        )
    }

    private fun onFolderUndoClicked(view: View) {
        undoRename()
    }

    /**
     * Shared by both undo handlers. Its errors always go to folderRenameError, even after a
     * document rename.
     */
    fun undoRename() {
        val hsUndoRename = undoUseCase.sendPendingUndo()

        subscribeCompletableWithErrors(hsUndoRename, folderRenameErrorLiveEvent, this)
    }
}
