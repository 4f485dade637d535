/*
 * Runs a sticky Android service that makes vault documents available offline, one queued item at a
 * time. The companion helpers build start and cancel intents, and handleIntent turns them into an
 * OfflineDownloadItem. startItemDownload marks that item pending in the database and then hands it
 * to enqueue. processNext launches every document download of the head item at once, and each
 * download reports to onDocumentDownloadResult. Once the item is finished, its folder status is
 * written, the result event is posted and the next item starts. Running disposables are grouped
 * per folder or per document, so cancelFolder and cancelDocument can stop them.
 */
package com.mivaro.bnum.digiposteplus.core.services

import android.app.Service
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfflineStatus
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainCompletable
import com.mivaro.bnum.digiposteplus.core.extension.realm.isOffline
import com.mivaro.bnum.digiposteplus.core.files.FileManager
import com.mivaro.bnum.digiposteplus.core.network.AppEventManager
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.DownloadDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.PutDocumentOfflineStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.PutFolderOfflineStatusUseCase
import com.mivaro.bnum.digiposteplus.core.services.enums.OfflineDownloadMode
import com.mivaro.bnum.digiposteplus.core.services.enums.TransferItemState
import com.mivaro.bnum.digiposteplus.core.services.events.OfflineDownloadItemEvent
import com.mivaro.bnum.digiposteplus.core.util.FileUtils
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.core.util.NotificationUtils
import com.mivaro.bnum.digiposteplus.core.util.logError
import com.mivaro.bnum.digiposteplus.core.util.logInfo
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.core.util.security.EncryptUtils
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

@Instrumented
class OfflineDownloadService @Inject constructor() :
        AbstractTransferService<OfflineDownloadItem>() {

    @Inject
    lateinit var downloadDocumentUseCase: DownloadDocumentUseCase

    @Inject
    lateinit var putFolderOfflineStatusUseCase: PutFolderOfflineStatusUseCase

    @Inject
    lateinit var putDocumentOfflineUseCase: PutDocumentOfflineStatusUseCase

    /**
     * Disposables of document downloads and their status updates, keyed by document identifier.
     * Only items without a folder land here, because registerDisposable prefers the folder key.
     */
    private val documentDisposables: MutableMap<String, CompositeDisposable> = ConcurrentHashMap()
    /**
     * Same grouping keyed by folder identifier. cancelFolderDisposables removes and disposes a
     * whole group in one step.
     */
    private val folderDisposables: MutableMap<String, CompositeDisposable> = ConcurrentHashMap()

    /**
     * True while the documents of currentItem are in flight. enqueue only starts processNext
     * when this is false, so items never overlap.
     */
    private var processing = false
    /**
     * Item whose downloads processNext launched last. It is never reset to null, so after the
     * queue drains it still names the last item, and the cancel paths compare against it.
     */
    private var currentItem: OfflineDownloadItem? = null

    override fun getDiskUsage(): Long {
        return FileManager.getInstance().getDiskUsage()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent comes from the system restarting this START_STICKY service with no pending
        // command. In that case leftover notifications are cleared and stopping is left to
        // stopSelfIfIdle.
        if (intent == null) {
            NotificationUtils.clearAllNotifications(applicationContext)
            stopSelfIfIdle()
        } else {
            handleIntent(intent)
        }
        return Service.START_STICKY
    }

    @Synchronized
    private fun handleIntent(intent: Intent) {
        if (intent.action == ACTION_CANCEL_DOWNLOAD) {
            handleCancelIntent(intent)
        } else {
            // The folder extra is only set when startDownload received a folder. Documents are
            // read back with DOCUMENT_LIST_TYPE, because a plain class token cannot carry the
            // list's element type.
            val folder = gson.fromJson(intent.getStringExtra(KEY_FOLDER), Folder::class.java)
            val documents = gson.fromJson<List<Document>>(intent.getStringExtra(KEY_DOCUMENTS),
                    DOCUMENT_LIST_TYPE)
            // Every non-cancel intent must carry the mode extra, or this cast throws.
            val mode = intent.getSerializableExtra(KEY_OFFLINE_DOWNLOAD_MODE) as OfflineDownloadMode
            startItemDownload(OfflineDownloadItem(folder, documents, mode))
        }
    }

    @Synchronized
    private fun handleCancelIntent(intent: Intent) {
        // A cancel intent may carry a folder, a document id, or both. Each extra that is present
        // is handled on its own.
        intent.getStringExtra(KEY_FOLDER)?.let { f ->
            cancelFolder(gson.fromJson(f, Folder::class.java))
        }

        intent.getStringExtra(KEY_DOCUMENT_ID)?.let { d ->
            cancelDocument(d)
        }
    }

    private fun startItemDownload(item: OfflineDownloadItem) {

        // Database statuses are marked here, before queuing. Every one of these writes ignores
        // both its result and its errors.
        when (item.downloadMode) {
            OfflineDownloadMode.FOLDER -> {
                val folder = item.folder
                if (folder != null) {
                    // An empty folder is marked DOWNLOADED at once and its item set to FINISHED.
                    // processNext then removes it and reports it without any download.
                    if (item.documents.isEmpty()) {
                        updateFolderOfflineStatus(folder, OfflineStatus.DOWNLOADED).subscribe({ }, { })
                        item.updateState(TransferItemState.FINISHED)
                    } else {
                        updateFolderOfflineStatus(folder, OfflineStatus.PENDING).subscribe({ }, { })
                    }
                }
            }

            OfflineDownloadMode.MULTI_DOCUMENT, OfflineDownloadMode.DOCUMENT -> {
                // Only documents not yet offline are marked PENDING. Documents already offline
                // keep their status but are still queued.
                item.documents.filterNot { it.isOffline }.forEach {
                    putDocumentOfflineStatus(it.identifier, OfflineStatus.PENDING).subscribeOn(Schedulers.io()).subscribe({ }, { })
                }
            }

            OfflineDownloadMode.SILENT -> {
                // Documents already PENDING or DOWNLOADED are left untouched, and the others are
                // tagged PENDING_SILENT. onDocumentDownloadResult later reads the original status
                // to tell these two groups apart.
                item.documents
                    .filterNot { it.offlineStatusEnum == OfflineStatus.PENDING || it.offlineStatusEnum == OfflineStatus.DOWNLOADED }
                    .forEach { putDocumentOfflineStatus(it.identifier, OfflineStatus.PENDING_SILENT).subscribe({ }, { }) }
            }
            else -> {}
        }

        // Every mode is queued, including the empty branch above.
        enqueue(item)
    }

    @Synchronized
    override fun enqueue(item: OfflineDownloadItem) {
        pendingItems.add(item)
        if (pendingItems.isNotEmpty() && !processing) {
            processNext()
        }
    }

    @Synchronized
    override fun processNext() {
        if (pendingItems.isEmpty()) {
            stopSelfIfIdle()
            return
        }

        // The head stays in pendingItems while it downloads. It leaves the queue only when it
        // finishes or is cancelled.
        val item = pendingItems.first()
        currentItem = item

        processing = true
        if (item.state != TransferItemState.FINISHED) {
            // All documents of the item start at once, each with its own subscription, so they
            // download in parallel and report in any order. Each subscription is registered as it
            // subscribes, so a later cancel can dispose it.
            item.documents.forEach { document ->
                val disposable = createDocumentDownload(document, item)
                        .flatMapCompletable { hasError ->
                            Completable.fromAction {
                                // The flag is inverted here: createDocumentDownload emits true on
                                // failure, while onDocumentDownloadResult expects true on success.
                                onDocumentDownloadResult(document, item, !hasError)
                            }
                        }
                        .doOnSubscribe { disposable ->
                            registerDisposable(disposable, item.folder, document)
                        }

                // Download and write failures never reach this handler, because
                // createDocumentDownload turns them into a true flag. What does arrive are
                // exceptions thrown inside onDocumentDownloadResult, such as the null-folder check
                // in createItemCompletable.
                disposable.applyIoMainCompletable().subscribe({}, { NewRelicHelper.recordException(it) })

            }
        } else {
            // An item that is already FINISHED (the empty folder case) is dropped and reported
            // right away. The queue then moves on recursively.
            removeItem(item)
            onItemFinished(item)
            processNext()
        }
    }

    @Synchronized
    private fun onDocumentDownloadResult(document: Document, item: OfflineDownloadItem, result: Boolean) {
        if (result) {
            when (item.downloadMode) {
                OfflineDownloadMode.MULTI_DOCUMENT, OfflineDownloadMode.DOCUMENT -> {
                    val documentId = document.identifier
                    // When this status write is disposed, the document's disposable group is also
                    // disposed and dropped.
                    putDocumentOfflineStatus(documentId, OfflineStatus.DOWNLOADED)
                            .doOnDispose { cancelDocumentDisposables(documentId) }
                            .subscribeOn(Schedulers.io())
                            .subscribe({ }, { })
                }

                OfflineDownloadMode.SILENT -> {
                    // The document object still holds the status it had when startDownload
                    // serialized it. One that was PENDING or DOWNLOADED becomes DOWNLOADED; a
                    // silent one gets a null status.
                    var status: OfflineStatus? = null
                    if (document.offlineStatusEnum == OfflineStatus.PENDING || document.offlineStatusEnum == OfflineStatus.DOWNLOADED) {
                        status = OfflineStatus.DOWNLOADED
                    }
                    val documentId = document.identifier
                    putDocumentOfflineStatus(documentId, status)
                            .doOnDispose { cancelDocumentDisposables(documentId) }
                            .subscribeOn(Schedulers.io())
                            .subscribe({ }, { })
                }
                // Folder documents get no per-document status on success. The folder status is
                // written once, in createItemCompletable.
                OfflineDownloadMode.FOLDER -> {}
            }
            item.addCompletedDocument(document)
        } else {
            val documentId = document.identifier
            when (item.downloadMode) {
                OfflineDownloadMode.FOLDER, OfflineDownloadMode.SILENT -> {
                    // Failures inside a folder or silent batch are flagged ERROR_FROM_FOLDER.
                    // Single and multi-document failures get their status reset to null instead.
                    putDocumentOfflineStatus(documentId, OfflineStatus.ERROR_FROM_FOLDER)
                            .subscribeOn(Schedulers.io())
                            .subscribe({ }, { })
                }
                else -> {
                    putDocumentOfflineStatus(documentId, null)
                            .doOnDispose { cancelDocumentDisposables(documentId) }
                            .subscribeOn(Schedulers.io())
                            .subscribe({ }, { })
                }
            }

            item.addFailedDocument(document)
        }
        // Documents report in any order, so the finishing steps run only for the result that
        // leaves the item finished.
        if (item.isFinished) {
            // The folder status write and the event run asynchronously, while removeItem and
            // processNext below run at once. The next item can therefore start before this one's
            // status is written. On error the event is still posted, with the state
            // updateItemState set, before failWith runs.
            createItemCompletable(item)
                    .doOnSubscribe { disposable -> registerDisposable(disposable, item.folder, document) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onItemFinished(item)
                    }, { e ->
                        onItemFinished(item)
                        item.failWith(e)
                    })
            // removeItem clears processing first, so processNext is free to start the next item.
            removeItem(item)
            processNext()
        }
    }

    // Disposables are grouped by folder when there is one, otherwise by document.
    @Synchronized
    private fun registerDisposable(disposable: Disposable, folder: Folder?, document: Document?) {
        // Example: for two documents of folder F, the first call creates F's group and the second
        // adds to it. With no folder, each document id gets its own group. A folder branch always
        // yields a value, so the chain never falls through to the document branch. If a group is
        // already disposed, CompositeDisposable.add disposes the new disposable at once.
        folder?.let { currentFolder ->
            folderDisposables[currentFolder.identifier]?.add(disposable)
                    ?: let {
                        folderDisposables[currentFolder.identifier] = CompositeDisposable(disposable)
                    }
        } ?: document?.let { doc ->
            documentDisposables[doc.identifier]?.add(disposable)
                    ?: let {
                        documentDisposables[doc.identifier] = CompositeDisposable(disposable)
                    }
        }
    }

    private fun removeItem(item: OfflineDownloadItem) {
        // Clearing processing lets the next enqueue or processNext start the following item.
        processing = false
        pendingItems.remove(item)
    }

    private fun cancelDocumentDisposables(documentId: String) {
        // Removing before disposing means a later registration for the same id starts a fresh
        // group.
        documentDisposables.remove(documentId)?.dispose()
    }

    private fun cancelFolderDisposables(folder: Folder) {
        folderDisposables.remove(folder.identifier)?.dispose()
    }

    @Synchronized
    private fun cancelFolder(folder: Folder) {
        // Queued items of this folder are dropped. That includes the running item, which stays in
        // pendingItems until it finishes.
        pendingItems.forEach {
            if (it.folder?.identifier == folder.identifier) {
                removeItem(it)
            }
        }

        currentItem?.let {
            if (it.folder?.identifier == folder.identifier) {
                // CANCELLED makes writeDocumentToFile stop at its next read and delete its partial
                // temp file. createItemCompletable also skips the folder status for a cancelled
                // item. Disposing the folder group stops the remaining subscriptions.
                it.updateState(TransferItemState.CANCELLED)
                cancelFolderDisposables(folder)
                // The cancelled item is already out of the queue, so this either starts the
                // following item or tries to stop the service.
                processNext()
            }
        }
    }

    @Synchronized
    fun cancelDocument(documentId: String) {
        // Only single and multi-document items lose the document. Folder and silent items keep it
        // in their lists.
        pendingItems.forEach { item ->
            if (!(item.downloadMode == OfflineDownloadMode.FOLDER || item.downloadMode == OfflineDownloadMode.SILENT)) {
                val document = item.documents.find { it.identifier == documentId }
                document?.let {
                    // The list is replaced by a copy without the document. The completed and
                    // failed lists drop it as well, so it no longer counts toward the item's
                    // result.
                    item.documents = item.documents.toMutableList().apply { remove(document) }
                    item.completedDocuments.remove(document)
                    item.failedDocuments.remove(document)
                }

                // An item left with no documents is dropped from the queue.
                if (item.documents.isEmpty()) {
                    pendingItems.remove(item)
                }
            }
        }

        // Folder items register under the folder id, so this only reaches downloads of items
        // without a folder.
        cancelDocumentDisposables(documentId)

        // If the running item lost its last document, it is already dequeued and the queue just
        // moves on. If it now counts as finished, it is closed here, because no further download
        // result will do it.
        currentItem?.let { item ->
            if (item.documents.isEmpty()) {
                processing = false
                processNext()
            } else if (item.isFinished) {
                updateItemState(item)
                onItemFinished(item)
                removeItem(item)
                processNext()
            }
        }
        // The document's status is reset to null in every case, whichever item held it.
        putDocumentOfflineStatus(documentId, null)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
    }

    @Synchronized
    private fun updateItemState(item: OfflineDownloadItem) {
        // isCompleted is checked before isAllFailed. The two plain states come first, and any
        // other mix falls through to PARTIAL_ERROR.
        when {
            item.isCompleted -> item.updateState(TransferItemState.FINISHED)
            item.isAllFailed -> item.updateState(TransferItemState.ERROR)
            else -> item.updateState(TransferItemState.PARTIAL_ERROR)
        }
    }

    override fun onItemFinished(item: OfflineDownloadItem) {
        // Only terminal states post the result event. PENDING (set in createDocumentDownload) and
        // CANCELLED post nothing, and SILENT items never post at all.
        when (item.state) {
            TransferItemState.FINISHED, TransferItemState.PARTIAL_ERROR, TransferItemState.ERROR -> {
                if (item.downloadMode != OfflineDownloadMode.SILENT) {
                    AppEventManager.getInstance().post(OfflineDownloadItemEvent.buildSnackbarData(item))
                }
            }
            else -> {
            }
        }
    }

    override fun updateProgress(item: OfflineDownloadItem, progress: Int) {
        // Nothing to do
    }

    override fun clearDisk() {
    }

    override fun createTransferObservable(item: OfflineDownloadItem): Single<Response<ResponseBody>> {
        return Single.just(null)
    }

    @Synchronized
    private fun createItemCompletable(item: OfflineDownloadItem): Completable {

        // A cancelled item writes no folder status, so the folder keeps whatever status it had.
        if (item.state == TransferItemState.CANCELLED) {
            return Completable.complete()
        }
        // The state is settled from the completed and failed documents before the folder status is
        // chosen.
        updateItemState(item)
        return when (item.downloadMode) {

            OfflineDownloadMode.FOLDER -> {
                // This exception is thrown by the call itself, not through the returned
                // Completable, so it escapes to the caller.
                if (item.folder == null) {
                    throw IllegalArgumentException("Foler cannot be null in DownloadMode.FOLDER.")
                }
                val folder = item.folder
                val state = item.state

                when (state) {
                    // A partial result still marks the folder DOWNLOADED. Its failed documents
                    // already carry ERROR_FROM_FOLDER individually.
                    TransferItemState.FINISHED, TransferItemState.PARTIAL_ERROR -> {
                        updateFolderOfflineStatus(folder!!, OfflineStatus.DOWNLOADED)
                                .doOnDispose { cancelFolderDisposables(folder) }
                                .toCompletable()
                    }
                    TransferItemState.ERROR -> {
                        // The folder status is reset to null only when every document failed.
                        updateFolderOfflineStatus(folder!!, null)
                                .doOnDispose { cancelFolderDisposables(folder) }
                                .toCompletable()
                    }
                    else -> {
                        Completable.complete()
                    }
                }
            }
            else -> {
                // Document modes already wrote their statuses per document, so nothing is left to
                // do here.
                Completable.complete()
            }
        }
    }

    private fun updateFolderOfflineStatus(folder: Folder, status: OfflineStatus?): Single<Folder> {
        return putFolderOfflineStatusUseCase
                .putFolderOfflineStatus(folder.identifier, status)
    }

    fun putDocumentOfflineStatus(documentId: String, status: OfflineStatus?): Single<Document> {
        return putDocumentOfflineUseCase.putOfflineStatus(documentId, status)
    }

    private fun getDownloadSingle(documentId: String): Single<Response<ResponseBody>> {
        return downloadDocumentUseCase.download(documentId)
    }

    // Emits true when the download of the document failed.
    private fun createDocumentDownload(document: Document, item: OfflineDownloadItem): Single<Boolean> {

        // A cancelled item reports no error here, so the document goes down the completed path.
        if (item.state == TransferItemState.CANCELLED) {
            return Single.just(false)
        }

        var downloadedSize = 0L
        // A document already stored encrypted, or stored plain and encrypted just now, needs no
        // network call and reports success straight away.
        if (!ensureDocumentFile(document, this)) {
            if (item.state != TransferItemState.PENDING) {
                item.state = TransferItemState.PENDING
            }

            // With state PENDING this posts nothing, because onItemFinished only reacts to
            // terminal states.
            onItemFinished(item)

            return getDownloadSingle(document.identifier)
                    .flatMap { response ->
                        var downloadError = false
                        // Only a 2xx response is written to disk. Any other status code, a write
                        // failure, or an error thrown anywhere in the download chain (caught by
                        // onErrorResumeNext) ends as true.
                        if (response.isSuccessful) {
                            item.state = TransferItemState.TRANSFERRING
                            val body = response.body()!!
                            downloadError = writeDocumentToFile(document, item, body, downloadedSize)
                            if (downloadError) {
                                logError("Download document error writing to disk: ${document.identifier}")
                            } else {
                                logInfo(TAG, "Download document done: ${document.identifier}")
                                downloadedSize += document.size
                            }
                        } else {
                            logError("Download document error http: ${document.identifier} (code ${response.code()})")
                            downloadError = true
                        }
                        Single.just(downloadError)
                    }
                    .onErrorResumeNext { e ->
                        Single.just(true)
                    }

        }
        downloadedSize += document.size
        return Single.just(false)
    }

    // Writes the body to a temporary file, stores it encrypted and returns true on failure.
    private fun writeDocumentToFile(document: Document, item: OfflineDownloadItem, body: ResponseBody, downloadedSize: Long): Boolean {
        val documentId = document.identifier
        var fileError = false
        // The outer catch also covers getOfflineTemporaryFile and the close calls in the finally
        // block. Those close calls can throw after the inner catch has already run.
        try {
            val file: File? = FileManager.getInstance().getOfflineTemporaryFile(documentId, document.healthDocument)

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                // The body is copied in 4096-byte chunks with a cancellation check before each
                // read, so a cancel takes effect within one chunk.
                val fileReader = ByteArray(4096)
                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)
                while (true) {
                    if (item.state == TransferItemState.CANCELLED) {
                        logInfo(TAG, "Current download cancelled by the user during download")
                        // The partial temp file is deleted, then its parent directory, which
                        // File.delete only removes when it is empty. The finally block still
                        // closes both streams after this return.
                        file?.delete()
                        file?.parentFile?.delete()
                        return true
                    }
                    val readLen = inputStream.read(fileReader)
                    if (readLen == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, readLen)
                }
                outputStream.flush()


                // The plain temp file is read fully into memory, then written encrypted to the
                // stored document location. The temp copy is deleted afterwards.
                val result = FileManager.getInstance().getStoredDocumentFile(document)
                logInfo(TAG, "Encrypt the download file to ${result?.absolutePath}")
                file?.let {
                    EncryptUtils.writeFile(FileUtils.readBytes(it), result, applicationContext)
                }

                if (file != null) {
                    logInfo(TAG, "will delete the tmp file for document (${document.filename})")
                    file.delete()
                } else {
                    logInfo(TAG, "failed to remove (${document.filename})")
                    // A null temp file is reported as a failure for this document.
                    fileError = true
                }
            } catch (e: IOException) {
                logThrowable(e, "IO Error 1")
                return true
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            logThrowable(e, "IO Error 2")
            return true
        }
        return fileError
    }

    private fun ensureDocumentFile(document: Document, context: Context): Boolean {
        val fileManager = FileManager.getInstance()
        // True means an encrypted copy exists, possibly just made from a plain stored copy. If
        // encryption fails, this returns false and the document is downloaded again.
        if (fileManager.isEncryptedStored(document)) {
            return true
        } else if (fileManager.isDocumentStored(document)) {
            try {
                fileManager.encryptDocument(document, context)
            } catch (e: Exception) {
                logThrowable(e)
                return false
            }
            return true
        }
        return false
    }

    companion object {

        private const val TAG = "OfflineDownloadService"

        /**
         * These intent action and extra keys must match between the companion builders and
         * handleIntent and handleCancelIntent.
         */
        private const val ACTION_CANCEL_DOWNLOAD = "CANCEL_DOWNLOAD"

        private const val KEY_DOCUMENTS = "KEY_DOCUMENTS"
        private const val KEY_OFFLINE_DOWNLOAD_MODE = "KEY_OFFLINE_DOWNLOAD_MODE"
        private const val KEY_FOLDER = "KEY_FOLDER"
        private const val KEY_DOCUMENT_ID = "KEY_DOCUMENT_ID"
        private val gson = Gson()
        /**
         * Type token for ArrayList<Document>. Gson needs it because the element type of a generic
         * list is erased at runtime.
         */
        val DOCUMENT_LIST_TYPE: Type = object : TypeToken<ArrayList<Document>>() {}.type

        fun startDownload(
            context: Context,
            folder: Folder?,
            documents: List<Document>,
            offlineMode: OfflineDownloadMode
        ) {
            logInfo(TAG, "startdownload() called.")
            // The folder is optional and sent as JSON. The mode enum travels as a Serializable
            // extra, which matches the cast in handleIntent.
            val intent = Intent(context, OfflineDownloadService::class.java)
            folder?.let {
                intent.putExtra(KEY_FOLDER, gson.toJson(folder))
            }
            intent.putExtra(KEY_DOCUMENTS, gson.toJson(documents, DOCUMENT_LIST_TYPE))
            intent.putExtra(KEY_OFFLINE_DOWNLOAD_MODE, offlineMode)
            context.startService(intent)
        }

        fun sendCancelDocument(documentId: String) {
            // Cancel requests also go through startService, so they reach handleCancelIntent via
            // onStartCommand and take the same service lock as downloads. The application context
            // is used, so callers need no context of their own.
            val intent = Intent(DigipostePlusApplication.appContext, OfflineDownloadService::class.java)
            intent.setAction(ACTION_CANCEL_DOWNLOAD)
            intent.putExtra(KEY_DOCUMENT_ID, documentId)
            DigipostePlusApplication.appContext
                    .startService(intent)
        }

        fun sendCancelFolder(folder: Folder) {
            val intent = Intent(DigipostePlusApplication.appContext, OfflineDownloadService::class.java)
            intent.setAction(ACTION_CANCEL_DOWNLOAD)
            intent.putExtra(KEY_FOLDER, gson.toJson(folder))
            DigipostePlusApplication.appContext
                    .startService(intent)
        }
    }
}
