/*
 * Creates a reminder for a user procedure on the server, then copies the reminder that the server
 * returns onto that procedure in the local database, using the inherited digiposteRestClient and
 * buildReminder.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.AbstractReminderUseCase
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class AddProcedureReminderUseCase @Inject constructor() : AbstractReminderUseCase() {

    @Inject
    lateinit var procedureDao: ProcedureDAO

    /**
     * Save procedure reminder in local db
     */
    private fun saveProcedureReminder(userProcedureId: String, reminder: Reminder) {
        procedureDao.updateProcedureReminder(userProcedureId, reminder)
    }

    fun addProcedureReminder(name: String, date: Date, userProcedureId: String): Single<Reminder> {
        // The request body is built from name and date, with userProcedureId passed by name; the
        // same id addresses both the server call and the local update.
        return digiposteRestClient.createProcedureReminder(userProcedureId, buildReminder(name, date, userProcedureId = userProcedureId))
                .doOnSuccess {
                    // Runs only after the server call succeeds, and stores the server's reminder
                    // rather than the one built here.
                    saveProcedureReminder(userProcedureId, it)
                }
    }
}
