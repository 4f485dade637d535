package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

/**
 * A reusable query used to retrieve all the documents that have a to be a health document.
 *
 * Used internally to retrieve documents from the local basis.
 */
internal object HealthDocumentsQuery : (RealmQuery<Document>) -> Unit {

    override operator fun invoke(query: RealmQuery<Document>) {
        configureHealthDocumentsQuery(query)
    }

    private fun configureHealthDocumentsQuery(query: RealmQuery<Document>) {
        // The property reference name keeps this field string in step with Document if
        // healthDocument is renamed.
        query.equalTo("healthDocument", true).findAll()
    }
}
