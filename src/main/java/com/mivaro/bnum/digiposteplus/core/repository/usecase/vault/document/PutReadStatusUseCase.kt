/*
 * Marks a document read or unread on the server through updateDocumentFlag. The document returned
 * by the server is then saved locally with its tags, and that same document is passed on to the
 * subscriber.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class PutReadStatusUseCase @Inject constructor() {
    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * The local save happens only when the server call succeeds. If it fails, the local copy keeps
     * its old read flag. A save that throws turns the result into an error.
     */
    fun putReadStatus(documentId: String, isRead: Boolean): Single<Document> =
            digiposteRestClient.updateDocumentFlag(documentId, isRead)
                    .doOnSuccess { document -> saveDocumentLocally(document) }

    /**
     * The value returned here is discarded by doOnSuccess.
     */
    private fun saveDocumentLocally(document: Document) = fileDAO.saveDocumentWithTags(document)

}
