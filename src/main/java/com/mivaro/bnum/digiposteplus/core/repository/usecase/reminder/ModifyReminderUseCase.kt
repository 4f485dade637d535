/*
 * Sends an edited reminder to the Digiposte server. Once the server accepts it, the reminder the
 * server returns is stored locally through the reminderDAO inherited from AbstractReminderUseCase.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class ModifyReminderUseCase @Inject constructor(): AbstractReminderUseCase() {

    private fun updateLocalReminder(reminder: Reminder) = reminderDAO.saveReminder(reminder)

    /**
     * A null identifier falls back to an empty string for both the built reminder and the update
     * call. The local save runs only on success, so a failed update leaves the local copy
     * unchanged.
     */
    fun modifyReminder(name: String, date: Date, reminder: Reminder): Single<Reminder> {
        val newReminder = buildReminder(
                name,
                date,
                reminder.identifier ?: ""
        )
        return digiposteRestClient
                .updateReminder(reminder.identifier ?: "", newReminder)
                .doOnSuccess { this.updateLocalReminder(it) }
    }
}
