/*
 * Started through createImportIntent, with asset nature ids optionally added from
 * createReferencesBundle. Each start command reads the documents, folder, natures and import mode
 * from the intent. It then uploads the documents one after another, each as a separate multipart
 * request built by buildBody. A failed upload is logged and left out, and the remaining uploads
 * continue. The outcome is broadcast only within this app's package, and the service stops itself
 * for that start id. onDestroy disposes any uploads still pending.
 */
package com.mivaro.bnum.digiposteplus.feature.document

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.util.UriData
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.home.vault.ScanFileFormat
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.ImportMode
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Uploads the documents picked on the destination screen, one request each, into the chosen
 * folder. When all are done it broadcasts importSuccessfulAction, importPartialAction or
 * importFailedAction with the folder id, a description and the ids of the uploaded documents.
 */
class UploadDocumentService : Service() {

    /**
     * Receivers filter on these three actions; a single upload run broadcasts exactly one of them.
     */
    companion object {
        const val importSuccessfulAction = "com.mivaro.bnum.digiposteplus.IMPORT_SUCCESSFUL"
        const val importPartialAction = "com.mivaro.bnum.digiposteplus.IMPORT_PARTIAL"
        const val importFailedAction = "com.mivaro.bnum.digiposteplus.IMPORT_FAILED"
        /**
         * Key under which the ids of the uploaded documents, in upload order, are added to the
         * broadcast.
         */
        const val uploadedDocumentIdsKey = "VAULT_DOCUMENT_IDS_KEY"

        /**
         * A null folder id is stored as an empty string, and buildBody then leaves out the
         * folder_id part.
         */
        fun createImportIntent(
            context: Context,
            importMode: ImportMode,
            documents: ArrayList<UriData>,
            folderId: String?,
            scanFormat: ScanFileFormat?,
            importFromExternalApp: Boolean
        ): Intent = Intent(context, UploadDocumentService::class.java).apply {
            putExtra("VAULT_IMPORT_MODE_KEY", importMode)
            putParcelableArrayListExtra("VAULT_IMPORT_DOCUMENTS_KEY", documents)
            putExtra("VAULT_FOLDER_ID_KEY", folderId.orEmpty())
            putExtra("VAULT_SCAN_FORMAT_KEY", scanFormat)
            putExtra("VAULT_IMPORT_FROM_EXTERNAL_APP_KEY", importFromExternalApp)
        }

        /**
         * The key matches the one onStartCommand reads for nature ids, so this bundle has to end
         * up among the start intent's extras.
         */
        fun createReferencesBundle(natureIds: List<String>): Bundle =
            bundleOf("VAULT_REFERENCE_NATURE_IDS_KEY" to ArrayList(natureIds))
    }

    /**
     * Holds every upload run started by this service, so onDestroy can dispose them together.
     */
    private val disposables = CompositeDisposable()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start without an intent has nothing to upload, so that start id is stopped at once.
        if (intent == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // Each start command creates its own rest client, built from the application context.
        val restClient = DigiposteRestClient(applicationContext)
        // A missing extra yields an empty list; an empty run then ends with the failed action.
        val documents = intent.getParcelableArrayListExtra<UriData>("VAULT_IMPORT_DOCUMENTS_KEY").orEmpty()
        val folderId = intent.getStringExtra("VAULT_FOLDER_ID_KEY").orEmpty()
        val natureIds = intent.getStringArrayListExtra("VAULT_REFERENCE_NATURE_IDS_KEY").orEmpty()
        // A missing or different import mode counts as a normal import, so buildBody reads the
        // document from its uri.
        val scanner = intent.getSerializableExtra("VAULT_IMPORT_MODE_KEY") == ImportMode.SCANNER

        // concatMapSingle uploads one document at a time and keeps their order. buildBody runs
        // inside fromCallable, so an exception while reading a file becomes an error for that
        // document only.
        disposables.add(Observable.fromIterable(documents)
            .concatMapSingle { document ->
                Single.fromCallable { buildBody(document, folderId, natureIds, scanner) }
                    .flatMap { restClient.uploadDocument(it) }
                    .map { listOf(it.identifier) }
                    .onErrorReturn { error ->
                        logThrowable(error)
                        // An empty list marks a failed document; flattening the lists afterwards
                        // keeps only the ids of the successful uploads.
                        emptyList()
                    }
            }
            .toList()
            .applyIoMainSingle()
            .subscribe({ results ->
                val uploaded = ArrayList(results.flatten())
                // Example: if 3 of 3 documents upload, the action is successful; 2 of 3 is
                // partial; 0 of 3 is failed. With no documents at all, the result is failed rather
                // than successful.
                val action = when {
                    uploaded.size == documents.size && documents.isNotEmpty() -> importSuccessfulAction
                    uploaded.isNotEmpty() -> importPartialAction
                    else -> importFailedAction
                }
                sendBroadcast(Intent(action).apply {
                    // Setting the package limits delivery to receivers in this app.
                    setPackage(packageName)
                    putExtra("VAULT_FOLDER_ID_KEY", folderId)
                    // The document names are joined with ", ", the default separator of
                    // joinToString.
                    putExtra("VAULT_DOCUMENTS_DESCRIPTION_KEY", documents.joinToString { it.name })
                    putStringArrayListExtra(uploadedDocumentIdsKey, uploaded)
                })
                // stopSelf(startId) stops the service only if no later start has arrived, so a run
                // that finishes early does not end one that is still uploading.
                stopSelf(startId)
            }, {
                // Because each document's error is already caught above, this branch runs only for
                // failures outside them; it sends no broadcast.
                logThrowable(it)
                stopSelf(startId)
            })
        )
        // If the process is killed, the system does not restart the service, and any unfinished
        // uploads are lost.
        return START_NOT_STICKY
    }

    /**
     * A scan is a directory of page files: each page goes in its own archive part. Any other
     * document is read from its URI.
     */
    private fun buildBody(document: UriData, folderId: String, natureIds: List<String>, scanner: Boolean): RequestBody {
        // Each request is a form with the title, the health flag, an optional folder id, the
        // nature ids, and one or more archive parts.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("title", document.name)
            .addFormDataPart("health_document", document.isHealth.toString())
        // An empty folder id leaves out the folder_id part entirely.
        if (folderId.isNotEmpty()) builder.addFormDataPart("folder_id", folderId)
        // Each nature id is sent as its own asset_nature_id part, all under the same name.
        natureIds.forEach { builder.addFormDataPart("asset_nature_id", it) }
        // For scans, the uri string is used directly as a filesystem path to the folder holding
        // the pages.
        val directory = File(document.uri.toString())
        // A scan whose path is not a directory falls through to the normal branch and is read from
        // its uri.
        if (scanner && directory.isDirectory) {
            // Pages are sent sorted by file name. If listFiles returns null, the request carries
            // no archive part.
            directory.listFiles()?.sortedBy { it.name }?.forEach { page ->
                builder.addFormDataPart("archive", page.name, RequestBody.create(MediaType.parse("application/octet-stream"), page))
            }
        } else {
            // The whole document is loaded into memory before the request is built.
            val bytes = readBytes(document.uri)
            // When the content resolver cannot tell the type, the file is sent as generic binary
            // data.
            val type = contentResolver.getType(document.uri) ?: "application/octet-stream"
            builder.addFormDataPart("mimetype", type)
            // Example: the name "invoice" with the extension "pdf" is sent as "invoice.pdf";
            // without an extension, the bare name is used.
            val fileName = document.extension?.let { "${document.name}.$it" } ?: document.name
            builder.addFormDataPart("archive", fileName, RequestBody.create(MediaType.parse(type), bytes))
        }
        return builder.build()
    }

    /**
     * A uri with no scheme or a file scheme is read from its path, or from the whole string if the
     * path is null; any other scheme goes through the content resolver. A null stream throws here,
     * which fails only that document.
     */
    private fun readBytes(uri: Uri): ByteArray =
        if (uri.scheme == null || uri.scheme == "file") File(uri.path ?: uri.toString()).readBytes()
        else contentResolver.openInputStream(uri)!!.use { it.readBytes() }

    override fun onDestroy() {
        // clear disposes the pending uploads, so no broadcast is sent for runs that had not
        // finished.
        disposables.clear()
        super.onDestroy()
    }
}
