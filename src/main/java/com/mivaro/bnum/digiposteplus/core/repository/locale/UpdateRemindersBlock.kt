package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.q
import io.realm.Realm

/**
 * Update reminders block, called to refresh reminders
 *
 * @property reminders List of reminders to be saved
 * @property documentId documentId used in order to find all related reminders
 */
internal class UpdateRemindersBlock(
    private val reminders: List<Reminder>,
    private val documentId: String
    ): (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        refreshReminders(realm)
    }

    private fun refreshReminders(realm: Realm) {
        // Reminders of the document are deleted first, so one missing from the new list does not
        // survive the refresh.
        Reminder().delete(UpdateRemindersDocumentQuery(documentId))
        // Skipping empty lists keeps SaveModelsBlock from calling first() on nothing; an empty
        // list only clears the reminders.
        if (reminders.size > 0) {
            // Realm configured for Reminder, or the default one
            (RealmConfigStore.a(Reminder::class.java)?.c() ?: Realm.getDefaultInstance())
                .q(SaveModelsBlock(reminders))
        }
    }
}
