/*
 * Runs document downloads as an Android service driven by intents: enqueueDownload packs a
 * document's id, file name, contact id and options into a START_NEW_DOWNLOAD intent, and
 * onStartCommand turns that into a DownloadTransferItem passed to enqueue. For an item,
 * createTransferObservable picks the contact-share or plain download use case. A successful
 * response body is streamed to a temporary file and then renamed to its final location. The item's
 * state moves through PENDING, TRANSFERRING, then FINISHED or ERROR, and CANCELLED is polled both
 * before the request and between 4096-byte chunks. Other intent actions cancel one item by
 * document id, send status, or cancel all pending items.
 */
package com.mivaro.bnum.digiposteplus.core.services

import android.app.Service
import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.files.FileManager
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.DownloadDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.DownloadDocumentFromContactShareUseCase
import com.mivaro.bnum.digiposteplus.core.services.enums.ActionAfterDownload
import com.mivaro.bnum.digiposteplus.core.services.enums.TransferItemState
import com.mivaro.bnum.digiposteplus.core.services.model.DownloadTransferItem
import com.mivaro.bnum.digiposteplus.core.util.NotificationUtils
import com.mivaro.bnum.digiposteplus.core.util.logInfo
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlin.math.min
import okhttp3.ResponseBody
import retrofit2.Response

class TransferDownloadService @Inject constructor() : AbstractTransferService<DownloadTransferItem>() {

    /**
     * Set by TransferDownloadService$$MemberInjector after construction rather than by the
     * constructor; reading either use case before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getDownloadDocumentUseCase: DownloadDocumentUseCase

    /**
     * Used only when the item carries a non-empty contactId; see getDownloadSingle.
     */
    @Inject
    lateinit var getDownloadDocumentFromContactShareUseCase: DownloadDocumentFromContactShareUseCase

    /**
     * Delegates to the FileManager singleton's storage reset; getDiskUsage below reads from the
     * same singleton.
     */
    override fun clearDisk() {
        FileManager.getInstance().resetStorage()
    }

    override fun getDiskUsage(): Long {
        return FileManager.getInstance().getDiskUsage()
    }

    /* starting methods */

    override fun createTransferObservable(item: DownloadTransferItem): Single<Response<ResponseBody>> {
        // sanity check
        if (FileManager.getInstance().isDownloadStored(item)) {
            // A file already stored for this item is deleted first so the new download replaces
            // it; a failed delete is only logged, and the download still goes ahead.
            logInfo(this, "already downloaded (should not happen...), first delete the file " + item.documentId)
            if (!FileManager.getInstance().getDownloadFile(item).delete()) {
                logInfo(this, "Unable to delete file")
            }
        }
        // Checked before any request is made: an item cancelled while still queued yields an error
        // Single carrying a CancellationException, and no use case is called.
        if (item.state === TransferItemState.CANCELLED) {
            logInfo(this, "Scheduled download cancelled by the user before download")
            return Single.error(java.util.concurrent.CancellationException("Download cancelled before start"))
        }
        logInfo(this, "Download document: " + item.documentId)
        // PENDING is set and passed to onItemFinished before the request starts; onItemFinished is
        // called again at each progress change during the write.
        item.updateState(TransferItemState.PENDING)
        onItemFinished(item)
        // doOnSuccess and doOnError come before observeOn, so onDownloadResponse, including the
        // whole disk write, runs before the switch to the main thread; only downstream subscribers
        // receive results there. subscribeOn places the subscription on the io scheduler.
        return getDownloadSingle(item)
            .doOnSuccess { response -> onDownloadResponse(item, response) }
            .doOnError { this.onDownloadError(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    }

    /**
     * Chooses the source from the item's ids: a non-empty contactId selects the contact-share use
     * case with both ids, while a null or empty one selects the plain download by documentId. For
     * example, contactId "" with documentId "d1" calls download("d1").
     */
    private fun getDownloadSingle(item: DownloadTransferItem): Single<Response<ResponseBody>> {
        val contactId = item.contactId
        val documentId = item.documentId
        return if (documentId == null) {
            Single.just(null)
        } else if (contactId != null && contactId.length > 0) {
            getDownloadDocumentFromContactShareUseCase.downloadDocument(contactId, documentId)
        } else {
            getDownloadDocumentUseCase.download(documentId)
        }
    }

    /**
     * Only a successful HTTP status reaches the disk write; any other status sets ERROR and logs
     * the code, so a 404 logs "(code 404)". writeBodyToDisk returns true on failure, so its true
     * branch marks ERROR and its false branch marks FINISHED.
     */
    private fun onDownloadResponse(item: DownloadTransferItem, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            // TRANSFERRING is set before streaming starts; the write loop then polls item.state so
            // that a cancel can stop it mid-body.
            item.updateState(TransferItemState.TRANSFERRING)
            if (writeBodyToDisk(
                    item,
                    response.body()!!
                )
            ) {
                item.updateState(TransferItemState.ERROR)
                logInfo(this, "Download document error writing to disk: " + item.documentId)
            } else {
                item.updateState(TransferItemState.FINISHED)
                logInfo(this, "Download document done: " + item.documentId)
            }
        } else {
            item.updateState(TransferItemState.ERROR)
            logInfo(this, "Download document error http: " + item.documentId + " (code " + response.code() + ")")
        }
    }

    override fun updateProgress(item: DownloadTransferItem, progress: Int) {
        // showNotification holds the KEY_SHOW_NOTIFICATION flag, so progress notifications appear
        // only when the caller asked for them.
        if (item.showNotification) {
            NotificationUtils.showDownloadNotification(applicationContext, item, progress)
        }
    }

    /**
     * Only logs the error; doOnError does not consume it, so it still reaches downstream
     * subscribers.
     */
    private fun onDownloadError(e: Throwable) {
        logThrowable(this, e)
    }

    /** Writes the body to a temporary file, then renames it; returns true on error or cancellation. */
    private fun writeBodyToDisk(item: DownloadTransferItem, body: ResponseBody): Boolean {
        // A null documentId counts as a failure before any file is created.
        val documentId = item.documentId
        if (documentId == null) {
            logInfo(this, "documentId is null")
            return true
        }

        // There are two levels of try: the inner one handles IO errors while opening, reading and
        // writing, and the outer one catches any IOException raised outside it, including one
        // thrown by close() in the inner finally, so every path returns a Boolean.
        try {
            // The temporary location depends on both the document id and the health flag; the file
            // from getTransferFile is produced only by the rename below.
            val file = FileManager.getInstance().getTemporaryFile(documentId, item.isHealthDocument)
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val fileReader = ByteArray(4096)
                // OkHttp reports -1 here when the length is unknown, which makes the progress
                // below -1.
                val fileSize = body.contentLength()

                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)

                var fileSizeDownloaded: Long = 0

                var cancelled = false

                while (true) {

                    // Cancellation is polled once per chunk, before each read, so a cancel takes
                    // effect at the next 4096-byte boundary.
                    if (item.state === TransferItemState.CANCELLED) {
                        logInfo(this, "Current download cancelled by the user during download")
                        if (file != null && !file.delete()) {
                            logInfo(this, "Unable to delete file")
                        }
                        // The temporary file's parent directory is removed as well; File.delete on
                        // a directory succeeds only when it is empty, and otherwise this just
                        // logs.
                        if (file != null && !file.parentFile.delete()) {
                            logInfo(this, "Unable to delete file")
                        }
                        cancelled = true
                        break
                    }

                    // Gives the percentage done, capped at 100: 4096 of 10000 bytes gives
                    // 100*4096/10000 = 40, and an unknown length stays -1. It is computed before
                    // each read, so after the last chunk the next pass reports the final value
                    // before read returns -1.
                    val progress = if (fileSize > 0) {
                        min((100 * fileSizeDownloaded / fileSize).toInt(), 100)
                    } else {
                        -1
                    }
                    // Only a changed value is stored and published, so there is at most one update
                    // per percentage value rather than one per chunk.
                    if (progress != item.progress) {
                        item.progress = progress
                        onItemFinished(item)
                    }

                    val read = inputStream!!.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)

                    fileSizeDownloaded += read.toLong()
                }

                // A cancelled write returns true before flushing or renaming, so no file reaches
                // the final location.
                if (cancelled) {
                    return true
                }

                outputStream.flush()

                // download finished, so move the temporary file to its final location
                val destination = FileManager.getInstance().getTransferFile(item)
                logInfo(this, "Renaming file from " + file?.absolutePath + " to " + destination?.absolutePath)
                // A null temporary file and a failed rename both count as failure, and the
                // temporary file is then deleted so it does not remain on disk.
                val isRenameSuccess = file?.renameTo(destination) ?: false
                if (!isRenameSuccess) {
                    logInfo(this, "Fail to rename the temporary file")
                    if (file != null && !file.delete()) {
                        logInfo(this, "Unable to delete file")
                    }
                    return true
                }

                return false

            } catch (e: IOException) {
                logThrowable(this, e, "IO Error 1")
                return true
            } finally {
                // Streams are closed on every return path: cancelled, renamed, failed, or after an
                // inner IOException.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            logThrowable(this, e, "IO Error 2")
            return true
        }
    }

    /**
     * START_STICKY asks Android to recreate the service after it is killed; such a restart
     * delivers a null intent, which clears all notifications and then calls stopSelfIfIdle.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logInfo(this, "onStartCommand, intent: $intent flags: ${Integer.toBinaryString(flags)} startId: $startId" )

        if (intent == null) {
            NotificationUtils.clearAllNotifications(applicationContext)
            stopSelfIfIdle()
            return Service.START_STICKY
        }

        // Unknown or missing actions fall through to stopSelfIfIdle; START_NEW_DOWNLOAD and
        // CLEAR_ALL do not call it here.
        when (intent.action) {
            ACTION_START_NEW_DOWNLOAD -> startNewDownload(intent)
            ACTION_CANCEL_DOWNLOAD -> cancelDownload(intent)
            ACTION_GET_STATUS -> {
                sendStatus()
                stopSelfIfIdle()
            }
            ACTION_CLEAR_ALL_DOWNLOAD -> cancelAllPending()
            else -> stopSelfIfIdle()
        }

        return Service.START_STICKY
    }

    private fun startNewDownload(intent: Intent) {
        // A missing document id becomes "" rather than null; when absent, the notification flag
        // defaults to true and the health flag to false.
        val item = DownloadTransferItem(intent.getStringExtra(KEY_DOCUMENT_ID) ?: "").apply {
            contactId = intent.getStringExtra(KEY_CONTACT_ID)
            url = intent.getStringExtra(KEY_DOCUMENT_FN)
            fileName = intent.getStringExtra(KEY_DOCUMENT_TITLE)
            // The action extra is cast directly to the non-null ActionAfterDownload type, so every
            // start intent must include it, as enqueueDownload does.
            actionAfterDownload = intent.getSerializableExtra(KEY_ACTION_AFTER_DOWNLOAD) as ActionAfterDownload
            isHealthDocument = intent.getBooleanExtra(KEY_IS_HEALTH_DOCUMENT, false)
            showNotification = intent.getBooleanExtra(KEY_SHOW_NOTIFICATION, true)
        }
        enqueue(item)
    }

    private fun cancelDownload(intent: Intent) {
        val documentId = intent.getStringExtra(KEY_DOCUMENT_ID)
        // A missing id is passed on as "".
        cancelByDocumentId(documentId ?: "")
        stopSelfIfIdle()
    }

    companion object {

        /** start new download action  */
        const val ACTION_START_NEW_DOWNLOAD = "START_NEW_DOWNLOAD"

        /** cancel download action  */
        const val ACTION_CANCEL_DOWNLOAD = "CANCEL_DOWNLOAD"

        /** get status action  */
        const val ACTION_GET_STATUS = "GET_STATUS"

        /** clear all downloads action  */
        const val ACTION_CLEAR_ALL_DOWNLOAD = "CLEAR_ALL"

        /** key in intent for document id  */
        const val KEY_DOCUMENT_ID = "DOCUMENT_ID"

        /** key in intent for document file name  */
        const val KEY_DOCUMENT_FN = "DOCUMENT_FN"

        /** key in intent for contact id  */
        const val KEY_CONTACT_ID = "KEY_CONTACT_ID"

        /** key in intent for document title  */
        const val KEY_DOCUMENT_TITLE = "DOCUMENT_TITLE"

        /** key in intent for action after download  */
        const val KEY_ACTION_AFTER_DOWNLOAD = "KEY_ACTION_AFTER_DOWNLOAD"

        /** key in intent for health document  */
        const val KEY_IS_HEALTH_DOCUMENT = "KEY_IS_HEALTH_DOCUMENT"

        /** key in intent for show download notification */
        const val KEY_SHOW_NOTIFICATION = "KEY_SHOW_NOTIFICATION"


        /**
         * Builds the START_NEW_DOWNLOAD intent that startNewDownload reads back; document.filename
         * fills both the file-name and the title extras, and a null or empty contactId leads to
         * the plain download use case.
         */
        fun enqueueDownload(
            context: Context, document: Document, contactId: String?,
            showNotification: Boolean, actionAfterDownload: ActionAfterDownload
        ) {
            val intent = Intent(context, TransferDownloadService::class.java)
            intent.action = ACTION_START_NEW_DOWNLOAD

            intent.putExtra(KEY_DOCUMENT_ID, document.identifier)
            intent.putExtra(KEY_DOCUMENT_FN, document.filename)
            intent.putExtra(KEY_CONTACT_ID, contactId)
            intent.putExtra(KEY_DOCUMENT_TITLE, document.filename)
            intent.putExtra(KEY_ACTION_AFTER_DOWNLOAD, actionAfterDownload)
            intent.putExtra(KEY_IS_HEALTH_DOCUMENT, document.healthDocument)
            intent.putExtra(KEY_SHOW_NOTIFICATION, showNotification)

            // startService delivers the intent to onStartCommand, creating the service first if it
            // is not running.
            context.startService(intent)
        }
    }
}
