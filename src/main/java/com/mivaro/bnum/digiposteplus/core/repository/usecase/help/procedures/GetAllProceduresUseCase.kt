/*
 * Offers one stream that pairs the user's non-task procedure entries with the procedures that have
 * no partners, with both lists read from ProcedureDAO and nothing filtered or sorted.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.procedures

import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetAllProceduresUseCase @Inject constructor(
) {

    @Inject
    lateinit var procedureDAO: ProcedureDAO

    /**
     * combineLatest first emits after both DAO streams have emitted once. After that, it emits a
     * fresh pair holding the latest of each whenever either stream changes.
     */
    fun observeProcedures(): Flowable<Pair<List<ProcedureUser>, List<Procedure>>> {
        return Flowable.combineLatest(
            procedureDAO.observeNonTaskUsers(),
            procedureDAO.observeProceduresWithoutPartners(),
        ) { procedureUserList, availableProcedureList -> Pair(procedureUserList, availableProcedureList) }
    }
}
