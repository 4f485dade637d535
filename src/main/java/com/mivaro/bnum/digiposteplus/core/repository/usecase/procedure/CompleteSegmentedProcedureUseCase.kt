/*
 * Moves a procedure to the REQUESTED status on the server, despite the Complete in the class name,
 * and stores the returned ProcedureUser locally. The flow matches CompleteProcedureUseCase; only
 * the status value sent differs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSUpdateProcedureStatus
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * Set a procedure status to requested
 */
class CompleteSegmentedProcedureUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var procedureDAO: ProcedureDAO

    fun completeSegmentedProcedure(id: String): Single<ProcedureUser> {
        // ProcedureStatus.REQUESTED.name gives the enum constant's own name, "REQUESTED", as the
        // status string. saveProcedure runs only after the server answers successfully.
        return digiposteRestClient.updateProcedureStatus(id, WSUpdateProcedureStatus(ProcedureStatus.REQUESTED.name))
            .doOnSuccess { it -> procedureDAO.saveProcedure(it) }
    }
}
