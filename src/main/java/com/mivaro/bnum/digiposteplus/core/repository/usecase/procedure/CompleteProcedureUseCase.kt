/*
 * Marks a user procedure as completed on the server and mirrors the result locally. The REST
 * client sends a status update carrying the COMPLETED enum name. The ProcedureUser the server
 * returns is then saved through the DAO and passed on to the subscriber.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSUpdateProcedureStatus
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class CompleteProcedureUseCase @Inject constructor() {

    /**
     * Set by the member injector. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var procedureDAO: ProcedureDAO

    /**
     * Set a procedure to complete
     */
    fun completeProcedure(id: String): Single<ProcedureUser> {
        // Nothing is sent until the Single is subscribed. The save runs only on success, so on a
        // failed request this method writes nothing locally and the error goes straight to the
        // subscriber.
        return digiposteRestClient.updateProcedureStatus(id, WSUpdateProcedureStatus(ProcedureStatus.COMPLETED.name))
            .doOnSuccess { it -> procedureDAO.saveProcedure(it) }
    }
}
