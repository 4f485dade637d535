package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

/**
 * A reusable query used to retrieve all the documents that are shared.
 *
 * Used internally to retrieve documents from the local basis.
 */
internal object SharedDocumentsQuery : (RealmQuery<Document>) -> Unit {

    override operator fun invoke(query: RealmQuery<Document>) {
        configureSharedDocumentsQuery(query)
    }

    private fun configureSharedDocumentsQuery(query: RealmQuery<Document>) {
        // Matches only documents whose shared flag is true; the property reference keeps the field
        // name valid across renames.
        query.equalTo("shared", true).findAll()
    }
}
