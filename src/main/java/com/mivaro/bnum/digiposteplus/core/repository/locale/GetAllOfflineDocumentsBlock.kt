/*
 * Stateless singleton that narrows a Document query in place by applying the shared
 * filterOfflineDocuments extension; it returns nothing.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterOfflineDocuments
import io.realm.RealmQuery

internal object GetAllOfflineDocumentsBlock : (RealmQuery<Document>) -> Unit {
    override fun invoke(query: RealmQuery<Document>) {
        query.filterOfflineDocuments()
    }
}
