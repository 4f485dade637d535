package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

internal class GetDocumentsByIdsBlock(private val ids: List<String>) : (RealmQuery<Document>) -> Unit {
    override fun invoke(query: RealmQuery<Document>) {
        // Grouped condition matching any of the given identifiers
        query.c()
        // With an empty list nothing is added between c() and g(); two ids give one H() call.
        ids.forEachIndexed { i, s ->
            query.k("identifier", s)
            if (i < ids.size - 1) query.H()
        }
        query.g()
    }
}
