/*
 * Fetches one procedure by id from the remote service. On success it saves the emitted
 * ProcedureUser through ProcedureDAO before the subscriber gets it; a failed fetch saves nothing
 * and passes the error on.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class UpdateProcedureUseCase @Inject constructor() {

    @Inject lateinit var digiposteRestClient: DigiposteRestClient
    @Inject lateinit var procedureDAO: ProcedureDAO


    private fun saveProcedureUser(user: ProcedureUser) {
        procedureDAO.saveProcedure(user)
    }

    fun fetchProcedure(id: String): Single<ProcedureUser> =
        digiposteRestClient.getProcedureById(id)
            .doOnSuccess(::saveProcedureUser)
}
