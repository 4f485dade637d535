/*
 * Filters a Document query to rows whose identifier field equals the given string; several rows
 * match if identifiers repeat.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

internal class DeleteDocumentsWithIdByIdentifier(private val identifier: String) : (RealmQuery<Document>) -> Unit {
    override fun invoke(query: RealmQuery<Document>) {
        query.equalTo("identifier", identifier)
    }
}
