/*
 * Wraps a multi-ID FileDAO lookup in a Single, and execute is an alias for getDocuments. The DAO
 * is only read when the Single is subscribed, so a failing query arrives as an error signal
 * instead of a thrown exception.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO

import io.reactivex.Single

import javax.inject.Inject

class GetDocumentsAsSingleUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    fun execute(documentIds: List<String>) = getDocuments(documentIds)

    fun getDocuments(documentIds: List<String>): Single<List<Document>> =
        Single.fromCallable { queryDocumentsByIds(this, documentIds) }

    private fun queryDocumentsByIds(
        useCase: GetDocumentsAsSingleUseCase,
        documentIds: List<String>
    ): List<Document> {
        return useCase.fileDAO.getDocumentsByIds(
            documentIds
        )
    }
}
