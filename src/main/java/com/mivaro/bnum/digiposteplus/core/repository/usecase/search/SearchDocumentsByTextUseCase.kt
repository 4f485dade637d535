/*
 * Runs a text search on the Digiposte server and returns only the document list taken out of the
 * response, without storing anything locally.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.search

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class SearchDocumentsByTextUseCase @Inject constructor() {
    @Inject lateinit var digiposteRestClient: DigiposteRestClient

    private fun extractDocuments(wsDocuments: WSDocuments) = wsDocuments.list

    /**
     * searchTerms and exact are passed unchanged to searchByTerms. Any error from that call
     * reaches the subscriber as it is.
     */
    fun searchByText(searchTerms: String, exact: Boolean): Single<List<Document>> =
            digiposteRestClient.searchByTerms(searchTerms, exact).map { this.extractDocuments(it) }
}
