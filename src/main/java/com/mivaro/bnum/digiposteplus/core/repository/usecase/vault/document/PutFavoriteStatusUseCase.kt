/*
 * Changes a document's favorite flag on the server with getDocumentWithFlag, then stores the
 * document the server returns in the local database with its tags. The remote reply is both
 * persisted and emitted to the subscriber.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class PutFavoriteStatusUseCase @Inject constructor() {
    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * The save runs only after the request succeeds. An error from the server reaches the
     * subscriber and leaves the local copy as it was. An exception thrown during the save becomes
     * an error of the returned Single.
     */
    fun putFavoriteStatus(documentId: String, isFavorite: Boolean): Single<Document> =
            digiposteRestClient.getDocumentWithFlag(documentId, isFavorite)
                    .doOnSuccess { document -> saveDocumentLocally(document) }

    /**
     * doOnSuccess ignores this return value, so subscribers get the server's document.
     */
    private fun saveDocumentLocally(document: Document) = fileDAO.saveDocumentWithTags(document)

}
