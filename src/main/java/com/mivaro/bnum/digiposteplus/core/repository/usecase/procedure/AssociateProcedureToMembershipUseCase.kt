/*
 * Links a user procedure to a membership on the server and saves the updated procedure user that
 * the server returns into the local database. Both steps are chained in one Single, so the save
 * follows only a successful call.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class AssociateProcedureToMembershipUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient
    @Inject
    lateinit var procedureDAO: ProcedureDAO

    /**
     * Save procedure user in local db
     */
    private fun saveProcedureUser(procedureUser: ProcedureUser) {
        procedureDAO.saveProcedure(procedureUser)
    }

    fun associateProcedureToMembership(id: String, membershipId: String): Single<ProcedureUser> = digiposteRestClient.linkProcedureMembership(id, membershipId)
            .doOnSuccess {
                // Stores the procedure user returned by the server; an error from the call skips
                // this save.
                saveProcedureUser(it)
            }
}
