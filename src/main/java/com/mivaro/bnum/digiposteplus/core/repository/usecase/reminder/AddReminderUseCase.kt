/*
 * Creates a reminder on a document. It posts a reminder built from the name and the
 * minute-truncated date, then saves the reminder that the server returns.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class AddReminderUseCase @Inject constructor() : AbstractReminderUseCase()  {

    private fun updateLocalReminder(reminder: Reminder) {
        reminderDAO.saveReminder(reminder)
    }

    fun addReminder(name: String, date: Date, documentId: String): Single<Reminder> {
        return digiposteRestClient.createDocumentReminder(
                documentId,
                buildReminder(name, date, documentId = documentId)
        ).doOnSuccess { updateLocalReminder(it) }
    }

}
