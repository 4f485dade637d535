/*
 * Stateless singleton that adds the whereDocumentHasOfflineStatus condition to a Document query in
 * place, leaving execution to whoever holds the query.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.whereDocumentHasOfflineStatus
import io.realm.RealmQuery

internal object GetAllOfflineStatusDocumentsBlock : (RealmQuery<Document>) -> Unit {
    override fun invoke(query: RealmQuery<Document>) {
        query.whereDocumentHasOfflineStatus()
    }
}
