/*
 * Renames a document on the server, waits one second after the reply, and then saves the returned
 * document locally with its tags. execute and renameDocument produce the same Single, and
 * subscribers receive the server's renamed document.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class RenameDocumentUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * Same as renameDocument, with the same arguments and result.
     */
    fun execute(documentId: String, newDocumentName: String) = renameDocument(documentId, newDocumentName)

    /**
     * delay with no scheduler argument uses RxJava's computation scheduler. The local save and the
     * success signal therefore happen on that thread, one second after the server responds. An
     * exception thrown during the save becomes an error of the Single.
     */
    fun renameDocument(documentId: String, newDocumentName: String): Single<Document> {
        return digiposteRestClient.renameDocument(documentId, newDocumentName)
                .delay(1L, TimeUnit.SECONDS)
                .doOnSuccess { document -> saveDocumentLocally(document) }
    }

    /**
     * Unit-returning wrapper, so the DAO's result is dropped.
     */
    private fun saveDocumentLocally(document: Document) {
        fileDAO.saveDocumentWithTags(document)
    }

}
