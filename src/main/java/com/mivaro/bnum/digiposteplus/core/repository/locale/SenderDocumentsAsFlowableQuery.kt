package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

/**
 * A reusable query used to find all the documents that were received from a given sender, whose name is
 * the given [senderName].
 *
 * Used internally to retrieve documents from the local basis.
 */
internal class SenderDocumentsAsFlowableQuery(private val senderName: String): (RealmQuery<Document>) -> Unit {

    override operator fun invoke(query: RealmQuery<Document>) {
        configureSenderDocumentsQuery(query)
    }

    private fun configureSenderDocumentsQuery(query: RealmQuery<Document>) {
        // Uses the same exact, case-sensitive senderName match as SenderDocumentsQuery; change
        // both together or the two lookups will return different documents.
        query.equalTo("senderName", senderName).findAll()
    }
}
