package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterOutTrashedDocuments
import io.realm.RealmQuery

/**
 * A reusable query used to retrieve all the documents that have a to be in the trash.
 *
 * Used internally to retrieve documents from the local basis.
 */
internal object TrashOfflineDocumentsQuery : (RealmQuery<Document>) -> Unit {

    override operator fun invoke(query: RealmQuery<Document>) {
        configureTrashOfflineDocumentsQuery(query)
    }

    private fun configureTrashOfflineDocumentsQuery(query: RealmQuery<Document>) {
        // Uses filterOutTrashedDocuments, not the filterOutTrashInboxAndSafeDocuments of
        // TrashDocumentsQuery, so the two queries can return different document sets.
        query.filterOutTrashedDocuments()
    }
}
