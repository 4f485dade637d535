package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareDocumentIds
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

/**
 * UseCase called to partial update a [Share] and its associated document list.
 */
class UpdateShareUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun execute(shareId: String, wsShareData: WSShareData, documentIds: List<String>) = updateShare(shareId, wsShareData, documentIds)

    /**
     * Starts the UseCase by calling the web service and updating the [Share] with the updated document list given.
     *
     * @return A [Single] emitting the [Share] updated.
     */
    fun updateShare(shareId: String, wsShareData: WSShareData, documentIds: List<String>): Single<Share> {
        // Documents are sent to the identifier returned by the first call, not the shareId
        // argument. The emitted share is the one from before the document update. If that update
        // fails, the Single errors even though the share data was already changed.
        return digiposteRestClient.updateShare(shareId, wsShareData)
                .flatMap { share ->
                    digiposteRestClient.updateShareDocuments(share.identifier, WSShareDocumentIds(documentIds))
                            .andThen(Single.just(share))
                }
    }

}
