package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * Create a procedure from the creation PID
 */
class CreateProcedureUseCase @Inject constructor() {

    /**
     * Injected after construction. createProcedure fails if called on an instance that has not
     * been injected.
     */
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var procedureDao: ProcedureDAO

    fun execute(procedurePid: String) = createProcedure(procedurePid)

    fun createProcedure(procedurePid: String): Single<ProcedureUser> {
        // Calls getProcedure with the PID, not createProcedure. The response is then passed to q
        // with saveProcedure.
        return digiposteRestClient.completeProcedure(procedurePid)
            .doOnSuccess { procedureDao.saveProcedure(it) }
    }

}
