/*
 * Narrows an AssetDocument query to rows with the given folderId. NatureDocumentsUpdate uses it to
 * clear a folder's documents.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument
import io.realm.RealmQuery

internal class NatureDocumentsDeleteQuery(private val folderId: String) : (RealmQuery<AssetDocument>) -> Unit {

    override fun invoke(query: RealmQuery<AssetDocument>) {
        query.equalTo("folderId", folderId)
    }
}
