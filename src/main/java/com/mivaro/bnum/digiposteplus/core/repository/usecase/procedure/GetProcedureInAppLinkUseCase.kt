/*
 * Finds a record by pid, trying getProcedureByPid first and then getProcedureUserByPid, and
 * returns whichever matches inside a Single.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import io.reactivex.Single
import io.realm.RealmObject
import javax.inject.Inject

class GetProcedureInAppLinkUseCase @Inject constructor() {

    @Inject
    lateinit var procedureDAO: ProcedureDAO

    /**
     * The lookup runs at subscription; a null result makes the Single fail with
     * NullPointerException.
     */
    fun getInAppLink(pid: String): Single<RealmObject> = Single.fromCallable<RealmObject> { findInAppLink(pid) }

    companion object {
        @Suppress("UsePropertyAccessSyntax")
        private fun GetProcedureInAppLinkUseCase.findInAppLink(pid: String): RealmObject? {
            return procedureDAO.getProcedureByPid(pid) ?: procedureDAO.getProcedureUserByPid(pid)
        }
    }
}
