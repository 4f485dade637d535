/*
 * Returns the local store's reminder list as a Flowable without contacting the server. reminderDao
 * must be injected before getAllReminders runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.repository.locale.ReminderDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetAllRemindersUseCase @Inject constructor() {

    @Inject
    lateinit var reminderDao: ReminderDAO

    fun getAllReminders(): Flowable<List<Reminder>> {
        return reminderDao.getReminders()
    }

}
