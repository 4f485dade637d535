/*
 * Narrows a Document query to documents whose named field equals the given boolean, then applies
 * filterInboxOrSafeDocuments to the same query.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterInboxOrSafeDocuments
import io.realm.RealmQuery

internal class GetDocumentWithBooleanFlagBlock(private val field: String, private val flag: Boolean) : (RealmQuery<Document>) -> Unit {

    override fun invoke(queryAsFlowable: RealmQuery<Document>) {
        // field is supplied by the caller and must name a boolean Document field.
        queryAsFlowable.equalTo(field, flag)
        queryAsFlowable.filterInboxOrSafeDocuments()
    }
}
