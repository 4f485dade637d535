/*
 * Refreshes the documents linked to one asset nature. It fetches the nature's asset from the REST
 * client and stores its document list in FileDAO. It then loads each referenced document and saves
 * it tagged with the nature pid and asset-document identifier. Dependencies arrive by field
 * injection after construction. The DAO writes are wrapped in Single.fromCallable, so nothing is
 * written until the Completable is subscribed.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class UpdateAssetDocumentUseCase
@Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var getDocumentUseCase: GetDocumentUseCase

    // The full list, including entries with a null documentId, is stored before filtering. Only
    // entries with an id get their document fetched. Any failed fetch or write ends the
    // Completable with that error.
    fun updateAssetDocuments(naturePid: String): Completable =
        digiposteRestClient.getDocumentAsset(naturePid)
            .map { asset -> asset.documents }
            .flatMap { assetDocuments -> storeAssetDocuments(naturePid, assetDocuments) }
            .flattenAsObservable { assetDocuments -> assetDocuments }
            .filter { assetDocument -> assetDocument.documentId != null }
            .flatMap { assetDocument ->
                getDocumentUseCase.getDocument2(assetDocument.documentId!!)
                    .flatMap { document -> prepareVirtualDocument(document, naturePid, assetDocument.identifier) }
                    .toObservable()
            }
            .ignoreElements()

    private fun storeAssetDocuments(naturePid: String, assetDocuments: List<AssetDocument>): Single<List<AssetDocument>> =
        Single.fromCallable {
            fileDAO.updateAssetDocumentsForNature(naturePid, assetDocuments)
            assetDocuments
        }

    private fun prepareVirtualDocument(document: Document, naturePid: String, identifier: String?): Single<Document> =
        Single.fromCallable {
            // The fetched Document is changed in place, so both saves write the tagged fields.
            document.apply {
                virtualNaturePid = naturePid
                virtualAssetDocumentId = identifier
                fileDAO.saveDocument(this)
                fileDAO.saveDocumentKeepingStatus(this)
            }
        }
}
