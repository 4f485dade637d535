/*
 * Records an offline status on a document already stored locally. The document is looked up by id,
 * its offlineStatus is set from the status's jsonValue, and the same object is saved and emitted
 * through a Single.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfflineStatus
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.vicpin.krealmextensions.save

import io.reactivex.Single

import javax.inject.Inject

class PutDocumentOfflineStatusUseCase @Inject constructor() {
    @Inject
    lateinit var fileDAO: FileDAO

    fun putOfflineStatus(documentId: String, status: OfflineStatus?): Single<Document> {
        // The lookup runs when putOfflineStatus is called, not when the Single is subscribed.
        // Whether the document was found is therefore fixed at call time.
        val document = fileDAO.getDocumentById(documentId)
        return if (document != null) {
            // The field change and the save run only on subscription, on the subscribing thread.
            Single.fromCallable { applyOfflineStatus(document, status) }
        } else {
            // A missing id gives an error Single carrying a NullPointerException; this method
            // itself does not throw.
            Single.error(NullPointerException("document not found with id : $documentId"))
        }
    }

    private fun applyOfflineStatus(document: Document, status: OfflineStatus?) : Document {
        // A null status stores null, which clears any earlier offline status.
        document.offlineStatus = status?.jsonValue
        document.save()
        return document
    }
}
