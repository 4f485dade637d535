package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case that updated documents from WS By ids
 */
class UpdateDocumentsUseCase @Inject constructor() {
    @Inject lateinit var digiposteRestClient: DigiposteRestClient
    @Inject lateinit var fileDAO: FileDAO


    /**
     * Get all documents from WS by given IDs and save them
     * @param documentIds the list of Id to fetch
     */
    fun updateDocuments(documentIds: List<String>): Single<List<Document>> =
            Observable.fromIterable(documentIds)
                    .flatMapSingle(::fetchDocument)
                    .toList()
                    .doOnSuccess {
                        // Runs only after every fetch has succeeded, so one failing id errors the
                        // whole Single and nothing is saved. An empty id list still saves an empty
                        // list. Results come in completion order, not input order.
                        saveDocuments(it)
                    }

    /**
     * One request per id, so a duplicated id is fetched and saved twice.
     */
    private fun fetchDocument(documentId: String): Single<Document> = digiposteRestClient.getDocument(documentId)
    private fun saveDocuments(documents: List<Document>) = fileDAO.updateDocuments(documents)
}
