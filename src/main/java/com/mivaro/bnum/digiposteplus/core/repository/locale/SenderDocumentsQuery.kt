package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

/**
 * A reusable query used to find all the documents that were received from a given sender, whose name is
 * the given [senderName],
 *
 * Used internally to retrieve documents from the local basis.
 */
internal class SenderDocumentsQuery(private val senderName: String) : (RealmQuery<Document>) -> Unit {

    override fun invoke(query: RealmQuery<Document>) {
        configureSenderDocumentsQuery(query)
    }

    private fun configureSenderDocumentsQuery(query: RealmQuery<Document>) {
        // Exact, case-sensitive match on senderName, so senders whose names differ only in case or
        // spacing come back as separate groups.
        query.equalTo("senderName", senderName).findAll()
    }
}
