/*
 * Fetches the shared documents from the server and, on success, stores their list through the
 * FileDAO before the same WSDocuments reaches the subscriber. A failed fetch leaves local data
 * untouched.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class UpdateSharedDocumentsUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    fun fetchSharedDocuments(): Single<WSDocuments> {
        return digiposteRestClient.getSharedDocuments()
            .doOnSuccess { fileDAO.updateSharedDocuments(it.list) }
    }
}
