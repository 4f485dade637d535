/*
 * Creates a share for a procedure and attaches documents to it, emitting the created Share only
 * after both server calls succeed. If attaching the documents fails, a delete of the new share is
 * started without waiting and its result and errors are ignored. The original error still reaches
 * the subscriber.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareDocumentIds
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class ShareProcedureUseCase @Inject constructor(){
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun createShareProcedure(procedureId : String, wsShareData : WSShareData, documentIds: List<String>) : Single<Share> {
        return digiposteRestClient.createProcedureShare(procedureId, wsShareData)
            .flatMap { share ->
                digiposteRestClient.updateShareDocuments(share.identifier, WSShareDocumentIds(documentIds))
                    .andThen(Single.just(share))
                    .doOnError { digiposteRestClient.deleteShare(share.identifier).subscribe({}, {}) }
            }
    }
}
