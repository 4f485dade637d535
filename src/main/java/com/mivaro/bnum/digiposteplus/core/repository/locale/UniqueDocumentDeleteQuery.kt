/*
 * Narrows a Document query to temp files whose tempDocumentIdentifier equals the given document's
 * identifier. Consecutive equalTo calls combine with Realm's implicit AND.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

internal class UniqueDocumentDeleteQuery(private val document: Document) : (RealmQuery<Document>) -> Unit {

    override fun invoke(query: RealmQuery<Document>) {
        query.equalTo("isTempFile", true)
                .equalTo("tempDocumentIdentifier", document.identifier)
    }
}
