package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault

import com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.files.FileManager
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.services.OfflineDownloadService
import com.mivaro.bnum.digiposteplus.core.services.enums.OfflineDownloadMode

import io.reactivex.Single

import javax.inject.Inject

class SynchronizeOfflineUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * Fetches all offline folders and documents, and triggers the download of the documents missing locally.
     * The file manager is then given the full list of offline documents for its clean up.
     */
    fun syncOfflineSingle(): Single<Unit> {
        // fromCallable defers all DAO and file work until subscription, and any exception becomes
        // the Single's error.
        return Single.fromCallable<Unit> {
            val offlineFolders = fileDAO.getAllOfflineFolders()
            val offlineDocuments = fileDAO.getAllOfflineDocuments()

            // Collect all items (top-level offline items + everything nested inside them)
            val totalItems = mutableListOf<Document>()
            totalItems.addAll(offlineDocuments)
            offlineFolders.forEach { folder ->
                totalItems.addAll(fileDAO.listDocumentsRecursively(folder.identifier, true, true))
            }

            // Identify missing files and launch download service
            val missingFiles = totalItems.filter { doc ->
                !doc.isTempFile && !FileManager.getInstance().isEncryptedStored(doc)
            }

            // The service is started only when at least one file is missing.
            val activity = DigipostePlusApplication.currentActivity
            if (missingFiles.isNotEmpty() && activity != null) {
                OfflineDownloadService.startDownload(
                    activity,
                    null,
                    missingFiles,
                    OfflineDownloadMode.SILENT
                )
            }

            // Clean up orphaned files
            FileManager.getInstance().deleteOrphanedFiles(totalItems)
        }
    }
}
