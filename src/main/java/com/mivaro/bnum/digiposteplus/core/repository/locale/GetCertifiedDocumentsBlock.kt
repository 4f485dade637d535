/*
 * Stateless singleton that narrows a Document query in place to documents whose certified field is
 * true.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

internal object GetCertifiedDocumentsBlock : (RealmQuery<Document>) -> Unit {
    override fun invoke(query: RealmQuery<Document>) {
        query.equalTo("certified", true).findAll()
    }
}
