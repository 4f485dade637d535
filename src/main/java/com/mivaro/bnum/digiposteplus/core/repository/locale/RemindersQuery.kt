package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import io.realm.RealmQuery

/**
 * A reusable query used to find the reminders linked to a given [Document].
 *
 * Used internally to retrieve reminders from the local basis.
 */
internal class RemindersQuery(private val documentId: String) : (RealmQuery<Reminder>) -> Unit {

    override operator fun invoke(query: RealmQuery<Reminder>) {
        configureRemindersQuery(query)
    }

    private fun configureRemindersQuery(query: RealmQuery<Reminder>) {
        // Matches reminders by exact documentId equality; a document with no reminders yields
        // empty results, not an error.
        query.equalTo("documentId", documentId).findAll()
    }
}
