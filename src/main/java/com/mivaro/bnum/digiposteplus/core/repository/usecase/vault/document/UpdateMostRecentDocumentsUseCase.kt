/*
 * Loads the root documents from the web service and, on success, writes their list through the
 * file DAO before the response is emitted; nothing is saved when the request fails.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case that updated most recent documents
 */
class UpdateMostRecentDocumentsUseCase @Inject constructor() {
    @Inject lateinit var digiposteRestClient: DigiposteRestClient
    @Inject lateinit var fileDAO: FileDAO

    /**
     * Get most recent documents from WS and save them
     */
    fun updateMostRecentDocuments(): Single<WSDocuments> =
            digiposteRestClient.getRootDocuments()
                    .doOnSuccess {
                        // An exception here turns the success into an error for the subscriber.
                        saveMostRecentDocuments(it)
                    }

    private fun saveMostRecentDocuments(documents: WSDocuments) = fileDAO.updateDocuments(documents.list)
}
