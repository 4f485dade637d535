package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

internal class GetDocumentsByIdsBlock(private val ids: List<String>) : (RealmQuery<Document>) -> Unit {
    override fun invoke(query: RealmQuery<Document>) {
        // Grouped condition matching any of the given identifiers
        query.beginGroup()
        // With an empty list nothing is added between beginGroup() and endGroup(); two ids give one or() call.
        ids.forEachIndexed { i, s ->
            query.equalTo("identifier", s)
            if (i < ids.size - 1) query.or()
        }
        query.endGroup()
    }
}
