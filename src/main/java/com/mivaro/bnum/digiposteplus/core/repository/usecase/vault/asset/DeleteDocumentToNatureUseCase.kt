/*
 * Removes a document from a nature: it finds the local asset link, deletes it on the server,
 * reloads the document's info and then updates local storage in one transaction.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.vicpin.krealmextensions.executeTransaction

import io.reactivex.Completable

import javax.inject.Inject

class DeleteDocumentToNatureUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var restClient: DigiposteRestClient

    fun deleteDocumentFromNature(natureId: String, documentId: String): Completable {
        // The local lookup runs when this method is called, not on subscribe; a missing link and a
        // null identifier both yield the same error Completable.
        return fileDAO.getAssetDocumentForNature(natureId, documentId)?.let { assetDocument ->
            assetDocument.identifier?.let { identifier ->
                restClient.deleteProfileDocument(identifier)
                        .flatMap { restClient.getDocumentInfo(documentId) }
                        .flatMapCompletable { document ->
                            Completable.fromAction {
                                // Saving the document and deleting the link share one
                                // executeTransaction block, so both local writes are made
                                // together.
                                executeTransaction {
                                    fileDAO.saveDocumentKeepingStatus(document)
                                    fileDAO.deleteAssetDocument(identifier, natureId)
                                }
                            }
                        }
            }
        } ?: Completable.error(Exception("Asset document not found"))
    }
}
