package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfflineDocumentStatus
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.vicpin.krealmextensions.save
import io.reactivex.Single
import javax.inject.Inject

/**
 * Update the offline status of a document
 */
class PutOfflineStatusUseCase @Inject constructor(){

    @Inject lateinit var fileDAO: FileDAO

    /**
     * Update in database document offline document status
     * @param[documentId] [String] Id of the document to modify
     * @param[status] [OfflineDocumentStatus] Status to apply to the document
     *
     * @return if document is found in database and document is not null it WILL send success with the document
     */
    fun updateOfflineStatus(documentId:String, status: OfflineDocumentStatus?) : Single<Document> {
        // The lookup runs now, when the method is called, not on subscription. A missing document
        // gives an error Single instead.
        fileDAO.getDocumentById(documentId)?.let {
            // The status change and it.save() happen only when the Single is subscribed.
            return Single.fromCallable {
                // A null status stores null.
                it.offlineStatus = status?.jsonValue
                it.save()
                it
            }
        }
        // Reached only when getDocumentById returns null.
        return Single.error<Document>(NullPointerException("document not found with id : $documentId"))
    }
}
