/*
 * Stateless singleton that narrows a Document query in place to documents whose favorite field is
 * true.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

internal object GetFavoriteDocumentsBlock : (RealmQuery<Document>) -> Unit {

    override fun invoke(query: RealmQuery<Document>) {
        query.equalTo("favorite", true).findAll()
    }
}
