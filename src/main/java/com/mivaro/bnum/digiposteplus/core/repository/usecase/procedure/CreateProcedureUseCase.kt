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
        // Initialises the procedure from its PID (completeProcedure posts to .../init). The
        // response is then saved with saveProcedure.
        return digiposteRestClient.completeProcedure(procedurePid)
            .doOnSuccess { procedureDao.saveProcedure(it) }
    }

}
