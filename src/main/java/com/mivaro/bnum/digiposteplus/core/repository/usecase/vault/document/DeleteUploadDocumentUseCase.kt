/*
 * Deletes one stored document by its id through FileDAO, wrapped in a Completable.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import io.reactivex.Completable
import javax.inject.Inject

class DeleteUploadDocumentUseCase @Inject constructor() {
    @Inject
    lateinit var fileDAO: FileDAO

    private fun deleteDocument(documentId: String) {
        fileDAO.deleteFilesByIds(listOf(documentId), null)
    }

    fun execute(documentId: String): Completable {
        // fromAction defers the DAO call until subscription and turns any exception it throws into
        // onError.
        return Completable.fromAction { deleteDocument(documentId) }
    }
}
