/*
 * Refreshes procedures from the remote service and merges reminder deadlines into them.
 * updateProcedures saves the fetched available procedures at once and keeps only the started ones.
 * It zips those with the reminders from UpdateRemindersUseCase, sets the matching deadlines, then
 * stores and emits the merged list. A failure from either Single skips the merge and the final
 * store, though the available procedures may already be saved.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSProcedures
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.UpdateRemindersUseCase

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class UpdateProceduresUseCase @Inject constructor() {

  @Inject lateinit var digiposteRestClient: DigiposteRestClient
  @Inject lateinit var procedureDAO: ProcedureDAO
  @Inject lateinit var updateRemindersUseCase: UpdateRemindersUseCase

  private fun saveAvailableProcedures(procedures: WSProcedures) {
    procedureDAO.updateAvailableProcedures(procedures.availableProcedures)
  }

  private fun getStartedProcedures(procedures: WSProcedures) : List<ProcedureUser> =
      procedures.startedProcedures

  /**
   * Only reminders with a userProcedureId take part; each sets the deadline on the first procedure
   * with that id. For example, reminders for A, A and null over procedures [A, B] call setDeadline
   * twice on A and never on B. The list is changed in place and returned.
   */
  private fun mergeReminderDeadlines(procedures: List<ProcedureUser>, reminders: List<Reminder>) : List<ProcedureUser> {
    val remindersWithProcedureID = reminders.filter { it.userProcedureId != null }
    remindersWithProcedureID.forEach { reminder ->
      val proc = procedures.firstOrNull { it.userProcedureId == reminder.userProcedureId  }
      proc?.setDeadline(reminder)
    }
    return procedures
  }

  private fun storeProcedures(procedures: List<ProcedureUser>) {
    procedureDAO.updateProcedures(procedures, true)
  }

  fun execute() = updateProcedures()

  fun updateProcedures(): Single<List<ProcedureUser>> =
      /// use zip with Reminders
    digiposteRestClient.getProcedures()
        .doOnSuccess(::saveAvailableProcedures)
        .map (::getStartedProcedures)
        .zipWith(updateRemindersUseCase.fetchReminders(), BiFunction(::mergeReminderDeadlines))
        .doOnSuccess(::storeProcedures)
}
