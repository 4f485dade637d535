/*
 * Detaches one document from a user procedure on the server. It then stores the procedure returned
 * by the server and reports only success or failure to the caller. The DAO keeps the local copy in
 * step with the server's version after the removal.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSDeleteDocumentProcedure
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Service to detach a document from a procedure
 */
class DeleteDocumentProcedureUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var procedureDao: ProcedureDAO

    /**
     * Delete a document from a procedure
     */
    fun deleteDocumentFromProcedure(documentId: String, userProcedureId: String): Completable {
        // The single documentId is wrapped in a one-element list for the request body. The save
        // runs on success, and then ignoreElement drops the procedure value, so subscribers see
        // only completion or an error.
        return digiposteRestClient.deleteProcedureDocument(userProcedureId, WSDeleteDocumentProcedure(listOf(documentId)))
            .doOnSuccess { procedureDao.saveProcedure(it) }
            .ignoreElement()
    }
}
