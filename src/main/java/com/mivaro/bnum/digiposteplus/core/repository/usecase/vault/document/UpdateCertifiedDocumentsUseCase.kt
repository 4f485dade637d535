/*
 * Downloads the certified documents from the server and passes them to the local DAO for updating.
 * The full response is still emitted to the subscriber.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class UpdateCertifiedDocumentsUseCase @Inject constructor() {
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * The DAO is updated only when the request succeeds. Subscribers receive the whole WSDocuments
     * object, but only its list is stored. A failure while storing becomes an error of the Single.
     */
    fun fetchCertifiedDocuments(): Single<WSDocuments> = digiposteRestClient.getCertifiedDocuments()
            .doOnSuccess { documents -> storeCertifiedDocuments(documents) }

    /**
     * Only documents.list reaches the DAO; no other part of the response is stored.
     */
    private fun storeCertifiedDocuments(documents: WSDocuments) =
            fileDAO.updateCertifiedDocuments(documents.list)
}
