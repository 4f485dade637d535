/*
 * Reads and writes stored reminders: a stream of all of them, single lookups by id, replacement of
 * the whole set in one transaction, and deletes by reminder or procedure id.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import android.content.res.Resources
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterReminderById
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.executeTransaction
import com.vicpin.krealmextensions.queryAllAsFlowable
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll
import io.reactivex.Flowable
import javax.inject.Inject

class ReminderDAO @Inject constructor() {
    /**
     * Filled by the member injector after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var resources: Resources

    fun getReminders(): Flowable<List<Reminder>> =
        Reminder().queryAllAsFlowable()

    fun updateReminders(reminders: List<Reminder>) {
        // Delete and save share one transaction, so the list given becomes the whole stored set.
        executeTransaction {
            Reminder().deleteAll()
            reminders.saveAll()
        }
    }

    fun saveReminder(reminder: Reminder) {
        reminder.save()
    }

    fun deleteRemindersForProcedure(procedureId: String) {
        Reminder().delete { equalTo("userProcedureId", procedureId) }
    }

    /**
     * Null when no reminder passes the filter.
     */
    fun getReminderById(reminderId: String): Reminder? =
        Reminder().queryFirst { filterReminderById(reminderId) }

    fun deleteReminder(reminderId: String) {
        Reminder().delete { equalTo("identifier", reminderId) }
    }
}
