/*
 * Adds one document to a user procedure on the server, then saves the procedure user that the
 * server returns into the local database. The save runs in doOnSuccess, so it happens only after a
 * successful call, and only once a caller subscribes.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSAddDocumentToProcedure
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class AddDocumentToProcedureUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient
    @Inject
    lateinit var procedureDao: ProcedureDAO

    /**
     * Save procedure user in local db
     */
    private fun saveProcedureUser(procedureUser: ProcedureUser) {
        procedureDao.saveProcedure(procedureUser)
    }

    /**
     * The single documentId is wrapped in a one-item list, and a null documentName is passed on
     * unchanged.
     */
    fun addDocumentToProcedure(userProcedureId: String, documentId: String, documentName: String?): Single<ProcedureUser> =
        digiposteRestClient.addDocumentToProcedure(userProcedureId, WSAddDocumentToProcedure(listOf(documentId), documentName))
            .doOnSuccess { saveProcedureUser(it) }
}
