package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareDocumentIds
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single
import io.reactivex.SingleSource

import javax.inject.Inject

class ShareDocumentsUseCase @Inject constructor() {
    @Inject
    lateinit var digiposteRestClient : DigiposteRestClient

    /**
     * Add the given document identifiers to the newly created share
     */
    private fun addDocumentsToShare(documentIds: List<String>, share : Share) : SingleSource<Share> {
        // Single.just(share) carries the share created earlier, so callers get that share rather
        // than the result of the update call.
        return digiposteRestClient.updateShareDocuments(share.identifier, WSShareDocumentIds(documentIds)).andThen(Single.just(share)).doOnError { deleteShareOnError(share, it) }
    }

    /**
     * If adding the documents to the share failed, remove the share on the server
     */
    private fun deleteShareOnError(share : Share, exception : Throwable)
    {
        digiposteRestClient.deleteShare(share.identifier).subscribe({}, {})
    }

    /**
     * Create a new share and return it as a single. Then add the given documents identifiers to this
     * share
     */
    fun createShare(wsShareData : WSShareData, documentIds: List<String>) : Single<Share>
    {
        // Creation must come first because the new share's identifier is needed to attach the
        // documents.
        return digiposteRestClient.createShare(wsShareData).flatMap { addDocumentsToShare(documentIds, it) }
    }

}
