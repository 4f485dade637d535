/*
 * Declares the document actions the vault screens call on a view model, covering single documents
 * given by id or Document, whole folders, and FileSelection batches; many of them also take the
 * caller's FileActionsHelper.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.content.Context
import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.helper.FileActionsHelper
import com.mivaro.bnum.digiposteplus.core.services.events.DownloadTransferItemEvent
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.core.util.FileSelection
import com.mivaro.bnum.digiposteplus.feature.document.DocumentMoreModal
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper

/**
 * Actions on single documents and on selections. Apart from the listeners and callbacks passed in,
 * results and failures are reported through unlockModeRequired, undoFinished, errorEvent and
 * snackbarData rather than through return values.
 */
interface IDocumentActionViewModel {
    /**
     * unlockModeRequired and undoFinished are read-only LiveData, so views can only observe them.
     */
    val unlockModeRequired: LiveData<Boolean>
    val undoFinished: LiveData<Boolean>


    val errorEvent: LiveEvent<Throwable>
    fun markDocument(documentId: String, isMarked: Boolean)
    fun saveDocument(fileActionsHelper: FileActionsHelper, document: Document, callback: FileActionsHelper.DocumentSaveListener)
    /**
     * Differs from saveDocument only by the extra keepInVault flag.
     */
    fun saveDocumentCopy(fileActionsHelper: FileActionsHelper, keepInVault: Boolean, document: Document, callback: FileActionsHelper.DocumentSaveListener)
    /**
     * removeOfflineFolder and removeOfflineDocument accept a null FileActionsHelper, unlike the
     * other methods that take one.
     */
    fun removeOfflineFolder(folderId: String, fileActionsHelper: FileActionsHelper?)
    /**
     * The snackbar text comes from the caller as a ready string.
     */
    fun addDocumentToNature(documentId: String, natureId: String, snackbarText: String)
    fun moveSelection(contextFileSelection: FileSelection, contextSelectedFolderId: String)
    fun deleteSelection(contextFileSelection: FileSelection)
    fun setFolderFavorite(folderId: String, isFavorite: Boolean)
    fun setFavorite(documentId: String, isFavorite: Boolean)
    /**
     * Unlocking has three entry points: one document by id here, a Document that is then saved in
     * unlockAndSaveDocument, and a list of selected ids in unlockDocuments.
     */
    fun unlockDocument(unlockHelper: UnlockHelper, fileActionsHelper: FileActionsHelper, documentId: String)
    fun printDocument(fileActionsHelper: FileActionsHelper, document: Document, keepInVault: Boolean, callback: FileActionsHelper.DocumentDownloadListener)
    /**
     * delete defaults to true when it is omitted.
     */
    fun removeOfflineDocument(documentId: String, fileActionsHelper: FileActionsHelper?, delete: Boolean = true)
    val snackbarData: LiveData<SnackbarData>
    /**
     * saveFileTitle defaults to null, so a caller sending a single document can leave it out.
     */
    fun sendTo(fileActionsHelper: FileActionsHelper, documentId: String, saveFile: Boolean, saveFileTitle: String? = null, callback: FileActionsHelper.DocumentDownloadListener)
    /**
     * Takes a download listener and a save listener together, unlike the save, print and send
     * methods, which each take a single listener.
     */
    fun handleDownloadEvent(context: Context, fileActionsHelper: FileActionsHelper, event: DownloadTransferItemEvent, callback: FileActionsHelper.DocumentDownloadListener, saveDocumentListener: FileActionsHelper.DocumentSaveListener)
    /**
     * canAddToFolder and canRename are passed in by the caller together with the document id.
     */
    fun showMoreModal(context: Context, documentId: String, listener: DocumentMoreModal.DocumentMoreModalListener, canAddToFolder: Boolean, canRename: Boolean)
    fun unlockAndSaveDocument(unlockHelper: UnlockHelper, fileActionsHelper: FileActionsHelper, document: Document)
    /**
     * The Boolean result is delivered only through the callback.
     */
    fun verifyDocuments(ids: List<String>, callback: (Boolean) -> Unit)
    fun unlockDocuments(unlockHelper: UnlockHelper, fileActionsHelper: FileActionsHelper, selectedIds: List<String>)
    fun restoreSelection(contextFileSelection: FileSelection)
    /**
     * Unlike sendTo, this takes a mutable ArrayList of ids and no listener; downloadTitle defaults
     * to null.
     */
    fun sendManyTo(fileActionsHelper: FileActionsHelper, selectedIds: ArrayList<String>, saveFile: Boolean, downloadTitle: String? = null)
}
