/*
 * Fetches one document from the server, saves it locally with its tags, and emits the Document
 * that the DAO returns.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class UpdateDocumentDetailsUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * The parameter goes straight to getDocument. Because this uses map rather than doOnSuccess,
     * the subscriber receives the value returned by saveDocumentWithTags and not necessarily the
     * fetched instance. An exception thrown by the save becomes an error of the Single.
     */
    fun updateDocumentDetails(parameter: String): Single<Document> = digiposteRestClient.getDocument(parameter)
            .map { document -> storeDocumentDetails(document)}

    private fun storeDocumentDetails(document: Document): Document = fileDAO.saveDocumentWithTags(document)
}
