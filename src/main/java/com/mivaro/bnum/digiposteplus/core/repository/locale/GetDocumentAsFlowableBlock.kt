/*
 * Narrows a Document query in place with the shared filterDocumentById extension, keyed by the id
 * given at construction; it adds conditions only.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterDocumentById
import io.realm.RealmQuery

internal class GetDocumentAsFlowableBlock(private val id: String) : (RealmQuery<Document>) -> Unit {

    override fun invoke(queryAsFlowable: RealmQuery<Document>) {
        queryAsFlowable.filterDocumentById(id)
    }
}
