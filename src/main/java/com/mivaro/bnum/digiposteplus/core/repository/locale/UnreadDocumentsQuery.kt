/*
 * Singleton with no state that narrows a Document query to rows whose read field is false.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

internal object UnreadDocumentsQuery : (RealmQuery<Document>) -> Unit {

    override fun invoke(query: RealmQuery<Document>) {
        query
                .equalTo("read", false)
                .findAll()
    }
}
