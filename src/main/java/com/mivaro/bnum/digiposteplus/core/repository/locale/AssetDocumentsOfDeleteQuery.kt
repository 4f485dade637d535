/*
 * Narrows an AssetDocument query to rows whose documentId equals the given document's identifier.
 * FilesUpdate uses it to remove asset documents of trashed documents.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

internal class AssetDocumentsOfDeleteQuery(private val document: Document) : (RealmQuery<AssetDocument>) -> Unit {

    override fun invoke(query: RealmQuery<AssetDocument>) {
        query.equalTo("documentId", document.identifier)
    }
}
