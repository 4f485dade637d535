/*
 * Creates a procedure from a user-chosen name by posting a WSCreateProcedure to the server. The
 * created ProcedureUser is then saved through the DAO before it reaches the subscriber.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSCreateProcedure
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class CreatePersonalProcedureUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var procedureDao: ProcedureDAO

    fun createPersonalProcedure(name: String): Single<ProcedureUser> {
        // The name goes to the server as given, with no check here for empty or duplicate names.
        // Only a successful response is persisted.
        return digiposteRestClient.createProcedure(WSCreateProcedure(name))
            .doOnSuccess { procedureDao.saveProcedure(it) }
    }

}
