/*
 * Narrows a Document query to certified documents in one folder, with conditions joined by and().
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

internal class CertifiedDocumentsInFolderQuery(private val folderId: String) : (RealmQuery<Document>) -> Unit {

    override fun invoke(query: RealmQuery<Document>) {
        // An empty folderId matches rows whose folderId is null, not rows that hold an empty
        // string.
        if (folderId.isEmpty()) {
            query.isNull("folderId").and()
        } else {
            query.equalTo("folderId", folderId).and()
        }
        query.equalTo("certified", true)
    }
}
