/*
 * Fetches health documents from the web service and, on success, stores their list through the
 * file DAO before the same response reaches the subscriber; a failed request skips the save.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class UpdateHealthDocumentsUseCase @Inject constructor() {
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient
    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * If the save throws, the subscriber receives that exception as an error.
     */
    fun updateHealthDocuments(): Single<WSDocuments> = digiposteRestClient.getHealthDocuments().doOnSuccess {
        saveHealthDocuments(it)
    }

    private fun saveHealthDocuments(documents: WSDocuments) = fileDAO.updateHealthDocuments(documents.list)
}
