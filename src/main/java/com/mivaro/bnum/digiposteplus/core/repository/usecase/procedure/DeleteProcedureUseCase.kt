/*
 * Deletes a procedure on the server, then removes its local row and its reminders. The local step
 * sits inside doOnComplete, so it runs only after the remote call succeeds. The DAO and client
 * fields must be injected before use.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.ReminderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class DeleteProcedureUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var procedureDAO: ProcedureDAO

    @Inject
    lateinit var reminderDAO: ReminderDAO

    fun execute(id: String) = deleteProcedure(id)

    /**
     * Nothing happens until subscription, and a remote error skips deleteLocalData so local rows
     * remain.
     */
    fun deleteProcedure(id: String): Completable =
            digiposteRestClient.deleteProcedure(id)
                    .doOnComplete { deleteLocalData(id) }

    companion object {
        private fun DeleteProcedureUseCase.deleteLocalData(id: String) {
            procedureDAO.deleteProcedure(id)
            reminderDAO.deleteRemindersForProcedure(id)
        }
    }
}
