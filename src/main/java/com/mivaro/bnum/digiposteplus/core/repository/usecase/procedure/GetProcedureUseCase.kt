package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import io.reactivex.Flowable
import io.reactivex.Maybe
import javax.inject.Inject

class GetProcedureUseCase @Inject constructor() {

    @Inject
    lateinit var procedureDAO: ProcedureDAO

    fun execute(id: String) = getProcedure(id)

    /**
     * Each emitted list is reduced to its first entry; an empty list emits nothing, and further
     * matches for the id are dropped.
     */
    fun getProcedure(id: String): Flowable<Procedure> =
            procedureDAO
                    .observeProcedureById(id)
                    .flatMapMaybe { Maybe.fromCallable<Procedure> { firstProcedure(it) } }

    companion object {
        private fun firstProcedure(procedures: List<Procedure>): Procedure? =
                procedures.firstOrNull()
    }
}
