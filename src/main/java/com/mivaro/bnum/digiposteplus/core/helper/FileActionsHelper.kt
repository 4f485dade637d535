/*
 * Carries out per-document actions for the injected fragment: open, print, share, share several,
 * display, save to the public Downloads collection, and start offline downloads. Each action first
 * uses a plain local copy from FileManager. Failing that, it decrypts an encrypted copy. Failing
 * that, it enqueues a TransferDownloadService download tagged with an ActionAfterDownload. The
 * caller feeds each DownloadTransferItemEvent into onTransferItemEvent, which runs the tagged
 * action again, passing download=false where the method takes that flag, once the file is local.
 * On Android Q and later, saves to Downloads go through MediaStore rows; before Q they copy the
 * file and register it with DownloadManager, inside Completables whose outcome reaches
 * DocumentSaveListener. The multi-share state lives in the companion object, so every helper
 * instance shares it.
 */
package com.mivaro.bnum.digiposteplus.core.helper

import android.annotation.TargetApi
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.extension.realm.isImage
import com.mivaro.bnum.digiposteplus.core.extension.realm.isPdf
import com.mivaro.bnum.digiposteplus.core.files.FileManager
import com.mivaro.bnum.digiposteplus.core.services.OfflineDownloadService
import com.mivaro.bnum.digiposteplus.core.services.TransferDownloadService
import com.mivaro.bnum.digiposteplus.core.services.enums.ActionAfterDownload
import com.mivaro.bnum.digiposteplus.core.services.enums.OfflineDownloadMode
import com.mivaro.bnum.digiposteplus.core.services.enums.TransferItemState
import com.mivaro.bnum.digiposteplus.core.services.events.DownloadTransferItemEvent
import com.mivaro.bnum.digiposteplus.core.services.model.DownloadDocumentItem
import com.mivaro.bnum.digiposteplus.core.services.model.DownloadTransferItem
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.FileUtils
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.core.util.NotificationUtils
import com.mivaro.bnum.digiposteplus.core.util.PrintUtils
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.core.util.security.EncryptUtils
import io.reactivex.Completable
import java.io.File
import javax.inject.Inject

/**
 * Created by the Toothpick factory with the current BaseFragment, which supplies the activity for
 * loaders and printing and is handed to IntentUtils for open and share intents.
 */
class FileActionsHelper @Inject constructor(private val fragment: BaseFragment) {

    /**
     * Read once from the fragment at construction and never reassigned in this class. If the
     * fragment had no context then, every context?.let guard below turns its action into a no-op.
     */
    private var context: Context? = fragment.context
    /**
     * Set at the end of every displayDocument call that gets past its guard. After that, any call
     * with download=true returns at once, so only one download-backed display per helper can
     * enqueue a transfer.
     */
    private var alreadyDisplayed: Boolean = false
    /**
     * Set when an action enqueues a transfer, and cleared by onTransferItemEvent when that
     * document finishes, fails or is cancelled.
     */
    private var awaitingTransfer: Boolean = false

    companion object {
        /**
         * Download title for every SHARE_MULTIPLE transfer that shareMultipleDocuments enqueues;
         * it is companion state, so all helpers share it.
         */
        private var multipleShareTitle: String? = null

        private var overwriteDownloads = false

        /**
         * Batch from the latest shareMultipleDocuments call, whose items are mutated in place.
         * onTransferItemEvent updates their states, and shareDownloadedItems shares the batch once
         * no item is still pending. Each call replaces the list rather than merging into it.
         */
        private var pendingDownloadItems: List<DownloadDocumentItem> = listOf()
    }

    /**
     * onFileExists is raised instead of writing when saveFileToDownloads finds the name already
     * taken. saveDocumentToDownloads can then either replace that file or write under a numbered
     * name.
     */
    interface DocumentSaveListener {
        fun onSaved()
        fun onSaveFailed()
        fun onFileExists(displayName: String, document: Document)
    }

    private fun notifySaveSuccess(listener: DocumentSaveListener?) {
        listener?.onSaved()
    }

    /**
     * The optional listener is told first; the throwable is recorded whether or not a listener is
     * present.
     */
    private fun notifySaveError(listener: DocumentSaveListener?, error: Throwable) {
        listener?.onSaveFailed()
        NewRelicHelper.recordException(error)
    }

    /**
     * Same callback as notifySaveSuccess; the Q-and-later branch of saveFileToDownloads uses it.
     */
    private fun notifySaveSuccessAsync(listener: DocumentSaveListener?) {
        listener?.onSaved()
    }

    private fun notifySaveErrorAsync(listener: DocumentSaveListener?, error: Throwable) {
        listener?.onSaveFailed()
        NewRelicHelper.recordException(error)
    }

    /**
     * Used by the pre-Q branch of saveFileToDownloads.
     */
    private fun notifyCopySuccess(listener: DocumentSaveListener?) {
        listener?.onSaved()
    }

    private fun notifyCopyError(listener: DocumentSaveListener?, error: Throwable) {
        listener?.onSaveFailed()
        NewRelicHelper.recordException(error)
    }

    /**
     * Called inside the Completable in saveFileToDownloads; at the only call site, actions is this
     * helper.
     */
    private fun saveToMediaStoreTask(actions: FileActionsHelper, document: Document, file: File, displayName: String) {
        actions.saveToMediaStore(document, file, displayName)
    }

    /**
     * Pre-Q counterpart of saveToMediaStoreTask, called inside a Completable so that a throw from
     * the copy reaches notifyCopyError.
     */
    private fun copyToDownloadManagerTask(actions: FileActionsHelper, document: Document, source: File, destination: File) {
        actions.copyToDownloadManager(document, source, destination)
    }

    /**
     * Images go to printImage and everything else to printPdf; requestPrint only calls this for
     * images or PDFs. The job name is the localized prefix, a space, then the filename: with
     * prefix P and file bill.pdf it is "P bill.pdf".
     */
    private fun sendToPrinter(document: Document, activity: FragmentActivity, file: File, context: Context) {
        if (document.isImage) {
            PrintUtils.printImage(activity, file.path, context.getString(R.string.print_printing_job_pre_name) + " " + document.filename)
        } else {
            PrintUtils.printPdf(activity, file.path, context.getString(R.string.print_printing_job_pre_name) + " " + document.filename)
        }
    }

    /**
     * Shares only when every item is FINISHED or ERROR; while any item is PENDING it returns and
     * waits for a later event to call it again. Only FINISHED items are passed on, so a batch of 3
     * with one failure shares 2. An empty batch passes all() trivially and shares an empty list.
     */
    private fun shareDownloadedItems() {
        if (context != null) {
            if (pendingDownloadItems.all { it.state == TransferItemState.FINISHED || it.state == TransferItemState.ERROR}) {
                fragment.baseActivity?.hideLoader()
                val successfulDownloadedItems = pendingDownloadItems.filter { it.state == TransferItemState.FINISHED }
                IntentUtils.shareDocuments(fragment, successfulDownloadedItems)
            }
        }
    }

    /**
     * The LIKE pattern wraps the name in %, so asking for a.pdf also matches data.pdf. It returns
     * true once any row matches, and false when the context or the query yields null.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun displayNameExistsInDownloads(displayName: String): Boolean {
        val projection = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)
        val selection = "${MediaStore.MediaColumns.DISPLAY_NAME} like ?"
        val selectionArgs = arrayOf("%$displayName%")
        val cursor = context?.contentResolver?.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )
        // use closes the cursor after counting its rows.
        return cursor?.use { it.count > 0 } ?: false
    }

    /**
     * Inserts a Downloads row with the document's MIME type, writes the whole file into it, then
     * clears IS_PENDING and posts a finished-download notification for the new URI. A null insert
     * throws, and since every caller runs inside a Completable, that throw ends up as
     * onSaveFailed.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun saveToMediaStore(document: Document, file: File, displayName: String) {
        val resolver = context!!.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, document.mimetype)
            // IS_PENDING=1 keeps the row hidden from other apps while its bytes are written.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val targetUri: Uri? = resolver.insert(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            contentValues
        )
        if (targetUri != null) {
            // readBytes loads the entire file into memory before the single write.
            resolver.openOutputStream(targetUri)?.use { outputStream ->
                outputStream.write(file.readBytes())
            }
            // mark as finished writing
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            // Only IS_PENDING is in this update, so the name and MIME type stay as inserted.
            resolver.update(targetUri, contentValues, null, null)

            val notificationContext = context
                ?: throw RuntimeException("MediaStore failed for some reason")
            // A FINISHED transfer item is built just for the notification, so that it shows the
            // saved display name.
            val downloadItem = DownloadTransferItem(document.identifier)
            downloadItem.fileName = displayName
            downloadItem.updateState(TransferItemState.FINISHED)
            NotificationUtils.showDownloadNotification(notificationContext, downloadItem, 1, targetUri)
        } else {
            throw RuntimeException("MediaStore failed for some reason")
        }
    }

    /**
     * Copies the bytes into the public Downloads file, then registers the copy with
     * DownloadManager as a completed download that media scanning may index, with its own
     * notification. The suppression covers the deprecated addCompletedDownload call.
     */
    @Suppress("DEPRECATION")
    private fun copyToDownloadManager(document: Document, source: File, destination: File) {
        // The copy runs before any context check, so it happens even when no context is available.
        FileUtils().copyFile(source, destination)
        val localContext = context

        // Without a context, the safe cast yields null and the DownloadManager registration is
        // skipped.
        val downloadManager = localContext?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        context?.let { NotificationUtils.clearNotification(it) }
        downloadManager?.addCompletedDownload(
            destination.name,
            context?.getString(R.string.document_downloaded_from_digiposte),
            true,
            document.mimetype,
            destination.absolutePath,
            destination.length(),
            true
        )
    }

    /**
     * Non-overwriting save used by saveDocument. If the file's own name is taken, it only raises
     * onFileExists and writes nothing; otherwise it writes in a Completable. On Q and later, taken
     * means the substring LIKE query matches; before Q it means an exact File.exists.
     */
    private fun saveFileToDownloads(document: Document, listener: DocumentSaveListener?, file: File) {
        val displayName = file.name
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (displayNameExistsInDownloads(displayName)) {
                listener?.onFileExists(displayName, document)
            } else {
                // No scheduler is set, so fromAction runs on the thread that subscribes, which is
                // the caller's thread.
                Completable.fromAction { saveToMediaStoreTask(this, document, file, displayName) }
                    .doOnComplete { notifySaveSuccessAsync(listener) }
                    .doOnError { notifySaveErrorAsync(listener, it) }
                    .subscribe(RxCompletableSubscriber())
            }
        } else {
            // Reached only below Q.
            val destinationFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), displayName)
            if (destinationFile.exists()) {
                listener?.onFileExists(displayName, document)
            } else {
                Completable.fromAction { copyToDownloadManagerTask(this, document, file, destinationFile) }
                    .doOnComplete { notifyCopySuccess(listener) }
                    .doOnError { notifyCopyError(listener, it) }
                    .subscribe(RxCompletableSubscriber())
            }
        }
    }

    /**
     * With overwrite, deletes every Downloads row whose name equals displayName exactly, then
     * inserts a new one. Without it, the file is never saved under its own name: bill.pdf is tried
     * as bill (1).pdf, then bill (2).pdf, and so on. At index 100 the loop ends and that name is
     * used.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun saveWithMediaStore(document: Document, overwrite: Boolean, file: File, displayName: String) {
        val resolver = context!!.contentResolver
        if (overwrite) {
            val selection = "${MediaStore.MediaColumns.DISPLAY_NAME}=?"
            val selectionArgs = arrayOf(displayName)
            resolver.delete(MediaStore.Downloads.EXTERNAL_CONTENT_URI, selection, selectionArgs)
            saveToMediaStore(document, file, displayName)
        } else {
            // look for a free "name (n).ext", giving up after index 100
            var savedDisplayName = appendIndexToName(displayName, 1)
            var iteration = 1
            while (displayNameExistsInDownloads(savedDisplayName) && iteration < 100) {
                savedDisplayName = appendIndexToName(displayName, ++iteration)
            }
            saveToMediaStore(document, file, savedDisplayName)
        }
    }

    /**
     * Pre-Q counterpart of saveWithMediaStore, working on files. Overwrite deletes the exact file
     * and copies over it. Otherwise it checks name (1).ext up to name (100).ext on disk and copies
     * to the first free one, or to index 100 once the loop stops there.
     */
    private fun saveToLegacyStorage(document: Document, overwrite: Boolean, file: File, displayName: String) {
        var destinationFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), displayName)
        if (overwrite) {
            // The result of delete is ignored, so the copy goes ahead whether or not a file
            // existed.
            destinationFile.delete()
            copyToDownloadManager(document, file, destinationFile)
        } else {
            val baseName = displayName
            var iteration = 1
            var savedName = appendIndexToName(baseName, iteration)
            destinationFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), savedName)
            while (destinationFile.exists() && iteration < 100) {
                iteration++
                savedName = appendIndexToName(baseName, iteration)
                destinationFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), savedName)
            }
            copyToDownloadManager(document, file, destinationFile)
        }
    }

    /**
     * Puts " (n)" before the last dot, so ("report.v2.pdf", 3) gives "report.v2 (3).pdf" and
     * ("notes", 1) gives "notes (1)".
     */
    private fun appendIndexToName(name: String, index: Int): String {
        return if (name.contains(".")) {
            val before = name.substring(0, name.lastIndexOf("."))
            val after = name.substring(name.lastIndexOf("."))
            "$before ($index)$after"
        } else {
            "$name ($index)"
        }
    }

    /**
     * Ignores any event whose documentId differs from the given document's identifier, so each
     * caller reacts only to its own document. On FINISHED it runs the tagged action again with
     * download=false, which takes a local-file branch. On ERROR it reports onDownloadFailed;
     * CANCELLED sends no listener callback. FINISHED, ERROR and CANCELLED all clear
     * awaitingTransfer, while the progress states only forward progress. The DISPLAY action needs
     * a non-null download listener.
     */
    fun onTransferItemEvent(context: Context?,
                            event: DownloadTransferItemEvent,
                            document: Document?,
                            downloadTitle: String?,
                            documentDownloadListener: DocumentDownloadListener?,
                            documentSaveListener: DocumentSaveListener?
    ) {
        if (document != null && document.identifier == event.documentId) {
            when(event.state) {
                TransferItemState.FINISHED -> {
                    when (event.actionAfterDownload) {
                        ActionAfterDownload.PRINT ->  requestPrint(document, false, documentDownloadListener)
                        ActionAfterDownload.OPEN -> openDocument(document, false, downloadTitle, documentDownloadListener)
                        ActionAfterDownload.SHARE -> shareDocument(document, false, downloadTitle, documentDownloadListener)
                        ActionAfterDownload.SHARE_MULTIPLE -> {
                            // A document missing from pendingDownloadItems is skipped. The list is
                            // the one set by the latest shareMultipleDocuments call.
                            pendingDownloadItems.firstOrNull { it.document.identifier == document.identifier }?.state = TransferItemState.FINISHED
                            // Shares the batch now if this was its last outstanding item.
                            shareDownloadedItems()
                        }
                        // Uses the context argument rather than the helper's own.
                        ActionAfterDownload.DISPLAY -> displayDocument(context, document, false, documentDownloadListener!!, downloadTitle)
                        ActionAfterDownload.SAVE -> saveDocument(document, documentSaveListener)
                        else -> { }
                    }
                    // Cleared after the dispatched action returns, even when no branch of that
                    // action did anything.
                    awaitingTransfer = false
                }
                TransferItemState.ERROR -> {
                    documentDownloadListener?.onDownloadFailed(document.identifier, event.actionAfterDownload)
                    if (event.actionAfterDownload == ActionAfterDownload.SHARE_MULTIPLE) {
                        // The failed item stays in the batch as ERROR, so the batch can still
                        // complete without it.
                        pendingDownloadItems.firstOrNull { it.document.identifier == document.identifier }?.state = TransferItemState.ERROR
                        shareDownloadedItems()
                    }
                    awaitingTransfer = false
                }
                TransferItemState.CANCELLED -> {
                    if (event.actionAfterDownload == ActionAfterDownload.SHARE_MULTIPLE) {
                        // A cancelled item is recorded as ERROR: shareDownloadedItems counts it as
                        // done but leaves it out of the shared list.
                        pendingDownloadItems.firstOrNull { it.document.identifier == document.identifier }?.state = TransferItemState.ERROR
                        shareDownloadedItems()
                    }
                    awaitingTransfer = false
                }
                TransferItemState.TRANSFERRING, TransferItemState.PENDING -> {
                    // Progress only; awaitingTransfer stays set until a final state arrives.
                    documentDownloadListener?.onDownloadProgress(document.identifier, event.actionAfterDownload, event.progress)
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Opens through an intent using, in order, the plain stored file or a newly decrypted copy.
     * Only when download is true does it instead enqueue an OPEN transfer and show the loader; the
     * FINISHED event calls back with download=false. With no local copy and download false, it
     * does nothing. A decryption failure reports onDownloadFailed with OPEN.
     */
    fun openDocument(document: Document, download: Boolean, downloadTitle: String?, listener: DocumentDownloadListener?) {
        context?.let { localContext ->
            val fileManager = FileManager.getInstance()
            if (fileManager.isDocumentStored(document)) {
                fragment.baseActivity?.hideLoader()
                val localFile = fileManager.getDocumentFile(document)
                val uri = Uri.fromFile(localFile)
                IntentUtils.openFile(fragment, uri, document.mimetype)
            } else if (context != null && fileManager.isEncryptedStored(document)) {
                try {
                    val localFile = fileManager.decryptDocument(document, localContext)
                    fragment.baseActivity?.hideLoader()
                    val uri = Uri.fromFile(localFile)
                    IntentUtils.openFile(fragment, uri, document.mimetype)
                } catch (e: Exception) {
                    listener?.onDownloadFailed(document.identifier, ActionAfterDownload.OPEN)
                    logThrowable(this@FileActionsHelper, e)
                }
            } else if (download) {
                awaitingTransfer = true
                TransferDownloadService.enqueueDownload(localContext, document, downloadTitle, true, ActionAfterDownload.OPEN)
                // The loader is shown only in the download case; either local branch hides it
                // before opening.
                fragment.baseActivity?.showLoader()
            }
        }
    }

    /**
     * Prints only images or PDFs; other types fall through with no callback. It follows the same
     * local, decrypt, download order as openDocument, but shows no loader and gives no download
     * title. It needs both a context and an attached activity.
     */
    fun requestPrint(document: Document, download: Boolean, listener: DocumentDownloadListener?) {
        context?.let { localContext ->
            fragment.activity?.let { activity ->
                if (document.isImage || document.isPdf()) {
                    val fileManager = FileManager.getInstance()
                    if (fileManager.isDocumentStored(document)) {
                        val localFile = fileManager.getDocumentFile(document)
                        sendToPrinter(document, activity, localFile, localContext)
                    } else if (fileManager.isEncryptedStored(document)) {
                        try {
                            val localFile = fileManager.decryptDocument(document, localContext)
                            sendToPrinter(document, activity, localFile, localContext)
                        } catch (e: Exception) {
                            logThrowable(this@FileActionsHelper, e)
                            listener?.onDownloadFailed(document.identifier, ActionAfterDownload.PRINT)
                        }
                    } else if (download) {
                        awaitingTransfer = true
                        TransferDownloadService.enqueueDownload(localContext, document, null, true, ActionAfterDownload.PRINT)
                    }
                }
            }
        }
    }

    /**
     * Removes only the encrypted copy; a plain stored file is left in place.
     */
    fun deleteLocalFile(document: Document) {
        val fileManager = FileManager.getInstance()
        if (fileManager.isEncryptedStored(document)) {
            fileManager.getEncryptedFile(document).delete()
        }
    }

    /**
     * A plain copy goes straight to saveFileToDownloads. An encrypted copy is decrypted with the
     * application context, so this branch does not depend on the fragment's context. Otherwise a
     * SAVE transfer is enqueued, and onTransferItemEvent calls back here when it finishes.
     */
    fun saveDocument(document: Document, listener: DocumentSaveListener?) {
        val fileManager = FileManager.getInstance()
        if (fileManager.isDocumentStored(document)) {
            saveFileToDownloads(document, listener, fileManager.getDocumentFile(document))
        } else if (fileManager.isEncryptedStored(document)) {
            try {
                val localFile = fileManager.decryptDocument(document, DigipostePlusApplication.appContext)
                saveFileToDownloads(document, listener, localFile)
            } catch (e: Exception) {
                // A decryption failure is only passed to the listener; the exception is not
                // recorded.
                listener?.onSaveFailed()
            }
        } else {
            // Without a context, nothing is enqueued and the listener hears nothing.
            context?.let { localContext ->
                TransferDownloadService.enqueueDownload(localContext, document, null, true, ActionAfterDownload.SAVE)
            }
        }
    }

    /**
     * Hands off to OfflineDownloadService; the mode tells it whether this is one document,
     * several, or a folder, and nothing is reported back here.
     */
    fun offlineDownloadDocument(document: Document) {
        context?.let {
            OfflineDownloadService.startDownload(it, null, listOf(document), OfflineDownloadMode.DOCUMENT)
        }
    }

    fun offlineDownloadDocuments(documents: List<Document>) {
        context?.let {
            OfflineDownloadService.startDownload(it, null, documents, OfflineDownloadMode.MULTI_DOCUMENT)
        }
    }

    /**
     * The folder is passed along with its documents; this class does not derive the list from the
     * folder.
     */
    fun offlineDownloadFolder(folder: Folder, documents: List<Document>) {
        context?.let {
            OfflineDownloadService.startDownload(it, folder, documents, OfflineDownloadMode.FOLDER)
        }
    }

    /**
     * Same branch order as openDocument, but it shares through IntentUtils.shareFile and neither
     * shows nor hides the loader. With download false and no local copy, it does nothing.
     */
    fun shareDocument(document: Document, download: Boolean, downloadTitle: String?, listener: DocumentDownloadListener?) {
        context?.let { localContext ->
            val fileManager = FileManager.getInstance()
            if (fileManager.isDocumentStored(document)) {
                val localFile = fileManager.getDocumentFile(document)
                val uri = Uri.fromFile(localFile)
                IntentUtils.shareFile(fragment, uri, document.mimetype)
            } else if (context != null && fileManager.isEncryptedStored(document)) {
                try {
                    val localFile = fileManager.decryptDocument(document, localContext)
                    val uri = Uri.fromFile(localFile)
                    IntentUtils.shareFile(fragment, uri, document.mimetype)
                } catch (e: Exception) {
                    listener?.onDownloadFailed(document.identifier, ActionAfterDownload.SHARE)
                    logThrowable(this, e)
                }
            } else if (download) {
                awaitingTransfer = true
                TransferDownloadService.enqueueDownload(localContext, document, downloadTitle, true, ActionAfterDownload.SHARE)
            }
        }
    }

    /**
     * Replaces the companion batch and title, then marks each item. An item is FINISHED if stored
     * or decrypted now, ERROR if decryption throws, and otherwise PENDING with a SHARE_MULTIPLE
     * transfer enqueued. The final shareDownloadedItems call shares at once when nothing was
     * enqueued; otherwise the last event to finish triggers it.
     */
    fun shareMultipleDocuments(downloadDocumentItems: List<DownloadDocumentItem>, overwrite: Boolean, downloadTitle: String?) {
        context?.let { localContext ->
            pendingDownloadItems = downloadDocumentItems
            multipleShareTitle = downloadTitle
            overwriteDownloads = overwrite
            for (documentItem in downloadDocumentItems) {
                val fileManager = FileManager.getInstance()
                if (fileManager.isDocumentStored(documentItem.document)) {
                    documentItem.state = TransferItemState.FINISHED
                } else if (fileManager.isEncryptedStored(documentItem.document)) {
                    try {
                        // The returned file is discarded; success only marks the item FINISHED.
                        fileManager.decryptDocument(documentItem.document, localContext)
                        documentItem.state = TransferItemState.FINISHED
                    } catch (exception: Exception) {
                        documentItem.state = TransferItemState.ERROR
                    }
                } else {
                    documentItem.state = TransferItemState.PENDING
                    TransferDownloadService.enqueueDownload(localContext, documentItem.document, multipleShareTitle, true, ActionAfterDownload.SHARE_MULTIPLE)
                }
            }
            shareDownloadedItems()
        }
    }

    /**
     * Hands content to the listener rather than launching an intent. A plain file goes through
     * onDownloadedFile, and an encrypted copy is read into memory and sent through
     * onDownloadedBytes. When download is true and nothing is local, it starts a DISPLAY transfer.
     * Every path past the guard, failures included, sets alreadyDisplayed.
     */
    fun displayDocument(context: Context?, document: Document, download: Boolean, listener: DocumentDownloadListener, downloadTitle: String?) {
        // Calls with download=false, like the one from onTransferItemEvent, always pass this
        // guard.
        if (download && alreadyDisplayed) {
            return
        }

        val fileManager = FileManager.getInstance()
        if (fileManager.isDocumentStored(document)) {
            listener.onDownloadedFile(document.identifier, ActionAfterDownload.DISPLAY, fileManager.getDocumentFile(document))
        } else if (context != null && fileManager.isEncryptedStored(document)) {
            val localFile = fileManager.getEncryptedFile(document)
            try {
                val bytes = EncryptUtils.readFile(localFile, context)
                // A null read deletes the encrypted file before reporting failure, just as a
                // thrown exception does below.
                if (bytes == null) {
                    localFile.delete()
                    listener.onDownloadFailed(document.identifier, ActionAfterDownload.DISPLAY)
                } else {
                    listener.onDownloadedBytes(document.identifier, ActionAfterDownload.DISPLAY, bytes)
                }
            } catch (e: Exception) {
                NewRelicHelper.recordException(e)
                localFile.delete()
                listener.onDownloadFailed(document.identifier, ActionAfterDownload.DISPLAY)
            }
        } else if (download) {
            awaitingTransfer = true
            listener.onDownloadStarted(document.identifier, ActionAfterDownload.DISPLAY)
            context?.let { localContext ->
                TransferDownloadService.enqueueDownload(localContext, document, downloadTitle, false, ActionAfterDownload.DISPLAY)
            }
        } else {
            // With no local copy and download not allowed, this fails at once, unlike open, share
            // and print, which stay silent.
            listener.onDownloadFailed(document.identifier, ActionAfterDownload.DISPLAY)
        }
        alreadyDisplayed = true
    }

    /**
     * Acts only on a plain stored file, so an encrypted-only or missing document gets no callback.
     * The write runs on the calling thread, because no scheduler is set, and its result goes to
     * notifySaveSuccess or notifySaveError.
     */
    fun saveDocumentToDownloads(document: Document, overwrite: Boolean, listener: DocumentSaveListener?) {
        if (FileManager.getInstance().isDocumentStored(document)) {
            Completable.fromAction { writeDocumentToDownloads(document, this, overwrite) }
                .doOnComplete { notifySaveSuccess(listener) }
                .doOnError { notifySaveError(listener, it) }
                .subscribe(RxCompletableSubscriber())
        }
    }

    /**
     * The plain file's own name is the base name. On Q and later it is resolved against MediaStore
     * rows; before Q, against files in the public Downloads directory.
     */
    private fun writeDocumentToDownloads(document: Document, actions: FileActionsHelper, overwrite: Boolean) {
        val file: File = FileManager.getInstance().getDocumentFile(document)
        val displayName = file.name
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            actions.saveWithMediaStore(document, overwrite, file, displayName)
        } else {
            actions.saveToLegacyStorage(document, overwrite, file, displayName)
        }
    }

    /**
     * In this class, onDownloadStarted, onDownloadedBytes and onDownloadedFile come only from
     * displayDocument, and onDownloadProgress only from onTransferItemEvent. onDownloadFailed
     * comes from several actions.
     */
    interface DocumentDownloadListener {
        fun onDownloadStarted(documentId: String, action: ActionAfterDownload)
        fun onDownloadedBytes(documentId: String, action: ActionAfterDownload, bytes: ByteArray)
        fun onDownloadedFile(documentId: String, action: ActionAfterDownload, file: File)
        fun onDownloadFailed(documentId: String, action: ActionAfterDownload?)
        fun onDownloadProgress(documentId: String, action: ActionAfterDownload?, progress: Int)
    }
}
