/*
 * Adds one document to one nature on the server and refreshes the stored asset categories. It then
 * fetches that nature's asset list, marks the local document as an asset and emits the fetched
 * documents, with each step starting only after the previous one succeeds.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSAddDocumentToNature
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class AddDocumentToNatureUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var restClient: DigiposteRestClient

    fun addDocumentToNature(documentId: String, natureId: String): Single<List<AssetDocument>> {
        val addDocument = restClient.addDocumentToNature(WSAddDocumentToNature(listOf(documentId), natureId))
                .andThen(restClient.getAssetCategories().doOnSuccess { fileDAO.updateAssetCategories(it.assets) })
                .flatMap { restClient.getDocumentAsset(natureId) }
                .map {
                    val document = fileDAO.getDocumentById(documentId)
                    document?.let {
                        it.setIsAssetDocument(true)
                        fileDAO.saveDocumentWithTags(it)
                    }
                    // This it is the getDocumentAsset response, not the local document, so the
                    // fetched list is emitted even when no local copy exists.
                    it.documents
                }

        return addDocument
    }
}
