/*
 * Exposes one document's stored record, looked up by id in FileDAO, as a Flowable of document
 * lists.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetDocumentDetailsUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    fun getDocumentDetails(documentId: String): Flowable<List<Document>> =
        fileDAO.getDocumentAsFlowable(documentId)
}
