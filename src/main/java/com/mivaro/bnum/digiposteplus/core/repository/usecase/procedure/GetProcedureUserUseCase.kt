package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import io.reactivex.Flowable
import io.reactivex.Maybe
import javax.inject.Inject

class GetProcedureUserUseCase @Inject constructor() {

    @Inject
    lateinit var procedureDAO: ProcedureDAO

    fun execute(id: String) = getProcedureUser(id)

    /**
     * Each emitted list is reduced to its first entry; an empty list emits nothing, and any
     * further matches for the same id are ignored.
     */
    fun getProcedureUser(id: String): Flowable<ProcedureUser> =
            procedureDAO
                    .observeProcedureUserById(id)
                    .flatMapMaybe { Maybe.fromCallable<ProcedureUser> { firstProcedureUser(it) } }

    companion object {
        private fun firstProcedureUser(procedureUsers: List<ProcedureUser>): ProcedureUser? =
                procedureUsers.firstOrNull()
    }
}
