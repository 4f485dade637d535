package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

internal class GetDocumentsByIdsAsFlowableBlock(private val ids: List<String>) :
    (RealmQuery<Document>) -> Unit {

    override fun invoke(queryAsFlowable: RealmQuery<Document>) {
        // Grouped condition matching any of the given identifiers
        queryAsFlowable.beginGroup()
        ids.forEachIndexed { i, s ->
            queryAsFlowable.equalTo("identifier", s)
            // or() is called only between identifiers, never after the last one: three ids give two
            // calls.
            if (i < ids.size - 1) queryAsFlowable.or()
        }
        queryAsFlowable.endGroup()
    }
}
