package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareAndDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

/**
 * UseCase called to update a [Share] and its [Document] list associated.
 */
class UpdateShareByIdUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDao: FileDAO

    fun execute(shareId: String) = updateShareById(shareId)

    /**
     * Starts the UseCase of updating the [WSShareAndDocuments]
     * to which the [Share] with the matching identifier belongs.
     *
     * @return a [Single] with the updated [WSShareAndDocuments].
     */
    fun updateShareById(shareId: String): Single<WSShareAndDocuments> {
        // The two requests run in sequence. The share is saved before its documents are fetched,
        // so if the second call fails the share stays saved and the Single errors.
        return digiposteRestClient.getInfoShare(shareId)
                .doOnSuccess { share ->
                    fileDao.saveShare(share)
                }
                .flatMap { digiposteRestClient.getShareAndDocuments(shareId) }
                .doOnSuccess { wsShareAndDocumentsShareAndDocuments ->
                    wsShareAndDocumentsShareAndDocuments.documents?.let {
                        // Null documents skip this update, but an empty list is still passed on.
                        fileDao.updateShare(shareId, it)
                    }
                }
    }

}
