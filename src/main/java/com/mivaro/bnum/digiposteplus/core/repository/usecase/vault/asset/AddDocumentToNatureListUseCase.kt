/*
 * Adds one document to several natures on the server, then flags the local copy as an asset
 * document and reloads the asset categories into local storage; callers see only completion or the
 * first error.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSAddDocumentToNature
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class AddDocumentToNatureListUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var restClient: DigiposteRestClient

    fun addDocumentToNatures(documentId: String, natureIds: List<String>): Completable {
        // An empty list completes at once, yet the local flag and the category reload below still
        // run.
        return Observable.just(natureIds).flatMapIterable { it }
                .flatMapCompletable {
                    val requestBody = WSAddDocumentToNature(listOf(documentId), it)
                    restClient.addDocumentToNature(requestBody)
                }
                .doOnComplete {
                    // Reached only if every per-nature request succeeded; a document absent from
                    // local storage is skipped without an error.
                    val document = fileDAO.getDocumentById(documentId)
                    document?.let {
                        it.setIsAssetDocument(true)
                        fileDAO.saveDocumentWithTags(it)
                    }
                }
                .andThen(restClient.getAssetCategories().doOnSuccess { fileDAO.updateAssetCategories(it.assets) })
                .ignoreElement()
    }
}
