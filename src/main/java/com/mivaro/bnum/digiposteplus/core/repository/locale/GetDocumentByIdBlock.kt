/*
 * Applies the same filterDocumentById condition as GetDocumentAsFlowableBlock to a Document query,
 * keyed by the id passed at construction.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterDocumentById
import io.realm.RealmQuery

internal class GetDocumentByIdBlock(private val id: String) : (RealmQuery<Document>) -> Unit {

    override fun invoke(queryFirst: RealmQuery<Document>) {
        queryFirst.filterDocumentById(id)
    }
}
