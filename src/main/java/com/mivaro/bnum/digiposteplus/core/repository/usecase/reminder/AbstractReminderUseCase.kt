/*
 * Base class for reminder use cases. It holds the injected local reminder store and REST client
 * that subclasses use to call the server and then mirror the result locally. It also builds new
 * Reminder objects through buildReminder.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.repository.locale.ReminderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import java.util.Date
import javax.inject.Inject

abstract class AbstractReminderUseCase {

    @Inject
    lateinit var reminderDAO: ReminderDAO

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * The optional ids default to null, so each caller sets only the link it has;
     * AddReminderUseCase, for example, passes documentId alone.
     */
    protected fun buildReminder(name: String,
                                date: Date,
                                identifier: String? = null,
                                userProcedureId: String? = null,
                                documentId: String? = null): Reminder {
        val reminder = Reminder()
        reminder.identifier = identifier
        reminder.title = name
        // Truncate the date to the minute
        reminder.date = Date(date.time / 60_000L * 60_000L)
        reminder.userProcedureId = userProcedureId
        reminder.documentId = documentId

        return reminder
    }

}
