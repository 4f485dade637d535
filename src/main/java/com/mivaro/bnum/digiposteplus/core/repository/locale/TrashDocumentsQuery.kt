package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterOutTrashInboxAndSafeDocuments
import io.realm.RealmQuery

/**
 * A reusable query used to find all the documents that are inside the trash.
 *
 * Used internally to retrieve documents from the local basis.
 */
internal object TrashDocumentsQuery : (RealmQuery<Document>) -> Unit {

    override operator fun invoke(query: RealmQuery<Document>) {
        configureTrashDocumentsQuery(query)
    }

    /**
     * Stateless singleton: every caller gets the same instance, which only adds the trash filter
     * to whichever query it receives.
     */
    private fun configureTrashDocumentsQuery(query: RealmQuery<Document>) {
        query.filterOutTrashInboxAndSafeDocuments()
    }
}
