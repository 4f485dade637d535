/*
 * Streams the documents for a set of IDs from FileDAO as a Flowable and, on each emission,
 * optionally reorders them with sortDocuments.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort

import io.reactivex.Flowable

import javax.inject.Inject

class GetDocumentsUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    fun getDocuments(documentIds: List<String>, sort: Sort? = null): Flowable<List<Document>> =
        fileDAO.getDocumentsByIdsAsFlowable(documentIds)
            .map { documents ->
                filterBySort(sort, documents)
            }

    /**
     * A null sort returns the emitted list untouched, so callers get the DAO's own order; any
     * non-null Sort goes through sortDocuments.
     */
    private fun filterBySort(
        sort: Sort?,
        documents: List<Document>
    ) = sort?.let { sortedSort ->
        documents.sortDocuments(sortedSort)
    } ?: documents
}
