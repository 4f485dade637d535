/*
 * Fetches every reminder from the Digiposte server and takes the list out of the response. It
 * saves that list through ReminderDAO before handing it to the subscriber, so the local store
 * follows each successful fetch.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSReminders
import com.mivaro.bnum.digiposteplus.core.repository.locale.ReminderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class UpdateRemindersUseCase @Inject constructor() {
    @Inject lateinit var digiposteRestClient: DigiposteRestClient
    @Inject lateinit var reminderDAO: ReminderDAO

    private fun extractReminders(wsReminders: WSReminders) = wsReminders.reminders

    private fun saveReminders(list: List<Reminder>) = reminderDAO.updateReminders(list)

    /**
     * The save runs inside doOnSuccess, so subscribers get the list only after updateReminders
     * returns. If the save throws, subscribers get that error instead of the list.
     */
    fun fetchReminders(): Single<List<Reminder>> =
            digiposteRestClient
                    .getReminders()
                    .map { this.extractReminders(it) }
                    .doOnSuccess { this.saveReminders(it) }
}
