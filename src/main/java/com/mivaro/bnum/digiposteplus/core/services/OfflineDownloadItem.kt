package com.mivaro.bnum.digiposteplus.core.services

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.services.enums.OfflineDownloadMode
import com.mivaro.bnum.digiposteplus.core.services.events.OfflineDownloadItemEvent
import com.mivaro.bnum.digiposteplus.core.services.model.AbstractTransferItem
import java.util.concurrent.CopyOnWriteArrayList

class OfflineDownloadItem(
        private val folder: Folder?,
        private var documents: List<Document>,
        private var downloadMode: OfflineDownloadMode) : AbstractTransferItem() {

    private val completedDocuments = CopyOnWriteArrayList<Document>()
    private val failedDocuments = CopyOnWriteArrayList<Document>()

    override fun toEvent(): Any {
        return OfflineDownloadItemEvent.create(this)
    }

    fun addCompletedDocument(document: Document) { completedDocuments.add(document) }
    fun addFailedDocument(document: Document) { failedDocuments.add(document) }

    fun getDocuments(): List<Document> = documents
    fun getDownloadMode(): OfflineDownloadMode = downloadMode
    fun getCompletedDocuments(): List<Document> = completedDocuments
    fun getFailedDocuments(): List<Document> = failedDocuments
    fun getFolder(): Folder? = folder

    /**
     * These compare counts, not identities, so a document added twice counts twice. With 5
     * documents, 3 completed and 2 failed, isFinished is true but isCompleted is false; an empty
     * list makes all three true.
     */
    fun isCompleted(): Boolean = documents.size == completedDocuments.size
    fun isAllFailed(): Boolean = failedDocuments.size == documents.size
    fun isFinished(): Boolean = failedDocuments.size + completedDocuments.size == documents.size

    /**
     * Completed and failed lists are kept, so the predicates compare them against the new list's
     * size.
     */
    fun setDocuments(documents: List<Document>) { this.documents = documents }
}
