/*
 * Deletes a reminder on the server first and only then from the local store.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import io.reactivex.Completable
import javax.inject.Inject

class DeleteReminderUseCase @Inject constructor() : AbstractReminderUseCase() {

    private fun deleteLocalReminder(reminderId: String?) {
        reminderDAO.deleteReminder(reminderId ?: "")
    }

    fun deleteReminder(reminderId: String?): Completable {
        // A null id becomes an empty string for both calls. If the server call errors,
        // doOnComplete never fires and the local copy remains.
        return digiposteRestClient.deleteReminder(reminderId ?: "")
                .doOnComplete{ deleteLocalReminder(reminderId) }
    }

}
