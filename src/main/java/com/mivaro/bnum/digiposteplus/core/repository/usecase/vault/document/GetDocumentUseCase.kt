/*
 * Reads one document from the local FileDAO store and, when that read fails with a
 * NullPointerException, fetches it from the Digiposte REST client and saves it locally before
 * emitting it. getDocument, fetchDocument and getDocument2 all take that same path. getDocuments
 * reads several IDs from the local store only, with no remote fallback. Both dependencies are
 * field-injected and must be set before any method runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single
import io.reactivex.SingleSource

import javax.inject.Inject

class GetDocumentUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    private fun recoverDocumentOnNpe(
        useCase: GetDocumentUseCase,
        documentId: String,
        throwable: Throwable
    ): SingleSource<Document> = when (throwable) {
        // Only a NullPointerException counts as "not stored locally"; any other error is
        // re-emitted unchanged, and no remote call is made.
        !is NullPointerException -> Single.error(throwable)
        else -> {
            // Not found locally: load it from the API and store it
            useCase.digiposteRestClient.getDocumentInfo(documentId)
                .doOnSuccess { document ->
                    useCase.fileDAO.saveDocumentKeepingStatus(document)
                }
        }
    }

    fun getDocument(documentId: String) = getDocument2(documentId)
    
    fun fetchDocument(documentId: String) = getDocument2(documentId)

    /**
     * The local read is deferred with fromCallable, so the DAO is queried on subscription. A null
     * result from the callable makes RxJava signal a NullPointerException, which onErrorResumeNext
     * then routes to the remote fallback.
     */
    fun getDocument2(documentId: String) = fetchLocalDocument(documentId)
        .onErrorResumeNext { throwable -> recoverDocumentOnNpe(this, documentId, throwable) }

    private fun queryDocumentById(useCase: GetDocumentUseCase, documentId: String) =
        useCase.fileDAO.getDocumentById(documentId)

    private fun fetchLocalDocument(documentId: String): Single<Document> =
        Single.fromCallable { queryDocumentById(this, documentId) }

    fun getDocuments(documentIds: List<String>): Single<List<Document>> =
        Single.fromCallable { queryDocumentsByIds(this, documentIds) }

    private fun queryDocumentsByIds(
        useCase: GetDocumentUseCase,
        documentIds: List<String>
    ): List<Document> = useCase.fileDAO.getDocumentsByIds(documentIds)


}
