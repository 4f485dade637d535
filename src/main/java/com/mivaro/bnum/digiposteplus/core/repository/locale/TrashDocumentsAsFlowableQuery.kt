package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterOutTrashInboxAndSafeDocuments
import io.realm.RealmQuery

/**
 * A reusable query used to find all the documents that are inside the trash.
 *
 * Used internally to retrieve documents from the local basis.
 */
internal object TrashDocumentsAsFlowableQuery : (RealmQuery<Document>) -> Unit {

    override operator fun invoke(query: RealmQuery<Document>) {
        configureTrashDocumentsQuery(query)
    }

    /**
     * Applies the same filter as TrashDocumentsQuery; both must change together so the trash shows
     * the same documents however it is read.
     */
    private fun configureTrashDocumentsQuery(query: RealmQuery<Document>) {
        query.filterOutTrashInboxAndSafeDocuments()
    }
}
