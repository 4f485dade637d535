/*
 * Tracks one offline download of a document list, optionally tied to a folder. Each document's
 * success or failure is recorded in concurrent lists that the finish checks compare against the
 * list size.
 */
package com.mivaro.bnum.digiposteplus.core.services

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.services.enums.OfflineDownloadMode
import com.mivaro.bnum.digiposteplus.core.services.events.OfflineDownloadItemEvent
import com.mivaro.bnum.digiposteplus.core.services.model.AbstractTransferItem
import java.util.concurrent.CopyOnWriteArrayList

class OfflineDownloadItem(
        val folder: Folder?,
        var documents: List<Document>,
        val downloadMode: OfflineDownloadMode) : AbstractTransferItem() {

    val completedDocuments = CopyOnWriteArrayList<Document>()
    val failedDocuments = CopyOnWriteArrayList<Document>()

    override fun toEvent(): Any {
        return OfflineDownloadItemEvent.buildSnackbarData(this)
    }

    fun addCompletedDocument(document: Document) { completedDocuments.add(document) }
    fun addFailedDocument(document: Document) { failedDocuments.add(document) }

    /**
     * Compares counts, not identities: with 3 documents, 2 completed and 1 failed, isFinished is
     * true and isCompleted is false, and a document added twice counts twice.
     */
    val isCompleted: Boolean get() = documents.size == completedDocuments.size
    val isAllFailed: Boolean get() = failedDocuments.size == documents.size
    val isFinished: Boolean get() = failedDocuments.size + completedDocuments.size == documents.size
}
