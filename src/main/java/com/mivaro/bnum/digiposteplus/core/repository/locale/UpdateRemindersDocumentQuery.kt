package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import io.realm.RealmQuery

/**
 * Delete query selecting the reminders of a document
 *
 * @property documentId id of the document whose reminders are deleted
 */
internal class UpdateRemindersDocumentQuery(private val documentId: String): (RealmQuery<Reminder>) -> Unit {
    override fun invoke(query: RealmQuery<Reminder>) {
        whereDocumentId(query)
    }

    /**
     * The only condition is on the documentId field with the given id; no other field narrows the
     * selection.
     */
    private fun whereDocumentId(delete: RealmQuery<Reminder>) {
        delete.equalTo("documentId", documentId)
    }
}
