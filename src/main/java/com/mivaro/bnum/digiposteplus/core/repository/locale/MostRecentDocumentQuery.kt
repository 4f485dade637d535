package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterInboxOrSafeDocuments
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import io.realm.RealmQuery

/**
 * A reusable query used to find the most recent document.
 *
 * Used internally to retrieve a document from the local basis.
 */
internal object MostRecentDocumentQuery : (RealmQuery<Document>) -> Unit {

    override operator fun invoke(query: RealmQuery<Document>) {
        configureMostRecentDocumentQuery(query)
    }

    private fun configureMostRecentDocumentQuery(query: RealmQuery<Document>) {
        query.filterInboxOrSafeDocuments()
        // Sorting only orders the results and sets no limit, so the most recent document is the
        // first element the caller reads.
        query.sortDocuments(Sort.CHRONO_DESC)
    }
}
